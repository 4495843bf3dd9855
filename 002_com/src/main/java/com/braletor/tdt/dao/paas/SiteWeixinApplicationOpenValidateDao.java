package com.braletor.tdt.dao.paas;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SiteWeixinApplicationOpenValidateDbto;

/**
 * 小程序跳转H5验证识别结果表
 */
public interface SiteWeixinApplicationOpenValidateDao extends DefaultBaseDao<Integer, SiteWeixinApplicationOpenValidateDbto> {
}
