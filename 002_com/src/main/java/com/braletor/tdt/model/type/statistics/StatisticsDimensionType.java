/*
 * Statistics dimension names together with their parameter classes. findByName turns a string into
 * a constant, EmptyParams serves dimensions with no parameters, and UserOptionalParams carries an
 * optional user id.
 */
package com.braletor.tdt.model.type.statistics;

import com.braletor.tdt.model.dto.report.statistics.params.AbstractStatisticsSerializeParams;

import java.util.Arrays;
import java.util.Optional;

/**
 * 统计维度: 各维度统计bean的@DimensionFlag key
 */
public enum StatisticsDimensionType {
	userInviteUser, userRetail, userTeam;

	public static Optional<StatisticsDimensionType> findByName(String name) {
		// An exact, case-sensitive match. Unlike valueOf, an unknown or null name gives an empty
		// Optional instead of throwing.
		return Arrays.stream(values()).filter(type -> type.name().equals(name)).findFirst();
	}

	/**
	 * 没有参数的维度
	 */
	public static class EmptyParams extends AbstractStatisticsSerializeParams<EmptyParams> {
	}

	/**
	 * 可选某个用户的维度
	 */
	public static class UserOptionalParams extends AbstractStatisticsSerializeParams<UserOptionalParams> {

		private Integer userId;

		public Optional<Integer> getUserIdOptional() {
			// Optional.ofNullable turns an unset user id into an empty Optional rather than null.
			return Optional.ofNullable(userId);
		}
	}
}
