package com.braletor.tdt.service;

/**
 * 通过商家的创蓝253账号发送短信
 */
public interface SmsService {

	/**
	 * 发送验证码短信，返回短信平台的跟踪id
	 */
	String sendPhoneVali(String phone, String code);

	/**
	 * 发送自定义短信，返回短信平台的跟踪id
	 */
	String sendPhoneMessage(String phone, String message);
}
