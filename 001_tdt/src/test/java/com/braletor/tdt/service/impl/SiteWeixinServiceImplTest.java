/*
 * Exercises the site WeChat service on two kinds of paas rows: a site's WeChat access record,
 * added, partly changed, read and listed, and the H5 share frames kept per site and page position.
 * The first two tests run in the class transaction and leave nothing behind. The last one runs
 * without a transaction so that a failing replace commits or rolls back by itself, and it deletes
 * its frame in a finally block.
 */
package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.model.dbto.paas.SiteWeixinHtml5ShareFrameDbto;
import com.braletor.tdt.model.type.PhonePagePostionType;
import com.braletor.tdt.service.SiteWeixinService;
import com.braletor.trace.model.dbto.SiteWeixinAccessDbto;

import org.apache.commons.lang3.StringUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * A site's WeChat accounts and H5 share frames (paas database).
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional("paasTransactionManager")
public class SiteWeixinServiceImplTest {

	/**
	 * Site id the tests use; the non-transactional test uses the next id, SITE + 1.
	 */
	private static final int SITE = 909001;

	@Autowired
	private SiteWeixinService service;

	/**
	 * Passes when the call throws a CustomException whose status equals the given one; a normal
	 * return fails the test.
	 */
	static void refused(Runnable call, Object status) {
		try {
			call.run();
			fail();
		} catch (CustomException expected) {
			assertEquals(status, expected.getStatus());
		}
	}

	@Test
	public void siteWeixinAccounts() {
		SiteWeixinAccessDbto access = new SiteWeixinAccessDbto();
		access.setSiteId(SITE);
		access.setAppid("wx-site");
		SiteWeixinAccessDbto added = service.addSiteWeixinAccess(access);
		SiteWeixinAccessDbto change = new SiteWeixinAccessDbto();
		change.setAccount("site-account");
		// The change carries only an account, and the appid set at add time is still read back
		// afterwards, so fields not given are kept.
		assertEquals("site-account", service.setSiteWeixinAccess(added.getId(), change).getAccount());
		assertEquals("wx-site", service.getSiteWeixinAccess(added.getId()).getAppid());
		assertEquals(added.getId(), service.querySiteWeixinAccess(SITE).get().getId());
		assertTrue(service.querySiteWeixinAccessList().stream().anyMatch(one -> one.getId().equals(added.getId())));
		// Id -1 has no row and is refused with noData.
		refused(() -> service.getSiteWeixinAccess(-1), Status.BadReq.noData);
	}

	private static SiteWeixinHtml5ShareFrameDbto frame(String title) {
		SiteWeixinHtml5ShareFrameDbto frame = new SiteWeixinHtml5ShareFrameDbto();
		frame.setTitle(title);
		return frame;
	}

	@Test
	public void html5ShareFrames() {
		// Resetting the home position twice and then adding goodsDetail leaves two frames, so a
		// reset replaces the frame of its position instead of adding another.
		service.resetHtml5UserShareFrame(SITE, PhonePagePostionType.home, frame("首页"));
		SiteWeixinHtml5ShareFrameDbto home = service.resetHtml5UserShareFrame(SITE, PhonePagePostionType.home, frame("新首页"));
		service.resetHtml5UserShareFrame(SITE, PhonePagePostionType.goodsDetail, frame("商品"));
		assertEquals(2, service.allHtml5UserShareFrame(SITE).size());
		assertEquals("分享", service.setHtml5UserShareFrame(home.getId(), frame("分享")).getTitle());
		service.delHtml5UserShareFrame(home.getId());
		// With the home frame deleted, the goodsDetail frame is the only one left, at index 0.
		assertEquals(PhonePagePostionType.goodsDetail, service.allHtml5UserShareFrame(SITE).get(0).getPostion());
		refused(() -> service.delHtml5UserShareFrame(home.getId()), Status.BadReq.delNoData);
	}

	@Test
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void failedReplaceKeepsTheOldFrame() {
		SiteWeixinHtml5ShareFrameDbto old = service.resetHtml5UserShareFrame(SITE + 1, PhonePagePostionType.goodsDetail, frame("商品"));
		try {
			// A 129 character title makes the reset throw; afterwards the old frame must still be
			// the one listed, so a failed reset leaves the position as it was.
			assertThrows(RuntimeException.class, () -> service.resetHtml5UserShareFrame(SITE + 1, PhonePagePostionType.goodsDetail, frame(StringUtils.repeat("长", 129))));
			assertEquals(old.getId(), service.allHtml5UserShareFrame(SITE + 1).get(0).getId());
		} finally {
			service.delHtml5UserShareFrame(old.getId());
		}
	}
}
