/*
 * Looks up statistics dimension feature records by dimension, through the PaaS-level base DAO.
 * selectByDimension puts the dimension into a one-key parameter map and hands it to the inherited
 * selectOnlyOneByMap, getting back an Optional. selectHaveDataByDimension builds on it for callers
 * that need the record to exist.
 */
package com.braletor.tdt.dao.paas;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.exception.standard.CustomExceptionSupplier;
import com.braletor.framework.model.dao.style2.PaasDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.paas.StatisticsDimensionFeatureDbto;
import com.braletor.tdt.model.type.statistics.StatisticsDimensionType;

import java.util.Optional;

public interface StatisticsDimensionFeatureDao extends PaasDefaultBaseDao<StatisticsDimensionFeatureDbto> {
	
	@Override
	default StatisticsDimensionFeatureDbto createEmptyInstance() {
		return new StatisticsDimensionFeatureDbto();
	}
	
	/**
	 * Uses the interface's fully qualified class name, so the namespace is the same whether it is
	 * reached through the interface or its implementation.
	 */
	default String getNamespace() {
		return StatisticsDimensionFeatureDao.class.getName();
	}
	
	/**
	 * The caller picks the exception type; it is built only when the Optional is empty, from a
	 * message naming the missing dimension.
	 */
	default <E extends CustomException> StatisticsDimensionFeatureDbto selectHaveDataByDimension(StatisticsDimensionType dimension, CustomExceptionSupplier<E> exceptionSupplier) throws E{
		return selectByDimension(dimension).orElseThrow(() -> exceptionSupplier.asFunction().apply(String.format("统计维度特征不存在:[%s]", dimension)));
	}
	
	default Optional<StatisticsDimensionFeatureDbto> selectByDimension(StatisticsDimensionType dimension) {
		return MapParams.build("dimension", dimension)
				.apply(params -> this.selectOnlyOneByMap(params));
	}
	
}
