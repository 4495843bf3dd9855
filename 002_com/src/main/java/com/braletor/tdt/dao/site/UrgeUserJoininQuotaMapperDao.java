/*
 * Looks up the mapping between a user and a quota.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininQuotaMapperDbto;

import java.util.Optional;

public interface UrgeUserJoininQuotaMapperDao extends SiteDefaultBaseDao<UrgeUserJoininQuotaMapperDbto> {

    /**
     * Supplies a new empty mapping entity to the base DAO.
     */
    @Override
    default UrgeUserJoininQuotaMapperDbto createEmptyInstance() {
        return new UrgeUserJoininQuotaMapperDbto();
    }

    /**
     * Combines the buildUserId filter with quotaId and returns the match as an Optional.
     */
    default Optional<UrgeUserJoininQuotaMapperDbto> selectOneByUserQuota(int userId, int quotaId) {
        return selectOnlyOneByMap(MapParams.buildUserId(userId).param("quotaId", quotaId));
    }
}
