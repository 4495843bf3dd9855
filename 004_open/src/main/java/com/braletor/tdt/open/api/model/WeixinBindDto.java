/*
 * Transfer object pairing an appid with the openid a user is bound to under it. matchAppId is
 * false for a null argument, and a null stored appid never matches.
 */
package com.braletor.tdt.open.api.model;

/**
 * 用户在一个公众号(appid)下绑定的openid
 */
public class WeixinBindDto implements ModelDto {
    private static final long serialVersionUID = 1L;
    private String appid;
    private String openid;

    public WeixinBindDto() {
    }

    public WeixinBindDto(String appid, String openid) {
        this.appid = appid;
        this.openid = openid;
    }

    public boolean matchAppId(String appid) {
        return appid != null && appid.equals(this.appid);
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
