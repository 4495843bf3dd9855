package com.braletor.trace.model.able;

/**
 * 描述：关联了商品id的对象
 */
public interface HaveGoodsIdAble {

	/**
	 * 对象关联的商品id
	 */
	Integer[] showGoodsId();
}
