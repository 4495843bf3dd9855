/*
 * Holds one score ledger entry: which user it belongs to, the score amount as a Long, and when it
 * was recorded, through plain getters and setters with no checks.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：积分流水明细
 */
public class IncomeScoreRecordDetailDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户id */
	private Integer userId;
	/** 积分 */
	private Long score;
	/**
	 * Creation time of the entry; the getter returns the stored Date object itself, so changing it
	 * changes this record.
	 */
	private Date createDate;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Long getScore() {
		return score;
	}

	public void setScore(Long score) {
		this.score = score;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
