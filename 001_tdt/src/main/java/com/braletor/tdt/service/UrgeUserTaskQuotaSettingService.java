/*
 * Declares the settings service for urge-user activities, the tasks planned under them, the quotas
 * under each task, and the stage progress points attached to quotas and tasks. Abstract methods do
 * the storage reads and writes. The default methods build on them: they gather ids from arbitrary
 * beans through a key getter, group query results by parent id, check that a parent is usable
 * before inserting children, and turn logical deletion into a setX call whose new object carries
 * only the delete flag. Most queries take an Optional<Boolean> delete filter, and the NotDelete
 * helpers pass Optional.of(false).
 */
package com.braletor.tdt.service;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserQuotaDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserQuotaProgressStageDbto;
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

public interface UrgeUserTaskQuotaSettingService {

	/********************************************UrgeUserActivity 开始*************************************************************/

	/**
	 * 查询所有没有被删除的活动
	 * @return
	 */
	default List<UrgeUserActivityDbto> getAllActivitysNotDelete(){
		// Passes false as the delete filter, so only activities not marked deleted are requested.
		return getAllActivitys(Optional.of(false));
	}
	
	/**
	 * 查询所有活动
	 * @param deleteOptional 
	 * @return
	 */
	List<UrgeUserActivityDbto> getAllActivitys(Optional<Boolean> deleteOptional) ;

	/**
	 * 按id获得活动
	 * @param activityId
	 * @param deleteOptional 
	 * @return
	 */
	UrgeUserActivityDbto getActivity(int activityId ,  Optional<Boolean> deleteOptional) ;

	/**
	 * 添加活动
	 * @param activity
	 * @return
	 */
	UrgeUserActivityDbto addActivity(UrgeUserActivityDbto activity) ;
	
	/**
	 * 查询活动下面的任务计划
	 * 
	 * @param activitys
	 * @param keyGetter
	 * @param deleteOptional
	 * @return
	 */
	default <P> Map<Integer  , List<UrgeUserTaskDbto>> queryTaskMapperByActivitys(Collection<P> activitys , Function<P , Integer> keyGetter  , Optional<Boolean> deleteOptional){
		// Collecting into a Set drops duplicate ids, so two beans for the same activity cause one
		// lookup key and one map entry. An empty collection gives an empty set, and so an empty
		// map whatever the query returns.
		Set<Integer> activityIds = activitys.stream()
				.map(keyGetter)
				.collect(Collectors.toSet())
				;
		// One query loads the tasks for all ids at once, and they are split in memory afterwards
		// instead of being queried per activity.
		List<UrgeUserTaskDbto> tasks = queryTasksByActivitys(activityIds , deleteOptional) ;
		
		Map<Integer  , List<UrgeUserTaskDbto>> mapper = new HashMap<Integer  , List<UrgeUserTaskDbto>>() ;
		// Every requested id gets an entry, so an activity with no tasks maps to an empty list
		// instead of being absent. Example: ids {1,2} with tasks only under activity 1 give
		// {1=[those tasks], 2=[]}. The filter rescans the whole task list for each id, so the cost
		// grows with ids times tasks.
		activityIds.stream()
				.forEach(activityId->{
					List<UrgeUserTaskDbto> mappedTasks = tasks.stream()
											.filter(task->{
												// matchActivityId alone decides membership; a
												// returned task that matches none of the requested
												// ids appears in no list.
												return task.matchActivityId(activityId) ;
											})
											.collect(Collectors.toList())
											;
					mapper.put(activityId, mappedTasks) ;
				}) ;
		return mapper ;
	}

	/**
	 * 查询这些活动下面的所有任务计划
	 * 
	 * @param activityIds
	 * @param deleteOptional
	 * @return
	 */
	List<UrgeUserTaskDbto> queryTasksByActivitys(Set<Integer> activityIds , Optional<Boolean> deleteOptional) ;

