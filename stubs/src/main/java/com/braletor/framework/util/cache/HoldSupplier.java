/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.cache;

import java.util.function.Supplier;

/**
 * A supplier that computes its value once, at the first get, and keeps it.
 */
public class HoldSupplier<T> implements Supplier<T> {

	private final Supplier<T> supplier;

	private boolean held;

	private T value;

	private HoldSupplier(Supplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> HoldSupplier<T> create(Supplier<T> supplier) {
		return new HoldSupplier<>(supplier);
	}

	@Override
	public synchronized T get() {
		if (!held) {
			value = supplier.get();
			held = true;
		}
		return value;
	}
}
