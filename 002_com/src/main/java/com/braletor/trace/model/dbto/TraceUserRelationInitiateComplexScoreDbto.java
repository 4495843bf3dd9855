/*
 * Holds one combined score from an initiating user toward a contact under a named scheme string,
 * with the time it was last updated.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：发起用户对联系人按方案的综合评分
 */
public class TraceUserRelationInitiateComplexScoreDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 发起的用户id */
	private Integer initiateUserId;
	/** 联系人用户id */
	private Integer passiveUserId;
	/** 评分方案 */
	private String schemes;
	/** 综合评分 */
	private Integer score;
	/** 修改时间 */
	private Date updateDate;

	public Integer getInitiateUserId() {
		return initiateUserId;
	}

	public void setInitiateUserId(Integer initiateUserId) {
		this.initiateUserId = initiateUserId;
	}

	public Integer getPassiveUserId() {
		return passiveUserId;
	}

	public void setPassiveUserId(Integer passiveUserId) {
		this.passiveUserId = passiveUserId;
	}

	public String getSchemes() {
		return schemes;
	}

	public void setSchemes(String schemes) {
		this.schemes = schemes;
	}

	public Integer getScore() {
		return score;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
}
