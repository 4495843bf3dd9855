/*
 * Provides the Integer-keyed lookups that fail on a missing row; the shorter overload uses
 * Status.BadReq.noData as its status.
 */
package com.braletor.tdt.dao;

import com.braletor.framework.core.status.Status;
import com.braletor.framework.core.status.StatusCode;
import com.braletor.framework.util.asserts.AssertUtil;

import org.apache.commons.lang.ArrayUtils;

@Deprecated
public abstract class ValidateDefaultBaseDaoImpl<T> extends DefaultBaseDaoImpl<Integer,T> implements ValidateDefaultBaseDao<T> {


    @Override
    public T selectValidateById(Integer id, String msg, Object... params) {
        return selectValidateById(id, Status.BadReq.noData, msg, params);
    }

    @Override
    public T selectValidateById(Integer id, StatusCode status, String msg, Object... params) {
        T t = selectById(id);
        // As in selectHaveDataById, the id is prepended to params, so it fills the first
        // placeholder in msg.
        AssertUtil.assertNoBadReq(t != null, status, msg, ArrayUtils.add(params, 0, id));
        return t;
    }
}
