/*
 * Maps a site id to the name of its database; plain getters and setters with no logic.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：站点的数据库连接配置
 */
public class SiteDatabaseConnectDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	private Integer siteId;
	/** 数据库名称 */
	private String databaseName;

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public String getDatabaseName() {
		return databaseName;
	}

	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}
}
