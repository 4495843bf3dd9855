/*
 * Declares storage and querying of dynamic SQL views and the pages built on them. It adds two
 * getters that turn an empty Optional lookup into a BadReqException with the no-data status. Query
 * methods take a view or page id, some with an optional Section, and return rows as maps, a
 * TableValue, one map or one bean.
 */
package com.braletor.tdt.service;

import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.page.Section;
import com.braletor.framework.util.sql.view.bean.TableValue;
import com.braletor.tdt.model.dbto.paas.SiteDynamicSqlViewDbto;
import com.braletor.tdt.model.dbto.paas.SiteDynamicSqlViewPageDbto;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * 动态仿视图(sql view)和它的页面
 */
public interface SqlPageService {

	SqlPageService showThisService();

	List<Map<String, Object>> queryBySelectStatement(String sqlStatement);

	SiteDynamicSqlViewDbto addSiteDynamicSqlView(SiteDynamicSqlViewDbto record);

	SiteDynamicSqlViewPageDbto addSiteDynamicSqlViewPage(SiteDynamicSqlViewPageDbto record);

	List<SiteDynamicSqlViewDbto> querySiteDynamicSqlViewList();

	Optional<SiteDynamicSqlViewDbto> querySiteDynamicSqlViewById(int sqlViewId);

	default SiteDynamicSqlViewDbto getSiteDynamicSqlViewById(int sqlViewId) {
		// Use querySiteDynamicSqlViewById where a missing view is acceptable; this getter fails
		// the request instead.
		return querySiteDynamicSqlViewById(sqlViewId)
				.orElseThrow(() -> new BadReqException(Status.BadReq.noData, "sql view id:[%s]不存在", sqlViewId));
	}

	List<SiteDynamicSqlViewPageDbto> querySiteDynamicSqlViewPageList();

	Optional<SiteDynamicSqlViewPageDbto> querySiteDynamicSqlViewPageById(int pageId);

	default SiteDynamicSqlViewPageDbto getSiteDynamicSqlViewPageById(int pageId) {
		// Same pattern as the view getter, with the page id in the error message.
		return querySiteDynamicSqlViewPageById(pageId)
				.orElseThrow(() -> new BadReqException(Status.BadReq.noData, "sql view 页面id:[%s]不存在", pageId));
	}

	TableValue queryTableFromSqlViewPage(int pageId, Optional<Section> sectionOptional);

	List<Map<String, Object>> queryListMapperFromSqlView(int viewId, Optional<Section> sectionOptional);

	Map<String, Object> queryOneMapperFromSqlView(int viewId);

	<B> B queryOneBeanFromSqlView(int viewId);

	List<SiteDynamicSqlViewDbto> querySiteDynamicSqlViewByIds(Set<Integer> sqlViewIds);
}
