/*
 * Data access over the generic DbtoEntity with inherited CRUD, adding an insert of a unique record
 * for a record type and date format.
 */
package com.brirara.study.dao;

import com.braletor.framework.util.date.DateStringFormatInc;
import com.braletor.trace.model.dbto.DbtoEntity;
import com.braletor.trace.model.type.UniqueRecordType;

public interface CommonDao extends 
	DefaultBaseDao<Integer, DbtoEntity>{

	int insertUniqueRecord(UniqueRecordType type, DateStringFormatInc date);

}
