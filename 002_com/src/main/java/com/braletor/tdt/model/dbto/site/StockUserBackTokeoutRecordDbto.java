package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：用户回购库存的提取记录
 */
public class StockUserBackTokeoutRecordDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 用户id */
	private Integer userId;
	/** 金额 */
	private Integer money;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getMoney() {
		return money;
	}

	public void setMoney(Integer money) {
		this.money = money;
	}
}
