/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.model.dao.style2;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * A DAO of one entity of the paas database: the same calls as {@link SiteDefaultBaseDao}, on the other database.
 */
public interface PaasDefaultBaseDao<T extends AbstractDbtoEntity> extends SiteDefaultBaseDao<T> {
}
