/*
 * Links a site id to a store key, both boxed Integers set through plain accessors. No method here
 * checks either value, so both may be null.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;

/**
 * 描述：商家绑定的有赞店铺
 */
public class SiteYouzanBindAccessDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 商家id */
	private Integer siteId;
	/** 有赞店铺key */
	private Integer storeKey;

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public Integer getStoreKey() {
		return storeKey;
	}

	public void setStoreKey(Integer storeKey) {
		this.storeKey = storeKey;
	}
}
