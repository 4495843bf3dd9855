/*
 * Inserts a row holding a generated unique string into the table and field named by a
 * UniqueRecordType, trying new values when keys collide. Each attempt asks the DateStringFormatInc
 * for a value. A DuplicateKeyException is logged and wrapped, and the loop goes on while the
 * format's index stays below 10. The last wrapped exception is thrown once the loop ends.
 */
package com.braletor.tdt.dao.site.impl;

import com.braletor.framework.core.exception.HandleLimitHintException;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.date.DateStringFormatInc;
import com.braletor.framework.util.log.MiniLogLevel;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.SiteDefaultBaseDaoImpl;
import com.braletor.tdt.dao.site.CommonDao;
import com.braletor.trace.model.dbto.DbtoEntity;
import com.braletor.trace.model.type.UniqueRecordType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Component;

/**
 * 通用的DaoImpl
 *
 */
@Component
public class CommonDaoImpl extends SiteDefaultBaseDaoImpl<DbtoEntity> implements CommonDao {

	private Logger logger = LogManager.getLogger(CommonDaoImpl.class);

	@Override
	public int insertUniqueRecord(UniqueRecordType record, DateStringFormatInc dateStringFormat) {
		MapParams params = MapParams.build("table", record.getTable()).param("field", record.getField());
		// The index must start between 0 and 9; otherwise the loop would never run and endEx would
		// still be null at the throw.
		AssertUtil.assertSupport(dateStringFormat.getIndex() >= 0 && dateStringFormat.getIndex() < 10, "index必须有意义",dateStringFormat.getIndex());
		String unique = null;
		HandleLimitHintException endEx = null;
		while (dateStringFormat.getIndex() < 10) {
			// This method never changes the index itself. The loop ends only when an insert
			// succeeds or getIndex, read again on each pass, reaches 10.
			unique = dateStringFormat.create();
			params.param("unique", unique);
			try {
				super.getSqlSession().insert("insertUniqueRecord", params);
				// The new key is read back from params under "id", so the insert statement must
				// store it in the map. For example, 42 stored as a Long becomes "42" and then 42.
				return Integer.parseInt(String.valueOf(params.get("id")));
			} catch (DuplicateKeyException e) {
				logger.log(MiniLogLevel.getKeyBizLog(), "向表:[{}]中插入unique记录:[{}]出现重复冲突,忽略继续", record.getTable(), unique,
						e);
				// Only the most recent collision is kept, to be thrown if no value succeeds.
				endEx = new HandleLimitHintException(e, "请求太频繁唯一值不够使用");
			}
		}
		logger.log(MiniLogLevel.getKeyBizLog(), "unique无法生成唯一值,最后一次尝试unique值:{},{}", unique,
				dateStringFormat);
		throw endEx;
	}

	@Override
	public String getNamespace() {
		return CommonDao.class.getName();
	}

}
