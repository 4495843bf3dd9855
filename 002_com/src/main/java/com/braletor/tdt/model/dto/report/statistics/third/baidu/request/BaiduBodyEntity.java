/*
 * A request wrapper holding a body map; it has a setter but no getter.
 */
package com.braletor.tdt.model.dto.report.statistics.third.baidu.request;

import java.util.Map;

/**
 * 百度统计接口(getData)的请求: body(站点,方法,日期,指标)
 */
public class BaiduBodyEntity {

	private Map<String, Object> body;

	public void setBody(Map<String, Object> body) {
		this.body = body;
	}
}
