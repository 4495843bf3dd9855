/*
 * User detail persistence keyed by user id, plus a supplier of a string-to-string function for
 * changing Weixin photo values.
 */
package com.braletor.tdt.dao.site;

import com.braletor.tdt.dao.DefaultBaseDao;
import com.braletor.trace.model.dbto.UserDetailDbto;

import java.util.function.Function;

public interface UserDetailDao extends DefaultBaseDao<Integer, UserDetailDbto> {

	int updateByUserId(int userId, UserDetailDbto entity);

	UserDetailDbto selectByUserId(int userId);

	Function<String, String> weixinPhotoChanger();

}
