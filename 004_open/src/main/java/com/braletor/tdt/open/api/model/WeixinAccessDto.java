/*
 * Holds a merchant official account's type, appid, current access token and that token's expiry
 * time, as a serializable bean with plain getters and setters.
 */
package com.braletor.tdt.open.api.model;

import java.util.Date;

/**
 * 商家公众号的接入信息
 */
public class WeixinAccessDto implements ModelDto {
    /**
     * A fixed serial version lets serialized copies be read back as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 公众号类型
     */
    private String appidType;
    private String appid;
    private String accessToken;
    /**
     * accessToken的过期时间
     */
    private Date expireDate;

    public String getAppidType() {
        return appidType;
    }

    public void setAppidType(String appidType) {
        this.appidType = appidType;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * TdtModelParser fills this date from a number of epoch milliseconds, as TdtModelParserTest
     * checks.
     */
    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }
}
