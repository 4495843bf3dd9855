/*
 * Base DAO contract adding a lookup of one entity by user id.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;

public interface UserableDefaultBaseDao<K, T> extends DefaultBaseDao<K, T> {
    T selectByUserId(K userId);
}