	/**
	 * 查询这些活动下面的所有任务计划
	 * 
	 * @param activitys
	 * @param keyGetter
	 * @param deleteOptional 
	 * @return
	 */
	default <A> List<UrgeUserTaskDbto> queryTasksByActivitys(Collection<A> activitys , Function<A , Integer> keyGetter , Optional<Boolean> deleteOptional){
		// Same id gathering as the grouping method, but the flat list is returned without
		// splitting by activity.
		Set<Integer> activityIds = activitys.stream()
				.map(keyGetter)
				.collect(Collectors.toSet())
				;
		return queryTasksByActivitys(activityIds , deleteOptional) ;
	}

	@Transactional
	default UrgeUserActivityDbto createActivity(UrgeUserActivityDbto activity){
		
		// Validation runs before addActivity, so an activity that fails valiInsert is never passed
		// on for insertion.
		activity.valiInsert() ;
		
		return addActivity(activity) ;
	}

	/********************************************UrgeUserActivity 结束*************************************************************/

	
	
	
	/******************************************** UrgeUserTask 开始 *************************************************************/
	
	/**
	 * 查询所有没有被删除的任务计划
	 * @return
	 */
	default List<UrgeUserTaskDbto> getAllTasksNotDelete(){
		return getAllTasks(Optional.of(false));
	}
	
	/**
	 * 查询所有任务计划
	 * @param deleteOptional 
	 * @return
	 */
	List<UrgeUserTaskDbto> getAllTasks(Optional<Boolean> deleteOptional) ;

	/**
	 * 查询一些任务计划
	 * @param taskIds
	 * @return
	 */
	List<UrgeUserTaskDbto> queryTasksByIds(Set<Integer> taskIds) ;

	/**
	 * 查询任务计划 , 使用快捷方式
	 * @param tasks
	 * @param keyGetter
	 * @return
	 */
	default <P> List<UrgeUserTaskDbto> queryTasksByIds(Collection<P> tasks , Function<P , Integer> keyGetter){
		// Duplicates collapse in the set before queryTasksByIds, so several beans pointing at one
		// task produce one id.
		return queryTasksByIds(tasks.stream().map(keyGetter).collect(Collectors.toSet()));
	}

	
	@Transactional
	default UrgeUserTaskDbto createTask(UrgeUserTaskDbto task){
		
		// Field validation comes first, then the parent-activity lookup, and addTask is reached
		// only if both return normally.
		task.valiInsert() ;
		
		// 活动需存在且未被删除
		getActivity(task.getActivityId() , Optional.ofNullable(false)) ;
		
		return addTask(task) ;
	}

	
	/**
	 * 改变任务计划
	 * @param taskId
	 * @param task
	 * @return
	 */
	UrgeUserTaskDbto setTask(Integer taskId, UrgeUserTaskDbto task);

	/**
	 * 获得任务计划
	 * @param taskId
	 * @return
	 */
	UrgeUserTaskDbto getTask(Integer taskId) ;

	/**
	 * 添加任务计划
	 * 
	 * @param task
	 * @return
	 */
	UrgeUserTaskDbto addTask(UrgeUserTaskDbto task) ;

	/**
	 * 逻辑删除任务计划
	 * 
	 * @param taskId
	 * @return
	 */
	default UrgeUserTaskDbto markTaskDelete(Integer taskId) {
		// Loads the current task, then asserts it is not already deleted; a second delete of the
		// same id fails with delNoData and the id in the message.
		UrgeUserTaskDbto oldTask = getTask(taskId) ;
		
		AssertUtil.assertNoBadReq(oldTask.ifNotDelete(), Status.BadReq.delNoData, "任务计划id:[%s]已被删除了" , taskId) ;
		
		// A fresh task carrying only delete=true is passed to setTask, instead of the loaded
		// oldTask with its other fields.
		UrgeUserTaskDbto task = new UrgeUserTaskDbto() ;
		task.setDelete(true);
		return setTask(taskId, task);
	}
	
	/**
	 * 确定时间段内的统计点
	 * @param activityId
	 * @param startDate
	 * @param endDate
	 */
	void sureActivityStatisticsPoint(int activityId , Date startDate , Date endDate) ;

	/********************************************UrgeUserTask 结束*************************************************************/
	
	
	
	
	
	
	
	
	
	
	
