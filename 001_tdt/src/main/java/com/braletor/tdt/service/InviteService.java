package com.braletor.tdt.service;

import com.braletor.trace.model.dbto.InviteCodeDbto;

/**
 * 邀请码相关的业务接口
 */
public interface InviteService {

    /**
     * 查询到目标用户，所应该查看的对应渠道的邀请码
     *
     * @param userId    用户ID
     * @param channelKey 渠道ID
     * @return 对应渠道的邀请码
     */
    InviteCodeDbto getCodeChannelOfUserByKey(int userId, int channelKey);
}
