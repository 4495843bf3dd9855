/*
 * Statistics time schemes, each bound to a Calendar field. findScopePoints lists the whole-hour or
 * midnight points that fall inside a range.
 */
package com.braletor.tdt.model.type.urge;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;

/**
 * 描述：促活计划的统计时间方案：每个整点或每天零点是一个统计点
 */
public enum ActivityTaskTimeSchemeType {
	hour(Calendar.HOUR_OF_DAY), day(Calendar.DATE);

	private final int calendarField;

	ActivityTaskTimeSchemeType(int calendarField) {
		this.calendarField = calendarField;
	}

	/**
	 * The points of the scheme from fromDate on and before toDate.
	 */
	public List<Date> findScopePoints(Date fromDate, Date toDate) {
		List<Date> points = new ArrayList<>();
		// Example with hour, from 10:20 to 13:00: truncating gives 10:00, which is before the
		// start, so the first point is 11:00. The points are 11:00 and 12:00, and 13:00 is left
		// out. A start exactly at 10:00 is kept, and a toDate not after the first point gives an
		// empty list.
		Date point = DateUtils.truncate(fromDate, calendarField);
		for (point = point.before(fromDate) ? next(point) : point; point.before(toDate); point = next(point)) {
			points.add(point);
		}
		return points;
	}

	private Date next(Date point) {
		Calendar calendar = DateUtils.toCalendar(point);
		// Calendar.add carries over day and month boundaries. Both truncate and toCalendar use the
		// default time zone.
		calendar.add(calendarField, 1);
		return calendar.getTime();
	}
}
