/*
 * Fetches the invite code a user holds for one channel key and asserts that a row came back. If
 * not, it fails with 'user [%s] has no channel [%s]', filled with userId and channelKey, instead
 * of returning null.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.dao.site.InviteCodeDao;
import com.braletor.tdt.service.InviteService;
import com.braletor.trace.model.dbto.InviteCodeDbto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("inviteService2")
public class InviteServiceImpl implements InviteService {

    @Autowired
    private InviteCodeDao inviteCodeDao;

    @Override
    public InviteCodeDbto getCodeChannelOfUserByKey(int userId, int channelKey) {

        InviteCodeDbto inviteCode = inviteCodeDao.selectByUserIdChannelKey(userId,channelKey);
        AssertUtil.assertGetHaveData(inviteCode!=null,"用户[%s]中没有渠道[%s]",userId,channelKey);
        return inviteCode;
    }
}
