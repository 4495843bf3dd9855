/*
 * Tests the SQL page service: SQL views stored in the paas database, pages that point at a view,
 * and the running of a view's select, whose rows the page shapes into titled columns taken from
 * the view's resolve json. One test pages and reads a three-row view through each query method,
 * one maps the site database placeholder through a connect row for the site held on the thread,
 * and one checks the refusals on add. The selects read constants, or count a table through that
 * placeholder.
 */
package com.braletor.tdt.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.page.Section;
import com.braletor.framework.util.sql.view.bean.TableValue;
import com.braletor.tdt.TdtConfiguration;
import com.braletor.tdt.dao.paas.SiteDatabaseConnectDao;
import com.braletor.tdt.model.dbto.paas.SiteDynamicSqlViewDbto;
import com.braletor.tdt.model.dbto.paas.SiteDynamicSqlViewPageDbto;
import com.braletor.tdt.service.SqlPageService;
import com.braletor.trace.model.dbto.SiteDatabaseConnectDbto;

import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * Sql views stored in the paas database, run on the site database (selects of constants: no site rows).
 */
@RunWith(SpringRunner.class)
@ContextConfiguration(classes = TdtConfiguration.class)
@Transactional(transactionManager = "paasTransactionManager")
public class SqlPageServiceImplTest {

	@Autowired
	private SqlPageService sqlPageService;
	@Autowired
	private SiteDatabaseConnectDao siteDatabaseConnectDao;
	@Autowired
	private SiteIdThreadHold siteIdThreadHold;

	/**
	 * The resolve json lists key s before n with titles S and N, so tables come out in that column
	 * order, not in the select's n, s order.
	 */
	private SiteDynamicSqlViewDbto view(String sqlStatement) {
		SiteDynamicSqlViewDbto view = new SiteDynamicSqlViewDbto();
		view.setSqlStatement(sqlStatement);
		view.setResolveJson("{\"columns\":[{\"key\":\"s\",\"title\":\"S\"},{\"key\":\"n\",\"title\":\"N\"}]}");
		return view;
	}

	@Test
	public void viewsRunPagedAndShapedByTheirPage() {
		// A UNION of three constant rows ordered by n: (1, a), (2, b), (3, c).
		int viewId = sqlPageService.addSiteDynamicSqlView(view("SELECT 1 AS n, 'a' AS s UNION SELECT 2, 'b' UNION SELECT 3, 'c' ORDER BY n")).getId();
		SiteDynamicSqlViewPageDbto page = new SiteDynamicSqlViewPageDbto();
		page.setSqlViewId(viewId);
		int pageId = sqlPageService.addSiteDynamicSqlViewPage(page).getId();

		// Section(1, 1) is expected to give one row, the second, as [b, 2] with s first as the
		// json orders it.
		TableValue table = sqlPageService.queryTableFromSqlViewPage(pageId, Optional.of(new Section(1, 1)));
		assertEquals(Arrays.asList("S", "N"), table.getTitles());
		assertEquals("[[b, 2]]", table.getRows().toString());
		// Optional.empty asks for no paging, so all three rows come back.
		assertEquals(3, sqlPageService.queryListMapperFromSqlView(viewId, Optional.empty()).size());
		assertEquals("a", sqlPageService.queryOneMapperFromSqlView(
				sqlPageService.addSiteDynamicSqlView(view("SELECT 'a' AS s")).getId()).get("s"));
		// A raw select with no stored view still runs and returns its one row as a map.
		assertEquals(1, sqlPageService.queryBySelectStatement("SELECT 1").size());
		assertEquals(viewId, (int) sqlPageService.querySiteDynamicSqlViewByIds(Collections.singleton(viewId)).get(0).getId());
		assertEquals(page.getSqlViewId(), sqlPageService.querySiteDynamicSqlViewPageById(pageId).get().getSqlViewId());
		assertEquals(true, sqlPageService.querySiteDynamicSqlViewList().stream().anyMatch(v -> v.getId() == viewId));
		assertEquals(true, sqlPageService.querySiteDynamicSqlViewPageList().stream().anyMatch(p -> p.getId() == pageId));
	}

	@Test
	public void siteDatabasePlaceHolderIsTheSitesDatabase() {
		SiteDatabaseConnectDbto connect = new SiteDatabaseConnectDbto();
		connect.setSiteId(9301);
		// The database name is read with the service's own connection, so the connect row for site
		// 9301 points at the database these queries already run on.
		connect.setDatabaseName((String) sqlPageService.queryBySelectStatement("SELECT DATABASE() AS d").get(0).get("d"));
		siteDatabaseConnectDao.insert(connect);
		// The site id goes on the thread after the connect row exists and before the view runs, so
		// the placeholder resolves for site 9301.
		siteIdThreadHold.set(9301);
		int viewId = sqlPageService.addSiteDynamicSqlView(view("SELECT COUNT(*) AS n FROM {site.tdt}.t_order")).getId();
		// Read through Number so the check holds whatever numeric type the driver returns for
		// COUNT.
		assertEquals(0L, ((Number) sqlPageService.queryOneMapperFromSqlView(viewId).get("n")).longValue());
	}

	@Test
	public void aViewNotSelectingOrAPageOfNoViewIsRefused() {
		SiteDynamicSqlViewPageDbto page = new SiteDynamicSqlViewPageDbto();
		// Id -1 names no view.
		page.setSqlViewId(-1);
		try {
			// A statement that is not a select is refused with illParam when the view is added.
			sqlPageService.addSiteDynamicSqlView(view("DELETE FROM t_invite_code"));
			fail();
		} catch (BadReqException expected) {
			assertEquals(Status.BadReq.illParam, expected.getStatus());
		}
		try {
			sqlPageService.addSiteDynamicSqlViewPage(page);
			fail();
		} catch (BadReqException expected) {
			assertEquals(Status.BadReq.noData, expected.getStatus());
		}
	}
}
