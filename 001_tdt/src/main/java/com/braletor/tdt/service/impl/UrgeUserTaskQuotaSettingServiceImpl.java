package com.braletor.tdt.service.impl;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.tdt.dao.site.UrgeUserActivityDao;
import com.braletor.tdt.dao.site.UrgeUserActivityStatisticsPointDao;
import com.braletor.tdt.dao.site.UrgeUserJoininQuotaMapperDao;
import com.braletor.tdt.dao.site.UrgeUserJoininTaskMapperDao;
import com.braletor.tdt.dao.site.UrgeUserQuotaDao;
import com.braletor.tdt.dao.site.UrgeUserQuotaProgressStageDao;
import com.braletor.tdt.dao.site.UrgeUserTaskDao;
import com.braletor.tdt.dao.site.UrgeUserTaskProgressStageDao;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityStatisticsPointDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserQuotaDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserQuotaProgressStageDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskProgressStageDbto;
import com.braletor.tdt.model.type.urge.ActivityTaskStatisticsStatusType;
import com.braletor.tdt.model.type.urge.ActivityTaskTimeSchemeType;
import com.braletor.tdt.service.UrgeUserTaskQuotaSettingService;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring service that creates, reads and updates activities, tasks, quotas and their progress
 * stages, and keeps each activity's statistics points in line with its time scheme.
 */
