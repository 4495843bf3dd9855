/*
 * Sends SMS messages through ClMsgClient using the short-message access settings of the site bound
 * to the current thread. Both send methods load that site's access record, check it is usable for
 * notice sending, build a request with the site's signature, send it with the site's account and
 * secret, log the returned trace id and return it. They differ only in that one fills a fixed
 * verification-code template and the other sends the caller's text as given.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.framework.third.cl253.ClMsgClient;
import com.braletor.framework.third.cl253.model.SendSmsRequest;
import com.braletor.framework.util.log.MiniLogLevel;
import com.braletor.tdt.service.SiteService;
import com.braletor.tdt.service.SmsService;
import com.braletor.trace.model.dbto.SiteCl253AccessDbto;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SmsServiceImpl implements SmsService {
	private Logger logger = LogManager.getLogger(SmsServiceImpl.class);
	
	@Autowired
	private SiteService siteService;
	@Autowired
	private SiteIdThreadHold siteIdThreadHold;

	@Override
	public String sendPhoneVali(String phone, String code) {

		// The code is put into this fixed template with String.format, so the sent text depends
		// only on the code given.
		String valiMsg = "你的验证码为 %s 用于系统认证请不要告诉任何人！";
		String content = String.format(valiMsg, code);
		SiteCl253AccessDbto access = siteService.getCl253Access(siteIdThreadHold.getInt());
		// Checked before building the request, so no send is attempted for a site whose notice
		// settings fail validation.
		access.validateNoticeSend();
		
		SendSmsRequest smsRequest = new SendSmsRequest(access.getNoticeBaseSign(), content, phone);
		// The returned trace id is what the caller receives; it is logged with the phone at the
		// key business log level.
		String traceId = ClMsgClient.send(access.getNoticeAccount(), access.getNoticeSecret(), smsRequest);
		logger.log(MiniLogLevel.getKeyBizLog(), "尝试通过创蓝发送短信到用户:[{}]得到跟踪id:[{}]", phone,traceId);
		return traceId;
	}	
	
	@Override
	public String sendPhoneMessage(String phone, String message) {

		// Same flow as the verification send, with the message used as the body without
		// formatting.
		SiteCl253AccessDbto access = siteService.getCl253Access(siteIdThreadHold.getInt());
		access.validateNoticeSend();
		
		SendSmsRequest smsRequest = new SendSmsRequest(access.getNoticeBaseSign(), message, phone);
		String traceId = ClMsgClient.send(access.getNoticeAccount(), access.getNoticeSecret(), smsRequest);
		logger.log(MiniLogLevel.getKeyBizLog(), "尝试通过创蓝发送短信到用户:[{}]得到跟踪id:[{}]", phone,traceId);
		return traceId;
	}
}
