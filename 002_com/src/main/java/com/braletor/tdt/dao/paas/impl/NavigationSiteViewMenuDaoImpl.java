/*
 * Spring component that binds the PaaS base DAO to NavigationSiteViewMenuDbto rows with an empty
 * body, so it inherits all of its behaviour.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.NavigationSiteViewMenuDao;
import com.braletor.tdt.model.dbto.paas.NavigationSiteViewMenuDbto;

import org.springframework.stereotype.Component;

@Component
public class NavigationSiteViewMenuDaoImpl extends PaasDefaultBaseDaoImpl<NavigationSiteViewMenuDbto> implements NavigationSiteViewMenuDao {
}
