/*
 * Two-state toggle for a goods item's automatic distribution; next rejects a switch to the state
 * already held.
 */
package com.braletor.trace.model.type;

/**
 * 描述：商品的自动分销状态
 */
public enum DistributeStatusType {
	/** 开启自动分销 */
	open,
	/** 关闭自动分销 */
	close;

	/**
	 * 从当前状态切换到目标状态
	 * 
	 * @throws IllegalArgumentException 已经是目标状态时
	 */
	public DistributeStatusType next(DistributeStatusType target) {
		if (target == this) {
			throw new IllegalArgumentException("分销状态已经是[" + target + "]");
		}
		return target;
	}
}
