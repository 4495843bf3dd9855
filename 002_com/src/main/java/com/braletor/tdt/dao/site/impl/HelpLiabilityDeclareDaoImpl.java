/*
 * Spring component that gives HelpLiabilityDeclareDbto rows the site base DAO behaviour, with an
 * empty-instance factory and a mapper namespace taken from the HelpLiabilityDeclareDao interface
 * name.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.HelpLiabilityDeclareDao;
import com.braletor.tdt.model.dbto.site.HelpLiabilityDeclareDbto;

import org.springframework.stereotype.Component;

@Component
public class HelpLiabilityDeclareDaoImpl extends SiteDefaultBaseDaoImpl<HelpLiabilityDeclareDbto> implements HelpLiabilityDeclareDao {

	@Override
	public HelpLiabilityDeclareDbto createEmptyInstance() {
		return new HelpLiabilityDeclareDbto();
	}

	@Override
	public String getNamespace() {
		return HelpLiabilityDeclareDao.class.getName();
	}
}
