package com.braletor.tdt.service;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininActivityMapperDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininQuotaMapperDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininTaskMapperDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserQuotaDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskDbto;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.transaction.annotation.Transactional;

/**
 * Records which users take part in tasks, quotas and activities, and computes their statistics.
 * Default methods reach task data through the settings service returned by
 * showUrgeUserTaskQuotaSettingService.
 */
public interface UrgeUserTaskQuotaStatisticsService {
	
	/**
	 * 展示任务指标设置 
	 * @return
	 */
	UrgeUserTaskQuotaSettingService showUrgeUserTaskQuotaSettingService();

	/********************************* TaskJoininUserMapper 开始********************************************/
	
	/**
	 * 查询某个用户参加到了那些任务
	 * @param userId
	 * @return
	 */
	List<UrgeUserJoininTaskMapperDbto> queryJoininTasksByUser(int userId) ;

	/**
	 * 查询某个用户在某个活动下参加到了任务
	 * 
	 * @param userId
	 * @param activityId
	 * @return
	 */
	List<UrgeUserJoininTaskMapperDbto> queryJoininTasksByUserInActivity(int userId, int activityId);

	/**
	 * 给用户任务关系表添加一行数据
	 * @param mapper
	 * @return
	 */
	UrgeUserJoininTaskMapperDbto addJoininTaskMapper(UrgeUserJoininTaskMapperDbto mapper) ;

	/**
	 * 查询某个用户参加某个任务的某条记录
	 * @param mapperId
	 * @return
	 */
	UrgeUserJoininTaskMapperDbto getJoininTaskMapper(int mapperId) ;

	/**
	 * 申请参加这个个任务计划 , 
	 * @param userId
	 * @param task
	 * @return
	 */
	public UrgeUserJoininTaskMapperDbto userApplyTask(Integer userId,UrgeUserTaskDbto task);
	
	/***
	 * 申请参加这个个任务计划
	 * 
	 * @param userId
	 * @param taskId
	 * @return
	 */
	@Transactional
	default public UrgeUserJoininTaskMapperDbto userApplyTask(Integer userId,Integer taskId) {
		
		// Resolves the id through the settings service. A deleted task is rejected with
		// dataDeleted before the object overload runs, so that overload always receives a task
		// that is not deleted.
		UrgeUserTaskDbto task = showUrgeUserTaskQuotaSettingService().getTask(taskId) ;
		AssertUtil.assertNoBadReq(task.ifNotDelete(), Status.BadReq.dataDeleted, "任务计划id:[%s]不存在" , taskId) ;
		
		return userApplyTask(userId , task) ;
	};

	/**
	 * 按userId和对应的任务查询
	 * @param userId
	 * @param taskId
	 * @return
	 */
	Optional<UrgeUserJoininTaskMapperDbto> queryJoininByUserTask(int userId , int taskId) ;
	
	/**
	 * 查询任务下面的所有用户
	 * @param taskId
	 * @return
	 */
	List<UrgeUserJoininTaskMapperDbto> queryUserJoininsByTask(int taskId) ;

	/**
	 * 设置用户汇总任务参与情况
	 * 
	 * @param mapperId
	 * @param mapper
	 * @return
	 */
	UrgeUserJoininTaskMapperDbto setJoininTaskMapper(int mapperId, UrgeUserJoininTaskMapperDbto mapper) ;
	

	/********************************* TaskJoininUserMapper 结束********************************************/
	
	/********************************* QuotaJoininUserMapper 开始********************************************/

	/**
	 * 按userId和对应的指标查询
	 * @param userId
	 * @param quotaId
	 * @return
	 */
	Optional<UrgeUserJoininQuotaMapperDbto> queryJoininByUserQuota(int userId , int quotaId) ;
	
	/**
	 * 更新一个汇总指标对用户的对象
	 * @param mapperId
	 * @param mapper
	 * @return
	 */
	UrgeUserJoininQuotaMapperDbto setJoininQuotaMapper(int mapperId, UrgeUserJoininQuotaMapperDbto mapper);

	/**
	 * 添加一个汇总指标对用户的对象
	 * @param mapper
	 * @return
	 */
	UrgeUserJoininQuotaMapperDbto addJoininQuotaMapper(UrgeUserJoininQuotaMapperDbto mapper) ;

	/**
	 * 给指标添加参与人
	 * @param userId
	 * @param quota
	 * @param date
	 * @return
	 */
	default UrgeUserJoininQuotaMapperDbto userJoininQuota(Integer userId , UrgeUserQuotaDbto quota , Date date){
		// Always inserts a new mapper built by the static factory from userId, quota and date. No
		// existing row for the same user and quota is looked up here; queryJoininByUserQuota does
		// that lookup.
		return addJoininQuotaMapper(UrgeUserJoininQuotaMapperDbto.createZoreEntity(userId , quota , date)) ;
	};

	
	/********************************* QuotaJoininUserMapper 结束********************************************/
	
	
	
	/********************************* Statistics 统计 开始********************************************/
	
	/**
	 * 统计用户任务完成情况
	 * @param queryTaskJoininMapper
	 * @param date
	 * @return
	 */
	UrgeUserJoininTaskMapperDbto statisticsUserJoininTask(UrgeUserJoininTaskMapperDbto queryTaskJoininMapper , Date date) ;
	
	/**
	 * 统计用户活动参与情况
	 * @param mapper
	 * @param date
	 * @return
	 */
	UrgeUserJoininActivityMapperDbto statisticsUserJoininActivity(UrgeUserJoininActivityMapperDbto mapper , Date date);
	
	/**
	 * 统计那些用户参加到了这个活动
	 * @param activity
	 * @param date
	 */
	void statisticsUserJoininsOfActivity(UrgeUserActivityDbto activity , Date date);
	
	/**
	 * 统计那些用户参加到了任务
	 * @param task
	 * @param date
	 */
	void statisticsUserJoininsOfTask(UrgeUserTaskDbto task , Date date);
	
	/**
	 * 扫描所有活动并进行统计
	 */
	void scanActivitysThanStatistics() ;
	
	/********************************* Statistics 统计 结束********************************************/
}
