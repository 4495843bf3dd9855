/*
 * Registers the "userTeam" dimension with no parameters. It overrides only the key lookup, so it
 * keeps the base class's SQL-view statistic and its history saving and queries.
 */
package com.braletor.tdt.service.statistics.dimension;

import com.braletor.framework.util.report.statistics.protocol.DimensionFlag;
import com.braletor.tdt.model.type.statistics.StatisticsDimensionType;
import com.braletor.tdt.service.statistics.AbstractDimensionStatistics;

import org.springframework.stereotype.Component;

@DimensionFlag("userTeam")
@Component
class UserTeamDimensionStatistics extends AbstractDimensionStatistics<UserTeamDimensionStatistics, StatisticsDimensionType.EmptyParams> {
	
	@Override
	public String showDimensionKey() {
		return findInstanceFlagDimensionKey();
	}
	
}
