/*
 * Resolves the value of a scene message parameter by looking at the parameter's bean type and
 * calling one of four injected lookups: user, goods, invite code or profit ratio. Any other type
 * returns its first key as the value itself. ParamBeansBuilder.apply calls query once for each
 * distinct parameter name found in a text and caches the result. The lookup functions come from
 * the caller, so this class holds no data of its own.
 */
package com.braletor.tdt.model.dto.message.scene;

import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.dbto.InviteCodeDbto;
import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.dbto.UserAllDbto;
import com.braletor.trace.model.type.ProfitStrategyType;
import com.braletor.trace.model.type.scene.Param;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * 场景消息参数的数据提供方:用户、佣金比例、商品、邀请码
 */
public class BeanQueryer {

	private final Function<Integer, UserAllDbto> userQueryer;
	private final BiFunction<ProfitStrategyType, Integer, ProfitRatioDbto> profitRatioQueryer;
	private final Function<Integer, GoodsDbto> goodsQueryer;
	private final BiFunction<Integer, Integer, InviteCodeDbto> inviteCodeQueryer;

	public BeanQueryer(Function<Integer, UserAllDbto> userQueryer, BiFunction<ProfitStrategyType, Integer, ProfitRatioDbto> profitRatioQueryer,
			Function<Integer, GoodsDbto> goodsQueryer, BiFunction<Integer, Integer, InviteCodeDbto> inviteCodeQueryer) {
		this.userQueryer = userQueryer;
		this.profitRatioQueryer = profitRatioQueryer;
		this.goodsQueryer = goodsQueryer;
		this.inviteCodeQueryer = inviteCodeQueryer;
	}

	/**
	 * 参数的值:文字参数是它的文字, 其他是按键查到的数据
	 */
	public Object query(Param name, Object[] keys) {
		// Class objects are compared by identity, so a subclass of a listed type falls through to
		// the last branch.
		Class<?> beanType = name.getBeanType();
		if (beanType == UserAllDbto.class) {
			// Takes one key, cast to Integer; a key of another type throws ClassCastException.
			return userQueryer.apply((Integer) keys[0]);
		} else if (beanType == GoodsDbto.class) {
			return goodsQueryer.apply((Integer) keys[0]);
		} else if (beanType == InviteCodeDbto.class) {
			// Needs two Integer keys, keys[0] and keys[1]. A single key throws
			// ArrayIndexOutOfBoundsException.
			return inviteCodeQueryer.apply((Integer) keys[0], (Integer) keys[1]);
		} else if (beanType == ProfitRatioDbto.class) {
			// The key order is the profit strategy first, then an Integer.
			return profitRatioQueryer.apply((ProfitStrategyType) keys[0], (Integer) keys[1]);
		}
		// Text parameters return their first key unchanged. An empty keys array throws
		// ArrayIndexOutOfBoundsException.
		return keys[0];
	}
}
