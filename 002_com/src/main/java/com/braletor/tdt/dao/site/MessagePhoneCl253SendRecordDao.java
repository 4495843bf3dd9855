/*
 * Declares access to MessagePhoneCl253 send records on SiteDefaultBaseDao, with the empty-instance
 * factory, a namespace equal to this interface's fully qualified name, and a listing of all
 * records in descending f_create_date order.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.MessagePhoneCl253SendRecordDbto;

import java.util.List;

public interface MessagePhoneCl253SendRecordDao extends SiteDefaultBaseDao<MessagePhoneCl253SendRecordDbto> {
    default String getNamespace() {
        return MessagePhoneCl253SendRecordDao.class.getName();
    }

    @Override
    default MessagePhoneCl253SendRecordDbto createEmptyInstance() {
        return new MessagePhoneCl253SendRecordDbto();
    }

    default List<MessagePhoneCl253SendRecordDbto> selectAllDescByCreateDate() {
        MapParams mapParams = MapParams.build().descBy("f_create_date");
        return selectByMap(mapParams);
    }
}
