package com.braletor.tdt.service;

/**
 * 统计
 */
public interface StatisticsService {
}
