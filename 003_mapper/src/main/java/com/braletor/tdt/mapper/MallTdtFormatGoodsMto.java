package com.braletor.tdt.mapper;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 
 * 描述：商品MQ消息对象
 */
public class MallTdtFormatGoodsMto implements MqTranObjcet {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -8720698714461542905L;

	/**
	 * Primitive fields default to 0 and false, so an unset price or flag cannot be told apart from
	 * a real zero or false.
	 */
	private int goodsPrice;

	private String goodsCover;

	private int siteId;

	private String goodsMapper;

	private String goodsName;

	private boolean rebate;

	private boolean newGoods;

	/**
	 * @return the goodsPrice
	 */
	public int getGoodsPrice() {
		return this.goodsPrice;
	}

	/**
	 * @param goodsPrice the goodsPrice to set
	 */
	public void setGoodsPrice(int goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	/**
	 * @return the siteId
	 */
	public int getSiteId() {
		return this.siteId;
	}

	/**
	 * @param siteId the siteId to set
	 */
	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	/**
	 * @return the goodsMapper
	 */
	public String getGoodsMapper() {
		return this.goodsMapper;
	}

	/**
	 * @param goodsMapper the goodsMapper to set
	 */
	public void setGoodsMapper(String goodsMapper) {
		this.goodsMapper = goodsMapper;
	}

	/**
	 * @return the goodsName
	 */
	public String getGoodsName() {
		return this.goodsName;
	}

	/**
	 * @param goodsName the goodsName to set
	 */
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	/**
	 * @return the rebate
	 */
	public boolean isRebate() {
		return this.rebate;
	}

	/**
	 * @param rebate the rebate to set
	 */
	public void setRebate(boolean rebate) {
		this.rebate = rebate;
	}

	/**
	 * @return the newGoods
	 */
	public boolean isNewGoods() {
		return this.newGoods;
	}

	/**
	 * @param newGoods the newGoods to set
	 */
	public void setNewGoods(boolean newGoods) {
		this.newGoods = newGoods;
	}

	/**
	 * @return the goodsCover
	 */
	public String getGoodsCover() {
		return goodsCover;
	}

	/**
	 * @param goodsCover the goodsCover to set
	 */
	public void setGoodsCover(String goodsCover) {
		this.goodsCover = goodsCover;
	}

	@Override
	public String toString() {
		// Reflection prints every field, including a null cover or name.
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public String queueName() {
		// Consumers match this exact string; editing it sends messages to a different queue.
		return "event.mall.format.mapper.goods.discovered";
	}

}
