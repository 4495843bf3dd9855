package com.braletor.tdt.open.api.model;

/**
 * Serializable value holding a token's creation time and expiry time as plain long values, as
 * returned by the keepAuth endpoints.
 */
public class TokenAliveDto implements ModelDto {
    /**
     * token创建时间
     */
    private long createDate;
    /**
     * token过期时间
     */
    private long expire;
    /**
     * Needed because ModelDto extends Serializable, and it keeps serialized forms compatible when
     * fields change.
     */
    private static final long serialVersionUID = 6898838787498582173L;

    /**
     * The no-argument constructor and setters let reflective mappers build the object and fill it
     * field by field.
     */
    public TokenAliveDto() {
    }

    public TokenAliveDto(long createDate, long expire) {
        this.createDate = createDate;
        this.expire = expire;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}
