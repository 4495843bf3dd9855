/*
 * Builds Gson instances that handle Date through millisecond adapters, and uses them to parse JSON
 * text into single objects or lists.
 */
package com.braletor.tdt.open.util.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

/**
 * 字符串转json对象
 */
public class GsonUtil {
    public static Gson buildMilliSecondDateGson() {
        // Both millisecond adapters are registered for Date. HTML escaping is turned off, so
        // characters such as < and = are written as-is.
        GsonBuilder builder = new GsonBuilder().setDateFormat(DateFormat.LONG)
                .registerTypeAdapter(Date.class, new DateMilliSecondDeserializer())
                .registerTypeAdapter(Date.class, new DateMilliSecondSerializer());
        return builder.disableHtmlEscaping().create();
    }

    public static <E> List<E> fromListJson(Class<E> clazz, String listJson, Gson gson) {
        JsonParser parser = new JsonParser();
        // The input must be a top-level JSON array, or getAsJsonArray throws. Each element is then
        // converted on its own with the given gson.
        JsonArray jsonArray = parser.parse(listJson).getAsJsonArray();
        List<E> elements = new ArrayList<>();
        for (JsonElement json : jsonArray) {
            E element = gson.fromJson(json, clazz);
            elements.add(element);
        }
        return elements;
    }

    public static <T> Function<String, T> fromJson(Class<T> clazz) {
        return result -> fromJson(clazz, result);
    }

    public static <T> T fromJson(Class<T> clazz, String json) {
        // A new Gson is built on every call, so the function returned by the one-argument overload
        // builds one for each string it parses.
        Gson gson = GsonUtil.buildMilliSecondDateGson();
        return gson.fromJson(json, clazz);
    }


}
