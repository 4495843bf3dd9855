package com.braletor.trace.model.type;

/**
 * 描述：订单返利状态
 */
public enum OrderRebateStatusType {
}
