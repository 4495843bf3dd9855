/*
 * Looks up profit take-out records by their f_pay_status. Three of the methods reject a null or
 * empty status set through validateParams before they build the filter. The variants narrow the
 * search further by applying user, creation date range, or status date age.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.ProfitTakeOutRecordDbto;
import com.braletor.trace.model.type.TakeStatusType;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.time.DateUtils;

public interface ProfitTakeOutRecordDao extends DefaultBaseDao<Integer, ProfitTakeOutRecordDbto> {
    /**
     * Filters on the status set and the creation date range. applyUserIds goes through
     * addInFieldIfAbsent rather than addInField. Results are ordered newest status date first.
     */
    default List<ProfitTakeOutRecordDbto> selectByStatus(Set<String> status, Set<Integer> applyUserIds, Date fromDate, Date toDate) {
        AssertUtil.validateParams(status != null && status.size() != 0, "状态条件不能为空");
        return selectByMap(MapParams.build()
                .descBy("f_status_date")
                .addInField("f_pay_status", status)
                .addInFieldIfAbsent("f_user_id", applyUserIds)
                .dateRange("f_create_date", fromDate, toDate)
        );
    }

    /**
     * Filters on pay status only, with no ordering or user filter.
     */
    default List<ProfitTakeOutRecordDbto> selectByStatus(Set<String> status) {
        AssertUtil.validateParams(status != null && status.size() != 0, "状态条件不能为空");
        return selectByMap(MapParams.build()
                .addInField("f_pay_status", status)
        );
    }

    /**
     * Limits the search to one user's records and lists them newest id first.
     */
    default List<ProfitTakeOutRecordDbto> selectUserAllByStatus(int userId, Set<String> statusSet) {
        AssertUtil.validateParams(statusSet != null && statusSet.size() != 0, "状态条件不能为空");
        return selectByMap(MapParams.buildUserId(userId)
                .addInField("f_pay_status", statusSet)
                .descBy("f_id")
        );
    }

    /**
     * The cutoff is the current time minus sureSecondses. For example, 300 keeps the records whose
     * status date is before five minutes ago. statuses here are TakeStatusType values rather than
     * strings.
     */
    default List<ProfitTakeOutRecordDbto> selectBeforeLastStatus(int sureSecondses, Set<TakeStatusType> statuses) {
        Date date = DateUtils.addSeconds(new Date(), -sureSecondses);
        return selectByMap(MapParams.build()
                .dateBefore("f_status_date", date)
                .addInField("f_pay_status", statuses)
        );
    }
}
