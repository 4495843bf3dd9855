/*
 * Links a site id to one alias domain string; accessors only, with no domain format checks.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：站点绑定的域名
 */
public class SiteDomainAliasDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;

	private Integer siteId;

	/**
	 * Domain string as given, with no normalising of case or trailing dots.
	 */
	private String aliasDomain;

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public String getAliasDomain() {
		return aliasDomain;
	}

	public void setAliasDomain(String aliasDomain) {
		this.aliasDomain = aliasDomain;
	}
}