	/********************************************UrgeUserQuota 开始*************************************************************/

	/**
	 * 查询某些任务计划下所有的指标计划 , 按任务计划id分组
	 * 
	 * @param tasks
	 * @param keyGetter
	 * @param deleteOptional 
	 * @return
	 */
	default <P> Map<Integer  , List<UrgeUserQuotaDbto>> queryQuotasMapperByTasks(Collection<P> tasks , Function<P , Integer> keyGetter, Optional<Boolean> deleteOptional){
		Set<Integer> taskIds = tasks.stream()
				.map(keyGetter)
				.collect(Collectors.toSet())
				;
		List<UrgeUserQuotaDbto> quotas = queryQuotasByTasks(taskIds , deleteOptional) ;
		
		Map<Integer  , List<UrgeUserQuotaDbto>> mapper = new HashMap<Integer  , List<UrgeUserQuotaDbto>>() ;
		// Same grouping as queryTaskMapperByActivitys: each task id gets a list, empty when it has
		// no quotas, built by matchTaskId over one combined query.
		taskIds.stream()
				.forEach(taskId->{
					List<UrgeUserQuotaDbto> mappedQuotas = quotas.stream()
											.filter(quota->{
												return quota.matchTaskId(taskId) ;
											})
											.collect(Collectors.toList())
											;
					mapper.put(taskId, mappedQuotas) ;
				}) ;
		return mapper ;
	}
	
	/**
	 * 查询某些任务下所有的指标计划
	 * @param taskIds
	 * @param deleteOptional 
	 * @return
	 */
	List<UrgeUserQuotaDbto> queryQuotasByTasks(Set<Integer> taskIds , Optional<Boolean> deleteOptional)  ;
	
	/**
	 * 查询某些任务下所有的指标计划
	 * 
	 * @param tasks
	 * @param keyGetter
	 * @param deleteOptional 
	 * @return
	 */
	default <T> List<UrgeUserQuotaDbto> queryQuotasByTasks(Collection<T> tasks , Function<T , Integer> keyGetter , Optional<Boolean> deleteOptional) {
		// Only gathers ids through the key getter and delegates, with duplicates removed by the
		// set.
		Set<Integer> taskIds = tasks.stream()
				.map(keyGetter)
				.collect(Collectors.toSet())
				;
		return queryQuotasByTasks(taskIds , deleteOptional);
	}

	/**
	 * 查询某个任务下所有有效的指标计划
	 * 
	 * @param taskId
	 * @return
	 */
	List<UrgeUserQuotaDbto> queryQuotasByTask(Integer taskId) ;

	/**
	 * 给一个任务添加指标
	 * @param taskId
	 * @param quotas
	 * @return
	 */
	default List<UrgeUserQuotaDbto> addQuotasToTask(Integer taskId, UrgeUserQuotaDbto... quotas) {
		// Copies the varargs into a list and delegates. Zero quotas give an empty result, but the
		// task and activity checks still run.
		return addQuotasToTask(taskId , Stream.of(quotas).collect(Collectors.toList()));
	}

	/**
	 * 给一个任务添加指标
	 * @param taskId
	 * @param quotas
	 * @return
	 */
	default List<UrgeUserQuotaDbto> addQuotasToTask(Integer taskId, List<UrgeUserQuotaDbto> quotas) {
		List<UrgeUserQuotaDbto> dbQuotas = new ArrayList<UrgeUserQuotaDbto>();

		UrgeUserTaskDbto task = getTask(taskId);
		// The task must not be deleted, or the request fails with dataDeleted before anything is
		// inserted.
		AssertUtil.assertNoBadReq(task.ifNotDelete(), Status.BadReq.dataDeleted, "任务id:[%s]已被删除了" , taskId) ;
		
		// 活动需存在且未被删除
		getActivity(task.getActivityId() , Optional.ofNullable(false)) ;
		
		for (UrgeUserQuotaDbto quota : quotas) {
			// Overwrites any taskId the caller set, so every quota attaches to this task; the
			// caller's objects are mutated in place.
			quota.setTaskId(taskId);

			// Quotas are inserted one at a time, and the returned rows are collected in input
			// order.
			UrgeUserQuotaDbto dbQuota = addQuota(quota);
			dbQuotas.add(dbQuota);
		}
		return dbQuotas;
	}

