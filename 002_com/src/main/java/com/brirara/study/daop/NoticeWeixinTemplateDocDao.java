/*
 * Looks up the template description row for one template key through selectOnlyOneByMap, which
 * means the key is expected to match at most one row.
 */
package com.brirara.study.daop;

import com.brirara.study.dao.DefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.NoticeWeixinTemplateDocDbto;

/**
 * 针对表【notice_weixin_template_doc(微信模板说明配置表)】的数据库操作Service
 *
 */
public interface NoticeWeixinTemplateDocDao extends DefaultBaseDao<Integer,NoticeWeixinTemplateDocDbto> {

    /**
     * 获取模板说明 详细配置
     */
    default NoticeWeixinTemplateDocDbto selectByTempKey(String tempKey) {
        return selectOnlyOneByMap(MapParams.build("tempKey", tempKey));
    }

}
