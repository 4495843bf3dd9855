/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.model.dbto.style2;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.dao.mybatis.BaseStatementSupport;
import com.braletor.framework.util.asserts.AssertUtil;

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

	/**
	 * Checks a record before its insert: the store gives the id.
	 */
	public void valiInsert() {
		AssertUtil.assertNoBadReq(id == null, Status.BadReq.illParam, "新增的%s不能指定id:[%s]", getClass().getSimpleName(), id);
	}

	/**
	 * Checks a record before an update by id (the id is given apart): it sets something.
	 */
	public void valiUpdate() {
		boolean setsSomething;
		try {
			setsSomething = BaseStatementSupport.attrs(this).stream().anyMatch(attr -> !"f_id".equals(attr.getColumn()));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		AssertUtil.assertNoBadReq(setsSomething, Status.BadReq.illParam, "修改的%s没有要修改的属性", getClass().getSimpleName());
	}
}
