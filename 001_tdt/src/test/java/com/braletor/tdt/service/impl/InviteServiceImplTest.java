/*
 * Checks the invite lookup by user and channel: a user with codes on channels 1 and 2 finds
 * channel 2's code, and a channel with no code fails with the bad-request noData status.
 */
package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.site.InviteCodeDao;
import com.braletor.tdt.service.InviteService;
import com.braletor.trace.model.dbto.InviteCodeDbto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class InviteServiceImplTest {

	@Autowired
	private InviteService inviteService;
	@Autowired
	private InviteCodeDao inviteCodeDao;

	@Test
	public void getCodeChannelOfUserByKeyFindsTheChannelOrFailsWithNoData() {
		// Two channels for user 7001, so the lookup must pick by channel key and not just by user.
		for (int channelKey = 1; channelKey <= 2; channelKey++) {
			InviteCodeDbto code = new InviteCodeDbto();
			code.setUserId(7001);
			code.setChannelKey(channelKey);
			code.setCode("CODE7001-" + channelKey);
			inviteCodeDao.insert(code);
		}
		assertEquals("CODE7001-2", inviteService.getCodeChannelOfUserByKey(7001, 2).getCode());
		try {
			// Channel 3 has no code for this user.
			inviteService.getCodeChannelOfUserByKey(7001, 3);
			fail();
		} catch (BadReqException e) {
			assertEquals(Status.BadReq.noData, e.getStatus());
		}
	}
}
