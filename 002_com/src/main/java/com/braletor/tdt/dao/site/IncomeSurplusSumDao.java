/*
 * Declares data access for per-user income surplus sums: lookup by one user id or a set of ids,
 * filtering by a money range with a caller-chosen sort column and direction, and an update by row
 * id from a DTO.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.IncomeSurplusSumDbto;

import java.util.List;
import java.util.Set;

public interface IncomeSurplusSumDao extends DefaultBaseDao<Integer, IncomeSurplusSumDbto> {

    IncomeSurplusSumDbto selectByUserId(int userId);

    void updateIncrementNumberById(int id, IncomeSurplusSumDbto sumDbto);

    List<IncomeSurplusSumDbto> selectByFilter(Set<Integer> userIds, Integer surplusMoneyFrom, Integer surplusMoneyTo, String sorter, boolean desc);

    List<IncomeSurplusSumDbto> selectByUserIds(Set<Integer> furtherUserIds);
}
