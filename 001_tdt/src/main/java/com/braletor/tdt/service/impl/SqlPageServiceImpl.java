/*
 * Stores SQL views and pages that point at them, and runs a view's SQL with its database
 * placeholders filled in. A page names a view by id. To query a page, the code loads the page and
 * then its view, parses the view's resolve JSON into a TableDefine, runs the view's SQL through
 * the self proxy, and shapes the returned rows into a table. Each view-based query first passes
 * the stored statement through applySqlStatementPlaceHolder, which resolves database names from
 * the schema type and the current thread's site id. When a Section is given, it is set on the
 * current thread just before the select runs.
 */
package com.braletor.tdt.service.impl;

import com.braletor.framework.auth.util.SiteIdThreadHold;
import com.braletor.framework.core.exception.BadDataException;
import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.util.page.Section;
import com.braletor.framework.util.page.SectionUtil;
import com.braletor.framework.util.sql.view.bean.TableDefine;
import com.braletor.framework.util.sql.view.bean.TableValue;
import com.braletor.framework.util.sql.view.database.DatabaseSchemeType;
import com.braletor.framework.util.sql.view.database.PaasDatabaseName;
import com.braletor.tdt.dao.paas.SiteDynamicSqlViewDao;
import com.braletor.tdt.dao.paas.SiteDynamicSqlViewPageDao;
import com.braletor.tdt.dao.site.DynamicSqlViewPageDao;
import com.braletor.tdt.model.dbto.paas.SiteDynamicSqlViewDbto;
import com.braletor.tdt.model.dbto.paas.SiteDynamicSqlViewPageDbto;
import com.braletor.tdt.service.SiteService;
import com.braletor.tdt.service.SqlPageService;
import com.braletor.trace.model.dbto.SiteDatabaseConnectDbto;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class SqlPageServiceImpl implements SqlPageService {
    //内部对象实例
    @Autowired
    private SiteDynamicSqlViewDao siteDynamicSqlViewDao;
    @Autowired
    private SiteDynamicSqlViewPageDao siteDynamicSqlViewPageDao;
    /**
     * Runs raw SQL strings and returns rows as column-name maps, single maps or beans.
     */
    @Autowired
    private DynamicSqlViewPageDao dynamicSqlViewPageDao;
    /**
     * Supplies the current thread's site id, which is used when site database names are
     * substituted into statements.
     */
    @Autowired
    private SiteIdThreadHold siteIdThreadHold;
    @Autowired
    private SiteService siteService;
    //内部对象代理
    @Autowired
    @Lazy
    private SqlPageService sqlPageService;

    @Override
    public SqlPageService showThisService() {
        return sqlPageService;
    }

    /**
     * 查询paas管理后台db的mysql数据库名称
     */
    public Optional<String> queryPaasDatabaseName(DatabaseSchemeType type) {
        // tdt maps to a fixed admin database name, mall, mshow and school give an empty Optional,
        // and any other type throws UnsupportedException.
        switch (type) {
            case tdt:
                return Optional.of("d_social_mall_analysis_paas_admin");
            case mall:
            case mshow:
            case school:
                return Optional.empty();
            default:
                throw new UnsupportedException("数据库类型为:[%s]没有实现", type);
        }
    }

    /**
     * 查询paas管理后台Site的mysql数据库名称
     */
    public Optional<String> querySiteDatabaseName(DatabaseSchemeType type, Integer siteId) {
        switch (type) {
            case tdt:
                // For tdt, the site's connection config must exist or BadDataException is thrown.
                // A config with a null database name still yields an empty Optional rather than an
                // error.
                SiteDatabaseConnectDbto tdtDatabase = siteService
                        .querySiteDatabaseConnect(siteId)
                        .orElseThrow(() -> {
                            return new BadDataException(Status.BadData.missRequireData,
                                    "商家id:[%s]没有对应的tdt数据库配置信息", siteId);
                        });
                return Optional.ofNullable(tdtDatabase.getDatabaseName());
            case mall:
            case mshow:
            case school:
                return Optional.empty();
            default:
                throw new UnsupportedException("数据库类型为:[%s]没有实现", type);
        }
    }

    /**
     * 执行动态的select语句,返回根据列名的map
     *
     * @param sqlStatement select语句
     */
    @Override
    public List<Map<String, Object>> queryBySelectStatement(String sqlStatement) {
        // Runs the statement exactly as given, with no placeholder substitution, unlike the
        // view-based queries below.
        return dynamicSqlViewPageDao.selectByDynamicSqlView(sqlStatement);
    }

    @Override
    public SiteDynamicSqlViewDbto addSiteDynamicSqlView(SiteDynamicSqlViewDbto record) {
        // Checks insert fields first, then maps any SQL validation error to a BadReqException with
        // illParam before inserting.
        record.valiInsert();
        //校验select语句是不是符合标准
        record.validateIfPresent(error -> {
            return new BadReqException(Status.BadReq.illParam, "sql view 不符合输入要求", error);
        });
        return siteDynamicSqlViewDao.insertSuccessThenResult(record);
    }

    @Override
    public SiteDynamicSqlViewPageDbto addSiteDynamicSqlViewPage(SiteDynamicSqlViewPageDbto record) {
        record.valiInsert();
        //校验sqlViewId是不是存在
        this.getSiteDynamicSqlViewById(record.getSqlViewId());
        return siteDynamicSqlViewPageDao.insertSuccessThenResult(record);
    }

    @Override
    public List<SiteDynamicSqlViewDbto> querySiteDynamicSqlViewList() {
        return siteDynamicSqlViewDao.selectAll();
    }

    @Override
    public Optional<SiteDynamicSqlViewDbto> querySiteDynamicSqlViewById(int sqlViewId) {
        return siteDynamicSqlViewDao.selectById(sqlViewId);
    }

    @Override
    public List<SiteDynamicSqlViewPageDbto> querySiteDynamicSqlViewPageList() {
        return siteDynamicSqlViewPageDao.selectAll();
    }

    @Override
    public Optional<SiteDynamicSqlViewPageDbto> querySiteDynamicSqlViewPageById(int pageId) {
        return siteDynamicSqlViewPageDao.selectById(pageId);
    }

    /**
     * 分页查询-根据SqlView页面
     */
    @Override
    public TableValue queryTableFromSqlViewPage(int pageId, Optional<Section> sectionOptional) {
        SiteDynamicSqlViewPageDbto page = this.getSiteDynamicSqlViewPageById(pageId);
        // The view id comes from the page, so the page must be loaded first. The rows are fetched
        // through the proxy rather than this, and then TableDefine lays them out by the rules in
        // the view's resolve JSON.
        SiteDynamicSqlViewDbto sqlView = this.getSiteDynamicSqlViewById(page.getSqlViewId());
        //定义数据表的组装规则
        TableDefine tableDefine = TableDefine.fromJson(sqlView.getResolveJson());
        //查询数据库数据
        List<Map<String, Object>> mapList = this.showThisService().queryListMapperFromSqlView(
                page.getSqlViewId(), sectionOptional);
        //返回给前端组装成表格的数据
        return tableDefine.resolve(mapList);
    }

    /**
     * 查询sqlView对应的结果
     */
    @Override
    public List<Map<String, Object>> queryListMapperFromSqlView(int viewId,
                                                                Optional<Section> sectionOptional) {
        //读取view查询sql statement条件
        SiteDynamicSqlViewDbto sqlView = this.getSiteDynamicSqlViewById(viewId);
        // Placeholders are resolved before any Section is set, so a failed name lookup throws
        // without leaving a Section on the thread.
        String sqlStatement = applySqlStatementPlaceHolder(sqlView.getSqlStatement());
        //查询数据库数据
        sectionOptional.ifPresent(section -> SectionUtil.threadSection(section));
        // The Section is set on the thread immediately before this select. An empty Optional
        // leaves the thread's existing state untouched.
        return dynamicSqlViewPageDao.selectByDynamicSqlView(sqlStatement);
    }

    /**
     * 查询sqlView对应的结果
     */
    @Override
    public Map<String, Object> queryOneMapperFromSqlView(int viewId) {
        //读取view查询sql statement条件
        SiteDynamicSqlViewDbto sqlView = this.getSiteDynamicSqlViewById(viewId);
        // Same substitution as the list query, but no Section is applied because one row is
        // expected.
        String sqlStatement = applySqlStatementPlaceHolder(sqlView.getSqlStatement());
        //查询数据库数据
        return dynamicSqlViewPageDao.selectOneMapperByDynamicSqlView(sqlStatement);
    }

    /**
     * 查询sqlView对应的结果
     */
    @Override
    public <B> B queryOneBeanFromSqlView(int viewId) {
        //读取view查询sql statement条件
        SiteDynamicSqlViewDbto sqlView = this.getSiteDynamicSqlViewById(viewId);
        // B is unchecked and is decided by the caller's assignment target, so a wrong target type
        // fails at the caller.
        String sqlStatement = applySqlStatementPlaceHolder(sqlView.getSqlStatement());
        //查询数据库数据
        return dynamicSqlViewPageDao.selectOneBeanByDynamicSqlView(sqlStatement);
    }

    /**
     * 使用数据库名称替换掉sql statement的占位符
     */
    public String applySqlStatementPlaceHolder(String originSqlStatement) {
        // The site id is empty when the thread holds none. Type-level names come from
        // queryPaasDatabaseName and site-level names from querySiteDatabaseName, and the last
        // handler covers unresolved keys.
        return PaasDatabaseName.replacePlaceHolder(originSqlStatement,
                Optional.ofNullable(siteIdThreadHold.currSiteId()),
                this::queryPaasDatabaseName, (type, siteId) -> {
                    return this.querySiteDatabaseName(type, siteId);
                }, (key) -> {
                    // Thrown for a placeholder key that has no database name, so a statement never
                    // runs with that placeholder left in it.
                    throw new BadDataException(Status.BadData.DataIncomplete, "找不到变量:[%s]对应的库名",
                            key);
                });
    }

    @Override
    public List<SiteDynamicSqlViewDbto> querySiteDynamicSqlViewByIds(Set<Integer> sqlViewIds) {
        // The id set goes to the DAO unchanged.
        return siteDynamicSqlViewDao.selectByIds(sqlViewIds);
    }
}
