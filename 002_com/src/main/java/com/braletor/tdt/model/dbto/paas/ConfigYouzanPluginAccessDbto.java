/*
 * Platform config entity holding only the plugin application type, either self or tool, with a
 * plain getter and setter.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.type.YouzanPluginAppType;

/**
 * 描述：平台的有赞插件应用接入配置
 */
public class ConfigYouzanPluginAccessDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 插件应用类型 */
	private YouzanPluginAppType appType;

	public YouzanPluginAppType getAppType() {
		return appType;
	}

	public void setAppType(YouzanPluginAppType appType) {
		this.appType = appType;
	}
}
