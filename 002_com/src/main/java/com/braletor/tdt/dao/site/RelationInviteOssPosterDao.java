package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.ValidateDefaultBaseDao;
import com.braletor.trace.model.dbto.RelationInviteOssPosterDbto;

/**
 * Data access for invite poster rows, using ValidateDefaultBaseDao with no methods of its own.
 */
public interface RelationInviteOssPosterDao extends ValidateDefaultBaseDao<RelationInviteOssPosterDbto> {
}
