package com.brirara.study.dao;

import com.braletor.trace.model.dbto.UserDetailDbto;

import java.util.function.Function;

public interface UserDetailDao extends DefaultBaseDao<Integer, UserDetailDbto> {

	int updateByUserId(int userId, UserDetailDbto entity);

	UserDetailDbto selectByUserId(int userId);

	Function<String, String> weixinPhotoChanger();

}
