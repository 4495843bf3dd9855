/*
 * A plain enum of page positions with no fields or methods of its own.
 */
package com.braletor.tdt.model.type;

/**
 * 描述：手机页面的位置(微信H5分享窗口按位置配置)
 */
public enum PhonePagePostionType {
	home, goodsDetail
}
