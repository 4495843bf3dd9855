/*
 * Holds pending actions for a user: comma-separated lists of Weixin open and bind appids to
 * process, and two Boolean team flags; toInitValue sets the flags to false for a new user.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：用户行为(待办的动作)
 */
public class UserActionDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户id */
	private Integer userId;
	/** 待处理的微信开放平台appid, 逗号分隔 */
	private String todoWeixinOpenAppids;
	/** 待处理的微信绑定appid, 逗号分隔 */
	private String todoWeixinBindAppids;
	/** 团队关系成员待处理 */
	private Boolean teamNaxusMemberTodo;
	/** 团队成员变化后待处理 */
	private Boolean teamMemberTodo;

	/**
	 * 新用户行为的初始值: 没有待处理的团队动作
	 */
	public UserActionDbto toInitValue() {
		// Only the two flags are set; both appid lists and userId stay as they were, null on a
		// fresh object.
		this.teamNaxusMemberTodo = false;
		this.teamMemberTodo = false;
		return this;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getTodoWeixinOpenAppids() {
		return todoWeixinOpenAppids;
	}

	public void setTodoWeixinOpenAppids(String todoWeixinOpenAppids) {
		this.todoWeixinOpenAppids = todoWeixinOpenAppids;
	}

	public String getTodoWeixinBindAppids() {
		return todoWeixinBindAppids;
	}

	public void setTodoWeixinBindAppids(String todoWeixinBindAppids) {
		this.todoWeixinBindAppids = todoWeixinBindAppids;
	}

	public Boolean getTeamNaxusMemberTodo() {
		return teamNaxusMemberTodo;
	}

	public void setTeamNaxusMemberTodo(Boolean teamNaxusMemberTodo) {
		this.teamNaxusMemberTodo = teamNaxusMemberTodo;
	}

	public Boolean getTeamMemberTodo() {
		return teamMemberTodo;
	}

	public void setTeamMemberTodo(Boolean teamMemberTodo) {
		this.teamMemberTodo = teamMemberTodo;
	}
}
