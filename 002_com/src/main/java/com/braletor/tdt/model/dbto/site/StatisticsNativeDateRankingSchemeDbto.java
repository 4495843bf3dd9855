/*
 * Persists a NativeDateScoreRankingScheme as a flat record and converts it back. fromScheme and
 * toScheme both rely on Spring's BeanUtils.copyProperties, which matches properties by name and
 * compatible type. The round trip therefore carries only properties that both classes expose with
 * getters and setters.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.util.report.statistics.protocol.TimeRegionUnit;
import com.braletor.framework.util.report.statistics.ranking.bean.NativeDateScoreRankingScheme;

import java.util.Date;

import org.springframework.beans.BeanUtils;

/**
 * 描述：自然时间排行榜方案, 唯一key: 维度,时间区域,参数md5
 */
public class StatisticsNativeDateRankingSchemeDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * These field names and types must match the scheme's properties. A renamed or retyped field
	 * is silently skipped by both copies rather than reported.
	 */
	private String dimension;
	private TimeRegionUnit regionUnit;
	private Date regionOffset;
	private String regionUnionKey;
	private String paramsSerializeMd5;
	private String paramsSerialize;
	private Integer maxElementSize;
	private Date touchUpperLimit;
	private Boolean touchFullyScope;

	public static StatisticsNativeDateRankingSchemeDbto fromScheme(NativeDateScoreRankingScheme scheme) {
		StatisticsNativeDateRankingSchemeDbto record = new StatisticsNativeDateRankingSchemeDbto();
		// The copy is shallow, so regionOffset and touchUpperLimit share the same Date objects as
		// the source scheme, and mutating one changes the other.
		BeanUtils.copyProperties(scheme, record);
		return record;
	}

	public NativeDateScoreRankingScheme toScheme() {
		NativeDateScoreRankingScheme scheme = new NativeDateScoreRankingScheme();
		// Properties present only on the record, such as the inherited id, are dropped when the
		// scheme has no matching setter.
		BeanUtils.copyProperties(this, scheme);
		return scheme;
	}

	public String getDimension() { return dimension; }
	public void setDimension(String dimension) { this.dimension = dimension; }
	public TimeRegionUnit getRegionUnit() { return regionUnit; }
	public void setRegionUnit(TimeRegionUnit regionUnit) { this.regionUnit = regionUnit; }
	public Date getRegionOffset() { return regionOffset; }
	public void setRegionOffset(Date regionOffset) { this.regionOffset = regionOffset; }
	public String getRegionUnionKey() { return regionUnionKey; }
	public void setRegionUnionKey(String regionUnionKey) { this.regionUnionKey = regionUnionKey; }
	public String getParamsSerializeMd5() { return paramsSerializeMd5; }
	public void setParamsSerializeMd5(String paramsSerializeMd5) { this.paramsSerializeMd5 = paramsSerializeMd5; }
	public String getParamsSerialize() { return paramsSerialize; }
	public void setParamsSerialize(String paramsSerialize) { this.paramsSerialize = paramsSerialize; }
	public Integer getMaxElementSize() { return maxElementSize; }
	public void setMaxElementSize(Integer maxElementSize) { this.maxElementSize = maxElementSize; }
	public Date getTouchUpperLimit() { return touchUpperLimit; }
	public void setTouchUpperLimit(Date touchUpperLimit) { this.touchUpperLimit = touchUpperLimit; }
	public Boolean getTouchFullyScope() { return touchFullyScope; }
	public void setTouchFullyScope(Boolean touchFullyScope) { this.touchFullyScope = touchFullyScope; }
}
