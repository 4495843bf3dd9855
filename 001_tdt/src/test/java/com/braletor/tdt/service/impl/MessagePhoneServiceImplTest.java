/*
 * Checks, inside a rolled-back transaction, that phone validation codes and text messages go out
 * through a per-test cl253 account and land in an outbox file under the temp directory. Each test
 * gets a fresh account: siteWithAccount inserts it and binds its site id to the current thread
 * through siteIdThreadHold, and removeAccount deletes it afterwards. A send is confirmed by
 * finding the returned server message id in the outbox. Stored records and codes are checked
 * through the service's own queries.
 */
package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.paas.SiteCl253AccessDao;
import com.braletor.tdt.model.dbto.site.MessagePhoneCl253SendRecordDbto;
import com.braletor.tdt.model.dbto.site.MessagePhoneValidateCodeRecordDbto;
import com.braletor.tdt.service.MessagePhoneService;
import com.braletor.tdt.service.SmsService;
import com.braletor.trace.model.dbto.SiteCl253AccessDbto;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * Validation codes and text messages sent through the site's cl253 account (the local outbox of the gateway stand-in).
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class MessagePhoneServiceImplTest {

	@Autowired
	private MessagePhoneService messagePhoneService;

	@Autowired
	private SmsService smsService;

	@Autowired
	private SiteCl253AccessDao siteCl253AccessDao;

	@Autowired
	private SiteIdThreadHold siteIdThreadHold;

	private SiteCl253AccessDbto access = new SiteCl253AccessDbto();

	@Before
	public void siteWithAccount() {
		// Random site id in [100000, Integer.MAX_VALUE), so the inserted account is unlikely to
		// clash with another site's rows.
		access.setSiteId(ThreadLocalRandom.current().nextInt(100000, Integer.MAX_VALUE));
		access.setNoticeAccount("N1");
		access.setNoticeSecret("S1");
		// The sign that the second test expects back as the subject title; blanking it is what
		// makes the third test's send fail.
		access.setNoticeBaseSign("【店】");
		siteCl253AccessDao.insert(access);
		// The service calls below pass no site id, so this thread-bound value is what links them
		// to the account just inserted.
		siteIdThreadHold.set(access.getSiteId());
	}

	@After
	public void removeAccount() {
		siteCl253AccessDao.deleteById(access.getId());
	}

	/**
	 * True when any line of tmpdir/tdt-cl253/outbox.txt starts with the given id;
	 * Files.readAllLines throws if the file does not exist, which fails the test.
	 */
	private static boolean inOutbox(String msgId) throws Exception {
		return Files.readAllLines(Paths.get(System.getProperty("java.io.tmpdir"), "tdt-cl253", "outbox.txt")).stream().anyMatch(line -> line.startsWith(msgId));
	}

	@Test
	public void validateCodeIsSentThenMatchesUntilItExpires() throws Exception {
		// One call creates a four-digit code and sends it, leaving a send record that the code
		// points to through cl253RecordId.
		MessagePhoneValidateCodeRecordDbto code = messagePhoneService.createValidateCode("13900000001");
		assertTrue(code.getCode().matches("\\d{4}"));
		// get(0) is the newest record, as the second test shows, so this is the send just made.
		MessagePhoneCl253SendRecordDbto sent = messagePhoneService.queryMessagePhoneCl253SendRecordList().get(0);
		assertEquals(sent.getId(), code.getCl253RecordId());
		assertTrue(inOutbox(sent.getServerMessageId()));
		assertEquals(code.getId(), messagePhoneService.queryMatchValidateCode("13900000001", code.getCode()).get().getId());
		// Appending a digit gives a five-character string that can't equal a four-digit code, so
		// no match is found.
		assertFalse(messagePhoneService.queryMatchValidateCode("13900000001", code.getCode() + "0").isPresent());

		MessagePhoneValidateCodeRecordDbto expired = new MessagePhoneValidateCodeRecordDbto();
		expired.setPhone("13900000002");
		expired.setCode("1234");
		// Expiry one second in the past; the right phone and code must still find nothing once the
		// code has expired.
		expired.setExpireDate(DateUtils.addSeconds(new Date(), -1));
		messagePhoneService.addValidateCodeRecord(expired);
		assertFalse(messagePhoneService.queryMatchValidateCode("13900000002", "1234").isPresent());
	}

	@Test
	public void messagesAreSentStoredAndListedNewestFirst() throws Exception {
		MessagePhoneCl253SendRecordDbto first = messagePhoneService.sendMessageByCl253("13900000003", "到货了", null);
		// Short pause so the two sends do not share a timestamp and the newest-first order checked
		// below has a single answer.
		Thread.sleep(5);
		MessagePhoneCl253SendRecordDbto second = messagePhoneService.sendMessageByCl253("13900000003", "发货了", null);
		assertTrue(inOutbox(first.getServerMessageId()));
		assertEquals("【店】", first.getSubjectTitle());
		assertEquals(second.getId(), messagePhoneService.queryMessagePhoneCl253SendRecordList().get(0).getId());
		MessagePhoneCl253SendRecordDbto change = new MessagePhoneCl253SendRecordDbto();
		change.setMessage("已发货");
		// Only the message is set on change; the returned record carries the updated text.
		assertEquals("已发货", messagePhoneService.setMessageCl253SendRecord(second.getId(), change).getMessage());
		try {
			// Id -1 matches no record, so the update must throw CustomException; fail() is reached
			// only if it returns.
			messagePhoneService.setMessageCl253SendRecord(-1, change);
			fail();
		} catch (CustomException expected) {
		}
	}

	@Test
	public void smsGoesOutThroughTheSiteAccountUnlessItIsIncomplete() throws Exception {
		// Both SmsService calls return the server message id, which must then appear in the
		// outbox.
		assertTrue(inOutbox(smsService.sendPhoneVali("13900000004", "5678")));
		assertTrue(inOutbox(smsService.sendPhoneMessage("13900000004", "你好")));
		SiteCl253AccessDbto noSign = new SiteCl253AccessDbto();
		noSign.setNoticeBaseSign("");
		// A blank sign leaves the account incomplete; the next send must throw ServerException
		// instead of returning an id.
		siteCl253AccessDao.updateById(access.getId(), noSign);
		try {
			smsService.sendPhoneMessage("13900000004", "你好");
			fail();
		} catch (ServerException expected) {
		}
	}
}
