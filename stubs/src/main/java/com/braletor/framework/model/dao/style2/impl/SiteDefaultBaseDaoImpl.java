/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.model.dao.style2.impl;

import com.braletor.framework.core.exception.BadDataException;
import com.braletor.framework.core.exception.BadReqException;
import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Runs the statements selectById, selectByMap, insert and updateById of the DAO's mapper on the site database.
 */
public abstract class SiteDefaultBaseDaoImpl<T extends AbstractDbtoEntity> extends SqlSessionDaoSupport implements SiteDefaultBaseDao<T> {

	@Autowired
	@Override
	public void setSqlSessionFactory(@Qualifier("siteSqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
		super.setSqlSessionFactory(sqlSessionFactory);
	}

	private String statement(String id) {
		return getNamespace() + "." + id;
	}

	@Override
	public Optional<T> selectById(Integer id) {
		AssertUtil.assertMethodRequire(id, "id");
		return Optional.ofNullable(getSqlSession().selectOne(statement("selectById"), id));
	}

	@Override
	public T selectHaveDataById(Integer id, String msg, Object... params) {
		return selectById(id).orElseThrow(() -> new BadReqException(Status.BadReq.noData, msg, ArrayUtils.insert(0, params, id)));
	}

	@Override
	public List<T> selectByIds(Collection<Integer> ids) {
		AssertUtil.assertMethodRequire(ids, "ids");
		return ids.isEmpty() ? new ArrayList<>() : selectByMap(MapParams.build().addInField("f_id", ids));
	}

	@Override
	public List<T> selectByMap(Map<String, Object> mapParams) {
		return getSqlSession().selectList(statement("selectByMap"), mapParams == null ? new LinkedHashMap<>() : mapParams);
	}

	@Override
	public Optional<T> selectOnlyOneByMap(Map<String, Object> mapParams) {
		List<T> list = selectByMap(mapParams);
		if (list.size() > 1) {
			throw new BadDataException(Status.BadData.def, "查唯一值时发现多值条件是:%s", mapParams);
		}
		return list.stream().findFirst();
	}

	@Override
	public T insertSuccessThenResult(T entity) {
		AssertUtil.assertMethodRequire(entity, "entity");
		int success = getSqlSession().insert(statement("insert"), entity);
		AssertUtil.assertStoreSuccess(success == 1, "保存数据失败data:%s", entity);
		return getSqlSession().selectOne(statement("selectById"), entity.getId());
	}

	@Override
	public int updateById(Integer id, T entity) {
		AssertUtil.assertMethodRequire(id, "id");
		AssertUtil.assertMethodRequire(entity, "entity");
		entity.setId(id);
		int success = getSqlSession().update(statement("updateById"), entity);
		AssertUtil.assertStoreSuccess(success <= 1, "保存数据条件有问题导致修改多条数据:%s", entity);
		return success;
	}

	@Override
	public int deleteById(Integer id) {
		AssertUtil.assertMethodRequire(id, "id");
		return getSqlSession().delete(statement("deleteById"), id);
	}

	@Override
	public void deleteHaveDataById(Integer id, String msg, Object... params) {
		AssertUtil.assertGetHaveData(deleteById(id) == 1, msg, ArrayUtils.insert(0, params, id));
	}

	@Override
	public void updateHaveDataById(Integer id, T entity, String msg, Object... params) {
		int success = updateById(id, entity);
		AssertUtil.assertGetHaveData(success == 1, msg, ArrayUtils.insert(0, params, id));
	}

	@Override
	public T updateSuccessThenResultById(Integer id, T entity, String msg, Object... params) {
		updateHaveDataById(id, entity, msg, params);
		return getSqlSession().selectOne(statement("selectById"), id);
	}

	@Override
	public String nameFromJava(String javaField) {
		return createEmptyInstance().javaToDbAttr(javaField).orElseThrow(() -> new UnsupportedException("不存属性:[%s]对应的db列名", javaField));
	}
}