	/**
	 * 添加指标
	 * 
	 * @param quota
	 * @return
	 */
	UrgeUserQuotaDbto addQuota(UrgeUserQuotaDbto quota);

	/**
	 * 查询某个指标
	 * @param quotaId
	 * @return
	 */
	UrgeUserQuotaDbto getQuota(Integer quotaId);

	/**
	 * 修改某个指标
	 * @param quotaId
	 * @param quota
	 * @return
	 */
	UrgeUserQuotaDbto setQuota(Integer quotaId, UrgeUserQuotaDbto quota);
	
	/**
	 * 标记删除某个指标
	 * @param quotaId
	 * @return
	 */
	default UrgeUserQuotaDbto markQuotaDelete(Integer quotaId) {
		// No read or deleted-state assertion precedes this update; setQuota receives a blank quota
		// whose only set field is the delete flag.
		UrgeUserQuotaDbto quota = new UrgeUserQuotaDbto() ;
		quota.setDelete(true);
		return setQuota(quotaId, quota) ;
	}
	
	/**
	 * 查询某个活动下面的任务计划
	 * @param activityId
	 * @param deleteOptional
	 * @return
	 */
	List<UrgeUserTaskDbto> queryTasksByActivity(Integer activityId , Optional<Boolean> deleteOptional) ;
	
	/**
	 * 给指标添加各个阶段的进度点
	 * 
	 * @param quotaId
	 * @param progresses
	 * @return
	 */
	@Transactional
	default List<UrgeUserQuotaProgressStageDbto> addStageProgressesToQuota(int quotaId, List<UrgeUserQuotaProgressStageDbto> progresses) {
		List<UrgeUserQuotaProgressStageDbto> dbProgesses = new ArrayList<UrgeUserQuotaProgressStageDbto>() ;
		
		UrgeUserQuotaDbto quota = getQuota(quotaId) ;
		// The quota must not be deleted, or the request fails with dataDeleted before any progress
		// point is added.
		AssertUtil.assertNoBadReq(quota.ifNotDelete(), Status.BadReq.dataDeleted, "指标id:[%s]已被删除了" , quotaId) ;
		
		for(UrgeUserQuotaProgressStageDbto progress : progresses) {
			// Forces each progress point onto this quota whatever quotaId it carried, mutating the
			// passed objects.
			progress.setQuotaId(quotaId);
			UrgeUserQuotaProgressStageDbto dbProgress = addQuotaStageProgress(progress);
			
			dbProgesses.add(dbProgress);
		}
		return dbProgesses ;
	}
	
	/**
	 * 给指标添加各个阶段的进度点
	 * @param quotaStageProgressDbto
	 * @return
	 */
	UrgeUserQuotaProgressStageDbto addQuotaStageProgress(UrgeUserQuotaProgressStageDbto quotaStageProgressDbto);
	
	/**
	 * 查询出指标阶段进行点
	 * @param quotaStageProgressId
	 * @return
	 */
	UrgeUserQuotaProgressStageDbto getQuotaStageProgress(Integer quotaStageProgressId);
	
	/**
	 * 修改某个指标阶段进行点
	 * @param quotaStageProgressId
	 * @param quotaStageProgressDbto
	 * @return
	 */
	UrgeUserQuotaProgressStageDbto setQuotaStageProgress(int quotaStageProgressId, UrgeUserQuotaProgressStageDbto quotaStageProgressDbto);
	
