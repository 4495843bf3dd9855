/*
 * Lists a merchant's target access schemes, on top of the inherited PaasDefaultBaseDaoImpl
 * operations. One MapParams carries the site id, an optional id set and newest-first ordering. A
 * thread-scoped title keyword filter may be added before selectByMap runs.
 */
package com.braletor.tdt.dao.paas.impl;

import com.braletor.framework.model.dao.style2.impl.PaasDefaultBaseDaoImpl;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.params.ThreadKeywordLikeFilter;
import com.braletor.tdt.dao.paas.SiteUserTargetAccessSchemeDao;
import com.braletor.tdt.model.dbto.paas.SiteUserTargetAccessSchemeDbto;
import com.braletor.trace.model.type.DaoSmartFilterType;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 用户目标获取方案
 */
@Component
public class SiteUserTargetAccessSchemeDaoImpl extends PaasDefaultBaseDaoImpl<SiteUserTargetAccessSchemeDbto> implements SiteUserTargetAccessSchemeDao {
    /**
     * Thread-bound keyword source, read under the listAccessSchemeFilter key.
     */
    @Autowired
    private ThreadKeywordLikeFilter threadKeywordLikeFilter;

    /**
     * Supplies a new, blank Dbto on each call.
     */
    @Override
    public SiteUserTargetAccessSchemeDbto createEmptyInstance() {
        return new SiteUserTargetAccessSchemeDbto();
    }

    /**
     * Returns the DAO interface's fully qualified name.
     */
    public String getNamespace() {
        return SiteUserTargetAccessSchemeDao.class.getName();
    }

    /**
     * Example: siteId 3 with an empty id set and no thread keywords queries only siteId=3, ordered
     * by f_create_date descending.
     */
    @Override
    public List<SiteUserTargetAccessSchemeDbto> selectTargetAccessSchemesList(Integer siteId, Optional<Set<Integer>> strategyIdsOptional, Optional<String> titleOptional) {
        // The site id is asserted before anything is built, so the list is always scoped to one
        // merchant.
        AssertUtil.haveParams(siteId, "需要提供siteId");
        // The id set goes to addInFieldIfPresent as an Optional and restricts f_id. Ordering is by
        // creation date alone, newest first.
        MapParams mapParams = MapParams.build()
                .param("siteId", siteId)
                .addInFieldIfPresent("f_id", strategyIdsOptional)
                .descBy("f_create_date");
        // Keywords are looked up by the enum constant's name. When they are present they are
        // matched against f_title, mutating mapParams in place.
        this.threadKeywordLikeFilter.queryKeyword(DaoSmartFilterType.listAccessSchemeFilter.name()).ifPresent(keywords ->
                mapParams.multiFilterString("f_title").multiFilterMatch(keywords));
        // Runs after the keyword step, so any title filter is already part of the query.
        return selectByMap(mapParams);
    }
}
