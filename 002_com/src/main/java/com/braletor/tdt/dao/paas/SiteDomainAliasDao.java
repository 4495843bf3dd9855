package com.braletor.tdt.dao.paas;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.SiteDomainAliasDbto;

/**
 * 针对表【site_domain_alias(站点域名表)】的数据库操作Service
 *
 */
public interface SiteDomainAliasDao extends DefaultBaseDao<Integer, SiteDomainAliasDbto> {

    /**
     * 根据域名 获取 绑定该域名的站点信息
     */
    SiteDomainAliasDbto selectByAlias(String alias);
}
