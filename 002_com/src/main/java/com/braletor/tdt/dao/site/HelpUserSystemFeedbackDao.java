/*
 * Data access for user system feedback, listing records newest first with an optional scope
 * filter.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.HelpUserSystemFeedbackDbto;
import com.braletor.trace.model.type.SystemFeedbackType;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface HelpUserSystemFeedbackDao extends DefaultBaseDao<Integer, HelpUserSystemFeedbackDbto>
{
	default List<HelpUserSystemFeedbackDbto> selectAll(Optional<Set<SystemFeedbackType>> scopesOptional)
	{
		AssertUtil.assertMethodRequire(scopesOptional, "scopesOptional");
		// An empty Optional passes null as the f_scope values to addInFieldIfAbsent, while a
		// present set supplies the scopes to match.
		return selectByMap(MapParams.build().descBy("f_create_date").addInFieldIfAbsent("f_scope", scopesOptional.orElse(null)));
	}
}
