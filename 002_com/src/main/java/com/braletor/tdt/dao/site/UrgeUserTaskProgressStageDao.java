/*
 * Queries task progress stage records, either all of them or one by id, each with an optional
 * delete filter.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskProgressStageDbto;

import java.util.List;
import java.util.Optional;

public interface UrgeUserTaskProgressStageDao extends SiteDefaultBaseDao<UrgeUserTaskProgressStageDbto> {

    /**
     * Supplies a new empty stage entity to the base DAO.
     */
    @Override
    default UrgeUserTaskProgressStageDbto createEmptyInstance() {
        return new UrgeUserTaskProgressStageDbto();
    }

    /**
     * The delete condition is taken from deleteOptional through paramIfPresent.
     */
    default List<UrgeUserTaskProgressStageDbto> selectByDeleteOptional(Optional<Boolean> deleteOptional) {
        return selectByMap(MapParams.build()
                .paramIfPresent("delete", deleteOptional));
    }

    /**
     * Matches the id plus the optional delete flag and returns the row as an Optional.
     */
    default Optional<UrgeUserTaskProgressStageDbto> selectByIdAndDeleteOptional(Integer id, Optional<Boolean> deleteOptional) {
        return selectOnlyOneByMap(MapParams.build()
                .param("id", id)
                .paramIfPresent("delete", deleteOptional));
    }
}
