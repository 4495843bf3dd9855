/*
 * Poster entity with no own fields beyond those inherited from DbtoEntity.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：用户的邀请海报(存于OSS)
 */
public class RelationInviteOssPosterDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;
}
