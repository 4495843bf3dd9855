/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.core.exception.standard;

import java.util.function.Function;

/**
 * Makes the error of a failed check from its message.
 */
@FunctionalInterface
public interface CustomExceptionSupplier<E extends CustomException> {

	E create(String error);

	default Function<String, E> asFunction() {
		return this::create;
	}
}
