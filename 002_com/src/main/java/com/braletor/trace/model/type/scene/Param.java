/*
 * Lists the parameters a scene message may reference, each tied to the type returned by
 * getBeanType; debug is the only one bound to String, the rest to data bean types.
 */
package com.braletor.trace.model.type.scene;

import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.dbto.InviteCodeDbto;
import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.dbto.UserAllDbto;

/**
 * 描述：场景消息的参数, 在文字中写作${参数}或${参数.属性}; 除了文字参数, 参数的值是查询它的数据的键
 */
public enum Param {
	/** 调试的内容(文字) */
	debug(String.class),
	/** 用户:用户id */
	user(UserAllDbto.class),
	/** 加入的好友:用户id */
	friend(UserAllDbto.class),
	/** 商品:商品id */
	goods(GoodsDbto.class),
	/** 邀请码:用户id, 渠道key */
	inviteCode(InviteCodeDbto.class),
	/** 佣金比例:利润策略, 等级 */
	profitRatio(ProfitRatioDbto.class);

	private final Class<?> beanType;

	Param(Class<?> beanType) {
		this.beanType = beanType;
	}

	public Class<?> getBeanType() {
		return beanType;
	}
}
