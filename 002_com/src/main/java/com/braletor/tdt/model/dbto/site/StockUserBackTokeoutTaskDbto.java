/*
 * Holds an applying user's id and an Integer money amount. The unit of money isn't defined here,
 * and neither accessor validates its value.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：用户回购库存的提取申请任务
 */
public class StockUserBackTokeoutTaskDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 申请的用户id */
	private Integer applyUserId;
	/** 金额 */
	private Integer money;

	public Integer getApplyUserId() {
		return applyUserId;
	}

	public void setApplyUserId(Integer applyUserId) {
		this.applyUserId = applyUserId;
	}

	public Integer getMoney() {
		return money;
	}

	public void setMoney(Integer money) {
		this.money = money;
	}
}
