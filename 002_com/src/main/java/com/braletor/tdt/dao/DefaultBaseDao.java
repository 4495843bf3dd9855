/*
 * Declares the generic DAO contract over one MyBatis mapper namespace. Implementers supply the
 * basic select, insert, update and delete calls, the session and the namespace. The default
 * methods combine these into checked operations that assert on row counts or missing rows.
 * Statement ids are resolved by prefixing the namespace in createStatement.
 */
package com.braletor.tdt.dao;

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

@Deprecated
public interface DefaultBaseDao<K, T> {

    T selectById(K id);

    List<T> selectByMap(Map<String, Object> mapParams);

    default List<T> selectAll() {
        // A null map is passed on, so the implementation decides what having no conditions means.
        return selectByMap(null);
    }

    default List<T> selectByMap(Map<String, Object> mapParams, Consumer<T> consumer) {
        AssertUtil.assertMethodRequire(consumer, "consumer");
        List<T> result = selectByMap(mapParams);
        // The consumer runs on each entity before the list is returned, so it can change them in
        // place.
        result.forEach(consumer);
        return result;
    }

    default List<T> selectByMap(Map<String, Object> mapParams, Optional<Consumer<T>> consumer) {
        AssertUtil.assertMethodRequire(consumer, "consumer");
        if (consumer.isPresent()) {
            return selectByMap(mapParams, consumer.get());
        } else {
            return selectByMap(mapParams);
        }
    }

    T selectOnlyOneByMap(Map<String, Object> mapParams);


    int updateById(K id, Map<String, Object> params);

    int updateById(K id, T entity);

    int updateAttrNullById(int id, String... attrNames);

    int deleteById(K id);

    int insert(T entity);


    default T insertSuccessThenResult(T entity, Function<T, K> keyGetter) {
        int success = insert(entity);
        AssertUtil.assertStoreSuccess(success == 1, "保存数据失败:%s", entity);
        // The key is read from the entity only after insert has run, and the row is then reloaded
        // by that key.
        return selectById(keyGetter.apply(entity));
    }


    default void updateHaveDataById(K id, T entity, String msg, Object... params) {
        updateHaveDataById(id, entity, Status.BadReq.noData, msg, params);
    }

    default void updateHaveDataById(K id, T entity, StatusCode status, String msg, Object... params) {
        // Throws with the given status before any update when no row has this id.
        selectHaveDataById(id, status, msg, params);
        int success = updateById(id, entity);
        AssertUtil.assertStoreSuccess(success == 1, "修改id为:[%s]的%s数据%s失败", id, entity.getClass().getSimpleName(), entity);
    }


    default T selectHaveDataById(K id, StatusCode status, String msg, Object... params) {
        T entity = selectById(id);
        // The id is put in front of params, so the first placeholder in msg gets the id: params
        // ["a"] becomes [id, "a"].
        AssertUtil.assertNoBadReq(entity != null, status, msg, ArrayUtils.add(params, 0, id));
        return entity;
    }

    SqlSession getSqlSession();

    default String createStatement(String statementId) {
        // Example: namespace "a.B" with "insert" gives "a.B.insert".
        return getNamespace() + "." + statementId;
    }

    String getNamespace();

}
