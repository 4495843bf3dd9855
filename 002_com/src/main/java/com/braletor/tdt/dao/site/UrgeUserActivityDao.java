/*
 * Queries activity records, either all of them or one by id, each with an optional delete filter.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityDbto;

import java.util.List;
import java.util.Optional;

public interface UrgeUserActivityDao extends SiteDefaultBaseDao<UrgeUserActivityDbto> {

    /**
     * Supplies a new empty entity when the base DAO asks for one.
     */
    @Override
    default UrgeUserActivityDbto createEmptyInstance() {
        return new UrgeUserActivityDbto();
    }

    /**
     * The delete condition is taken from deleteOptional through paramIfPresent.
     */
    default List<UrgeUserActivityDbto> selectByDeleteOptional(Optional<Boolean> deleteOptional) {
        return selectByMap(MapParams.build()
                .paramIfPresent("delete", deleteOptional));
    }

    /**
     * Matches the id plus the optional delete flag and returns the result as an Optional.
     */
    default Optional<UrgeUserActivityDbto> selectByDeleteOptionalAndId(int activityId, Optional<Boolean> deleteOption) {
        return selectOnlyOneByMap(MapParams.build()
                .param("id", activityId).paramIfPresent("delete", deleteOption));
    }
}
