package com.braletor.tdt.model.type;

/**
 * 描述：分享链接唤醒客户端后打开的内容类型
 */
public enum AwakeTargetContentType {
	/** 商品 */
	goods
}
