/*
 * Invite poster records use only the inherited validated base DAO operations.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.RelationInviteOssPosterDbto;

public interface RelationInviteOssPosterDao extends ValidateDefaultBaseDao<RelationInviteOssPosterDbto> {

}
