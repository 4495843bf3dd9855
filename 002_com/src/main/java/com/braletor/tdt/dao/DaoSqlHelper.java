/*
 * Adds entity-aware helpers to the base DAO. Java field names are turned into database column
 * names through an empty entity from createEmptyInstance. Those names are then used to null
 * columns on one row or to look up a single column name. Fixed names for the id and date columns
 * are also supplied.
 */
package com.braletor.tdt.dao;

import com.braletor.framework.core.exception.standard.UnsupportedException;
import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.framework.util.asserts.AssertUtil;
import com.braletor.framework.util.params.MapParams;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.ibatis.session.SqlSession;

public interface DaoSqlHelper<K, T extends AbstractDbtoEntity> extends DefaultBaseDao<K, T> {


    /**
     * The varargs are gathered into a Set, so a field named twice is nulled once.
     */
    default void updateFieldNullById(int id, String... removeFields) {
        updateFieldNullById(id, Stream.of(removeFields).collect(Collectors.toSet()));
    }

    default void updateFieldNullById(int id, Set<String> removeFields) {
        AssertUtil.assertMethodRequire(removeFields, "removeFields");
        SqlSession sqlSession = getSqlSession();
        Set<String> removeAttrs = createEmptyInstance().javaToDbAttrs(removeFields);
        MapParams params = MapParams.buildId(id).addSetAttrNull(removeAttrs);
        // Exactly one row must change: more than one fails the first assert, and none fails the
        // second.
        int success = sqlSession.update(createStatement("updateAttrNullById"), params);
        AssertUtil.assertStoreSuccess(success <= 1, "保存数据条件有问题导致修改多条数据:[%s]", params);
        AssertUtil.assertGetHaveData(success == 1, "保存数据:[%s]失败", id);

    }

    default String nameFromJava(String javaField) {
        // Throws UnsupportedException when the entity has no column for the field.
        return createEmptyInstance().javaToDbAttr(javaField).<UnsupportedException>orElseThrow(() -> new UnsupportedException("不存属性:[%s]对应的db列名", javaField));
    }

    default String idName() {
        return "f_id";
    }

    default String createDateName() {
        return "f_create_date";
    }

    default String updateDateName() {
        return "f_update_date";
    }

    T createEmptyInstance();

}
