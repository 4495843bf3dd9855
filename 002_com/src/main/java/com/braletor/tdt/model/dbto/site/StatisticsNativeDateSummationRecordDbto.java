/*
 * Adds no fields to AbstractDbtoEntity; only the serialization version id is pinned.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：某日统计的汇总记录
 */
public class StatisticsNativeDateSummationRecordDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;
}
