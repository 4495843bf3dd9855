/*
 * Data access for delayed deposit records: the latest unexpired record matching caller filters,
 * the latest record by type and key, and an atomic increment of the use count.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.HelpDelayDepositDbto;

import java.util.Date;

public interface HelpDelayDepositDao extends DefaultBaseDao<Integer, HelpDelayDepositDbto>
{
	
	default HelpDelayDepositDbto selectLastestNotExpireRecord(MapParams params)
	{
		AssertUtil.assertMethodRequire(params, "params");
		// Adds to the caller's params a filter for f_expire_date after now, orders by
		// f_create_date newest first and keeps one row.
		return selectOnlyOneByMap(params.dateAfter("f_expire_date", new Date()).descBy("f_create_date").limit(0, 1));
	}

	default void updateAddUseCount(int id)
	{
		int success = updateById(id, MapParams.build().atomAdd("f_use_count", 1, 3));
		// Fails unless exactly one row changed, e.g. an unknown id updates 0 rows and raises the
		// store error.
		AssertUtil.assertStoreSuccess(success == 1, "在增加延迟寄存id:[%s]使用次数的时候出错", id);
	}

	default HelpDelayDepositDbto selectLastestByTypeKey(String type, String key)
	{
		// Highest f_id among records matching key and type, one row.
		return selectOnlyOneByMap(MapParams.build("key", key).param("type", type).descBy("f_id").limit(0, 1));
	}
}
