/*
 * Tests the user activity services together: the settings service builds activities, their tasks
 * and task stages, the statistics service lets users join and counts their progress, and the quota
 * service does its own activity, task and quota setup. Statistics points are rows per activity
 * period, made by sureActivityStatisticsPoint for a range or by scans, and read back by range
 * through the point DAO. Invite events inserted through their DAO are what an inviteUserCount task
 * counts. Deletes are marks, so deleted rows stay visible to some queries and are refused by
 * others.
 */
package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.standard.CustomException;
import com.braletor.framework.core.status.Status;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.site.TraceInviteEventDao;
import com.braletor.tdt.dao.site.UrgeUserActivityStatisticsPointDao;
import com.braletor.tdt.model.dbto.site.UrgeUserActivityDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserJoininActivityMapperDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserQuotaDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserQuotaProgressStageDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskDbto;
import com.braletor.tdt.model.dbto.site.UrgeUserTaskProgressStageDbto;
import com.braletor.tdt.model.type.urge.ActivityTaskJoininWayType;
import com.braletor.tdt.model.type.urge.ActivityTaskStatisticsStatusType;
import com.braletor.tdt.model.type.urge.ActivityTaskTimeSchemeType;
import com.braletor.tdt.service.UrgeUserActivityTaskSettingService;
import com.braletor.tdt.service.UrgeUserActivityTaskStatisticsService;
import com.braletor.tdt.service.UrgeUserTaskQuotaSettingService;
import com.braletor.trace.model.dbto.TraceInviteEventDbto;
import com.braletor.trace.model.type.UserActionConcernType;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * User activities: their tasks and stages, quotas, statistics points, taking part and its statistics.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class UrgeUserActivityTaskServiceImplTest {

	@Autowired
	private UrgeUserActivityTaskSettingService settings;

	@Autowired
	private UrgeUserActivityTaskStatisticsService statistics;

	@Autowired
	private UrgeUserTaskQuotaSettingService quotas;

	@Autowired
	private UrgeUserActivityStatisticsPointDao pointDao;

	@Autowired
	private TraceInviteEventDao inviteEventDao;

	private static final Date FROM = new Date(1893456000000L); // 2030-01-01 UTC

	private static UrgeUserActivityDbto activity(ActivityTaskTimeSchemeType timeScheme) {
		UrgeUserActivityDbto activity = new UrgeUserActivityDbto();
		activity.setTimeScheme(timeScheme);
		return activity;
	}

	/**
	 * Goal, weight and concern may each be null; the statistics test relies on goals of 0 and on
	 * the weights.
	 */
	private static UrgeUserTaskDbto task(Integer goalQuota, Double activityWeight, UserActionConcernType concern) {
		UrgeUserTaskDbto task = new UrgeUserTaskDbto();
		task.setGoalQuota(goalQuota);
		task.setActivityWeight(activityWeight);
		task.setConcern(concern);
		return task;
	}

	/**
	 * Fails when the call returns normally; a CustomException must carry the given BadReq status.
	 */
	private static void refused(Runnable call, Status.BadReq status) {
		try {
			call.run();
			fail();
		} catch (CustomException expected) {
			assertEquals(status, expected.getStatus());
		}
	}

	/**
	 * Counts the point rows the DAO finds for the activity from from to days later.
	 */
	private int points(int activityId, Date from, int days) {
		return pointDao.selectByActivityPointRange(activityId, from, DateUtils.addDays(from, days)).size();
	}

	@Test
	public void activityTasksStagesAndPointsAreSetUp() {
		int id = settings.createActivity(activity(ActivityTaskTimeSchemeType.hour)).getId();
		// setActivity returns the changed row, here switched from hour to day.
		assertEquals(ActivityTaskTimeSchemeType.day, settings.setActivity(id, activity(ActivityTaskTimeSchemeType.day)).getTimeScheme());
		List<UrgeUserTaskDbto> tasks = settings.addTasksToActivity(id, task(1, 1.0, null), task(2, 1.0, null));
		// The second task is marked deleted, after which adding stages to it is refused with
		// dataDeleted.
		assertTrue(settings.markTaskDelete(tasks.get(1).getId()).getDelete());
		refused(() -> settings.addStageProgressesToTask(tasks.get(1).getId(), List.of(new UrgeUserTaskProgressStageDbto())), Status.BadReq.dataDeleted);
		// Querying by activity still returns the deleted task, as does the mapper keyed by
		// activity id.
		assertEquals(2, settings.queryTasksByActivity(id).size());
		assertEquals(2, settings.queryTasksMapperByActivitys(settings.queryActivitysByIds(Set.of(id)), UrgeUserActivityDbto::getId).get(id).size());
		int taskId = tasks.get(0).getId();
		UrgeUserTaskProgressStageDbto stage = settings.addStageProgressesToTask(taskId, List.of(new UrgeUserTaskProgressStageDbto())).get(0);
		assertEquals(taskId, (int) settings.getTaskStageProgress(stage.getId()).getTaskId());
		assertTrue(settings.markTaskStageProgressDelete(stage.getId()).getDelete());

		// A day scheme over three days gives 3 points; the second range lies inside the first and
		// adds none, so the call can repeat without duplicating.
		settings.sureActivityStatisticsPoint(id, FROM, DateUtils.addDays(FROM, 3));
		settings.sureActivityStatisticsPoint(id, DateUtils.addHours(FROM, 1), DateUtils.addDays(FROM, 2));
		assertEquals(3, points(id, FROM, 3));
		// The test expects the scan to make seven daily points starting from now.
		settings.scanActivitysThanSureStatisticsPoint();
		assertEquals(7, points(id, new Date(), 7));

		// Once marked, deleting again is refused with delNoData and adding tasks with dataDeleted;
		// Optional.of(false) leaves the activity out while Optional.empty keeps it.
		assertTrue(settings.markActivityDelete(id).getDelete());
		refused(() -> settings.markActivityDelete(id), Status.BadReq.delNoData);
		refused(() -> settings.addTasksToActivity(id, task(1, 1.0, null)), Status.BadReq.dataDeleted);
		assertTrue(settings.getAllActivitys(Optional.of(false)).stream().noneMatch(one -> one.getId() == id));
		assertTrue(settings.getAllActivitys(Optional.empty()).stream().anyMatch(one -> one.getId() == id));
	}

	@Test
	public void absentActivityIsRefused() {
		// Integer.MAX_VALUE is taken as an id with no activity; the quota service refuses it with
		// illParam where the others use noData.
		refused(() -> settings.getActivity(Integer.MAX_VALUE), Status.BadReq.noData);
		refused(() -> statistics.userApplyActivity(913001, Integer.MAX_VALUE), Status.BadReq.noData);
		refused(() -> quotas.getActivity(Integer.MAX_VALUE, Optional.empty()), Status.BadReq.illParam);
	}

	@Test
	public void userTakesPartAndIsCounted() {
		// An activity whose only task has no concern, joined by another user; after the scan its
		// point is expected to stay idle while the other activity's point finishes.
		int broken = settings.createActivity(activity(ActivityTaskTimeSchemeType.day)).getId();
		settings.addTasksToActivity(broken, task(1, 1.0, null));
		statistics.userApplyActivity(913002, broken);
		int id = settings.createActivity(activity(ActivityTaskTimeSchemeType.day)).getId();
		// Weights 1, 3 and 4; the goal-5 task is the one that counts invitees, and the third is
		// marked deleted before the user joins.
		List<UrgeUserTaskDbto> tasks = settings.addTasksToActivity(id, task(0, 1.0, UserActionConcernType.inviteUserCount),
				task(5, 3.0, UserActionConcernType.inviteUserCount), task(0, 4.0, UserActionConcernType.inviteUserCount));
		settings.markTaskDelete(tasks.get(2).getId());
		int userId = 913001, goalTaskId = tasks.get(1).getId();
		UrgeUserJoininActivityMapperDbto joinin = statistics.userApplyActivity(userId, id);
		assertEquals(ActivityTaskJoininWayType.userApply, joinin.getApplyType());
		assertEquals(joinin.getId(), statistics.queryJoininActivitysByUser(userId).get(0).getId());
		assertTrue(statistics.queryJoininByUserTask(userId, goalTaskId).isPresent());
		// Two invite events for the user and one for the next user id, all dated a minute ahead;
		// only the user's two are counted.
		for (int inviter : new int[] {userId, userId, userId + 1}) {
			TraceInviteEventDbto event = new TraceInviteEventDbto();
			event.setInviterUserId(inviter);
			event.setEventDate(DateUtils.addMinutes(new Date(), 1));
			inviteEventDao.insert(event);
		}

		Date now = new Date();
		// Points for the past day are made for both activities before the scan.
		settings.sureActivityStatisticsPoint(id, DateUtils.addDays(now, -1), now);
		settings.sureActivityStatisticsPoint(broken, DateUtils.addDays(now, -1), now);
		statistics.scanActivitysThanStatistics();
		assertEquals(ActivityTaskStatisticsStatusType.idle, pointDao.selectByActivityPointRange(broken, DateUtils.addDays(now, -1), now).get(0).getStatisticsStatus());
		assertEquals(ActivityTaskStatisticsStatusType.finish, pointDao.selectByActivityPointRange(id, DateUtils.addDays(now, -1), now).get(0).getStatisticsStatus());
		// the user's 2 invitees of the goal's 5; the deleted task neither joins nor weighs
		assertEquals(0.25 + 0.75 * 2 / 5, statistics.queryJoininByUserActivity(userId, id).get().getProgress(), 1e-9);
		// Worked progress: the live weights 1 and 3 sum to 4, the goal-0 task is full for 1/4 =
		// 0.25 and the goal task adds 3/4 × 2/5 = 0.3, 0.55 in all, with a current quota of the 2
		// invitees.
		assertEquals(2, (int) statistics.queryJoininByUserTask(userId, goalTaskId).get().getCurrentQuota());
		// The deleted task gets no joinin row for the user.
		assertFalse(statistics.queryJoininByUserTask(userId, tasks.get(2).getId()).isPresent());

		// With the goal set to 0 and weight and concern left null, recounting at now is expected
		// to give full progress of 1.0.
		settings.setTask(goalTaskId, task(0, null, null));
		assertEquals(1.0, statistics.statisticsUserJoininActivity(joinin, now).getProgress(), 1e-9);
		assertEquals(1, statistics.queryUserJoininsByActivity(id).size());
	}

	@Test
	public void quotasOfTasksAreSetUp() {
		// The quota service creates its own activity, which getAllActivitysNotDelete then lists.
		int id = quotas.createActivity(activity(ActivityTaskTimeSchemeType.day)).getId();
		assertTrue(quotas.getAllActivitysNotDelete().stream().anyMatch(one -> one.getId() == id));
		UrgeUserTaskDbto task = task(5, 1.0, UserActionConcernType.inviteUserCount);
		// The task takes its activity from its own activityId field.
		task.setActivityId(id);
		int taskId = quotas.createTask(task).getId();
		assertEquals(taskId, (int) quotas.queryTasksByIds(Set.of(taskId)).get(0).getId());
		assertEquals(1, quotas.queryTasksByActivitys(Set.of(id), Optional.of(false)).size());
		// Two quotas; the second is marked deleted, so querying by task lists both while the
		// mapper with Optional.of(false) lists one.
		List<UrgeUserQuotaDbto> added = quotas.addQuotasToTask(taskId, new UrgeUserQuotaDbto(), new UrgeUserQuotaDbto());
		assertTrue(quotas.markQuotaDelete(added.get(1).getId()).getDelete());
		assertEquals(2, quotas.queryQuotasByTask(taskId).size());
		assertEquals(1, quotas.queryQuotasMapperByTasks(List.of(taskId), one -> one, Optional.of(false)).get(taskId).size());
		int quotaId = added.get(0).getId();
		UrgeUserQuotaProgressStageDbto stage = quotas.addStageProgressesToQuota(quotaId, List.of(new UrgeUserQuotaProgressStageDbto())).get(0);
		assertTrue(quotas.markQuotaStageProgressDelete(stage.getId()).getDelete());

		// Scanning tasks also makes seven daily points from now for the task's activity.
		quotas.scanTasksThanSureStatisticsPoint();
		assertEquals(7, points(id, new Date(), 7));
		// After the mark a second delete is refused; Optional.of(false) then finds no task, while
		// Optional.of(true) finds this one once.
		quotas.markTaskDelete(taskId);
		refused(() -> quotas.markTaskDelete(taskId), Status.BadReq.delNoData);
		assertTrue(quotas.queryTasksByActivity(id, Optional.of(false)).isEmpty());
		assertEquals(1, quotas.getAllTasks(Optional.of(true)).stream().filter(one -> one.matchId(taskId)).count());
		// A two-day range from FROM gives 2 points.
		quotas.sureActivityStatisticsPoint(id, FROM, DateUtils.addDays(FROM, 2));
		assertEquals(2, points(id, FROM, 2));
	}
}
