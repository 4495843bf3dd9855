/*
 * Spring component for system configuration records that adds a single lookup by site id to the
 * operations inherited from PaasDefaultBaseDaoImpl.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteConfigSystemDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.SiteConfigSystemDbto;

import org.springframework.stereotype.Component;

/**
* 系统配置  dao
*/
@Component
public class SiteConfigSystemDaoImpl extends PaasDefaultBaseDaoImpl<SiteConfigSystemDbto> implements SiteConfigSystemDao {
	/**
	 * The namespace is the DAO interface's fully qualified class name.
	 */
	@Override
	public String getNamespace(){
		return SiteConfigSystemDao.class.getName();
	}

	/**
	 * Puts siteId under the key siteId (3 gives siteId=3) and returns the result of the inherited
	 * selectOnlyOneByMap.
	 */
	@Override
	public SiteConfigSystemDbto selectBySiteId(int siteId) {
		return this.selectOnlyOneByMap(MapParams.build("siteId",siteId));
	}

}
