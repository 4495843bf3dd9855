/*
 * Shared behaviour for records keyed by a first and a second industry name. Implementers supply
 * the two getters. The defaults match records by exact equality of both names and build a string
 * sort key from them. The static helpers sort and filter lists using those same rules.
 */
package com.braletor.tdt.model.able;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 描述：属于微信模板行业(一级、二级行业名)的记录
 */
public interface WeixinServerTemplateIndustryAble {

	String getFirstIndustryName();

	String getSecondIndustryName();

	default Optional<String> showFirstIndustryName() {
		return Optional.ofNullable(getFirstIndustryName());
	}

	default Optional<String> showSecondIndustryName() {
		return Optional.ofNullable(getSecondIndustryName());
	}

	/**
	 * 行业的排序键:一级行业名-二级行业名
	 */
	default String useSorterKey() {
		// Null names become the text null; for example, first name A with second name null gives
		// the key A-null.
		return getFirstIndustryName() + "-" + getSecondIndustryName();
	}

	/**
	 * Objects.equals lets two null names match each other; other must not be null.
	 */
	default boolean matchEachOther(WeixinServerTemplateIndustryAble other) {
		return Objects.equals(getFirstIndustryName(), other.getFirstIndustryName())
				&& Objects.equals(getSecondIndustryName(), other.getSecondIndustryName());
	}

	static Comparator<WeixinServerTemplateIndustryAble> useSorter() {
		return Comparator.comparing(WeixinServerTemplateIndustryAble::useSorterKey);
	}

	/**
	 * 保留属于其中一个行业的记录
	 */
	static <R extends WeixinServerTemplateIndustryAble> List<R> retainMatchIndustrysRecords(List<R> records, List<? extends WeixinServerTemplateIndustryAble> industrys) {
		// Keeps the original record order, and an empty industrys list keeps nothing; each record
		// is checked against every industry until one matches.
		return records.stream().filter(record -> industrys.stream().anyMatch(record::matchEachOther)).collect(Collectors.toList());
	}

	static <R extends WeixinServerTemplateIndustryAble> List<R> retainMatchIndustrysRecords(List<R> records, WeixinServerTemplateIndustryAble industry) {
		// Same filter against a single industry; industry must not be null.
		return records.stream().filter(industry::matchEachOther).collect(Collectors.toList());
	}
}
