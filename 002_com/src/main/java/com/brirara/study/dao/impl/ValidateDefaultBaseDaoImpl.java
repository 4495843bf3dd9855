/*
 * Loads a row by id and raises a bad-request status through AssertUtil when no row exists, so
 * callers get either an entity or an error. The shorter overload fills in Status.BadReq.noData and
 * then calls the longer one.
 */
package com.brirara.study.dao.impl;

import com.brirara.study.dao.ValidateDefaultBaseDao;
import com.braletor.framework.core.status.Status;
import com.braletor.framework.core.status.StatusCode;
import com.braletor.framework.util.asserts.AssertUtil;

import org.apache.commons.lang.ArrayUtils;

/**
 * 适用于主动dao层校验类型
 * <pre>
 *     按id查询并校验数据存在 {@link #selectValidateById}
 * </pre>
 */
public abstract class ValidateDefaultBaseDaoImpl<T> extends DefaultBaseDaoImpl<Integer,T> implements ValidateDefaultBaseDao<T> {

    @Override
    public T selectValidateById(Integer id, String message, Object... params) {
        return selectValidateById(id, Status.BadReq.noData, message, params);
    }

    @Override
    public T selectValidateById(Integer id, StatusCode status, String message, Object... params) {
        T entity = this.selectById(id);
        // The id is placed at index 0 of params, so the message sees the id first and then the
        // caller's values; for example, id 7 with params {"x"} gives {7, "x"}.
        AssertUtil.assertNoBadReq(entity != null, status, message, ArrayUtils.add(params,0,id));
        return entity;
    }
}
