/*
 * Holds an activity's statistics time scheme and a deleted flag. ifNotDelete is the only check on
 * that flag.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.type.urge.ActivityTaskTimeSchemeType;

/**
 * 描述：促活计划（活动）
 */
public class UrgeUserActivityDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 统计时间方案 */
	private ActivityTaskTimeSchemeType timeScheme;

	/** 是否已删除 */
	private Boolean delete;

	public boolean ifNotDelete() {
		// Only Boolean.TRUE means deleted, so a record whose flag is null or false counts as live.
		return !Boolean.TRUE.equals(delete);
	}

	public ActivityTaskTimeSchemeType getTimeScheme() {
		return timeScheme;
	}

	public void setTimeScheme(ActivityTaskTimeSchemeType timeScheme) {
		this.timeScheme = timeScheme;
	}

	public Boolean getDelete() {
		return delete;
	}

	public void setDelete(Boolean delete) {
		this.delete = delete;
	}
}
