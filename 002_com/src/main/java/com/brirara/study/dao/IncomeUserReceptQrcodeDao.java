/*
 * Receiving QR code access: all codes a user can receive payment with, and one code looked up by
 * type and QR code user string.
 */
package com.brirara.study.dao;

import com.braletor.trace.model.dbto.IncomeUserReceptQrcodeDbto;

import java.util.List;

public interface IncomeUserReceptQrcodeDao   extends 
	DefaultBaseDao<Integer, IncomeUserReceptQrcodeDbto>{

	/**
	 * 用户能收款的二维码
	 * @param userId
	 * @return
	 */
	List<IncomeUserReceptQrcodeDbto> selectByUser(int userId);

	IncomeUserReceptQrcodeDbto selectByTypeUser(int qrcodeType, String qrcodeUser);
	
}
