package com.braletor.tdt.model.able;

/**
 * 描述：能唤醒客户端打开某个内容的对象
 */
public interface AwakeClientAble {

	/**
	 * 客户端被唤醒后打开的url路径
	 */
	String showUrlAwakeNamespace();
}
