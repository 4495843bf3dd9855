package com.brirara.study.dao;

import com.braletor.trace.model.dbto.IncomeSurplusSumDbto;

import java.util.List;
import java.util.Set;

/**
 * Per-user income surplus totals, read singly or in batches and changed by increments.
 */
public interface IncomeSurplusSumDao extends 
	DefaultBaseDao<Integer, IncomeSurplusSumDbto>{
	
	IncomeSurplusSumDbto selectByUserId(int userId);
	
	/**
	 * 增量更新某一个的(奖励字段)数据
	 * @param id
	 * @param increment
	 */
	void updateIncrementNumberById(int id, IncomeSurplusSumDbto increment);

	/**
	 * 筛选查询收益数据
	 * @param userIds
	 * @param type
	 * @param pattern
	 * @param keywordLike
	 * @param skipZero
	 * @return
	 */
	List<IncomeSurplusSumDbto> selectByFilter(Set<Integer> userIds, 
			Integer type, Integer pattern, 
				String keywordLike, boolean skipZero);

	List<IncomeSurplusSumDbto> selectByUserIds(Set<Integer> userIds);
	
}
