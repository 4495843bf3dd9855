/*
 * Fixes the key type to Integer and adds lookups that fail with a status when no row exists for
 * the id.
 */
package com.braletor.tdt.dao;

import com.braletor.framework.core.status.StatusCode;

@Deprecated
public interface ValidateDefaultBaseDao<T> extends DefaultBaseDao<Integer, T> {

    T selectValidateById(Integer id, String msg, Object... params);

    T selectValidateById(Integer id, StatusCode status, String msg, Object... params);



}
