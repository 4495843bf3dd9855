/*
 * Integer-keyed base DAO contract that adds two by-id selects, each also taking a message, format
 * parameters and optionally a status code.
 */
package com.brirara.study.dao;

import com.braletor.framework.core.status.StatusCode;

public interface ValidateDefaultBaseDao<T> extends DefaultBaseDao<Integer, T> {

    public T selectValidateById(Integer id, String message, Object... params);

    public T selectValidateById(Integer id, StatusCode statusCode, String message, Object... params);

}
