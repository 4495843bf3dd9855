package com.braletor.trace.model.type;

/**
 * 订单返利状态(这里的代码没有用到具体的状态)
 */
public enum OrderRebateStatusType {
}
