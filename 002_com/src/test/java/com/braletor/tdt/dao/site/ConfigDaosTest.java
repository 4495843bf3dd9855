/*
 * Checks the configuration DAOs against a real database inside a rolled-back test transaction.
 * Profit ratios are written per strategy and goods, renamed per strategy and level, and read back
 * by strategy, by goods, and by an other-strategy filter. Mock-profit date weights are read by
 * date type, and mock-profit users by max id, by sorter order and by an id set.
 */
package com.braletor.tdt.dao.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braletor.framework.util.date.TimeSectionType;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.trace.model.dbto.ConfigMockProfitDateWeightDbto;
import com.braletor.trace.model.dbto.ConfigMockProfitUserDbto;
import com.braletor.trace.model.dbto.ProfitRatioDbto;
import com.braletor.trace.model.type.ProfitStrategyType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * The configuration DAOs' own statements: profit ratios by strategy and goods, mock profit weights and users.
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional
public class ConfigDaosTest {

	@Autowired
	private ConfigGoodsProfitRatioDao ratioDao;
	@Autowired
	private ConfigMockProfitDateWeightDao weightDao;
	@Autowired
	private ConfigMockProfitUserDao mockUserDao;

	/**
	 * Builds an unsaved ratio with only level and name set; goods and strategy come from the DAO
	 * call that stores it.
	 */
	private static ProfitRatioDbto ratio(int level, String name) {
		ProfitRatioDbto ratio = new ProfitRatioDbto();
		ratio.setLevel(level);
		ratio.setName(name);
		return ratio;
	}

	/**
	 * Renders each ratio as goodsId:level:name and sorts the strings, so the assertions do not
	 * depend on the DAO's row order.
	 */
	private static List<String> names(List<ProfitRatioDbto> ratios) {
		return ratios.stream().map(r -> r.getGoodsId() + ":" + r.getLevel() + ":" + r.getName()).sorted().collect(Collectors.toList());
	}

	@Test
	public void profitRatiosReplacedAndRenamedByStrategyGoods() {
		ratioDao.updateByStrategyGoods("team", 14601, Arrays.asList(ratio(1, "old")));
		// A second write for team and goods 14601 replaces the earlier "old" row instead of adding
		// to it, since the select below sees only a and b.
		ratioDao.updateByStrategyGoods("team", 14601, Arrays.asList(ratio(1, "a"), ratio(2, "b")));
		ratioDao.updateByStrategyGoods("team", 14602, Arrays.asList(ratio(1, "c")));
		ratioDao.updateByStrategyGoods("retail", 14601, Arrays.asList(ratio(1, "d")));
		assertEquals(Arrays.asList("14601:1:a", "14601:2:b"), names(ratioDao.selectByStrategyGoods("team", 14601)));
		// Renames level 1 for every goods under team: 14601 and 14602 both become "first", level 2
		// keeps "b", and the retail row keeps "d".
		ratioDao.updateLevelNameBetch("team", 1, "first");
		// The goodsId > 14600 filter keeps only the rows this test wrote and drops any other team
		// rows already in the table.
		assertEquals(Arrays.asList("14601:1:first", "14601:2:b", "14602:1:first"),
				names(ratioDao.selectByStrategy(ProfitStrategyType.team).stream().filter(r -> r.getGoodsId() > 14600).collect(Collectors.toList())));
		// Matches rows whose strategy is not team but whose goods is 14601, which leaves only the
		// retail row.
		assertEquals(Arrays.asList("14601:1:d"), names(ratioDao.selectByStrategyNotEqualAndGoodsIdEqual("team", 14601)));
	}

	@Test
	public void mockProfitWeightsAndUsers() {
		ConfigMockProfitDateWeightDbto weight = new ConfigMockProfitDateWeightDbto();
		weight.setDateType(TimeSectionType.week);
		weightDao.insert(weight);
		// The stored week weight shows up under week and not under year.
		assertTrue(weightDao.selectByDateType(TimeSectionType.week).stream().anyMatch(w -> w.getId().equals(weight.getId())));
		assertTrue(weightDao.selectByDateType(TimeSectionType.year).stream().noneMatch(w -> w.getId().equals(weight.getId())));
		// Each pair is {userId, useSorter}.
		for (int[] row : new int[][]{{14701, 2}, {14702, 1}}) {
			ConfigMockProfitUserDbto user = new ConfigMockProfitUserDbto();
			user.setUserId(row[0]);
			user.setUseSorter(row[1]);
			mockUserDao.insert(user);
		}
		// The result is an Optional holding 14702, the larger of the two ids stored here.
		assertEquals(Optional.of(14702), mockUserDao.selectMaxUserId());
		// Sorter 1 comes before sorter 2, so 14702 is listed before 14701.
		assertEquals(Arrays.asList(14702, 14701), mockUserDao.selectByUseSorter().stream().map(ConfigMockProfitUserDbto::getUserId).collect(Collectors.toList()));
		// 14703 was never stored, so only one row matches; an empty id set gives an empty list
		// rather than an error.
		assertEquals(1, mockUserDao.selectByUserIds(new HashSet<>(Arrays.asList(14701, 14703))).size());
		assertTrue(mockUserDao.selectByUserIds(new HashSet<>()).isEmpty());
	}
}
