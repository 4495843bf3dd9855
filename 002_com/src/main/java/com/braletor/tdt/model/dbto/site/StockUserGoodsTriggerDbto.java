/*
 * Links a trigger to the goods id that fires it and flags whether it is deprecated, on top of
 * DbtoEntity.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.trace.model.dbto.DbtoEntity;

/**
 * 描述：商品触发代理库存的设置
 */
public class StockUserGoodsTriggerDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 触发事件的商品id */
	private Integer eventGoodsId;
	/** 是否已废弃 */
	private Boolean deprecated;

	/**
	 * 没有废弃的触发器
	 */
	public boolean ifNotDeprecated() {
		// Only an explicit TRUE counts as deprecated; a null flag, as on a freshly built record,
		// is treated as still active.
		return !Boolean.TRUE.equals(deprecated);
	}

	public Integer getEventGoodsId() {
		return eventGoodsId;
	}

	public void setEventGoodsId(Integer eventGoodsId) {
		this.eventGoodsId = eventGoodsId;
	}

	public Boolean getDeprecated() {
		return deprecated;
	}

	public void setDeprecated(Boolean deprecated) {
		this.deprecated = deprecated;
	}
}
