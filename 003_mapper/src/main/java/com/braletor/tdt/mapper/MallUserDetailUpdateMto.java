package com.braletor.tdt.mapper;

import com.braletor.trace.model.dbto.UserDetailDbto;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MallUserDetailUpdateMto implements MqTranObjcet {

	private static final long serialVersionUID = -8720698714461542905L;

	private Integer userId;

	private UserDetailDbto userDetail;

	private String[] removeFields;

	private Integer siteId;

	/**
	 * @return the userId
	 */
	public Integer getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	/**
	 * @return the userDetail
	 */
	public UserDetailDbto getUserDetail() {
		return userDetail;
	}

	/**
	 * @param userDetail
	 *            the userDetail to set
	 */
	public void setUserDetail(UserDetailDbto userDetail) {
		this.userDetail = userDetail;
	}

	/**
	 * @return the siteId
	 */
	public Integer getSiteId() {
		return siteId;
	}

	/**
	 * @param siteId
	 *            the siteId to set
	 */
	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	/**
	 * @return the removeFields
	 */
	public String[] getRemoveFields() {
		return removeFields;
	}

	/**
	 * @param removeFields
	 *            the removeFields to set
	 */
	public void setRemoveFields(String[] removeFields) {
		this.removeFields = removeFields;
	}

	public MallUserDetailUpdateMto() {
		super();
	}

	/**
	 * siteId is boxed here, so this constructor never leaves it null; with no trailing arguments
	 * removeFields is an empty array, while the no-arg constructor leaves it null.
	 */
	public MallUserDetailUpdateMto(int siteId, Integer userId, UserDetailDbto userDetail, String... removeFields) {
		super();
		// The caller's array is kept, not copied, and getRemoveFields returns that same array, so
		// later changes by either side show through.
		this.removeFields = removeFields;
		this.siteId = siteId;
		this.userId = userId;
		this.userDetail = userDetail;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public String queueName() {
		return "fanout.mall.user.detail.update";
	}

}
