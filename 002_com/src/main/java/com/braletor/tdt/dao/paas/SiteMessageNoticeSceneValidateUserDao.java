package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SiteMessageNoticeSceneValidateUserDbto;

/**
 * 事件消息场景验证人表
 */
public interface SiteMessageNoticeSceneValidateUserDao extends PaasDefaultBaseDao<SiteMessageNoticeSceneValidateUserDbto> {
}
