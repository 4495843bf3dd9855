/*
 * Adds a query of template document sync tasks by a set of statuses on top of the base PaaS DAO.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.MessageWeixinServerTemplateDocumentSyncTaskDbto;
import com.braletor.tdt.model.type.SyncTaskStatusType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * 微信模板文档的同步任务
 */
public interface MessageWeixinServerTemplateDocumentSyncTaskDao extends PaasDefaultBaseDao<MessageWeixinServerTemplateDocumentSyncTaskDbto> {

	@Override
	default MessageWeixinServerTemplateDocumentSyncTaskDbto createEmptyInstance() {
		return new MessageWeixinServerTemplateDocumentSyncTaskDbto();
	}

	/**
	 * 状态在其中的任务,没有给状态时是全部任务
	 */
	default List<MessageWeixinServerTemplateDocumentSyncTaskDbto> selectByStatus(Optional<Set<SyncTaskStatusType>> syncStatusOptional) {
		MapParams params = MapParams.build();
		// This handles three cases. An empty Optional adds no status condition. A present but
		// empty set returns an empty list before any query. A non-empty set becomes an IN
		// condition on f_sync_status.
		if (syncStatusOptional.isPresent()) {
			if (syncStatusOptional.get().isEmpty()) {
				return new ArrayList<>();
			}
			params.addInField("f_sync_status", syncStatusOptional.get());
		}
		return selectByMap(params);
	}
}
