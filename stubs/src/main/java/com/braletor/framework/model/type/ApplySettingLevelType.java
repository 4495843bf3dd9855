/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.model.type;

/**
 * Whose setting applies: the code's default, the platform's (paas) or a site's own.
 */
public enum ApplySettingLevelType {
	code, paas, site
}
