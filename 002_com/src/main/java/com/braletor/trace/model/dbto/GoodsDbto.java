/*
 * A goods row: name, description, JSON detail, a mapping key to the store's goods, a flag for
 * deletion by the merchant, and an automatic distribution status. clearIdDate nulls only the
 * inherited id, so a loaded object can be saved as a new row while keeping its other values.
 * siteDelete is a wrapper Boolean and may be null.
 */
package com.braletor.trace.model.dbto;

import com.braletor.trace.model.type.DistributeStatusType;

/**
 * 描述：商品
 */
public class GoodsDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 商品名称 */
	private String name;
	/** 商品描述 */
	private String desc;
	/** 商品详情json */
	private String jsonDetail;
	/** 商城中商品的映射key */
	private String mapperKey;
	/** 是否被商家删除 */
	private Boolean siteDelete;
	/** 自动分销状态 */
	private DistributeStatusType distribute;

	/**
	 * 新增前清除id
	 */
	public void clearIdDate() {
		// Only setId(null) runs; nothing else in the object is reset, despite "Date" in the
		// method's name.
		setId(null);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getJsonDetail() {
		return jsonDetail;
	}

	public void setJsonDetail(String jsonDetail) {
		this.jsonDetail = jsonDetail;
	}

	public String getMapperKey() {
		return mapperKey;
	}

	public void setMapperKey(String mapperKey) {
		this.mapperKey = mapperKey;
	}

	public Boolean getSiteDelete() {
		return siteDelete;
	}

	public void setSiteDelete(Boolean siteDelete) {
		this.siteDelete = siteDelete;
	}

	public DistributeStatusType getDistribute() {
		return distribute;
	}

	public void setDistribute(DistributeStatusType distribute) {
		this.distribute = distribute;
	}
}
