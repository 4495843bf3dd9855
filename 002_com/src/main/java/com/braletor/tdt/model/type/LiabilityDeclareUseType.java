package com.braletor.tdt.model.type;

/**
 * 描述：责任声明的使用场景
 */
public enum LiabilityDeclareUseType {
	/** 注册 */
	register,
	/** 提现 */
	takeOut
}
