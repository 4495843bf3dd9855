/*
 * Spring component that binds the PaaS base DAO to NavigationSiteViewPageDbto rows with an empty
 * body, so it inherits all of its behaviour.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.NavigationSiteViewPageDao;
import com.braletor.tdt.model.dbto.paas.NavigationSiteViewPageDbto;

import org.springframework.stereotype.Component;

@Component
public class NavigationSiteViewPageDaoImpl extends PaasDefaultBaseDaoImpl<NavigationSiteViewPageDbto> implements NavigationSiteViewPageDao {
}
