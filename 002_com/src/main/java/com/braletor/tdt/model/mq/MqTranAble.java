package com.braletor.tdt.model.mq;

/**
 * 描述：可以通过MQ传输的对象, 说明自己发往哪个队列
 */
public interface MqTranAble {

	/**
	 * 发往的队列名称
	 */
	String queueName();
}
