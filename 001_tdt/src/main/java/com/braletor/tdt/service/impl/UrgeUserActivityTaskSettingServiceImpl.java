/*
 * Implements the settings service on top of DAOs for activities, tasks, task stage progress and
 * statistics points. Add methods for activities and tasks force the delete flag off and validate
 * before inserting, and get methods read by id with a not-found message.
 * sureActivityStatisticsPoint keeps an activity's statistics-point rows in line with the dates its
 * time scheme yields. scanActivitysThanSureStatisticsPoint runs it for each undeleted activity
 * over the week ahead.
 */
package com.braletor.tdt.service.impl;

import com.braletor.tdt.dao.site.UrgeUserActivityDao;
import com.braletor.tdt.dao.site.UrgeUserActivityStatisticsPointDao;
import com.braletor.tdt.dao.site.UrgeUserJoininActivityMapperDao;
import com.braletor.tdt.dao.site.UrgeUserJoininTaskMapperDao;
import com.braletor.tdt.dao.site.UrgeUserTaskDao;
import com.braletor.tdt.dao.site.UrgeUserTaskProgressStageDao;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityStatisticsPointDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskProgressStageDbto;
import com.braletor.tdt.model.type.urge.ActivityTaskStatisticsStatusType;
import com.braletor.tdt.model.type.urge.ActivityTaskTimeSchemeType;
import com.braletor.tdt.service.UrgeUserActivityTaskSettingService;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UrgeUserActivityTaskSettingServiceImpl implements UrgeUserActivityTaskSettingService {
	@Autowired private UrgeUserActivityDao urgeUserActivityDao;
	@Autowired private UrgeUserTaskDao urgeUserTaskDao;
	@Autowired private UrgeUserTaskProgressStageDao urgeUserTaskStageProgressDao;
	@Autowired private UrgeUserJoininActivityMapperDao urgeUserJoininActivityMapperDao;
	@Autowired private UrgeUserJoininTaskMapperDao urgeUserJoininTaskMapperDao;
	@Autowired private UrgeUserActivityStatisticsPointDao urgeUserActivityStatisticsPointDao;

	/**
	 * The delete flag is forced to false on the passed object before validation, so a new activity
	 * is inserted as not deleted whatever the caller set.
	 */
	@Override
	public UrgeUserActivityDbto addActivity(UrgeUserActivityDbto activity) {
		activity.setDelete(false);
		activity.valiInsert();
		return urgeUserActivityDao.insertSuccessThenResult(activity);
	}
	
	@Override
	public List<UrgeUserActivityDbto> queryActivitysByIds(Set<Integer> activityIds) {
		return urgeUserActivityDao.selectByIds(activityIds);
	}
	
	@Override
	public UrgeUserActivityDbto setActivity(Integer activityId, UrgeUserActivityDbto activity) {
		activity.valiUpdate();
		return urgeUserActivityDao.updateSuccessThenResultById(activityId, activity, "修改不存在的促活计划id:[%s]");
	}

	@Override
	public UrgeUserActivityDbto getActivity(Integer activityId) {
		return urgeUserActivityDao.selectHaveDataById(activityId, "不存在促活计划id:[%s]");
	}


	@Override
	public List<UrgeUserActivityDbto> getAllActivitys(Optional<Boolean> deleteOptional) {
		return urgeUserActivityDao.selectByDeleteOptional(deleteOptional);
	}


	/**
	 * A range of at most one day is handled in one pass. The pass loads the activity, computes its
	 * scheme points in the range and inserts an idle row for each point with no stored row. It
	 * then deletes stored rows that still require statistics but match no point.
	 */
	@Override
	public void sureActivityStatisticsPoint(int activityId, Date fromDate, Date toDate) {
		// ranges longer than one day are split into one-day chunks
		final long maxScope = DateUtils.MILLIS_PER_DAY;
		// The split peels one day off the front and recurses on the rest. A 60-hour range becomes
		// 0 to 24 plus 24 to 60, and the second part splits into 24 to 48 plus 48 to 60. A range
		// of exactly one day, or one with toDate before fromDate, is not split.
		if(toDate.getTime() - fromDate.getTime()>maxScope ) {
			sureActivityStatisticsPoint(activityId, fromDate, new Date(fromDate.getTime()+maxScope));
			sureActivityStatisticsPoint(activityId, new Date(fromDate.getTime()+maxScope), toDate);
			return;
		}
		
		// The activity is loaded again in every chunk, so the time scheme is read once per day of
		// the range.
		UrgeUserActivityDbto activity = getActivity(activityId);
		ActivityTaskTimeSchemeType timeScheme = activity.getTimeScheme();
		
		List<Date> points = timeScheme.findScopePoints(fromDate, toDate);
		
		// This list is loaded before any insert, so rows added below are not in it and are never
		// considered by the delete step.
		List<UrgeUserActivityStatisticsPointDbto> statisticsPoints = urgeUserActivityStatisticsPointDao.selectByActivityPointRange(activityId, fromDate, toDate);
		
		points.stream().filter(point->!statisticsPoints.stream().anyMatch(statisticsPoint->statisticsPoint.matchPointDate(point))).forEach(point->{
			UrgeUserActivityStatisticsPointDbto activityPoint = new UrgeUserActivityStatisticsPointDbto();
			activityPoint.setActivityId(activityId);
			activityPoint.setTimeScheme(timeScheme);
			activityPoint.setStatisticsStatus(ActivityTaskStatisticsStatusType.idle);
			activityPoint.setStatisticsStatusDate(new Date());
			activityPoint.setPointDate(point);
			activityPoint.valiInsert();
			urgeUserActivityStatisticsPointDao.insertSuccessThenResult(activityPoint);
		}); 
		
		// Only rows for which ifRequireStatistics holds are removed; other rows stay even when the
		// scheme no longer yields their date.
		statisticsPoints.stream().filter(UrgeUserActivityStatisticsPointDbto::ifRequireStatistics)
		.filter(statisticsPoint->!statisticsPoint.matchAnyPointDate(points))
		.forEach(statisticsPoint->urgeUserActivityStatisticsPointDao.deleteById(statisticsPoint.getId()));
	}


	@Override
	public List<UrgeUserTaskDbto> queryTasksByActivitys(Set<Integer> activityIds) {
		return urgeUserTaskDao.selectTaskListByActivitys(activityIds, Optional.empty());
	}
	@Override
	public List<UrgeUserTaskDbto> queryTasksByActivity(Integer activityId) {
		List<UrgeUserTaskDbto> tasks = urgeUserTaskDao.selectByActivity(activityId, Optional.empty());
		
		// The loaded activity is discarded; the call runs the by-id lookup, with its not-found
		// message, only when no tasks were found.
		if(tasks.isEmpty()) {
			getActivity(activityId);
		}
		return tasks;
	}
	/**
	 * As in addActivity, the passed task is switched to not deleted before validation and insert.
	 */
	@Override
	public UrgeUserTaskDbto addTask(UrgeUserTaskDbto task) {
		task.setDelete(false);
		task.valiInsert();
		return urgeUserTaskDao.insertSuccessThenResult(task);
	}
	@Override
	public UrgeUserTaskDbto getTask(Integer taskId) {
		return urgeUserTaskDao.selectHaveDataById(taskId, "不存在促活任务id:[%s]");
	}
	@Override
	public UrgeUserTaskDbto setTask(Integer taskId, UrgeUserTaskDbto task) {
		task.valiUpdate();
		return urgeUserTaskDao.updateSuccessThenResultById(taskId, task, "修改不存在的促活任务id:[%s]");
	}
	@Override
	public UrgeUserTaskProgressStageDbto addTaskStageProgress(UrgeUserTaskProgressStageDbto progress) {
		progress.valiInsert();
		return urgeUserTaskStageProgressDao.insertSuccessThenResult(progress);
	}
	@Override
	public UrgeUserTaskProgressStageDbto getTaskStageProgress(Integer progressId) {
		return urgeUserTaskStageProgressDao.selectHaveDataById(progressId, "不存在促活任务里程碑id:[%s]");
	}
	@Override
	public UrgeUserTaskProgressStageDbto setTaskStageProgress(int progressId,
			UrgeUserTaskProgressStageDbto progress) {
		return urgeUserTaskStageProgressDao.updateSuccessThenResultById(progressId, progress, "修改不存在的促活任务里程碑id:[%s]");
	}
	/**
	 * Each activity gets its own window starting at the current time, since new dates are built
	 * per call. Activities whose ifNotDelete is false are skipped.
	 */
	@Override
	public void scanActivitysThanSureStatisticsPoint() {
		// ensure statistics points for the coming seven days
		getAllActivitys(Optional.empty()).stream().filter(UrgeUserActivityDbto::ifNotDelete)
		.forEach(activity->sureActivityStatisticsPoint(activity.getId(), new Date(), new Date(System.currentTimeMillis()+604800000L)));
	}
	

}
