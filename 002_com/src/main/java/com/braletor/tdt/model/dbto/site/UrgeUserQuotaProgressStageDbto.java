/*
 * A progress stage point of a quota, linked to it by quotaId and soft-deletable. Only an explicit
 * TRUE delete flag hides it.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：促活指标的阶段进度点
 */
public class UrgeUserQuotaProgressStageDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 所属指标 */
	private Integer quotaId;

	/** 是否已删除 */
	private Boolean delete;

	/**
	 * A null or false delete flag both mean the stage is still active.
	 */
	public boolean ifNotDelete() {
		return !Boolean.TRUE.equals(delete);
	}

	public Integer getQuotaId() {
		return quotaId;
	}

	public void setQuotaId(Integer quotaId) {
		this.quotaId = quotaId;
	}

	public Boolean getDelete() {
		return delete;
	}

	public void setDelete(Boolean delete) {
		this.delete = delete;
	}
}