	/**
	 * 逻辑删除某个指标阶段进行点
	 * @param quotaStageProgressId
	 * @return
	 */
	default UrgeUserQuotaProgressStageDbto markQuotaStageProgressDelete(int quotaStageProgressId) {
		UrgeUserQuotaProgressStageDbto oldProgress = getQuotaStageProgress(quotaStageProgressId) ;
		AssertUtil.assertNoBadReq(oldProgress.ifNotDelete(), Status.BadReq.delNoData, "指标进度点id:[%s]已被删除了" , quotaStageProgressId) ;
		
		UrgeUserQuotaProgressStageDbto progress = new UrgeUserQuotaProgressStageDbto() ;
		progress.setDelete(true);
		return setQuotaStageProgress(quotaStageProgressId, progress);
	}
	

	/********************************************UrgeUserQuota 结束*************************************************************/

	
	
	
	
	
	
	
	
	/********************************************任务计划阶段统计点设置 开始*************************************************************/

	/**
	 * 扫描所有的任务计划设置统计点
	 */
	void scanTasksThanSureStatisticsPoint() ;
	
	/**
	 * Passes false as the delete filter, so only task progress points not marked deleted are
	 * requested.
	 */
	default List<UrgeUserTaskProgressStageDbto> getAllTaskProgressesNotDelete(){
		return getAllTaskStageProgress(Optional.of(false));
	}

	/********************************************任务计划阶段统计点设置 结束*************************************************************/
	
	/********************************************任务计划阶段统计点设置 开始*************************************************************/

	/**
	 * 查询出任务进度点列表
	 * @param deleteOptional
	 * @return
	 */
	List<UrgeUserTaskProgressStageDbto> getAllTaskStageProgress(Optional<Boolean> deleteOptional);
	
	/**
	 * 任务计划添加阶段完成点 , 只添加
	 * 
	 * @param taskId
	 * @param progresses
	 * @return
	 */
	@Transactional
	default List<UrgeUserTaskProgressStageDbto> addStageProgressesToTask(int taskId, List<UrgeUserTaskProgressStageDbto> progresses){
		List<UrgeUserTaskProgressStageDbto> dbProgesses = new ArrayList<UrgeUserTaskProgressStageDbto>() ;
		
		UrgeUserTaskDbto task = getTask(taskId) ;
		// The parent task must not be deleted; this check happens once, before the loop.
		AssertUtil.assertNoBadReq(task.ifNotDelete(), Status.BadReq.dataDeleted, "任务id:[%s]已被删除了" , taskId) ;
		
		for(UrgeUserTaskProgressStageDbto progress : progresses) {
			// Each progress point is bound to taskId before insertion, and results are kept in
			// input order.
			progress.setTaskId(taskId);
			
			UrgeUserTaskProgressStageDbto dbProgress = addTaskStageProgress(progress);
			
			dbProgesses.add(dbProgress);
		}
		return dbProgesses ;
	}
	
	/**
	 * 添加一个进度点
	 * @param progress
	 * @return
	 */
	public UrgeUserTaskProgressStageDbto addTaskStageProgress(UrgeUserTaskProgressStageDbto progress);
	
	/**
	 * 修改一个进度点
	 * @param progressId
	 * @param progress
	 * @return
	 */
	public UrgeUserTaskProgressStageDbto setTaskStageProgress(int progressId, UrgeUserTaskProgressStageDbto progress);
	
	/**
	 * 逻辑删除一个进度点
	 * @param progressId
	 * @return
	 */
	default UrgeUserTaskProgressStageDbto markTaskStageProgressDelete(int progressId) {
		// Loads the progress point with the delete filter set to false.
		UrgeUserTaskProgressStageDbto oldProgress = getTaskStageProgress(progressId , Optional.of(false)) ;
		oldProgress.ifNotDelete() ;
		
		// setTaskStageProgress receives a new object whose only set field is the delete flag.
		UrgeUserTaskProgressStageDbto progress = new UrgeUserTaskProgressStageDbto() ;
		progress.setDelete(true);
		return setTaskStageProgress(progressId, progress);
	}

	/**
	 * 查询出任务阶段进行点
	 * @param taskStageProgressId
	 * @param deleteOptional
	 * @return
	 */
	UrgeUserTaskProgressStageDbto getTaskStageProgress(Integer taskStageProgressId , Optional<Boolean> deleteOptional) ;
	

	/********************************************任务计划阶段统计点设置 结束*************************************************************/

}
