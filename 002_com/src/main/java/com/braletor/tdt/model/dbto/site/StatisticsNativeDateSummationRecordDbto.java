package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

import java.util.Date;

/**
 * 描述：某日统计的汇总记录
 */
public class StatisticsNativeDateSummationRecordDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 汇总的日期 */
	private Date summationDate;
	/** 汇总值 */
	private Long amount;

	public Date getSummationDate() {
		return summationDate;
	}

	public void setSummationDate(Date summationDate) {
		this.summationDate = summationDate;
	}

	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}
}
