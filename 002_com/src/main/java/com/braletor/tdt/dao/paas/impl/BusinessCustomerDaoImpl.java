/*
 * Spring-managed DAO for BusinessCustomerDbto rows on the PaaS base DAO. selectAllFilter reads an
 * optional keyword set from the per-thread ThreadKeywordLikeFilter under the
 * listBusinessCustomerFilter key. When keywords are present, it matches them against the f_name
 * column. selectBusinessCustomersNotContain runs a named mapper statement with an id set. Both
 * reads resolve statements under the namespace returned by getNamespace.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.params.ThreadKeywordLikeFilter;
import com.braletor.tdt.dao.paas.BusinessCustomerDao;
import com.braletor.tdt.model.dbto.paas.BusinessCustomerDbto;
import com.braletor.trace.model.type.DaoSmartFilterType;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BusinessCustomerDaoImpl extends PaasDefaultBaseDaoImpl<BusinessCustomerDbto> implements BusinessCustomerDao {

	@Autowired
	private ThreadKeywordLikeFilter threadKeywordLikeFilter;

	@Override
	public BusinessCustomerDbto createEmptyInstance() {
		return new BusinessCustomerDbto();
	}

	/**
	 * The mapper namespace is the interface's full class name, so a statement id is that name, a
	 * dot, then the statement name.
	 */
	@Override
	public String getNamespace() {
		return BusinessCustomerDao.class.getName();
	}

	@Override
	public List<BusinessCustomerDbto> selectAllFilter() {
		MapParams mapParams = MapParams.build();
		// When the thread holds no keywords, no name filter is added and selectByMap runs with
		// empty params.
		threadKeywordLikeFilter.queryKeyword(DaoSmartFilterType.listBusinessCustomerFilter.name()).ifPresent(keywords ->
				mapParams.multiFilterString("f_name").multiFilterMatch(keywords));
		return selectByMap(mapParams);
	}

	@Override
	public List<BusinessCustomerDbto> selectBusinessCustomersNotContain(Set<Integer> ids) {
		// The id set is required, and the mapper statement receives it under the key ids.
		AssertUtil.assertMethodRequire(ids, "ids");
		return getSqlSession().selectList(getNamespace() + ".selectBusinessCustomersNotContain", MapParams.build("ids", ids));
	}
}
