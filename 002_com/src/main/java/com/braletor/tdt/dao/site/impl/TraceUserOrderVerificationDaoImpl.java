/*
 * Looks up order verification rows for a set of user ids, building on the framework's
 * SiteDefaultBaseDaoImpl, which also gets blank instances from createEmptyInstance.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.model.dao.style2.impl.SiteDefaultBaseDaoImpl;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.site.TraceUserOrderVerificationDao;
import com.braletor.trace.model.dbto.TraceUserOrderVerificationDbto;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class TraceUserOrderVerificationDaoImpl extends SiteDefaultBaseDaoImpl<TraceUserOrderVerificationDbto> implements TraceUserOrderVerificationDao {

	/**
	 * Returns a fresh, unset TraceUserOrderVerificationDbto on each call.
	 */
	@Override
	public TraceUserOrderVerificationDbto createEmptyInstance() {
		return new TraceUserOrderVerificationDbto();
	}

	@Override
	public String getNamespace() {
		return TraceUserOrderVerificationDao.class.getName();
	}
	
	@Override
	public List<TraceUserOrderVerificationDbto> selectVerificationByUserIds(Set<Integer> verificationUserIds) {
		// An empty set is checked by assertNotEmpty before any query runs, using the message given
		// here.
		AssertUtil.assertNotEmpty(verificationUserIds, "verificationUserIds不能为空");
		// Builds an IN filter on the column that nameFromJava gives for userId, then passes the
		// params to selectByMap through apply; ids {3, 8} select rows whose user id is 3 or 8.
		return MapParams.build()
			.addInField(nameFromJava("userId"), verificationUserIds)
			.apply(this::selectByMap);
	}
}
