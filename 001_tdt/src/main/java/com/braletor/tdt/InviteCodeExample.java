/*
 * Runs a small demo: starts the Spring context from TdtConfiguration, stores invite codes for one
 * user on channels 1 and 2 through InviteCodeDao, then reads the channel 2 code back through
 * InviteService and prints it.
 */
package com.braletor.tdt;

import com.braletor.tdt.dao.site.InviteCodeDao;
import com.braletor.tdt.service.InviteService;
import com.braletor.trace.model.dbto.InviteCodeDbto;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * README的示例：在本机MariaDB上启动配置，为一个用户保存两个渠道的邀请码，再通过InviteService读出其中一个
 */
public class InviteCodeExample {

	public static void main(String[] args) {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(TdtConfiguration.class)) {
			InviteCodeDao inviteCodeDao = context.getBean(InviteCodeDao.class);
			// The user id is the current time in milliseconds modulo 1000000, so it falls in
			// 0..999999; a time ending in 123456 gives user 123456.
			int userId = (int) (System.currentTimeMillis() % 1000000);
			for (int channelKey = 1; channelKey <= 2; channelKey++) {
				InviteCodeDbto code = new InviteCodeDbto();
				code.setUserId(userId);
				code.setChannelKey(channelKey);
				code.setCode(InviteCodeDao.unionCodeUtil.encode(0, userId, channelKey));
				inviteCodeDao.insert(code);
			}
			InviteCodeDbto found = context.getBean(InviteService.class).getCodeChannelOfUserByKey(userId, 2);
			System.out.println("user " + userId + " channel 2 invite code: " + found.getCode());
		}
	}
}
