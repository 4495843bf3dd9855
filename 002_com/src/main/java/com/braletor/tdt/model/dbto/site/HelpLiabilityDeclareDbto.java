/*
 * Stores which LiabilityDeclareUseType a declaration applies to, on top of AbstractDbtoEntity. The
 * single field has plain, unchecked accessors and may be null.
 */
package com.braletor.tdt.model.dbto.site;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.type.LiabilityDeclareUseType;

/**
 * 描述：责任声明
 */
public class HelpLiabilityDeclareDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 使用场景 */
	private LiabilityDeclareUseType useType;

	public LiabilityDeclareUseType getUseType() {
		return useType;
	}

	public void setUseType(LiabilityDeclareUseType useType) {
		this.useType = useType;
	}
}
