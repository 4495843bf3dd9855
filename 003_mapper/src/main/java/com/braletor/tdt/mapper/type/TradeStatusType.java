package com.braletor.tdt.mapper.type;

/**
 * 
 * 描述：交易状态枚举类型
 * 
 */
public enum TradeStatusType {

}
