package com.braletor.tdt.dao.paas;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SiteUserCustomerServiceDbto;

/**
 * 在线聊天客服智囊团
 */
public interface SiteUserCustomerServiceDao extends DefaultBaseDao<Integer, SiteUserCustomerServiceDbto> {
}