@Component
public class UrgeUserTaskQuotaSettingServiceImpl
        implements UrgeUserTaskQuotaSettingService {

    @Autowired
    private UrgeUserTaskDao urgeUserTaskDao;
    @Autowired
    private UrgeUserQuotaDao urgeUserQuotaDao;
    @Autowired
    private UrgeUserQuotaProgressStageDao urgeUserQuotaStageProgressDao;
    @Autowired
    private UrgeUserJoininTaskMapperDao urgeUserJoininTaskMapperDao;
    @Autowired
    private UrgeUserJoininQuotaMapperDao urgeUserJoininQuotaMapperDao;
    @Autowired
    private UrgeUserActivityStatisticsPointDao urgeUserActivityStatisticsPointDao;
    @Autowired
    private UrgeUserActivityDao urgeUserActivityDao;
    @Autowired
    private UrgeUserTaskProgressStageDao urgeUserTaskProgressStageDao;
    
    @Override
    public List<UrgeUserActivityDbto> getAllActivitys(Optional<Boolean> deleteOptional) {
        return urgeUserActivityDao.selectByDeleteOptional(deleteOptional);
    }

    @Override
    public UrgeUserActivityDbto getActivity(int activityId, Optional<Boolean> deleteOption) {
        return urgeUserActivityDao.selectByDeleteOptionalAndId(activityId, deleteOption)
                .orElseThrow(() -> new BadReqException("不存在delete状态为：[%s]的活动id:[%s]", deleteOption, activityId));
    }

    /**
     * The delete flag is set before valiInsert, so validation sees a non-deleted row whatever the
     * caller passed.
     */
    @Override
    public UrgeUserActivityDbto addActivity(UrgeUserActivityDbto activity) {

        // 初始化非删除状态
        activity.setDelete(false);
        activity.valiInsert();

        return urgeUserActivityDao.insertSuccessThenResult(activity);
    }

    @Override
    public List<UrgeUserTaskDbto> queryTasksByActivitys(Set<Integer> ids, Optional<Boolean> deleteOptional) {
        return urgeUserTaskDao.selectTaskListByActivitys(ids, deleteOptional);
    }
    
    @Override
    public List<UrgeUserTaskDbto> queryTasksByActivity(Integer activityId, Optional<Boolean> deleteOption) {
        return urgeUserTaskDao.selectByActivity(activityId, deleteOption);
    }

    @Override
    public UrgeUserTaskDbto addTask(UrgeUserTaskDbto task) {
        // 初始化非删除状态
        task.setDelete(false);
        // 验证插入
        task.valiInsert();
        return urgeUserTaskDao.insertSuccessThenResult(task);
    }

    @Override
    public List<UrgeUserTaskDbto> queryTasksByIds(Set<Integer> taskIds) {
        return urgeUserTaskDao.selectByIds(taskIds);
    }

    @Override
    public UrgeUserTaskDbto setTask(Integer taskId, UrgeUserTaskDbto task) {
        // 验证新修改的值
        task.valiUpdate();
        // 断言当条数据存在，否则不修改
        return urgeUserTaskDao.updateSuccessThenResultById(taskId, task, "修改不存在的促活计划id:[%s]");
    }

    @Override
    public UrgeUserTaskDbto getTask(Integer taskId) {
        // 断言当条数据存在
        return urgeUserTaskDao.selectHaveDataById(taskId, "不存在促活计划id:[%s]");
    }

    @Override
    public List<UrgeUserTaskDbto> getAllTasks(Optional<Boolean> deleteOptional) {
        return urgeUserTaskDao.selectByDeleteOptional(deleteOptional);
    }

    /**
     * Ranges longer than one day are cut into one-day slices, and each slice is handled on its
     * own. If toDate is not after fromDate by more than a day, there is no split.
     */
    @Override
    public void sureActivityStatisticsPoint(int activityId, Date fromDate, Date toDate) {
        // 每天的毫秒数 1000*60*60*24
        final long maxScope = 1000*60*60*24;
        
        // 如果 toDate 大于 fromDate 一天的时间，则分片处理
        if ((toDate.getTime()-fromDate.getTime())>maxScope) {
            // The first day is split off and the rest recurses. A 7-day range gives 7 slices and a
            // recursion depth of 7. Each slice loads the activity again.
            sureActivityStatisticsPoint(activityId, fromDate, new Date(fromDate.getTime()+maxScope));
            sureActivityStatisticsPoint(activityId, new Date(fromDate.getTime()+maxScope), toDate);
            return;
        }
        
        // 获取该活动数据
        UrgeUserActivityDbto activity = getActivity(activityId, Optional.of(false));
        // 获取时间范围策略
        ActivityTaskTimeSchemeType timeScheme = activity.getTimeScheme();
        // 获取时间范围策略的正确时间点
        List<Date> points = timeScheme.findScopePoints(fromDate, toDate);
        // Existing points are read once, before any insert. Both loops below use this snapshot, so
        // rows inserted here are never deleted in the same call.
        List<UrgeUserActivityStatisticsPointDbto> statisticsPoints = urgeUserActivityStatisticsPointDao.selectByActivityPointRange(activityId, fromDate, toDate);
        
        // 为该活动的没有的时间点建立统计数据
        points.stream()
                .filter(point -> !statisticsPoints.stream().anyMatch(statisticsPoint -> statisticsPoint.matchPointDate(point)))
                .forEach(point -> {
                    UrgeUserActivityStatisticsPointDbto activityPoint = new UrgeUserActivityStatisticsPointDbto();
                    activityPoint.setActivityId(activityId);
                    activityPoint.setTimeScheme(timeScheme);
                    activityPoint.setStatisticsStatus(ActivityTaskStatisticsStatusType.idle);
                    activityPoint.setStatisticsStatusDate(new Date());
                    activityPoint.setPointDate(point);
                    activityPoint.valiInsert();
                    urgeUserActivityStatisticsPointDao.insertSuccessThenResult(activityPoint);
                });
        
        // 删除该活动不需要的时间点
        statisticsPoints.stream()
                // 过滤需要统计的数据
                .filter(UrgeUserActivityStatisticsPointDbto::ifRequireStatistics)
                // 过滤不在正确时间点上的数据
                .filter(statisticsPoint -> !statisticsPoint.matchAnyPointDate(points))
                .forEach(statisticsPoint -> urgeUserActivityStatisticsPointDao.deleteById(statisticsPoint.getId()));
    }

    @Override
    public List<UrgeUserQuotaDbto> queryQuotasByTasks(Set<Integer> taskIds, Optional<Boolean> deleteOptional) {
        return urgeUserQuotaDao.selectListByTasks(taskIds, deleteOptional);
    }

    @Override
    public List<UrgeUserQuotaDbto> queryQuotasByTask(Integer taskId) {
        List<UrgeUserQuotaDbto> quotas = urgeUserQuotaDao.selectListByTask(taskId);
        // An empty list is returned only for a task that exists. getTask throws if the task is
        // missing. A non-empty list skips this check.
        if (quotas.isEmpty()) {
            // 断言该计划任务存在
            getTask(taskId);
        }
        return quotas;
    }

    @Override
    public UrgeUserQuotaDbto addQuota(UrgeUserQuotaDbto quota) {
        // 初始化为非删除状态
        quota.setDelete(false);
        // 验证插入
        quota.valiInsert();
        // 插入并返回该数据
        return urgeUserQuotaDao.insertSuccessThenResult(quota);
    }

    @Override
    public UrgeUserQuotaDbto getQuota(Integer quotaId) {
        // 断言当条数据存在
        return urgeUserQuotaDao.selectHaveDataById(quotaId, "不存在促活任务id:[%s]");
    }

    @Override
    public UrgeUserQuotaDbto setQuota(Integer quotaId, UrgeUserQuotaDbto quota) {
        // 验证新修改的值
        quota.valiUpdate();
        // 断言当条数据存在，否则不修改
        return urgeUserQuotaDao.updateSuccessThenResultById(quotaId, quota, "修改不存在的促活任务id:[%s]");
    }
    
    @Override
    public UrgeUserQuotaProgressStageDbto addQuotaStageProgress(UrgeUserQuotaProgressStageDbto progress) {
        // 验证数据正确性
        progress.valiInsert();
        // 插入
        return urgeUserQuotaStageProgressDao.insertSuccessThenResult(progress);
    }

    @Override
    public UrgeUserQuotaProgressStageDbto getQuotaStageProgress(Integer progressId) {
        // 断言数据在
        return urgeUserQuotaStageProgressDao.selectHaveDataById(progressId, "不存在促活任务里程碑id:[%s]");
    }

    @Override
    public UrgeUserQuotaProgressStageDbto setQuotaStageProgress(int progressId, UrgeUserQuotaProgressStageDbto progress) {
        // 修改并断言
        return urgeUserQuotaStageProgressDao.updateSuccessThenResultById(progressId, progress, "修改不存在的促活任务里程碑id:[%s]");
    }
    
    /**
     * This loads tasks in every delete state and keeps the undeleted ones in memory. It runs once
     * per task, so an activity with several tasks is handled several times. That is harmless
     * because inserts are skipped for existing points.
     */
    @Override
    public void scanTasksThanSureStatisticsPoint() {
        // One shared "now" gives every task the same window.
        Date now = new Date();
        // 获取未删除的任务
        getAllTasks(Optional.empty())
                .stream()
                .filter(UrgeUserTaskDbto::ifNotDelete)
                // 从当前开始往后确认1周（7天）的记录
                .forEach(task -> sureActivityStatisticsPoint(task.getActivityId(), now, new Date(now.getTime()+7*3600*24*1000)));
    }

    @Override
    public UrgeUserTaskProgressStageDbto addTaskStageProgress(UrgeUserTaskProgressStageDbto progress) {
        // 验证数据正确性
        progress.valiInsert();
        // 插入
        return urgeUserTaskProgressStageDao.insertSuccessThenResult(progress);
    }

    @Override
    public UrgeUserTaskProgressStageDbto setTaskStageProgress(int progressId, UrgeUserTaskProgressStageDbto progress) {
        // 验证
        progress.valiUpdate();
        // 修改并断言
        return urgeUserTaskProgressStageDao.updateSuccessThenResultById(progressId, progress, "修改不存在的促活任务里程碑id:[%s]");
    }

    @Override
    public UrgeUserTaskProgressStageDbto getTaskStageProgress(Integer progressId, Optional<Boolean> deleteOptional) {
        // 获取  并断言
        return urgeUserTaskProgressStageDao.selectByIdAndDeleteOptional(progressId, deleteOptional)
                .orElseThrow(() -> new BadReqException("不存在delete状态为：[%s]的活动id:[%s]", deleteOptional, progressId));
    }

    @Override
    public List<UrgeUserTaskProgressStageDbto> getAllTaskStageProgress(Optional<Boolean> deleteOptional) {
        return urgeUserTaskProgressStageDao.selectByDeleteOptional(deleteOptional);
    }

}
