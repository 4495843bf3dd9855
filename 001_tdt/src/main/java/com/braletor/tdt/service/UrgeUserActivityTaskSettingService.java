/*
 * Defines the settings operations for activities, their tasks and each task's stage progress
 * points, as abstract storage calls plus default methods built on them. Default add methods first
 * load the parent through getActivity or getTask and assert it is not deleted. They then stamp the
 * parent id onto each child and insert the children one at a time. Soft deletion sends a fresh
 * object carrying only the delete flag to the matching set method. queryTasksMapperByActivitys
 * turns one batch task query into a per-activity map.
 */
package com.braletor.tdt.service;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskProgressStageDbto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.transaction.annotation.Transactional;

public interface UrgeUserActivityTaskSettingService {
	List<UrgeUserActivityDbto> getAllActivitys(Optional<Boolean> deleteOptional);
	List<UrgeUserActivityDbto> queryActivitysByIds(Set<Integer> activityIds);
	/**
	 * Keys are gathered into a set first, so duplicate keys collapse into one id before the single
	 * lookup.
	 */
	default <P> List<UrgeUserActivityDbto> queryActivitysByIds(Collection<P> activitys,Function<P,Integer> keyGetter){
		return queryActivitysByIds(activitys.stream().map(keyGetter).collect(Collectors.toSet()));
	}


	@Transactional
	default UrgeUserActivityDbto createActivity(UrgeUserActivityDbto activity) {
		return addActivity(activity);
	}
	UrgeUserActivityDbto setActivity(Integer activityId,UrgeUserActivityDbto activity);
	UrgeUserActivityDbto getActivity(Integer activityId);
	UrgeUserActivityDbto addActivity(UrgeUserActivityDbto activity);
	/**
	 * The assert fails when the activity is already deleted, so a second delete reports an error
	 * instead of writing the flag again.
	 */
	default UrgeUserActivityDbto markActivityDelete(Integer activityId) {
		UrgeUserActivityDbto oldActivity = getActivity(activityId);
		AssertUtil.assertNoBadReq(oldActivity.ifNotDelete(), Status.BadReq.delNoData, "任务计划id:[%s]已被删除了", activityId);
		
		// Only the delete flag is set on this new object, so setActivity receives a partial update
		// for this id.
		UrgeUserActivityDbto activity = new UrgeUserActivityDbto();
		activity.setDelete(true);
		return setActivity(activityId, activity);
	}
	void sureActivityStatisticsPoint(int activityId,Date fromDate,Date toDate);
	
	/**
	 * Runs one queryTasksByActivitys call, then filters the whole task list once per id. Every
	 * requested id therefore gets a key, with an empty list when it has no tasks. For keys 3, 3
	 * and 5 the set is {3, 5}, and the map holds two entries, each listing the tasks whose
	 * matchActivityId accepts that id.
	 */
	default <P> Map<Integer,List<UrgeUserTaskDbto>> queryTasksMapperByActivitys(Collection<P> activitys,Function<P,Integer> keyGetter){
		Set<Integer> activityIds = activitys.stream().map(keyGetter).collect(Collectors.toSet());
		List<UrgeUserTaskDbto> tasks = queryTasksByActivitys(activityIds);
		
	    Map<Integer,List<UrgeUserTaskDbto>> mapper = new HashMap<>();
		activityIds.stream().forEach(activityId->{
			mapper.put(activityId, tasks.stream().filter(task->task.matchActivityId(activityId)).collect(Collectors.toList()));
		});
		return mapper;
	}
	List<UrgeUserTaskDbto> queryTasksByActivitys(Set<Integer> activityIds);
	List<UrgeUserTaskDbto> queryTasksByActivity(Integer activityId);

	default List<UrgeUserTaskDbto> addTasksToActivity(Integer activityId,UrgeUserTaskDbto... tasks) {
		return addTasksToActivity(activityId, Stream.of(tasks).collect(Collectors.toList()));
	}
	/**
	 * The deleted check runs before any insert, so nothing is added to a deleted activity. Each
	 * passed task is changed in place to carry activityId, and the result lists the inserted
	 * records in input order.
	 */
	default List<UrgeUserTaskDbto> addTasksToActivity(Integer activityId,List<UrgeUserTaskDbto> tasks) {
		List<UrgeUserTaskDbto> dbTasks = new ArrayList<>();
		
	    UrgeUserActivityDbto activity = getActivity(activityId);
		AssertUtil.assertNoBadReq(activity.ifNotDelete(), Status.BadReq.dataDeleted, "任务计划id:[%s]已被删除了", activityId);
		
		for (UrgeUserTaskDbto task : tasks) {
			task.setActivityId(activityId);
			UrgeUserTaskDbto dbTask = addTask(task);
			dbTasks.add(dbTask);
		}
		return dbTasks;
	}
	UrgeUserTaskDbto addTask(UrgeUserTaskDbto task);
	UrgeUserTaskDbto getTask(Integer taskId);
	UrgeUserTaskDbto setTask(Integer taskId,UrgeUserTaskDbto task);
	/**
	 * Builds a task object that carries only the delete flag, so setTask updates just that field
	 * for taskId.
	 */
	default UrgeUserTaskDbto markTaskDelete(Integer taskId) {
		UrgeUserTaskDbto task = new UrgeUserTaskDbto();
		task.setDelete(true);
		return setTask(taskId, task);
	}
	/**
	 * Follows the same flow as addTasksToActivity, one level down. The task must not be deleted,
	 * and then each progress point gets taskId and is inserted in list order.
	 */
	@Transactional
	default List<UrgeUserTaskProgressStageDbto> addStageProgressesToTask(int taskId,List<UrgeUserTaskProgressStageDbto> progresses) {
		List<UrgeUserTaskProgressStageDbto> dbProgesses = new ArrayList<>();

	    UrgeUserTaskDbto task = getTask(taskId);
		AssertUtil.assertNoBadReq(task.ifNotDelete(), Status.BadReq.dataDeleted, "任务id:[%s]已被删除了", taskId);
		
		for (UrgeUserTaskProgressStageDbto progress : progresses) {
			progress.setTaskId(taskId);
			UrgeUserTaskProgressStageDbto dbProgress = addTaskStageProgress(progress);
			dbProgesses.add(dbProgress);
		}
		return dbProgesses;
	}
	UrgeUserTaskProgressStageDbto addTaskStageProgress(UrgeUserTaskProgressStageDbto progress);
	UrgeUserTaskProgressStageDbto getTaskStageProgress(Integer progressId);
	UrgeUserTaskProgressStageDbto setTaskStageProgress(int progressId,UrgeUserTaskProgressStageDbto progress);
	default UrgeUserTaskProgressStageDbto markTaskStageProgressDelete(int progressId) {
		UrgeUserTaskProgressStageDbto oldProgress = getTaskStageProgress(progressId);
		AssertUtil.assertNoBadReq(oldProgress.ifNotDelete(), Status.BadReq.delNoData, "任务进度点id:[%s]已被删除了", progressId);
		
		UrgeUserTaskProgressStageDbto progress = new UrgeUserTaskProgressStageDbto();
		progress.setDelete(true);
		return setTaskStageProgress(progressId, progress);
	}
	
	void scanActivitysThanSureStatisticsPoint();
}
