/*
 * Looks up ranking key JSON rows by their uniqueKey field on top of the site base DAO. It supplies
 * the entity factory and a namespace equal to this interface's full name. Queries are built as
 * MapParams and applied to selectByMap or selectOnlyOneByMap.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.StatisticsNativeDateRankingKeyJsonDbto;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface StatisticsNativeDateRankingKeyJsonDao extends SiteDefaultBaseDao<StatisticsNativeDateRankingKeyJsonDbto> {


    @Override
    default StatisticsNativeDateRankingKeyJsonDbto createEmptyInstance() {
        return new StatisticsNativeDateRankingKeyJsonDbto();
    }

    /**
     * The namespace is the fully qualified interface name.
     */
    default String getNamespace() {
        return StatisticsNativeDateRankingKeyJsonDao.class.getName();
    }

    /**
     * keys must be non-null. An empty set returns selectEmptyResult without building any query.
     */
    default List<StatisticsNativeDateRankingKeyJsonDbto> selectByUniqueKeys(Set<String> keys) {
        if (keys.isEmpty()) {
            return selectEmptyResult();
        }
        return MapParams.build()
                .addInField(nameFromJava("uniqueKey"), keys)
                .apply(this::selectByMap);
    }

    /**
     * Expects at most one row per uniqueKey and returns an empty Optional when nothing matches.
     */
    default Optional<StatisticsNativeDateRankingKeyJsonDbto> selectOnlyOneByKey(String key) {
        return MapParams.build("uniqueKey", key)
                .apply(this::selectOnlyOneByMap);
    }
}
