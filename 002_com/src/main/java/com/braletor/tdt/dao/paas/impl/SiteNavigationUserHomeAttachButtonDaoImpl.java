/*
 * Lists a merchant's home-page attached navigation buttons, on top of the inherited
 * PaasDefaultBaseDaoImpl operations. The list query builds one MapParams from the site id,
 * optional status and optional id set, adds a title keyword filter taken from the thread-scoped
 * ThreadKeywordLikeFilter, and hands the result to selectByMap. Rows come back ordered by
 * f_use_sorter ascending, then newest f_create_date first.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.params.ThreadKeywordLikeFilter;
import com.braletor.tdt.dao.paas.SiteNavigationUserHomeAttachButtonDao;
import com.braletor.tdt.model.dbto.paas.SiteNavigationUserHomeAttachButtonDbto;
import com.braletor.trace.model.type.DaoSmartFilterType;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 用户首页附属导航按钮管理
 */
@Component
public class SiteNavigationUserHomeAttachButtonDaoImpl extends PaasDefaultBaseDaoImpl<SiteNavigationUserHomeAttachButtonDbto> implements SiteNavigationUserHomeAttachButtonDao {
    /**
     * Keyword source bound to the current thread. It is read under the
     * listNavigationUserHomeButtonFilter key rather than taken from a method argument.
     */
    @Autowired
    private ThreadKeywordLikeFilter threadKeywordLikeFilter;

    /**
     * A new, empty Dbto on each call.
     */
    @Override
    public SiteNavigationUserHomeAttachButtonDbto createEmptyInstance() {
        return new SiteNavigationUserHomeAttachButtonDbto();
    }

    /**
     * Returns the DAO interface's fully qualified name.
     */
    public String getNamespace() {
        return SiteNavigationUserHomeAttachButtonDao.class.getName();
    }

    /**
     * Combines the site id, the optional status, the optional id set and any thread keyword into a
     * single selectByMap call. For example, siteId 5 with buttonIds {1,2} and no status gives
     * siteId=5 and f_id IN (1,2), with no useStatus entry.
     */
    @Override
    public List<SiteNavigationUserHomeAttachButtonDbto> querySiteNavigationUserHomeAttachButtonList(Integer siteId, Optional<Boolean> useStatusOptional, Optional<String> titleOptional, Optional<Set<Integer>> buttonIdsOptional) {
        // The site id is asserted before any parameters are built, since every query here is
        // scoped to one merchant.
        AssertUtil.haveParams(siteId, "需要提供商家ID");
        // Status and id set go to the IfPresent builders as Optionals and are never unwrapped
        // here. Sort order is f_use_sorter ascending, with f_create_date descending as the
        // tie-breaker.
        MapParams mapParams = MapParams.build()
                .param("siteId", siteId)
                .paramIfPresent("useStatus", useStatusOptional)
                .addInFieldIfPresent("f_id", buttonIdsOptional)
                .ascBy("f_use_sorter")
                .descBy("f_create_date");
        // The filter is added only when the thread holds keywords for this enum name, and then it
        // matches them against f_title.
        this.threadKeywordLikeFilter.queryKeyword(DaoSmartFilterType.listNavigationUserHomeButtonFilter.name()).ifPresent(keywords ->
                mapParams.multiFilterString("f_title").multiFilterMatch(keywords));
        // mapParams must be complete here, because the keyword lambda above mutates it in place
        // before the query runs.
        return selectByMap(mapParams);
    }
}
