package com.braletor.tdt.dao.paas;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteTakeOutWxPayAccessDbto;

/**
 * 针对表【site_take_out_wx_pay_access(外卖微信支付配置)】的数据库操作Service
 *
 *
 */
public interface SiteTakeOutWxPayAccessDao extends DefaultBaseDao<Integer, SiteTakeOutWxPayAccessDbto> {

}
