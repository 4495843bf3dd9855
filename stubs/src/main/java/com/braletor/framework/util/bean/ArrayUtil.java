/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Helpers on arrays and collections.
 */
public class ArrayUtil {

	/**
	 * The ints put into a set that the creator makes.
	 */
	public static Set<Integer> toSetFromInt(int[] values, Supplier<Set<Integer>> creator) {
		Set<Integer> set = creator.get();
		for (int value : values) {
			set.add(value);
		}
		return set;
	}

	/**
	 * Each item mapped, in order.
	 */
	public static <T, R> List<R> mapList(Collection<? extends T> items, Function<? super T, ? extends R> mapper) {
		List<R> result = new ArrayList<>();
		for (T item : items) {
			result.add(mapper.apply(item));
		}
		return result;
	}

	/**
	 * For each key, the field of the item whose key getter gives that key; keys that no item has give nothing.
	 */
	public static <K, T, R> List<R> findFields(Collection<? extends K> keys, Collection<? extends T> items,
			Function<? super T, ?> keyGetter, Function<? super T, ? extends R> fieldGetter) {
		List<R> result = new ArrayList<>();
		for (K key : keys) {
			for (T item : items) {
				if (Objects.equals(key, keyGetter.apply(item))) {
					result.add(fieldGetter.apply(item));
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Orders items as the list orders the elements of the same key; items whose key no element has come last.
	 */
	public static <L, T, K> Comparator<T> asListComparator(List<L> list, Function<? super L, ? extends K> listKey,
			Function<? super T, ? extends K> key) {
		List<K> keys = mapList(list, listKey);
		return Comparator.comparing(item -> {
			int index = keys.indexOf(key.apply(item));
			return index < 0 ? keys.size() : index;
		});
	}

	/**
	 * The first item whose key getter gives the key; null when none.
	 */
	public static <K, T> T findElement(K key, Collection<? extends T> items, Function<? super T, ?> keyGetter) {
		for (T item : items) {
			if (Objects.equals(key, keyGetter.apply(item))) {
				return item;
			}
		}
		return null;
	}
}
