package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteDbto;

/**
 * 针对表【site(站点表)】的数据库操作Service
 *
 */
public interface SiteDao extends DefaultBaseDao<Integer, SiteDbto> {

}
