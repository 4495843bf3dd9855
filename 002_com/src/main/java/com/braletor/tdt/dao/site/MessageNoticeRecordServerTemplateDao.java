/*
 * Declares access to message notice server template records on SiteDefaultBaseDao, supplying the
 * empty entity instance for the base type and listing records by the weixinMessageId parameter.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.MessageNoticeRecordServerTemplateDbto;

import java.util.List;

public interface MessageNoticeRecordServerTemplateDao extends SiteDefaultBaseDao<MessageNoticeRecordServerTemplateDbto> {

    @Override
    default MessageNoticeRecordServerTemplateDbto createEmptyInstance() {
        return new MessageNoticeRecordServerTemplateDbto();
    }

    default List<MessageNoticeRecordServerTemplateDbto> selectByWeixinMessageId(String wxMessageId) {
        MapParams mapParams = MapParams.build("weixinMessageId", wxMessageId);
        return selectByMap(mapParams);
    }

}
