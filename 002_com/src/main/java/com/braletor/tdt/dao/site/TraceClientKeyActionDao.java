/*
 * Data access for client key action records, with defaults that set the executing user on one
 * record or list records still lacking one.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.TraceClientKeyActionDbto;

import java.util.Date;
import java.util.List;

public interface TraceClientKeyActionDao extends DefaultBaseDao<Integer, TraceClientKeyActionDbto> {

	default int updateUserIdById(int id, int userId) {
		TraceClientKeyActionDbto entity = new TraceClientKeyActionDbto();
		entity.setExecuteUserId(userId);
		return this.updateById(id, entity);
	}

	int updateIfAbsenseExecuteUserIdByClientId(String clientId, int userId);

	default List<TraceClientKeyActionDbto> selectNullUserIdRecently(Date dateAfter) {
		// Filters on the raw column names f_execute_user_id and f_action_date, so renaming those
		// columns means editing these strings.
		return this.selectByMap(MapParams.build()
				.andAttrNull("f_execute_user_id").dateAfter("f_action_date", dateAfter));
	}

}
