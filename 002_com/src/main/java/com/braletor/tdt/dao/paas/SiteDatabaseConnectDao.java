package com.braletor.tdt.dao.paas;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteDatabaseConnectDbto;

/**
 * 针对表【site_database_connect(站点数据库连接配置表)】的数据库操作Service
 *
 *
 */
public interface SiteDatabaseConnectDao extends DefaultBaseDao<Integer, SiteDatabaseConnectDbto> {

}
