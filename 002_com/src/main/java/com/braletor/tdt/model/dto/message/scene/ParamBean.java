/*
 * One scene message parameter: its name and the keys that BeanQueryer.query uses to find its
 * value.
 */
package com.braletor.tdt.model.dto.message.scene;

import com.braletor.trace.model.type.scene.Param;

import java.util.Arrays;

/**
 * 场景消息的一个参数:名字和查询它的值的键
 */
public class ParamBean {

	private final Param name;
	private final Object[] keys;

	public ParamBean(Param name, Object[] keys) {
		this.name = name;
		// The keys array is kept as given, so later changes the caller makes to it show through
		// getKeys.
		this.keys = keys;
	}

	public Param getName() {
		return name;
	}

	public Object[] getKeys() {
		return keys;
	}

	public String paramOverview() {
		// Gives the name's toString, a colon, then Arrays.toString of the keys; keys 5 and 7 end
		// in ":[5, 7]".
		return name + ":" + Arrays.toString(keys);
	}
}
