/*
 * Delayed-deposit record access: default methods narrow caller-given or new MapParams to the
 * newest matching row by descending order with offset 0 and count 1, and bump a use counter by id.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.HelpDelayDepositDbto;

import java.util.Date;

public interface HelpDelayDepositDao extends DefaultBaseDao<Integer, HelpDelayDepositDbto> {

	/**
	 * 查询某一个最新的未过期数据
	 * @param params
	 * @return
	 */
	default HelpDelayDepositDbto selectLastestNotExpireRecord(MapParams params) {
		AssertUtil.assertMethodRequire(params, "params");
		// The expiry bound uses the current time at the call, keeping rows whose f_expire_date is
		// after now; the newest by f_create_date wins.
		MapParams lastestParams = params.dateAfter("f_expire_date", new Date())
				.descBy("f_create_date")
				.limit(0, 1);
		return this.selectOnlyOneByMap(lastestParams);
	}

	/**
	 * 累加使用次数
	 */
	default void updateAddUseCount(int id) {
		// The counter on f_use_count changes through atomAdd; any affected-row count other than 1
		// fails the assertion.
		int success = this.updateById(id, MapParams.build().atomAdd("f_use_count", 1, 3));
		AssertUtil.assertStoreSuccess(success == 1, "在增加延迟寄存id:[%s]使用次数的时候出错", id);
	}

	default HelpDelayDepositDbto selectLastestByTypeKey(String type, String key) {
		// Here the newest record is the one with the highest f_id, not the latest create date.
		MapParams params = MapParams.build("key", key)
				.param("type", type)
				.descBy("f_id").
				limit(0, 1);
		return this.selectOnlyOneByMap(params);
	}

}
