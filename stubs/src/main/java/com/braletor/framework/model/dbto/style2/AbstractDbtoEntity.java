/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.model.dbto.style2;

import java.io.Serializable;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.reflect.FieldUtils;

/**
 * An entity stored in a table whose columns are {@code f_} + the property in snake_case.
 */
public abstract class AbstractDbtoEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public static String columnOf(String javaField) {
		return "f_" + javaField.replaceAll("([A-Z])", "_$1").toLowerCase();
	}

	public Optional<String> javaToDbAttr(String javaField) {
		return Optional.ofNullable(FieldUtils.getField(getClass(), javaField, true)).map(field -> columnOf(javaField));
	}

	public Set<String> javaToDbAttrs(Set<String> javaFields) {
		return javaFields.stream().map(field -> javaToDbAttr(field).orElseThrow(() -> new IllegalArgumentException("no column for " + field)))
				.collect(Collectors.toSet());
	}
}
