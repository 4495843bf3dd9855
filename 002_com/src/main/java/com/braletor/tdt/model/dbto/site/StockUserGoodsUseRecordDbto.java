package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：用户商品库存的消耗记录
 */
public class StockUserGoodsUseRecordDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户id */
	private Integer userId;
	/** 商品id */
	private Integer goodsId;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Integer goodsId) {
		this.goodsId = goodsId;
	}
}
