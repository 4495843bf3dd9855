/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.string;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

public class NameUtil {

	/**
	 * The column of an entity's property: {@code f_} + the property in snake_case.
	 */
	public static String pojoToDbFieldName(String pojoFieldName) {
		return AbstractDbtoEntity.columnOf(pojoFieldName);
	}
}
