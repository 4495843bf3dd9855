/*
 * Queries members of a seven-level team hierarchy. Each row stores a member id, one captain id per
 * level and up to three idol ids. Most queries are built as MapParams and passed to selectByMap.
 * The level-based queries and the full listing share defaultQuerySorterParams, which orders by
 * member id descending. selectByOrCaptain is the exception: it sends a filled entity to a named
 * statement through the SQL session. Java field names are turned into column names with
 * nameFromJava or NameUtil wherever a column name is required.
 */
package com.braletor.tdt.dao.site;

import com.braletor.framework.model.dao.style2.SiteDefaultBaseDao;
import com.braletor.framework.util.params.MapParams;
import com.braletor.framework.util.string.NameUtil;
import com.braletor.tdt.model.dbto.site.RelationTeamDirectMemberDbto;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import org.apache.commons.lang3.time.DateUtils;

public interface RelationTeamDirectMemberDao extends SiteDefaultBaseDao<RelationTeamDirectMemberDbto> {

    /**
     * Returned as a consumer so that any query can apply the same descending memberId order
     * through MapParams.run.
     */
    default Consumer<MapParams> defaultQuerySorterParams() {
        return mp -> mp.descBy(nameFromJava("memberId"));
    }

    @Override
    default RelationTeamDirectMemberDbto createEmptyInstance() {
        return new RelationTeamDirectMemberDbto();
    }

    /**
     * Finds direct members at a level: every lower level's captain column must be null, and the
     * given level's captain must equal captainUserId. For example, teamLevel 3 requires levels 1
     * and 2 to be null and level 3 to equal the captain. teamLevel 1 adds no null checks.
     */
    default List<RelationTeamDirectMemberDbto> selectDirectMemberByCaptainLevel(int teamLevel, int captainUserId) {
        Function<Integer, String> levelNameFunction = RelationTeamDirectMemberDbto.getLevelNameFunction();
        MapParams params = MapParams.build().run(defaultQuerySorterParams());

        for (int i = 1; i < teamLevel; i++) {
            // andAttrNull is given the converted column name, while the equality at the next step
            // uses the Java field name directly.
            params.andAttrNull(NameUtil.pojoToDbFieldName(levelNameFunction.apply(i)));
        }
        params.param(levelNameFunction.apply(teamLevel), captainUserId);
        return selectByMap(params);
    }


    /**
     * Matches every member whose captain at the given level is captainUserId, whatever the lower
     * levels hold. That makes it a superset of selectDirectMemberByCaptainLevel.
     */
    default List<RelationTeamDirectMemberDbto> selectMemberByCaptainLevel(int teamLevel, int captainUserId) {
        String levelName = RelationTeamDirectMemberDbto.getLevelNameFunction().apply(teamLevel);
        return selectByMap(MapParams.build(levelName, captainUserId)
                .run(defaultQuerySorterParams())
        );
    }


    default List<RelationTeamDirectMemberDbto> selectByOrCaptain(int captainUserId) {
        RelationTeamDirectMemberDbto params = new RelationTeamDirectMemberDbto();
        // 1 到 7 级队长都设为同一用户, 按任一级队长匹配查询
        for (int i = 1; i <= 7; i++) {
            params.setTeamCaptainId(i, captainUserId);
        }
        // Runs the named statement selectByOrCaptain, using the entity as the parameter object
        // instead of a MapParams filter.
        return this.getSqlSession().selectList("selectByOrCaptain", params);
    }

    /**
     * Applies no filter, only the shared descending member-id order.
     */
    default List<RelationTeamDirectMemberDbto> selectAllTeamUser() {
        return selectByMap(MapParams.build().run(defaultQuerySorterParams()));
    }

    /**
     * Returns an empty Optional when no row exists for the member.
     */
    default Optional<RelationTeamDirectMemberDbto> selectRecordByMember(int memberId) {
        return selectOnlyOneByMap(MapParams.build("memberId", memberId));
    }

    /**
     * Returns rows whose update date is at least minSeconds in the past, oldest first and capped
     * at limit. For example, minSeconds 60 and limit 100 returns up to 100 rows not updated within
     * the last minute.
     */
    default List<RelationTeamDirectMemberDbto> selectLimitByMaxUpdate(int minSeconds, int limit) {
        return selectByMap(MapParams.build()
                .dateBefore("f_update_date", DateUtils.addSeconds(new Date(), -minSeconds))
                .ascBy("f_update_date")
                .limit(0, limit)
        );
    }

    /**
     * Each present Optional adds an IN condition on its column, and each absent one adds nothing.
     * When all eleven are absent, the map carries no conditions. This query does not apply the
     * shared sort order.
     */
    default List<RelationTeamDirectMemberDbto> selectByAllOptional(Optional<Set<Integer>> memberIdsOptional,

                                                                   Optional<Set<Integer>> team1CaptainIdsOptional,
                                                                   Optional<Set<Integer>> team2CaptainIdsOptional,
                                                                   Optional<Set<Integer>> team3CaptainIdsOptional,
                                                                   Optional<Set<Integer>> team4CaptainIdsOptional,
                                                                   Optional<Set<Integer>> team5CaptainIdsOptional,
                                                                   Optional<Set<Integer>> team6CaptainIdsOptional,
                                                                   Optional<Set<Integer>> team7CaptainIdsOptional,

                                                                   Optional<Set<Integer>> memberIdol1IdsOptional,
                                                                   Optional<Set<Integer>> memberIdol2IdsOptional,
                                                                   Optional<Set<Integer>> memberIdol3IdsOptional
    ) {
        return selectByMap(MapParams.build()
                .addInFieldIfPresent(nameFromJava("memberId"), memberIdsOptional)

                .addInFieldIfPresent(nameFromJava("team1CaptainId"), team1CaptainIdsOptional)
                .addInFieldIfPresent(nameFromJava("team2CaptainId"), team2CaptainIdsOptional)
                .addInFieldIfPresent(nameFromJava("team3CaptainId"), team3CaptainIdsOptional)
                .addInFieldIfPresent(nameFromJava("team4CaptainId"), team4CaptainIdsOptional)
                .addInFieldIfPresent(nameFromJava("team5CaptainId"), team5CaptainIdsOptional)
                .addInFieldIfPresent(nameFromJava("team6CaptainId"), team6CaptainIdsOptional)
                .addInFieldIfPresent(nameFromJava("team7CaptainId"), team7CaptainIdsOptional)

                .addInFieldIfPresent(nameFromJava("memberIdol1Id"), memberIdol1IdsOptional)
                .addInFieldIfPresent(nameFromJava("memberIdol2Id"), memberIdol2IdsOptional)
                .addInFieldIfPresent(nameFromJava("memberIdol3Id"), memberIdol3IdsOptional));
    }
}
