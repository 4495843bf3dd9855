/*
 * Declares access to phone validation code records on SiteDefaultBaseDao, with the empty-instance
 * factory and this interface's fully qualified name as its namespace.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.MessagePhoneValidateCodeRecordDbto;

import java.util.List;

public interface MessagePhoneValidateCodeRecordDao extends SiteDefaultBaseDao<MessagePhoneValidateCodeRecordDbto> {

    @Override
    default MessagePhoneValidateCodeRecordDbto createEmptyInstance() {
        return new MessagePhoneValidateCodeRecordDbto();
    }

    default String getNamespace() {
        return MessagePhoneValidateCodeRecordDao.class.getName();
    }

    /**
     * Matches phone and code together and returns every match with no ordering, so the same code
     * stored twice for one phone yields several records.
     */
    default List<MessagePhoneValidateCodeRecordDbto> selectMatchValidateCode(String phone, String code) {
        MapParams mapParams = MapParams.build("phone", phone)
                .param("code", code);
        return selectByMap(mapParams);
    }
}
