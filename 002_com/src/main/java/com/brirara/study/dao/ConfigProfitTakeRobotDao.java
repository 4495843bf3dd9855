/*
 * Generic CRUD access, keyed by Integer id, for profit take-robot configuration rows.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.ConfigProfitTakeRobotDbto;

public interface ConfigProfitTakeRobotDao extends 
	DefaultBaseDao<Integer, ConfigProfitTakeRobotDbto>{
	
}
