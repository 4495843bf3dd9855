/*
 * Generic data-access contract keyed by K for entity T; implementations supply the abstract
 * select, update, delete and insert calls plus a SqlSession and a namespace. Default methods build
 * on these: optional per-row consumers over selectByMap, insert followed by a reload by id, and
 * updates that first call selectById and assert the row exists. createStatement joins the
 * namespace and a statement id with a dot to name a mapped statement.
 */
package com.brirara.study.dao;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.core.status.StatusCode;
import com.braletor.framework.util.asserts.AssertUtil;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import org.apache.commons.lang.ArrayUtils;
import org.apache.ibatis.session.SqlSession;

/**
 * 默认的dao并不知道其操作数据库的类型
 */
public interface DefaultBaseDao<K, T> {

	T selectById(K id);
	
	List<T> selectByMap(Map<String, Object> params);
	
	default List<T> selectAll() {
		// Relies on selectByMap treating a null params map as no filter, returning every row.
		return this.selectByMap(null);
	}
	
	default List<T> selectByMap(Map<String, Object> params, Consumer<T> consumer){
		AssertUtil.assertMethodRequire(consumer, "consumer");
		List<T> result = this.selectByMap(params);
		// Each row goes to the consumer in list order before the same list is returned, so changes
		// the consumer makes to rows reach the caller.
		result.forEach(consumer);
		return result;
	}

	/**
	 * 可选的consumer; 可有可无
	 * @param params
	 * @param consumer
	 * @return
	 */
	default List<T> selectByMap(Map<String, Object> params, Optional<Consumer<T>> consumer){
		AssertUtil.assertMethodRequire(consumer, "consumer");
		// An empty Optional skips the consumer and returns the plain query result.
		if(consumer.isPresent()) {
			return this.selectByMap(params, consumer.get());
		} else {
			return this.selectByMap(params);
		}
	}
	
	T selectOnlyOneByMap(Map<String, Object> params);
	
	int updateById(K id, Map<String, Object> params);
	
	int updateById(K id, T bean);
	
	int updateAttrNullById(int id, String... nullFields);

	int deleteById(K id);
	
	int insert(T bean);

	default T insertSuccessThenResult(T bean, Function<T, K> idGetter) {
		int success = this.insert(bean);
		// The insert must report exactly one affected row; 0 fails here before the id is read.
		AssertUtil.assertStoreSuccess(success == 1, "保存数据失败:%s", bean);
		// The id is read from the bean after insert, so this relies on insert filling the
		// generated key into the bean before the row is reloaded by that id.
		K id = idGetter.apply(bean);
		return this.selectById(id);
	}
	
	default void updateHaveDataById(K id, T bean, String info, Object...infoParams) {
		// Defaults the failure status to Status.BadReq.noData when the row is absent.
		this.updateHaveDataById(id, bean, Status.BadReq.noData, info, infoParams);
	}
	
	default void updateHaveDataById(K id, T bean, StatusCode status, String info, Object...infoParams) {
		// Existence is checked first, so a missing id fails with the given status and message
		// instead of as a store failure.
		this.selectHaveDataById(id, status, info, infoParams);
		int success = this.updateById(id, bean);
		AssertUtil.assertStoreSuccess(success == 1, 
				"修改id为:[%s]的%s数据%s失败", id, bean.getClass().getSimpleName(), bean);
	}
	
	/**
	 * 查询数据
	 * @param id
	 * @param status
	 * @param info
	 * @param infoParams
	 * @return
	 */
	default T selectHaveDataById(K id, StatusCode status,  String info, Object... infoParams) {
		T entity = this.selectById(id);
		// ArrayUtils.add places the id at index 0 of infoParams, making it the first format
		// argument for info.
		AssertUtil.assertNoBadReq(entity != null, status, info, ArrayUtils.add(infoParams, 0, id));
		return entity;
	}
	
	SqlSession getSqlSession();
	
	String getNamespace();
	
	default String createStatement(String statementId) {
		// For namespace "ns" and statement id "selectAll" this yields "ns.selectAll".
		return new StringBuilder()
			.append(getNamespace())
			.append(".")
			.append(statementId)
			.toString();
	};

}
