package com.braletor.tdt.open.api.model;

import com.braletor.tdt.open.util.json.GsonUtil;
import com.braletor.trace.model.dbto.AccessStaffDbto;
import com.braletor.trace.model.dbto.GoodsDbto;
import com.braletor.trace.model.dbto.UserAllDbto;

import java.util.List;
import java.util.function.Function;

/**
 * Supplies ready-made String-to-object converters built on GsonUtil. Callers can pass them
 * wherever a Function<String, T> is expected to turn a JSON text into a DTO. Each factory returns
 * a fresh lambda that ignores any state and parses its input on every call. stringToBean
 * generalises the fixed-type factories to any class.
 */
public class TdtModelParser {

    public static Function<String, WeixinAccessDto> stringToWeixinAccess() {
        return baseStr -> GsonUtil.fromJson(WeixinAccessDto.class, baseStr);
    }

    public static Function<String, TokenAliveDto> stringToTokenAlive() {
        return baseStr -> GsonUtil.fromJson(TokenAliveDto.class, baseStr);
    }

    public static Function<String, UserAllDbto> stringToUser() {
        return baseStr -> GsonUtil.fromJson(UserAllDbto.class, baseStr);
    }

    /**
     * The only factory that parses a JSON array, and the only one that passes an explicit Gson
     * instance from buildMilliSecondDateGson instead of letting fromJson choose its own.
     */
    public static Function<String, List<UserAllDbto>> stringToUsers() {
        return baseStr ->
                GsonUtil.fromListJson(UserAllDbto.class, baseStr, GsonUtil.buildMilliSecondDateGson());
    }

    public static Function<String, GoodsDbto> stringToGoods() {
        return baseStr -> GsonUtil.fromJson(GoodsDbto.class, baseStr);
    }

    public static Function<String, AccessStaffDbto> stringToStaff() {
        return baseStr -> GsonUtil.fromJson(AccessStaffDbto.class, baseStr);
    }

    /**
     * The lambda captures clazz, so one returned Function always parses into that same type. For
     * example, stringToBean(GoodsDbto.class) behaves like stringToGoods().
     */
    public static <B> Function<String, B> stringToBean(final Class<B> clazz) {
        return baseStr -> GsonUtil.fromJson(clazz, baseStr);
    }

}
