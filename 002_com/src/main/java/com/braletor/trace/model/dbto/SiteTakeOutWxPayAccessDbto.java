/*
 * Declares no fields of its own beyond its serial version id.
 */
package com.braletor.trace.model.dbto;

/**
 * 描述：外卖系统之中的微信商户接口支持
 */
public class SiteTakeOutWxPayAccessDbto extends DbtoEntity {

	private static final long serialVersionUID = 1L;
}
