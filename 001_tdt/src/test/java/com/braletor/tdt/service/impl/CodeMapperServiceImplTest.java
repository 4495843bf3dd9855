/*
 * Binds a made-up domain alias to a fresh site id, makes that the thread's site, creates a share
 * task for a goods target and checks its code, trigger URL, QR image and the lookups by code. The
 * QR image is fetched from its URL and decoded with zxing, and its text must equal the trigger
 * URL.
 */
package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.paas.SiteDomainAliasDao;
import com.braletor.tdt.model.dbto.site.CodeMapperShareTaskDbto;
import com.braletor.tdt.model.type.AwakeTargetContentType;
import com.braletor.tdt.service.CodeMapperService;
import com.braletor.trace.model.dbto.SiteDomainAliasDbto;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.net.URL;
import java.util.Map;
import java.util.Optional;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * A share task: its code, its URL on the site's bound domain with the QR code of it, and the lookups by code.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class CodeMapperServiceImplTest {

	@Autowired
	private CodeMapperService service;

	@Autowired
	private SiteDomainAliasDao siteDomainAliasDao;

	@Autowired
	private SiteIdThreadHold siteIdThreadHold;

	@Test
	public void shareTaskIsCreatedAndFoundByCode() throws Exception {
		SiteDomainAliasDbto domain = new SiteDomainAliasDbto();
		// Current millis modulo 1000000000 always fits an int and gives a site id unlikely to
		// exist already.
		domain.setSiteId((int) (System.currentTimeMillis() % 1000000000));
		domain.setAliasDomain("share.example.com");
		siteDomainAliasDao.insert(domain);
		try {
			siteIdThreadHold.set(domain.getSiteId());
			CodeMapperShareTaskDbto task = service.createShareTask(97001, "INV1", AwakeTargetContentType.goods, "12");
			// The trigger URL is the alias domain followed by /l/s/ and the task's code.
			assertEquals("https://share.example.com/l/s/" + task.getCode(), task.getTriggerUrl());
			BufferedImageLuminanceSource png = new BufferedImageLuminanceSource(ImageIO.read(new URL(task.getTriggerUrlQrcodeUrl())));
			// PURE_BARCODE tells zxing the image holds only the code, so it does not search for
			// one inside a larger picture.
			assertEquals(task.getTriggerUrl(), new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(png)), Map.of(DecodeHintType.PURE_BARCODE, true)).getText());
			assertEquals(task.getId(), service.queryShareTaskByCode(task.getCode()).get().getId());
			// A goods target with content 12 wakes to /goods/12.
			assertEquals(Optional.of("/goods/12"), service.queryTaskAwakeUrlByCode(task.getCode()));
		} finally {
			// The alias row is deleted explicitly in finally, so it is removed even if an
			// assertion fails.
			siteDomainAliasDao.deleteById(domain.getId());
		}
	}
}
