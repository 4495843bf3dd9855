package com.braletor.trace.model.type;

/**
 * 描述：提现的支付状态
 */
public enum TakeStatusType {
	/** 申请中 */
	apply,
	/** 已打款 */
	success,
	/** 失败 */
	fail
}
