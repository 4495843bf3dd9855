/*
 * Reads the chat settings of a merchant, on top of the inherited PaasDefaultBaseDaoImpl
 * operations. The lookup wraps the site id in MapParams and passes it to the inherited
 * selectOnlyOneByMap, returning its Optional unchanged.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.paas.SiteSettingMessageContactChatRefreshDao;
import com.braletor.tdt.model.dbto.paas.SiteSettingMessageContactChatRefreshDbto;

import java.util.Optional;

import org.springframework.stereotype.Component;

/**
 * 聊天配置
 */
@Component
public class SiteSettingMessageContactChatRefreshDaoImpl extends PaasDefaultBaseDaoImpl<SiteSettingMessageContactChatRefreshDbto> implements SiteSettingMessageContactChatRefreshDao {

    /**
     * A new, unfilled Dbto on each call.
     */
    @Override
    public SiteSettingMessageContactChatRefreshDbto createEmptyInstance() {
        return new SiteSettingMessageContactChatRefreshDbto();
    }

    /**
     * Returns the DAO interface's fully qualified name.
     */
    public String getNamespace() {
        return SiteSettingMessageContactChatRefreshDao.class.getName();
    }

    /**
     * siteId is a primitive int, so it can never be null. For siteId 12 the query carries only
     * siteId=12, and the result is whatever single-row Optional selectOnlyOneByMap yields.
     */
    @Override
    public Optional<SiteSettingMessageContactChatRefreshDbto> selectSettingBySiteId(int siteId) {
        // The int is autoboxed into the parameter map under the key siteId.
        MapParams params = MapParams.build()
                .param("siteId", siteId);
        // apply feeds these params into the method reference, so selectOnlyOneByMap runs against
        // exactly this map.
        return params.apply(this::selectOnlyOneByMap);
    }
}
