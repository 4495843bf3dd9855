/*
 * Tracks which users have joined which activities and tasks, and recomputes their progress. When a
 * user applies to an activity, a task join record is made for each non-deleted task first, then
 * the activity join record is inserted. A periodic scan goes over every non-deleted activity and
 * takes the newest statistics point of the last 24 hours. If that point needs statistics, it
 * recomputes every joiner of the activity and marks the point waiting, then finish, or idle on
 * failure. For each joiner, each task's concern is counted over a date range and stored as task
 * progress. Activity progress is then 1.0 or a weighted sum of the task ratios.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.tdt.dao.site.StatisticsDataRecordAssembleDao;
import com.braletor.tdt.dao.site.UrgeUserActivityStatisticsPointDao;
import com.braletor.tdt.dao.site.UrgeUserJoininActivityMapperDao;
import com.braletor.tdt.dao.site.UrgeUserJoininTaskMapperDao;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityStatisticsPointDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininActivityMapperDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininTaskMapperDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskDbto;
import com.braletor.tdt.model.type.urge.ActivityTaskJoininWayType;
import com.braletor.tdt.model.type.urge.ActivityTaskStatisticsStatusType;
import com.braletor.tdt.service.UrgeUserActivityTaskSettingService;
import com.braletor.tdt.service.UrgeUserActivityTaskStatisticsService;
import com.braletor.trace.model.type.UserActionConcernType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UrgeUserActivityTaskStatisticsServiceImpl implements UrgeUserActivityTaskStatisticsService {

	private Logger logger = LogManager.getLogger(UrgeUserActivityTaskSettingServiceImpl.class);

	@Autowired
	private UrgeUserActivityTaskSettingService urgeUserActivityTaskSettingService;
	
	@Autowired
	private UrgeUserJoininActivityMapperDao urgeUserJoininActivityMapperDao; 
	
	@Autowired
	private UrgeUserJoininTaskMapperDao urgeUserJoininTaskMapperDao; 
	
	@Autowired
	private UrgeUserActivityStatisticsPointDao urgeUserActivityStatisticsPointDao;
	
	@Autowired
	private StatisticsDataRecordAssembleDao statisticsDataRecordAssembleDao;
	
	@Override
	public UrgeUserActivityTaskSettingService showUrgeUserActivityTaskSettingService() {
		return urgeUserActivityTaskSettingService;
	}

	
	//用户活动参与
	
	@Override
	public List<UrgeUserJoininActivityMapperDbto> queryJoininActivitysByUser(int userId) {
		return urgeUserJoininActivityMapperDao.selectListByUser(userId);
	}
	
	@Override
	public UrgeUserJoininActivityMapperDbto userApplyActivity(Integer userId, UrgeUserActivityDbto activity) {
		// One timestamp is taken up front so every task join and the activity join made by this
		// call share the same date.
		Date now = new Date();
		List<UrgeUserTaskDbto> tasks = urgeUserActivityTaskSettingService.queryTasksByActivity(activity.getId());
		//添加所有一开始就参与的任务
		tasks.stream().filter(UrgeUserTaskDbto::ifNotDelete)
		.forEach(task->{
			// Each non-deleted task of the activity is joined with the shared timestamp before the
			// activity record is inserted.
			userJoininTask(userId, task,now);
		});
		UrgeUserJoininActivityMapperDbto mapper = UrgeUserJoininActivityMapperDbto.createZoreEntity(userId,activity,now);
		mapper.setApplyType(ActivityTaskJoininWayType.userApply);//用户申请加入
		// The insert goes through addJoininActivityMapper so that valiInsert runs before the DAO
		// writes the record.
		return this.addJoininActivityMapper(mapper);
	}

	@Override
	public UrgeUserJoininActivityMapperDbto addJoininActivityMapper(UrgeUserJoininActivityMapperDbto activityJoinin) {
		// Validation runs before the insert, and the DAO's returned result is handed back as the
		// stored record.
		activityJoinin.valiInsert();
		return urgeUserJoininActivityMapperDao.insertSuccessThenResult(activityJoinin);
	}
	
	@Override
	public Optional<UrgeUserJoininActivityMapperDbto> queryJoininByUserActivity(int userId, int activityId) {
		return urgeUserJoininActivityMapperDao.selectOneByUserActivity(userId,activityId);
	}

	@Override
	public UrgeUserJoininActivityMapperDbto setJoininActivityMapper(int mapperId,UrgeUserJoininActivityMapperDbto mapper) {
		return urgeUserJoininActivityMapperDao.updateSuccessThenResultById(mapperId, mapper, "修改用户参与计划id:[%s]不存在");
	}


	@Override
	public List<UrgeUserJoininActivityMapperDbto> queryUserJoininsByActivity(int activityId) {
		return urgeUserJoininActivityMapperDao.selectListByActivity(activityId);
	}
	

	//用户任务参与
	@Override
	public UrgeUserJoininTaskMapperDbto addJoininTaskMapper(UrgeUserJoininTaskMapperDbto mapper) {
		// Same validate-then-insert order as for activity joins.
		mapper.valiInsert();
		return urgeUserJoininTaskMapperDao.insertSuccessThenResult(mapper);
	}
	
	@Override
	public Optional<UrgeUserJoininTaskMapperDbto> queryJoininByUserTask(int userId, int taskId) {
		return urgeUserJoininTaskMapperDao.selectOneByUserTask(userId,taskId);
	}

	@Override
	public UrgeUserJoininTaskMapperDbto setJoininTaskMapper(int joininTaskId,UrgeUserJoininTaskMapperDbto joininTask) {
		return urgeUserJoininTaskMapperDao.updateSuccessThenResultById(joininTaskId, joininTask, "修改用户参与任务id:[%s]不存在");
	}
	
	//统计加入和完成的任务
	public Integer statisticsUserConcern(UserActionConcernType concern,Integer userId,Date fromDate,Date toDate){
		// Only inviteUserCount is counted, from the assembled statistics for this user within the
		// range; any other concern throws UnsupportedException. The Long count is narrowed with
		// intValue.
		switch(concern){
		case inviteUserCount:
			return statisticsDataRecordAssembleDao.selectRangeStatisticsByDimensionUserInviteUser(Optional.of(userId), fromDate, toDate).getCount().intValue();
		default:
			throw new UnsupportedException("关注点:[%s]还没有实现",concern);
		}
	}
	
	/**
	 * Loads the task, picks its statistics range, counts the user's progress on the task's
	 * concern, and saves it by the join record's id.
	 */
	public UrgeUserJoininTaskMapperDbto statisticsUserJoininTask(UrgeUserJoininTaskMapperDbto joininTask,Date now){
		Integer taskId = joininTask.getTaskId();
		UrgeUserTaskDbto task = urgeUserActivityTaskSettingService.getTask(taskId);
		UserActionConcernType concern = task.getConcern();
		// The task chooses the start date; the join date is passed as a supplier, so it is read
		// only if the task asks for it.
		Date statisticsFromDate  = task.suitedStatisticsFromDate(()->{return joininTask.getJoininDate();});
		Date statisticsToDate = task.getStatisticsToDate();
		//统计任务关注点
		int currentQuota = this.statisticsUserConcern(concern, joininTask.getUserId(), statisticsFromDate, statisticsToDate);
		//保存参与记录
		UrgeUserJoininTaskMapperDbto update = UrgeUserJoininTaskMapperDbto.createProgressUpdate(currentQuota, now, task.getGoalQuota());
		return this.setJoininTaskMapper(joininTask.getId(), update);
	}
	
	@Override
	public UrgeUserJoininActivityMapperDbto statisticsUserJoininActivity(UrgeUserJoininActivityMapperDbto joininActivity,Date now){
		Integer userId = joininActivity.getUserId();
		Integer activityId = joininActivity.getActivityId();
		// Deleted tasks are dropped here, so they are left out of both the per-task statistics and
		// totalWeight below.
		List<UrgeUserTaskDbto> tasks = urgeUserActivityTaskSettingService.queryTasksByActivity(activityId).stream()
				.filter(UrgeUserTaskDbto::ifNotDelete).collect(Collectors.toList());
		List<UrgeUserJoininTaskMapperDbto> newJoininTasks = new ArrayList<>();
		for(UrgeUserTaskDbto task :tasks){
			//查询任务记录
			Optional<UrgeUserJoininTaskMapperDbto> joininTaskOptional = this.queryJoininByUserTask(userId, task.getId());
			// A user with no record for a task gets a zero entity inserted before counting, so
			// tasks missing from the user's join records are still counted.
			UrgeUserJoininTaskMapperDbto joininTask = joininTaskOptional.orElseGet(()->{
				UrgeUserJoininTaskMapperDbto joininTaskAppend = UrgeUserJoininTaskMapperDbto.createZoreEntity(userId, task, now);
				return this.addJoininTaskMapper(joininTaskAppend);
			});
			//统计
			UrgeUserJoininTaskMapperDbto newJoininTask = this.statisticsUserJoininTask(joininTask, now);
			newJoininTasks.add(newJoininTask);
		}
		//判断活动是否完成，没有完成计算出百分比进度
		boolean complateGoal = newJoininTasks.stream().allMatch(UrgeUserJoininTaskMapperDbto::complateGoal);
		if(complateGoal){
			return this.setJoininActivityMapper(joininActivity.getId(),UrgeUserJoininActivityMapperDbto.createProgressUpdate(1.0, now));
		}else{
			// Sum of weights of the non-deleted tasks; for example weights 2 and 3 give
			// totalWeight 5, and each task is passed its own weight together with this total.
			Double totalWeight = tasks.stream().collect(Collectors.summingDouble(UrgeUserTaskDbto::getActivityWeight));
			// The per-task ratios are summed into one activity progress value.
			double complateRatio = newJoininTasks.stream().mapToDouble(newJoininTask-> {
				Integer taskId = newJoininTask.getTaskId();
				// newJoininTasks was built with one entry per task in tasks, so the lookup is
				// expected to match; if none does, a ServerException is thrown.
				double activityWeight = tasks.stream().filter(task-> task.matchId(taskId))
				.findFirst().orElseThrow(()->new ServerException("tasks中没有任务id:[%s]",taskId))
				.getActivityWeight();
				return newJoininTask.complateGoalRatio(activityWeight,totalWeight);
			}).sum();
			return this.setJoininActivityMapper(joininActivity.getId(),UrgeUserJoininActivityMapperDbto.createProgressUpdate(complateRatio, now));
		}
	}
	
	@Override
	public void statisticsUserJoininsOfActivity(UrgeUserActivityDbto activity, Date statisticsDate) {
		// Joiners are processed in turn; a RuntimeException from one stops the rest and propagates
		// to the caller.
		List<UrgeUserJoininActivityMapperDbto> joinins = this.queryUserJoininsByActivity(activity.getId());
		for(UrgeUserJoininActivityMapperDbto joinin :joinins){
			//统计
			this.statisticsUserJoininActivity(joinin, statisticsDate);
		}
	}
	
	@Override
	public void scanActivitysThanStatistics() {
		//得到所有活动	
		List<UrgeUserActivityDbto> activitys = urgeUserActivityTaskSettingService.getAllActivitys(Optional.empty());
		//排除删除的活动
		activitys.stream().filter(UrgeUserActivityDbto::ifNotDelete)
		.forEach(activity->{
			// The window is recomputed for each activity and covers the 24 hours up to now
			// (86400000 ms = 24 × 60 × 60 × 1000).
			Date toDate = new Date();//统计到当前时间
			Date fromDate = DateUtils.addMilliseconds(toDate, -86400000);//24小时前
			//查询指定时间段的统计时间点
			List<UrgeUserActivityStatisticsPointDbto> points = urgeUserActivityStatisticsPointDao.selectByActivityPointRange(activity.getId(), fromDate, toDate);
			//找出最新的那个时间点
			points.stream().sorted(Comparator.comparing(UrgeUserActivityStatisticsPointDbto::getPointDate).reversed())
			.findFirst()//取最新的一个时间点
			.filter(UrgeUserActivityStatisticsPointDbto::ifRequireStatistics)
			.ifPresent(point->{
				//开始执行统计
				urgeUserActivityStatisticsPointDao.updateStatisticsStatusById(point.getId(), ActivityTaskStatisticsStatusType.waiting);
				// The point is set to waiting just before the run starts.
				try {
					// The point's own date, not the current time, is used as the statistics date
					// for every update written in this run.
					this.statisticsUserJoininsOfActivity(activity, point.getPointDate());
				} catch (RuntimeException e) {
					//统计失败,统计点回到等待统计,不影响其它活动
					logger.error(String.format("活动id:[%s]的统计点id:[%s]统计失败", activity.getId(), point.getId()), e);
					// The failure is logged and the point is set back to idle. Returning skips the
					// finish update, and since the exception is not rethrown, the scan goes on to
					// the next activity.
					urgeUserActivityStatisticsPointDao.updateStatisticsStatusById(point.getId(), ActivityTaskStatisticsStatusType.idle);
					return;
				}
				// Finish is written only after every joiner of the activity was processed without
				// an exception.
				urgeUserActivityStatisticsPointDao.updateStatisticsStatusById(point.getId(), ActivityTaskStatisticsStatusType.finish);
			});
		});
		
	}

}
