/*
 * Checks StockUserBackTokeoutTaskDao.selectByFilter over three tasks for users 1671 to 1673, with
 * money 100, 300 and 200; insert fills in each task's id. The filter takes a user set, an optional
 * lower and upper money bound and an optional sorter, and the test asserts the exact order of the
 * returned ids.
 */
package com.braletor.tdt.dao.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.util.page.QuerySorter;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.model.dbto.site.StockUserBackTokeoutTaskDbto;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * StockUserBackTokeoutTaskDao's filter and sorter.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class StockUserBackTokeoutTaskDaoTest {

	@Autowired
	private StockUserBackTokeoutTaskDao tokeoutTaskDao;

	@Test
	public void tokeoutTasksFilterByUsersAndMoneyAndSortByMoney() {
		Integer[] ids = new Integer[3];
		int[] money = {100, 300, 200};
		for (int i = 0; i < 3; i++) {
			StockUserBackTokeoutTaskDbto task = new StockUserBackTokeoutTaskDbto();
			task.setApplyUserId(1671 + i);
			task.setMoney(money[i]);
			tokeoutTaskDao.insert(task);
			ids[i] = task.getId();
		}
		Set<Integer> users = new HashSet<>(Arrays.asList(1671, 1672, 1673));
		Function<List<StockUserBackTokeoutTaskDbto>, List<Integer>> idsOf = tasks -> tasks.stream().map(StockUserBackTokeoutTaskDbto::getId).collect(Collectors.toList());
		// Money of at least 150 keeps 300 and 200, and sorting with true puts 300 first, so true
		// means descending.
		assertEquals(Arrays.asList(ids[1], ids[2]), idsOf.apply(tokeoutTaskDao.selectByFilter(users, 150, null, new QuerySorter("money", true))));
		// Sorting with false gives 100, 200, 300, which is ascending order.
		assertEquals(Arrays.asList(ids[0], ids[2], ids[1]), idsOf.apply(tokeoutTaskDao.selectByFilter(users, null, null, new QuerySorter("money", false))));
		// Users 1671 and 1673 with money from 50 to 150 leave only the 100 task; a null sorter is
		// accepted.
		assertEquals(Arrays.asList(ids[0]), idsOf.apply(tokeoutTaskDao.selectByFilter(new HashSet<>(Arrays.asList(1671, 1673)), 50, 150, null)));
		// Sorting by applyUserId is refused with BadReqException, so the sorter accepts only some
		// fields.
		try {
			tokeoutTaskDao.selectByFilter(users, null, null, new QuerySorter("applyUserId", false));
			fail();
		} catch (BadReqException expected) {
		}
	}
}
