/*
 * Entity for a business customer that carries one name field on top of AbstractDbtoEntity.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：业务客户
 */
public class BusinessCustomerDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 客户名称 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
