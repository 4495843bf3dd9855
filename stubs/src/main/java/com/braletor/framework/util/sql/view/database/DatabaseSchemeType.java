/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.sql.view.database;

/**
 * The systems whose databases a sql view may name.
 */
public enum DatabaseSchemeType {
	tdt, mall, mshow, school
}
