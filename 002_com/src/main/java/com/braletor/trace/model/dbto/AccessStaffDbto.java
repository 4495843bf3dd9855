/*
 * A staff account: linked user id, name, login account, salted password MD5, skill level, enabled
 * flag, expiry and soft-delete flag. Three checks read useStatus, expireDate and delete, each with
 * a different rule for null. None of the checks calls another, so callers must combine them
 * themselves. showWhoSimple formats name and id for logs or messages.
 */
package com.braletor.trace.model.dbto;

import java.util.Date;

/**
 * 描述：员工帐号
 */
public class AccessStaffDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 员工对应的用户id */
	private Integer userId;
	/** 员工名称 */
	private String name;
	/** 登录帐号 */
	private String account;
	/** 加盐后的密码md5 */
	private String md5Secret;
	/** 知识级别 */
	private Integer skillLevel;
	/** 是否启用 */
	private Boolean useStatus;
	/** 使用权限的过期时间, 空表示不过期 */
	private Date expireDate;
	/** 是否删除 */
	private Boolean delete;
	/** 操作人(员工id) */
	private Integer optId;

	/**
	 * 是否启用
	 */
	public boolean usefulStatus() {
		// A null status counts as disabled. This is the opposite of the delete flag, where null
		// means not deleted.
		return Boolean.TRUE.equals(useStatus);
	}

	/**
	 * 使用权限是否还没过期
	 */
	public boolean usefulExpire() {
		// A null expiry never expires. The expiry is compared with the current time on each call,
		// so an expiry equal to now already counts as expired.
		return expireDate == null || expireDate.after(new Date());
	}

	/**
	 * 是否没有被删除
	 */
	public boolean ifNotDelete() {
		// Only an explicit TRUE marks the account as deleted.
		return !Boolean.TRUE.equals(delete);
	}

	/**
	 * 简单说明是谁: 名称(id)
	 */
	public String showWhoSimple() {
		// Example: name "A" with id 3 gives "A(3)"; a null name or id prints as "null".
		return name + "(" + getId() + ")";
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getMd5Secret() {
		return md5Secret;
	}

	public void setMd5Secret(String md5Secret) {
		this.md5Secret = md5Secret;
	}

	public Integer getSkillLevel() {
		return skillLevel;
	}

	public void setSkillLevel(Integer skillLevel) {
		this.skillLevel = skillLevel;
	}

	public Boolean getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(Boolean useStatus) {
		this.useStatus = useStatus;
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	public Boolean getDelete() {
		return delete;
	}

	public void setDelete(Boolean delete) {
		this.delete = delete;
	}

	public Integer getOptId() {
		return optId;
	}

	public void setOptId(Integer optId) {
		this.optId = optId;
	}
}
