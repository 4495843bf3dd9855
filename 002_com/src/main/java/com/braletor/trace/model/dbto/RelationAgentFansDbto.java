/*
 * Holds one follow relation between an idol user and a fan user, with a loyalty value, the channel
 * key and user that referred the fan, and the creation time; accessors only.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：代理的粉丝关系
 */
public class RelationAgentFansDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 被关注的用户(偶像)id */
	private Integer idolUserId;
	/** 粉丝用户id */
	private Integer fansUserId;
	/** 忠诚度 */
	private Integer loyalty;
	/** 来源渠道key */
	private Integer refererChannelKey;
	/** 来源推荐人id */
	private Integer refererUserId;
	/** 创建时间 */
	private Date createDate;

	public Integer getIdolUserId() {
		return idolUserId;
	}

	public void setIdolUserId(Integer idolUserId) {
		this.idolUserId = idolUserId;
	}

	public Integer getFansUserId() {
		return fansUserId;
	}

	public void setFansUserId(Integer fansUserId) {
		this.fansUserId = fansUserId;
	}

	public Integer getLoyalty() {
		return loyalty;
	}

	public void setLoyalty(Integer loyalty) {
		this.loyalty = loyalty;
	}

	public Integer getRefererChannelKey() {
		return refererChannelKey;
	}

	public void setRefererChannelKey(Integer refererChannelKey) {
		this.refererChannelKey = refererChannelKey;
	}

	public Integer getRefererUserId() {
		return refererUserId;
	}

	public void setRefererUserId(Integer refererUserId) {
		this.refererUserId = refererUserId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
