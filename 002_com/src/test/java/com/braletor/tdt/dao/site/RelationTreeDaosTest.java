/*
 * Checks RelationTreeDao and CorelessRelationTreeDao against a fixed relation tree that storeTree
 * writes before each test. Every test starts from the same rows because the class-level Spring
 * test transaction rolls back after each test, so updates and deletes in one test never reach
 * another. Lists of nodes are compared through nodeIds, which sorts their ids, since the queries'
 * row order is not asserted. The overview test bounds its queries by start, a moment shortly
 * before the rows are written.
 */
package com.braletor.tdt.dao.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.ServerException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.trace.model.dbto.RelationTreeDbto;
import com.braletor.trace.model.dbto.ReportOverviewTopItemDbto;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * A small tree of users (15001 over 15002 and 15003, 15002 over 15004) through RelationTreeDao and CorelessRelationTreeDao.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class RelationTreeDaosTest {

	@Autowired
	private RelationTreeDao relationTreeDao;
	@Autowired
	private CorelessRelationTreeDao corelessRelationTreeDao;

	/**
	 * Two seconds before the test instance is built, so every row written by storeTree falls
	 * inside a window that opens at start, while the window from start to start is empty.
	 */
	private final Date start = new Date(System.currentTimeMillis() - 2000);

	/**
	 * Runs inside each test's transaction, so these rows vanish on rollback. The last argument is
	 * the tree level, 0 for the root and one more per step down; the level check later relies on
	 * 15004 starting at 2. Node 15002 also gets a row of type team, kept apart from the reg rows.
	 */
	@Before
	public void storeTree() {
		relationTreeDao.insertRelation("reg", 15001, 0, 1, 0);
		relationTreeDao.insertRelation("reg", 15002, 15001, 1, 1);
		relationTreeDao.insertRelation("reg", 15003, 15001, 1, 1);
		relationTreeDao.insertRelation("reg", 15004, 15002, 1, 2);
		relationTreeDao.insertRelation("team", 15002, 15001, 1, 1);
	}

	/**
	 * Sorted ids make the assertions independent of the order in which a query returns rows.
	 */
	private static List<Integer> nodeIds(List<RelationTreeDbto> nodes) {
		return nodes.stream().map(RelationTreeDbto::getNodeId).sorted().collect(Collectors.toList());
	}

	@Test
	public void childrenParentsCountsAndLevels() {
		assertEquals(Arrays.asList(15002, 15003), nodeIds(relationTreeDao.selectRelationByPnodeId("reg", 15001)));
		// Children of either parent: 15002 and 15003 under 15001, plus 15004 under 15002.
		assertEquals(Arrays.asList(15002, 15003, 15004), nodeIds(relationTreeDao.selectRelationByPnodeIds("reg", new int[]{15001, 15002})));
		assertEquals(Arrays.asList(15001, 15004), nodeIds(relationTreeDao.selectRelationByNodeIds("reg", new int[]{15004, 15001})));
		assertEquals(Integer.valueOf(15002), relationTreeDao.selectRelationByNodeId("reg", 15004).getPnodeId());
		// Only the single team row is found; the reg rows with the same node ids are not mixed in.
		assertEquals(Collections.singletonList(15002), relationTreeDao.selectAllNodeId("team"));
		// Called twice to show that the update adds rather than sets: from zero, 2 + 2 gives
		// sonCount 4 and 3 + 3 gives sonsCount 6.
		relationTreeDao.updateCountAdd("reg", 15001, 2, 3);
		relationTreeDao.updateCountAdd("reg", 15001, 2, 3);
		relationTreeDao.updateScoreSumAdd("reg", 15001, 5, 7L);
		relationTreeDao.updateScoreAdd("reg", 15001, 9);
		relationTreeDao.updateSureCountMarkDate("reg", 15001);
		RelationTreeDbto root = relationTreeDao.selectRelationByNodeId("reg", 15001);
		assertEquals(Arrays.asList(4, 6, 5, 9), Arrays.asList(root.getSonCount(), root.getSonsCount(), root.getSonScoreSum(), root.getScore()));
		assertEquals(Long.valueOf(7), root.getSonsScoreSum());
		assertNotNull(root.getCountSureDate());
		// 15004 was stored at level 2, so adding 1 must give 3.
		relationTreeDao.updateTreeLevelAdd("reg", 15004, 1);
		assertEquals(Integer.valueOf(3), relationTreeDao.selectRelationByNodeId("reg", 15004).getTreeLevel());
		relationTreeDao.updatePnodeIdByNodeId("reg", 15004, 15003);
		assertEquals(Collections.singletonList(15004), nodeIds(relationTreeDao.selectRelationByPnodeId("reg", 15003)));
		// Updating a node that does not exist throws ServerException.
		assertThrows(ServerException.class, () -> relationTreeDao.updateCount("reg", 15999, 1, 1));
		// Deleting returns the row count, 1 here, and a second delete of the same node throws
		// BadReqException instead of returning 0.
		assertEquals(1, relationTreeDao.deleteNodeById("reg", 15004));
		assertThrows(BadReqException.class, () -> relationTreeDao.deleteNodeById("reg", 15004));
	}

	@Test
	public void overviewsCountTheNodesOfTheirType() {
		// With a limit of 1 only one item comes back: 15001 as a string key, with count 2 matching
		// its two direct children in the reg tree.
		List<ReportOverviewTopItemDbto> top = relationTreeDao.selectRegRootDistanceOverviewTop(1, start, null);
		assertEquals(Arrays.asList("15001", 2), Arrays.asList(top.get(0).getConvergeKey(), top.get(0).getCount()));
		assertEquals(1, top.size());
		// All four reg rows and the one team row fall after start; the empty window from start to
		// start gives a count of 0, not null.
		assertEquals(Integer.valueOf(4), relationTreeDao.selectRegRootDistanceTimeOverview(start, null).getCount());
		assertEquals(Integer.valueOf(1), relationTreeDao.selectTeamRootDistanceTimeOverview(start, null).getCount());
		assertEquals(Integer.valueOf(0), relationTreeDao.selectRegRootDistanceTimeOverview(start, start).getCount());
		assertNotNull(relationTreeDao.selectRegMiniCreateDate());
		// The type-generic overview gives the same team count of 1 as the team-specific one.
		assertEquals(Integer.valueOf(1), corelessRelationTreeDao.selectOverview("team", start, null).getCount());
		assertNotNull(corelessRelationTreeDao.selectMinCreateDate("reg"));
		// With a limit of 1 this top also holds a single item, keyed 15001.
		List<ReportOverviewTopItemDbto> userTop = corelessRelationTreeDao.selectUserRetailOverviewTopAndRelationTypeEqual("reg", 1, start, null);
		assertEquals(Arrays.asList("15001", 1), Arrays.asList(userTop.get(0).getConvergeKey(), userTop.size()));
	}

	@Test
	public void corelessTreeQueriesAndLevel() {
		assertEquals(Integer.valueOf(15001), corelessRelationTreeDao.selectByNodeId("reg", 15002).getPnodeId());
		// An unknown relation type yields null rather than an error.
		assertNull(corelessRelationTreeDao.selectByNodeId("retail", 15002));
		assertEquals(Arrays.asList(15001, 15003), nodeIds(corelessRelationTreeDao.selectByNodeIds("reg", Arrays.asList(15003, 15001))));
		// An empty id list gives an empty result, but a null list throws UnsupportedException.
		assertEquals(0, corelessRelationTreeDao.selectByNodeIds("reg", Collections.emptyList()).size());
		assertThrows(UnsupportedException.class, () -> corelessRelationTreeDao.selectByNodeIds("reg", null));
		assertEquals(Collections.singletonList(15002), nodeIds(corelessRelationTreeDao.selectAllNode("team")));
		// Compared without sorting, so selectAllNodeId itself returns the ids in ascending order.
		assertEquals(Arrays.asList(15001, 15002, 15003, 15004), corelessRelationTreeDao.selectAllNodeId("reg"));
		assertEquals(2, corelessRelationTreeDao.selectRecentNode(2, "reg").size());
		assertEquals(Arrays.asList(15001, 15002, 15003, 15004), nodeIds(corelessRelationTreeDao.selectList("reg")));
		// The level set here is read back through getLevel; a node id that does not exist throws
		// BadReqException.
		corelessRelationTreeDao.updateLevelByNodeId("reg", 15003, 7);
		assertEquals(Integer.valueOf(7), corelessRelationTreeDao.selectByNodeId("reg", 15003).getLevel());
		assertThrows(BadReqException.class, () -> corelessRelationTreeDao.updateLevelByNodeId("reg", 15999, 7));
	}
}
