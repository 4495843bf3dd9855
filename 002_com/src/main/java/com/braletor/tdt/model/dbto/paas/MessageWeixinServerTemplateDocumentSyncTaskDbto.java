/*
 * Entity for a template document sync task whose only own field is its SyncTaskStatusType status.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.type.SyncTaskStatusType;

/**
 * 描述：微信模板文档的同步任务
 */
public class MessageWeixinServerTemplateDocumentSyncTaskDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 同步状态 */
	private SyncTaskStatusType syncStatus;

	public SyncTaskStatusType getSyncStatus() {
		return syncStatus;
	}

	public void setSyncStatus(SyncTaskStatusType syncStatus) {
		this.syncStatus = syncStatus;
	}
}
