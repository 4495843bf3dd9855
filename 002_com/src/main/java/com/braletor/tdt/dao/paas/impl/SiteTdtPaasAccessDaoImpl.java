package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteTdtPaasAccessDao;
import com.braletor.tdt.model.dbto.paas.SiteTdtPaasAccessDbto;

import org.springframework.stereotype.Component;

/**
 *
 * 基础权益接口访问表
 *
 */
@Component
public class SiteTdtPaasAccessDaoImpl extends PaasDefaultBaseDaoImpl<SiteTdtPaasAccessDbto> implements SiteTdtPaasAccessDao {



}
