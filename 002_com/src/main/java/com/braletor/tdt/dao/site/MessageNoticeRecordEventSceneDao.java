/*
 * Declares access to message notice event scene records on SiteDefaultBaseDao. createEmptyInstance
 * supplies the entity the base type works with. A lookup by read key returns at most one record
 * through selectOnlyOneByMap, and a per-user listing is sorted by f_id descending.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.MessageNoticeRecordEventSceneDbto;

import java.util.List;
import java.util.Optional;

public interface MessageNoticeRecordEventSceneDao extends SiteDefaultBaseDao<MessageNoticeRecordEventSceneDbto> {

    @Override
    default MessageNoticeRecordEventSceneDbto createEmptyInstance() {
        return new MessageNoticeRecordEventSceneDbto();
    }

    default Optional<MessageNoticeRecordEventSceneDbto> selectBykey(String key) {
        MapParams mapParams = MapParams.build()
                .param("readKey", key);
        return selectOnlyOneByMap(mapParams);
    }

    default List<MessageNoticeRecordEventSceneDbto> selectByUserId(int userId) {
        MapParams mapParams = MapParams.buildUserId(userId).descBy("f_id");
        return selectByMap(mapParams);
    }
}
