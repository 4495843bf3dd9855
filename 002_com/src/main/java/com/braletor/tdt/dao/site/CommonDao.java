/*
 * Data access over generic entities, exposing only an insert of a unique record for a
 * UniqueRecordType and a DateStringFormatInc.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.date.DateStringFormatInc;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.DbtoEntity;
import com.braletor.trace.model.type.UniqueRecordType;

public interface CommonDao extends DefaultBaseDao<Integer, DbtoEntity>
{

	int insertUniqueRecord(UniqueRecordType uniqueRecordType, DateStringFormatInc inc);

}
