/*
 * Declares business customer queries on top of the base PaaS DAO: a keyword-filtered list of all
 * customers, and customers whose ids fall outside a given set.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.tdt.model.dbto.paas.BusinessCustomerDbto;

import java.util.List;
import java.util.Set;

public interface BusinessCustomerDao extends PaasDefaultBaseDao<BusinessCustomerDbto> {

	/**
	 * 全部业务客户，按线程上的关键字过滤
	 */
	List<BusinessCustomerDbto> selectAllFilter();

	/**
	 * id不在ids中的业务客户
	 */
	List<BusinessCustomerDbto> selectBusinessCustomersNotContain(Set<Integer> ids);
}
