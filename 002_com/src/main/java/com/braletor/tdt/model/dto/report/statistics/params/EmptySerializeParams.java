package com.braletor.tdt.model.dto.report.statistics.params;

/**
 * 没有参数的统计
 */
public class EmptySerializeParams extends AbstractStatisticsSerializeParams<EmptySerializeParams> {
}
