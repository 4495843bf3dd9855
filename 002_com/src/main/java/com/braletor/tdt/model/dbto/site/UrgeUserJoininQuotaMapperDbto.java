/*
 * Records that a user joined one quota: the user id, the quota id and the time of joining. The
 * static factory fills those three fields from a user id, a quota object and a date. Inherited
 * fields such as the row id stay unset, so they are left to whoever saves the row.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

import java.util.Date;

/**
 * 描述：用户参与促活指标的记录
 */
public class UrgeUserJoininQuotaMapperDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户 */
	private Integer userId;

	/** 指标 */
	private Integer quotaId;

	/** 参与时间 */
	private Date joininDate;

	/**
	 * Only the quota's id is read, so the quota must not be null. The date is stored as the same
	 * reference it is given.
	 */
	public static UrgeUserJoininQuotaMapperDbto createZoreEntity(Integer userId, UrgeUserQuotaDbto quota, Date date) {
		UrgeUserJoininQuotaMapperDbto mapper = new UrgeUserJoininQuotaMapperDbto();
		mapper.setUserId(userId);
		mapper.setQuotaId(quota.getId());
		mapper.setJoininDate(date);
		return mapper;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getQuotaId() {
		return quotaId;
	}

	public void setQuotaId(Integer quotaId) {
		this.quotaId = quotaId;
	}

	public Date getJoininDate() {
		return joininDate;
	}

	public void setJoininDate(Date joininDate) {
		this.joininDate = joininDate;
	}
}
