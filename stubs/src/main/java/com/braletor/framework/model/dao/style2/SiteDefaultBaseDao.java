/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.model.dao.style2;

import com.braletor.framework.core.exception.BadReqDelNoDataException;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.ibatis.session.SqlSession;

/**
 * A DAO of one entity of the site database, whose statements are in the mapper of namespace {@link #getNamespace()}.
 */
public interface SiteDefaultBaseDao<T extends AbstractDbtoEntity> {

	Optional<T> selectById(Integer id);

	/**
	 * The row of the id; none is a bad request (noData) of message msg with params (the id put first).
	 */
	T selectHaveDataById(Integer id, String msg, Object... params);

	List<T> selectByIds(Collection<Integer> ids);

	List<T> selectByMap(Map<String, Object> mapParams);

	/**
	 * No rows: the answer of a query over no keys.
	 */
	default List<T> selectEmptyResult() {
		return new ArrayList<>();
	}

	default List<T> selectAll() {
		return selectByMap(null);
	}

	/**
	 * The one row matching, empty when none; more than one is bad data.
	 */
	Optional<T> selectOnlyOneByMap(Map<String, Object> mapParams);

	/**
	 * Inserts the entity and answers its row as stored.
	 */
	T insertSuccessThenResult(T entity);

	/**
	 * Sets the entity's non-null properties on the row of the id; no such row is a bad request of message msg with
	 * params (the id put first).
	 */
	void updateHaveDataById(Integer id, T entity, String msg, Object... params);

	/**
	 * {@link #updateHaveDataById} and then the row as stored.
	 */
	T updateSuccessThenResultById(Integer id, T entity, String msg, Object... params);

	/**
	 * Sets the entity's non-null properties on the row of the id; answers the rows changed.
	 */
	int updateById(Integer id, T entity);

	int deleteById(Integer id);

	/**
	 * Deletes the row of the id; none is a {@link BadReqDelNoDataException} of message msg with params (the id put first).
	 */
	default void deleteHaveDataById(Integer id, String msg, Object... params) {
		if (deleteById(id) != 1) {
			throw new BadReqDelNoDataException(msg, ArrayUtils.insert(0, params, id));
		}
	}

	/**
	 * The column of a property of the entity.
	 */
	String nameFromJava(String javaField);

	T createEmptyInstance();

	String getNamespace();

	SqlSession getSqlSession();
}
