/*
 * Spring repository bean that joins the PaaS base DAO implementation with the interface's default
 * methods; it declares no members of its own.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.tdt.dao.paas.StatisticsDimensionFeatureDao;
import com.braletor.tdt.model.dbto.paas.StatisticsDimensionFeatureDbto;

import org.springframework.stereotype.Repository;

@Repository
public class StatisticsDimensionFeatureDaoImpl extends PaasDefaultBaseDaoImpl<StatisticsDimensionFeatureDbto> implements StatisticsDimensionFeatureDao{
	
}
