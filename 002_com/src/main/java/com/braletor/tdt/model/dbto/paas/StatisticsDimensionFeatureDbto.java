/*
 * Ties one StatisticsDimensionType to the id of a SQL view, held as two plain fields with
 * unchecked accessors, so either may be null.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.type.statistics.StatisticsDimensionType;

/**
 * 描述：统计维度的特征: 维度统计所用的sql view
 */
public class StatisticsDimensionFeatureDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	private StatisticsDimensionType dimension;

	/**
	 * Only the id is held; nothing in this class resolves it to a view.
	 */
	private Integer sqlViewId;

	public StatisticsDimensionType getDimension() {
		return dimension;
	}

	public void setDimension(StatisticsDimensionType dimension) {
		this.dimension = dimension;
	}

	public Integer getSqlViewId() {
		return sqlViewId;
	}

	public void setSqlViewId(Integer sqlViewId) {
		this.sqlViewId = sqlViewId;
	}
}
