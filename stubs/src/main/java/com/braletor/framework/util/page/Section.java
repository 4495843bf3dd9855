/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.page;

/**
 * A page of a list query: the rows from offset, at most size of them.
 */
public class Section {

	private final int offset;

	private final int size;

	public Section(int offset, int size) {
		this.offset = offset;
		this.size = size;
	}

	public int getOffset() {
		return offset;
	}

	public int getSize() {
		return size;
	}
}
