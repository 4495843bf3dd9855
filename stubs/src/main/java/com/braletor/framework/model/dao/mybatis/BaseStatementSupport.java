/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.model.dao.mybatis;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.wrapper.BeanWrapper;
import org.apache.ibatis.reflection.wrapper.ObjectWrapper;
import org.apache.ibatis.reflection.wrapper.ObjectWrapperFactory;

/**
 * The shared statement fragments (the resource at {@link #getStatementV1ResoucePath()}) and what they call.
 */
public class BaseStatementSupport {

	public static String getStatementV1ResoucePath() {
		return "com/braletor/framework/model/dao/mybatis/base-statement-v1.xml";
	}

	/**
	 * The non-null properties of an entity, or the entries of a map, as columns with their values
	 * (a map's MapParams parts, whose values are maps or collections, are no columns).
	 */
	public static List<Attr> attrs(Object parameter) throws IllegalAccessException {
		List<Attr> attrs = new ArrayList<>();
		if (parameter instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) parameter).entrySet()) {
				if (entry.getValue() != null && !(entry.getValue() instanceof Map) && !(entry.getValue() instanceof Collection)) {
					attrs.add(new Attr(AbstractDbtoEntity.columnOf((String) entry.getKey()), entry.getValue()));
				}
			}
			return attrs;
		}
		for (Field field : FieldUtils.getAllFieldsList(parameter.getClass())) {
			Object value = Modifier.isStatic(field.getModifiers()) ? null : FieldUtils.readField(field, parameter, true);
			if (value != null) {
				attrs.add(new Attr(AbstractDbtoEntity.columnOf(field.getName()), value));
			}
		}
		return attrs;
	}

	public static class Attr {
		private final String column;
		private final Object value;

		Attr(String column, Object value) {
			this.column = column;
			this.value = value;
		}

		public String getColumn() {
			return column;
		}

		public Object getValue() {
			return value;
		}
	}

	/**
	 * Maps the column {@code f_user_id} onto the property {@code userId} of an entity.
	 */
	public static class DbtoObjectWrapperFactory implements ObjectWrapperFactory {

		@Override
		public boolean hasWrapperFor(Object object) {
			return object instanceof AbstractDbtoEntity;
		}

		@Override
		public ObjectWrapper getWrapperFor(MetaObject metaObject, Object object) {
			return new BeanWrapper(metaObject, object) {
				@Override
				public String findProperty(String name, boolean useCamelCaseMapping) {
					return super.findProperty(name.startsWith("f_") ? name.substring(2) : name, useCamelCaseMapping);
				}
			};
		}
	}
}
