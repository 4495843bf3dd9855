/*
 * Implements the base DAO on a mybatis-spring SqlSession, with the session factory supplied by a
 * subclass during Spring initialisation. Statement keys for the five standard calls are built once
 * from the namespace at construction. Each write checks the affected row count, so a condition
 * that matches several rows fails instead of passing. Subclasses provide the namespace and the
 * factory.
 */
package com.braletor.tdt.dao;

import com.braletor.framework.core.exception.BadDataException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.dao.mybatis.MybatisDuplicateKeyException;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.asserts.Require;
import com.braletor.framework.util.params.MapParams;
import com.braletor.trace.model.dbto.DbtoEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.annotation.Transactional;

@Deprecated
public abstract class DefaultBaseDaoImpl<K, T> extends SqlSessionDaoSupport implements DefaultBaseDao<K, T> {

    protected static final String DEFUALT_DELETE_ID = "deleteById";
    protected static final String DEFUALT_UPDATE_ID = "updateById";
    protected static final String DEFUALT_SELECT_ID = "selectById";
    protected static final String DEFUALT_INSERT_ID = "insert";
    protected static final String DEFUALT_SELECT_BY_MAP_ID = "selectByMap";

    /**
     * Full statement keys (namespace plus statement id), filled in by the constructor and read by
     * the CRUD methods.
     */
    private String deleteByIdKey = null;
    private String updateByIdKey = null;
    private String insertByIdKey = null;
    private String selectByIdKey = null;
    private String selectByMapKey = null;


    /**
     * getNamespace is called here before any subclass field is assigned, so it must return a value
     * that does not depend on subclass state.
     */
    public DefaultBaseDaoImpl() {
        this.deleteByIdKey = createStatement(DEFUALT_DELETE_ID);
        this.updateByIdKey = createStatement(DEFUALT_UPDATE_ID);
        this.insertByIdKey = createStatement(DEFUALT_INSERT_ID);
        this.selectByIdKey = createStatement(DEFUALT_SELECT_ID);
        this.selectByMapKey = createStatement(DEFUALT_SELECT_BY_MAP_ID);
    }

    @Override
    public abstract String getNamespace();

    @Override
    protected void checkDaoConfig() {
    }

    @Override
    protected void initDao() throws Exception {
        // Runs after dependency injection, so the factory injected into a subclass is available
        // here.
        setSqlSessionFactory(currentSqlSessionFactory());
    }

    protected abstract SqlSessionFactory currentSqlSessionFactory();

    @Override
    public T selectById(K id) {
        AssertUtil.assertMethodRequire(id, "id");
        // With MyBatis selectOne, no row gives null and more than one row throws.
        return getSqlSession().selectOne(selectByIdKey, id);
    }

    @Override
    public T selectOnlyOneByMap(Map<String, Object> mapParams) {
        // Zero rows give null, one row gives that entity, and two or more throw BadDataException.
        List<T> list = selectByMap(mapParams);
        if (list.size() == 0) {
            return null;
        } else if (list.size() == 1) {
            return list.get(0);
        }
        throw new BadDataException(Status.BadData.def, "查唯一值时发现多值条件是:%s", mapParams);
    }

    @Override
    public List<T> selectByMap(Map<String, Object> mapParams) {
        if (mapParams == null) {
            // no conditions means select everything
            mapParams = new LinkedHashMap<>();
        }
        return getSqlSession().selectList(selectByMapKey, mapParams);
    }


    @Override
    @Transactional
    public int updateById(K id, Map<String, Object> params) {
        AssertUtil.assertMethodRequire(id, "id");
        AssertUtil.assertMethodRequire(params, "params");
        // The id is written into the caller's map, overwriting any id entry already there.
        params.put("id", id);
        int success = getSqlSession().update(updateByIdKey, params);
        // Zero rows is allowed and returned; only more than one row fails.
        AssertUtil.assertStoreSuccess(success <= 1, "保存数据条件有问题导致修改多条数据:%s", params);
        return success;
    }

    @Override
    @Transactional
    public int updateById(K id, T entity) {
        AssertUtil.assertMethodRequire(id, "id");
        AssertUtil.assertMethodRequire(entity, "entity");
        // DbtoEntity is checked first. For either type the id must be an Integer, since it is cast
        // before being set.
        if (entity instanceof DbtoEntity) {
            ((DbtoEntity) entity).setId((Integer) id);
        } else if (entity instanceof AbstractDbtoEntity) {
            ((AbstractDbtoEntity) entity).setId((Integer) id);
        } else {
            throw new UnsupportedException("目前不支持这种类型id:%s,entity:%s", id, entity);
        }
        int success = getSqlSession().update(updateByIdKey, entity);
        AssertUtil.assertStoreSuccess(success <= 1, "保存数据条件有问题导致修改多条数据:%s", entity);
        return success;
    }


    @Override
    @Transactional
    public int updateAttrNullById(int id, String... attrNames) {
        SqlSession sqlSession = getSqlSession();
        MapParams params = MapParams.buildId(id).addSetAttrNull(attrNames);
        int success = sqlSession.update(createStatement("updateAttrNullById"), params);
        AssertUtil.assertStoreSuccess(success <= 1, "保存数据条件有问题导致修改多条数据:%s", params);
        // Unlike updateById, a missing row is also rejected here.
        AssertUtil.assertGetHaveData(success == 1, "修改数据id:[%s]时找不到数据,params:%s", id, params);
        return success;
    }

    @Override
    public int insert(T entity) {
        SqlSession sqlSession = getSqlSession();
        int success;
        try {
            success = sqlSession.insert(insertByIdKey, entity);
        } catch (DuplicateKeyException e) {
            throw new MybatisDuplicateKeyException(e);
        }
        AssertUtil.assertStoreSuccess(success == 1, "保存数据失败data:%s", entity);
        return success;
    }


    @Override
    public int deleteById(K id) {
        AssertUtil.assertNoBadReq(id, Require.notNull, "id不能为空");
        SqlSession sqlSession = getSqlSession();
        int success = sqlSession.delete(deleteByIdKey, id);
        // Deleting a missing id returns 0 without an error.
        AssertUtil.assertStoreSuccess(success <= 1, "根据id:[%s]删除数据时删除了多条数据", id);
        return success;
    }
}
