/*
 * Persisted record of an order verification staff member: display name, linked user id, phone,
 * description, and two flags for deletion and use status. It has no logic of its own, only paired
 * getters and setters.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：订单核销员
 */
public class VerificationStaffDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	private String name;

	private Integer userId;

	private String phone;

	private String desc;

	private Boolean delete;

	private Boolean useStatus;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public Boolean getDelete() {
		return delete;
	}

	public void setDelete(Boolean delete) {
		this.delete = delete;
	}

	public Boolean getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(Boolean useStatus) {
		this.useStatus = useStatus;
	}
}
