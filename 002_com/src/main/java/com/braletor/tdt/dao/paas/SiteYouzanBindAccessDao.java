package com.braletor.tdt.dao.paas;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.SiteYouzanBindAccessDbto;

/**
 * 有赞商城接口表
 */
public interface SiteYouzanBindAccessDao extends DefaultBaseDao<Integer, SiteYouzanBindAccessDbto> {
}
