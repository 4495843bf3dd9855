/*
 * Looks up agent-fan relation records by fan ids; the generic overload maps any collection through
 * keyGetter into a Set, so duplicate ids are sent once.
 */
package com.braletor.tdt.service;

import com.braletor.trace.model.dbto.RelationAgentFansDbto;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

public interface FansService {
    List<RelationAgentFansDbto> queryRecordsByFanses(Set<Integer> fanIds);
    default <T> List<RelationAgentFansDbto> queryRecordsByFanses(Collection<T> fanses,Function<T,Integer> keyGetter){
        return queryRecordsByFanses(fanses.stream().map(keyGetter).collect(Collectors.toSet()));
    }
}
