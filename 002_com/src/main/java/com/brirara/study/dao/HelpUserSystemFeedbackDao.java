/*
 * System feedback access with one listing method, newest first, optionally narrowed to a set of
 * feedback scopes.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.HelpUserSystemFeedbackDbto;
import com.braletor.trace.model.type.SystemFeedbackType;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface HelpUserSystemFeedbackDao extends 
	DefaultBaseDao<Integer, HelpUserSystemFeedbackDbto> {

	/**
	 * 筛选列表
	 * @param scopesOptional
	 * @return
	 */
	default List<HelpUserSystemFeedbackDbto> selectAll(
			Optional<Set<SystemFeedbackType>> scopesOptional) {
		AssertUtil.assertMethodRequire(scopesOptional, "scopesOptional");
		MapParams params = MapParams.build()
				.descBy("f_create_date")
				.addInFieldIfAbsent("f_scope", scopesOptional.orElse(null));
		return this.selectByMap(params);
	}
	
}
