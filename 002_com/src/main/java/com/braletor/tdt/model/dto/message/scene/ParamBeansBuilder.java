/*
 * Collects named parameters in the order they are first added, then fills ${name} and
 * ${name.property} placeholders in text. apply matches each placeholder to a registered parameter
 * by Param.name(). It queries that parameter's value once through BeanQueryer and reads a property
 * with Spring's BeanWrapperImpl when one is asked for. Placeholders with no registered parameter
 * stay in the text as written.
 */
package com.braletor.tdt.model.dto.message.scene;

import com.braletor.trace.model.type.scene.Param;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.BeanWrapperImpl;

/**
 * 场景消息的参数集合:把文字中的${参数}换成参数的值, ${参数.属性}换成参数数据的属性
 */
public class ParamBeansBuilder {

	/**
	 * Group 1 is the name and group 2 is the optional property, both limited to word characters.
	 * "${user.name}" matches, but "${a.b.c}" and "${ user }" do not and stay as they are.
	 */
	private static final Pattern VARIABLE = Pattern.compile("\\$\\{(\\w+)(?:\\.(\\w+))?\\}");

	private final Map<Param, ParamBean> params = new LinkedHashMap<>();

	public static ParamBeansBuilder create() {
		return new ParamBeansBuilder();
	}

	public ParamBeansBuilder param(Param name, Object... keys) {
		// Adding a name again replaces its keys, but the LinkedHashMap keeps the name in its first
		// position.
		params.put(name, new ParamBean(name, keys));
		return this;
	}

	public Stream<ParamBean> showParamsStream() {
		return params.values().stream();
	}

	public <R> List<R> showParamsElement(Function<ParamBean, R> getter) {
		return showParamsStream().map(getter).collect(Collectors.toList());
	}

	/**
	 * 文字中给出了的参数都换成它的值(数据只查一次), 没有给出的参数原样留下
	 */
	public String apply(String text, BeanQueryer queryer) {
		Map<String, Object> values = new HashMap<>();
		Matcher matcher = VARIABLE.matcher(text);
		StringBuffer result = new StringBuffer();
		while (matcher.find()) {
			// A linear search by name string; the first registered parameter with a matching name
			// wins.
			ParamBean bean = params.values().stream().filter(pb -> pb.getName().name().equals(matcher.group(1))).findFirst().orElse(null);
			String value = matcher.group();
			if (bean != null) {
				// The cache is keyed by name, so "${user}" and "${user.name}" in one text share a
				// single query. computeIfAbsent stores no entry for a null result, so a null value
				// is queried again at the next placeholder.
				Object data = values.computeIfAbsent(matcher.group(1), name -> queryer.query(bean.getName(), bean.getKeys()));
				// Null data becomes "" even when a property is asked for. A property name the bean
				// does not have makes BeanWrapperImpl throw.
				value = Objects.toString(data == null || matcher.group(2) == null ? data : new BeanWrapperImpl(data).getPropertyValue(matcher.group(2)), "");
			}
			// quoteReplacement keeps $ and \ in values literal; without it appendReplacement would
			// read them as group references.
			matcher.appendReplacement(result, Matcher.quoteReplacement(value));
		}
		matcher.appendTail(result);
		return result.toString();
	}

	@Override
	public String toString() {
		return showParamsElement(ParamBean::paramOverview).toString();
	}
}
