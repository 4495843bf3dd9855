package com.braletor.tdt.mapper;

import com.braletor.tdt.model.mq.MqTranAble;

import java.io.Serializable;

/**
 * 
 * 描述：TDT项目用于MQ传输的Bean对象类型
 * 
 */
public interface MqTranObjcet extends Serializable,MqTranAble {
}
