/*
 * Inserts one user through UserKeyAttrDao and checks that this single insert also creates the
 * user's action, detail, surplus-sum, income-overview and team-relation rows. It then runs the
 * DAO's lookups by phone, member number, id set and master user against that user. Everything runs
 * in a Spring test transaction that is rolled back afterwards.
 */
package com.braletor.tdt.dao.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.trace.model.dbto.UserKeyAttrDbto;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * A user stored through UserKeyAttrDao, with the records its insert makes, and the user's queries.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class UserKeyAttrDaoTest {

	@Autowired
	private UserKeyAttrDao userKeyAttrDao;
	@Autowired
	private UserActionDao userActionDao;
	@Autowired
	private UserDetailDao userDetailDao;
	@Autowired
	private IncomeSurplusSumDao incomeSurplusSumDao;
	@Autowired
	private IncomeOverviewDao incomeOverviewDao;
	@Autowired
	private RelationTeamDirectMemberDao relationTeamDirectMemberDao;

	@Test
	public void insertMakesTheUserRecordsAndQueriesFindTheUser() {
		// Starting two seconds before now keeps the new row's create date after start, so
		// selectOverview below counts it.
		Date start = new Date(System.currentTimeMillis() - 2000);
		UserKeyAttrDbto user = new UserKeyAttrDbto();
		user.setPhone("15400000001");
		user.setMemberNo(9154000001L);
		// The insert returns the new id and also sets it on the passed object, and both are
		// checked.
		int userId = userKeyAttrDao.insert(user);
		assertEquals(user.getId(), Integer.valueOf(userId));
		assertNotNull(userActionDao.selectByUserId(userId));
		assertNotNull(userDetailDao.selectByUserId(userId));
		assertEquals(Long.valueOf(0), incomeSurplusSumDao.selectByUserId(userId).getSurplusMoney());
		assertNotNull(incomeOverviewDao.selectByUserId(userId));
		assertNotNull(relationTeamDirectMemberDao.selectRecordByMember(userId).get());
		assertEquals(user.getId(), userKeyAttrDao.selectByPhone("15400000001").getId());
		assertEquals(user.getId(), userKeyAttrDao.selectByMemberNo(9154000001L).getId());
		// This expects no stored user to have a higher member number than this one.
		assertEquals(Long.valueOf(9154000001L), userKeyAttrDao.selectMaxMemberNo());
		// A null end leaves the window open, so exactly this one new user is counted.
		assertEquals(Integer.valueOf(1), userKeyAttrDao.selectOverview(start, null).getCount());
		assertNotNull(userKeyAttrDao.selectMinCreateDate());
		// The master -15401 and the common id -15402 are set so that the slave query below finds
		// this user by its master.
		userKeyAttrDao.updateResetMasterById(userId, -15401);
		userKeyAttrDao.updateResetCommonById(userId, -15402);
		assertEquals(Integer.valueOf(-15402), userKeyAttrDao.selectSlavesByMasterUserId(-15401).get(0).getCommonUserId());
		assertEquals(1, userKeyAttrDao.selectByIds(Collections.singleton(userId)).size());
		// An empty id set gives an empty list, not an error.
		assertEquals(0, userKeyAttrDao.selectByIds(Collections.emptySet()).size());
		// A null phone is refused with BadReqException.
		assertThrows(BadReqException.class, () -> userKeyAttrDao.selectByPhone(null));
	}
}
