/*
 * Queries verification staff records, either listed with an optional delete filter or looked up
 * singly with delete fixed to false. The lookup by id throws a BadReqException when no row
 * matches, while the lookup by user id returns an Optional.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.TraceUserOrderVerificationDbto;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface TraceUserOrderVerificationDao extends SiteDefaultBaseDao<TraceUserOrderVerificationDbto> {

    /**
     * The delete filter comes from deleteOptional; results are ordered newest f_create_date first.
     */
    default List<TraceUserOrderVerificationDbto> selectTraceUserOrderVerificationList(Optional<Boolean> deleteOptional) {

        // apply hands the built params to selectByMap and returns its list.
        return MapParams.build()
                .paramIfPresent("delete", deleteOptional)
                .descBy("f_create_date").apply(this::selectByMap);
    }

    /**
     * Only rows with delete set to false can match, so a deleted staff record shows up as an empty
     * Optional.
     */
    default Optional<TraceUserOrderVerificationDbto> selectVerificationStaffByUserId(Integer userId) {
        return selectOnlyOneByMap(MapParams.build("userId", userId).param("delete", false));
    }

    /**
     * A missing id and a deleted record both end in the same noData BadReqException, which carries
     * the id in its message.
     */
    default TraceUserOrderVerificationDbto selectVerificationStaffById(Integer verificationId) {
        return selectOnlyOneByMap(MapParams.build("id", verificationId).param("delete", false)).orElseThrow(() -> {
            return new BadReqException(Status.BadReq.noData, "核销员，Id[%s]不存在，或者已经删除", verificationId);
        });
    }

    List<TraceUserOrderVerificationDbto> selectVerificationByUserIds(Set<Integer> userIds);
}
