/*
 * Reads verification staff records through the site base DAO's map-based queries. Each default
 * method builds a parameter map and passes it to selectByMap or selectOnlyOneByMap. The lookups by
 * user id and by record id match only rows whose delete flag is false, while the full listing
 * applies no such filter.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.VerificationStaffDbto;

import java.util.List;
import java.util.Optional;

public interface TradeOrderVerificationStaffDao extends SiteDefaultBaseDao<VerificationStaffDbto> {

    /**
     * 查询所有的历史数据
     *
     * @return List<VerificationStaffDbto>
     */
    default List<VerificationStaffDbto> queryAllCount() {
        // Sorts by f_create_date descending, so the newest records come first; deleted rows are
        // included.
        return this.selectByMap(MapParams.build()
                .descBy("f_create_date"));
    }

    /**
     * 根据用户id查询核销员
     *
     * @param userId 用户id
     * @return Optional<VerificationStaffDbto>
     */
    default Optional<VerificationStaffDbto> queryVerificationStaffByUserId(Integer userId) {
        // Gives an empty Optional when the user has no undeleted staff record.
        return this.selectOnlyOneByMap(MapParams.build("userId", userId)
                .param("delete", Boolean.FALSE));
    }

    default VerificationStaffDbto getVerificationStaffById(Integer verificationId) {
        // Throws BadReqException carrying the id instead of returning empty.
        return this.selectOnlyOneByMap(MapParams.build("id", verificationId).param("delete", false)).orElseThrow(()-> new BadReqException("核销员，Id[%s]不存在，或者已经删除", verificationId));
    }
}
