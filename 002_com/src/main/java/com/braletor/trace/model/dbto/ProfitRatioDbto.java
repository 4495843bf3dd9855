/*
 * Describes one commission level for a goods item under a named profit strategy: goods id, level
 * number and level name; accessors only.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：商品各级的佣金比例
 */
public class ProfitRatioDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 利润策略 */
	private String strategy;
	/** 商品id */
	private Integer goodsId;
	/** 等级 */
	private Integer level;
	/** 等级名称 */
	private String name;

	public String getStrategy() {
		return strategy;
	}

	public void setStrategy(String strategy) {
		this.strategy = strategy;
	}

	public Integer getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Integer goodsId) {
		this.goodsId = goodsId;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
