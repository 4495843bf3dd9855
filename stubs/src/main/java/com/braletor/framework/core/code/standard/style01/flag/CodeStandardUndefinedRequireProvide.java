/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.core.code.standard.style01.flag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks code whose coding standard is not settled yet: why, and what is suggested.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CodeStandardUndefinedRequireProvide {

	String cause();

	String suggest();
}
