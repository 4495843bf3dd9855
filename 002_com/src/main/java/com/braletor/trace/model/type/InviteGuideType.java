package com.braletor.trace.model.type;

/**
 * 描述：邀请二维码引导被邀请人去的地方
 */
public enum InviteGuideType {
	/** 注册 */
	register,
	/** 商品 */
	goods
}
