/*
 * Spring component for site base info records that adds a lookup by site id on top of the
 * inherited PaasDefaultBaseDaoImpl operations.
 */
package com.brirara.study.daop.impl;

import com.brirara.study.daop.SiteBaseInfoDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.SiteBaseInfoDbto;

import org.springframework.stereotype.Component;

/**
* 站点號  dao
*/
@Component
public class SiteBaseInfoDaoImpl extends PaasDefaultBaseDaoImpl<SiteBaseInfoDbto> implements SiteBaseInfoDao {
	/**
	 * The namespace is the DAO interface's fully qualified class name.
	 */
	@Override
	public String getNamespace(){
		return SiteBaseInfoDao.class.getName();
	}

	/**
	 * Builds parameters keyed siteId (7 gives siteId=7) and returns whatever the inherited
	 * selectOnlyOneByMap yields for them.
	 */
	@Override
	public SiteBaseInfoDbto selectBySiteId(int siteId) {
		return this.selectOnlyOneByMap(MapParams.build("siteId",siteId));
	}

}
