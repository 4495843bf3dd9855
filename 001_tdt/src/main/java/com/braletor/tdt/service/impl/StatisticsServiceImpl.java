/*
 * Spring service implementing StatisticsService that declares no members.
 */
package com.braletor.tdt.service.impl;

import com.braletor.tdt.service.StatisticsService;

import org.springframework.stereotype.Service;

@Service
public class StatisticsServiceImpl implements StatisticsService {
}
