/*
 * Gson adapter that turns a JSON number of epoch milliseconds into a Date, so 1500 becomes a Date
 * 1.5 seconds after the epoch.
 */
package com.braletor.tdt.open.util.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * 毫秒数读成日期
 */
public class DateMilliSecondDeserializer implements JsonDeserializer<Date> {
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return new Date(json.getAsLong());
        } catch (RuntimeException e) {
            throw new JsonParseException("日期不是毫秒数:" + json, e);
        }
    }
}
