package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SiteRelationInviteOssTemplateDbto;

/**
 * 造物图模板列表
 */
public interface SiteRelationInviteOssTemplateDao extends PaasDefaultBaseDao<SiteRelationInviteOssTemplateDbto> {
}
