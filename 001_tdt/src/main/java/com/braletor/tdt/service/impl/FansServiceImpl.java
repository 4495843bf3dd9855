/*
 * Looks up agent-fans relation records for a set of fans ids by passing the set straight to
 * RelationAgentFansDao.selectByFansIds and returning its list unchanged.
 */
package com.braletor.tdt.service.impl;

import com.braletor.tdt.dao.site.RelationAgentFansDao;
import com.braletor.tdt.service.FansService;
import com.braletor.trace.model.dbto.RelationAgentFansDbto;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FansServiceImpl implements FansService {

    @Autowired
    private RelationAgentFansDao relationAgentFansDao;

    @Override
    public List<RelationAgentFansDbto> queryRecordsByFanses(Set<Integer> fansIds) {
        return relationAgentFansDao.selectByFansIds(fansIds);
    }
}
