/*
 * Template message delivery states declared as waiting, success, failed, with ordinals 0, 1 and 2.
 */
package com.braletor.tdt.model.type;

/**
 * 描述：微信模板消息的送达状态
 */
public enum WeixinTemplateNoticeType {
	waiting, success, failed
}
