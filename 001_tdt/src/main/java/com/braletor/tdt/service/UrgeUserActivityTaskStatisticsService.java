/*
 * Declares the statistics side of user participation: records linking a user to an activity or to
 * a task, their lookups and updates, and the statistics passes over them.
 * showUrgeUserActivityTaskSettingService gives the default methods access to activity lookups.
 * userApplyActivity by id checks the activity before handing the loaded record to the abstract
 * overload.
 */
package com.braletor.tdt.service;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininActivityMapperDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininTaskMapperDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskDbto;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.transaction.annotation.Transactional;

public interface UrgeUserActivityTaskStatisticsService {
	UrgeUserActivityTaskSettingService showUrgeUserActivityTaskSettingService();
	
	List<UrgeUserJoininActivityMapperDbto> queryJoininActivitysByUser(int userId);
	UrgeUserJoininActivityMapperDbto addJoininActivityMapper(UrgeUserJoininActivityMapperDbto joininActivityMapper);
	
	UrgeUserJoininActivityMapperDbto userApplyActivity(Integer userId,UrgeUserActivityDbto activity);
	@Transactional
	default UrgeUserJoininActivityMapperDbto userApplyActivity(Integer userId,Integer activityId) {
		UrgeUserActivityDbto activity = showUrgeUserActivityTaskSettingService().getActivity(activityId);
		AssertUtil.assertNoBadReq(activity.ifNotDelete(), Status.BadReq.dataDeleted, "任务计划id:[%s]不存在", activityId);
		
	    return userApplyActivity(userId, activity);
	}
	Optional<UrgeUserJoininActivityMapperDbto> queryJoininByUserActivity(int userId,int activityId);
	List<UrgeUserJoininActivityMapperDbto> queryUserJoininsByActivity(int activityId);
	UrgeUserJoininActivityMapperDbto setJoininActivityMapper(int joininActivityMapperId,UrgeUserJoininActivityMapperDbto joininActivityMapper);
	
	Optional<UrgeUserJoininTaskMapperDbto> queryJoininByUserTask(int userId,int taskId);
	UrgeUserJoininTaskMapperDbto setJoininTaskMapper(int joininTaskMapperId,UrgeUserJoininTaskMapperDbto joininTaskMapper);
	UrgeUserJoininTaskMapperDbto addJoininTaskMapper(UrgeUserJoininTaskMapperDbto joininTaskMapper);
	/**
	 * Builds the join record with createZoreEntity from the user, task and date, then stores it
	 * through addJoininTaskMapper and returns that call's result.
	 */
	default UrgeUserJoininTaskMapperDbto userJoininTask(Integer userId,UrgeUserTaskDbto task,Date date) {
		return addJoininTaskMapper(UrgeUserJoininTaskMapperDbto.createZoreEntity(userId, task, date));
	}
	
	UrgeUserJoininActivityMapperDbto statisticsUserJoininActivity(UrgeUserJoininActivityMapperDbto joininActivityMapper,Date date);
	void statisticsUserJoininsOfActivity(UrgeUserActivityDbto activity,Date date);
	void scanActivitysThanStatistics();
}
