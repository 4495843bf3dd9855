/*
 * Spring component giving inherited base-DAO access to SiteDomainAliasDbto records, plus a lookup
 * of one record by its alias domain.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.tdt.dao.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.SiteDomainAliasDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.SiteDomainAliasDbto;

import org.springframework.stereotype.Component;

/**
* 主域名别名 dao
*/
@Component
public class SiteDomainAliasDaoImpl extends PaasDefaultBaseDaoImpl<SiteDomainAliasDbto> implements SiteDomainAliasDao {
	/**
	 * Namespace is the SiteDomainAliasDao interface's fully qualified name.
	 */
	@Override
	public String getNamespace(){
		return SiteDomainAliasDao.class.getName();
	}

	/**
	 * Wraps the alias in a one-entry map under the key aliasDomain and returns whatever
	 * selectOnlyOneByMap finds for it.
	 */
	@Override
	public SiteDomainAliasDbto selectByAlias(String alias) {
		return this.selectOnlyOneByMap(MapParams.build("aliasDomain",alias));
	}

}
