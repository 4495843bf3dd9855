/*
 * Pairs an event goods id with its stock triggers. Both fields are final, but the list is stored
 * and returned as the same reference, so changes made to it by the caller show through
 * getTriggers.
 */
package com.braletor.tdt.model.dto;

import com.braletor.tdt.model.dbto.site.StockUserGoodsTriggerDbto;

import java.util.List;

/**
 * 描述：一个事件商品的代理库存触发器
 */
public class GoodsAgentStockTriggersDto {

	private final Integer eventGoodsId;

	private final List<StockUserGoodsTriggerDbto> triggers;

	public GoodsAgentStockTriggersDto(Integer eventGoodsId, List<StockUserGoodsTriggerDbto> triggers) {
		this.eventGoodsId = eventGoodsId;
		this.triggers = triggers;
	}

	public Integer getEventGoodsId() {
		return eventGoodsId;
	}

	public List<StockUserGoodsTriggerDbto> getTriggers() {
		return triggers;
	}
}
