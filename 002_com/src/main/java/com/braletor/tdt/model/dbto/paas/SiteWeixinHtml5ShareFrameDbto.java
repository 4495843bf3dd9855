/*
 * Records a share frame for a site at a page position: a site id, a PhonePagePostionType value and
 * a share title. The fields are set and read through plain accessors. None of them checks for
 * null, and nothing here enforces one frame per position.
 */
package com.braletor.tdt.model.dbto.paas;

import com.braletor.framework.model.dbto.style2.AbstractDbtoEntity;
import com.braletor.tdt.model.type.PhonePagePostionType;

/**
 * 描述：商家在手机页面位置上的微信H5分享窗口
 */
public class SiteWeixinHtml5ShareFrameDbto extends AbstractDbtoEntity {

	private static final long serialVersionUID = 1L;

	/** 商家id */
	private Integer siteId;
	/** 页面位置 */
	private PhonePagePostionType postion;
	/** 分享标题 */
	private String title;

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public PhonePagePostionType getPostion() {
		return postion;
	}

	public void setPostion(PhonePagePostionType postion) {
		this.postion = postion;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
