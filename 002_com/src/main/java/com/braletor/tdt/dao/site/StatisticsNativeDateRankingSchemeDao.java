/*
 * Looks up ranking schemes identified by dimension, region union key and parameter-serialization
 * MD5 on top of the site base DAO. A batch lookup takes a set of region keys, and a single lookup
 * takes one. Both are built as MapParams and applied to the inherited select methods. The class
 * also supplies the entity factory and a namespace equal to this interface's full name.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.tdt.model.dbto.site.StatisticsNativeDateRankingSchemeDbto;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public interface StatisticsNativeDateRankingSchemeDao extends SiteDefaultBaseDao<StatisticsNativeDateRankingSchemeDbto> {


    @Override
    default StatisticsNativeDateRankingSchemeDbto createEmptyInstance() {
        return new StatisticsNativeDateRankingSchemeDbto();
    }

    /**
     * regionUnionKeys must be non-null. An empty set returns selectEmptyResult before any query is
     * built. Otherwise dimension and the MD5 are fixed, and the region key may be any member of
     * the set.
     */
    default List<StatisticsNativeDateRankingSchemeDbto> selectByUniqueParamsSerializes(
            String dimension, Set<String> regionUnionKeys, String paramsSerializeMd5) {

        if (regionUnionKeys.isEmpty()) {
            return selectEmptyResult();
        }
        // Uses nameFromJava for the IN column, while the equality params take the Java field
        // names.
        return MapParams.build()
                .param("dimension", dimension)
                .addInField(nameFromJava("regionUnionKey"), regionUnionKeys)
                .param("paramsSerializeMd5", paramsSerializeMd5)
                .apply(this::selectByMap);
    }

    /**
     * The three values together identify one scheme. An empty Optional means no scheme exists for
     * that combination.
     */
    default Optional<StatisticsNativeDateRankingSchemeDbto> selectByUniqueParamsSerialize(
            String dimension, String regionUnionKey, String paramsSerializeMd5) {

        return MapParams.build()
                .param("dimension", dimension)
                .param("regionUnionKey", regionUnionKey)
                .param("paramsSerializeMd5", paramsSerializeMd5)
                .apply(this::selectOnlyOneByMap);
    }


    /**
     * The namespace is the fully qualified interface name.
     */
    default String getNamespace() {
        return StatisticsNativeDateRankingSchemeDao.class.getName();
    }
}
