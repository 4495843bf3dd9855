package com.braletor.tdt.model.type;

/**
 * 描述：有赞插件应用的类型
 */
public enum YouzanPluginAppType {
	/** 自用型应用 */
	self,
	/** 工具型应用 */
	tool
}
