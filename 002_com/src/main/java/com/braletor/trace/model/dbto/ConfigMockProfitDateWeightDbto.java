/*
 * A configuration row for the time weight of mock profit. It holds only its time unit as a
 * TimeSectionType, plus the inherited fields.
 */
package com.braletor.trace.model.dbto;

import com.braletor.framework.util.date.TimeSectionType;

/**
 * 描述：虚拟佣金的时间权重
 */
public class ConfigMockProfitDateWeightDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 时间单位 */
	private TimeSectionType dateType;

	public TimeSectionType getDateType() {
		return dateType;
	}

	public void setDateType(TimeSectionType dateType) {
		this.dateType = dateType;
	}
}
