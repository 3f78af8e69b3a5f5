/*
 * Stand-in for the maker's gateway to outside platforms (card recharge, WLAN opening). It answers
 * from the data file standin/cross.json: for each platform service, the request field that picks
 * the record ("key"), the records by that field's value, and the reply for an unknown value
 * ("unknown"). Each reply is returned as a map of strings, as the callers read it.
 */
package com.ralreno.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralreno.jcfx.dt.MBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class CrossEntity {
    private CrossEntity() {
    }

    private static JSONObject data() {
        InputStream in = CrossEntity.class.getClassLoader().getResourceAsStream("standin/cross.json");
        if (in == null) {
            throw new IllegalStateException("standin/cross.json not on the class path");
        }
        try {
            return JSON.parseObject(in, JSONObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Map<String, String> callService(String service, MBean in) {
        JSONObject platform = data().getJSONObject(service);
        if (platform == null) {
            throw new IllegalArgumentException("no outside platform " + service);
        }
        JSONObject records = platform.getJSONObject("records");
        String value = in.getStr(platform.getString("key"));
        JSONObject reply = value == null ? null : records.getJSONObject(value);
        if (reply == null) {
            reply = platform.getJSONObject("unknown");
        }
        Map<String, String> out = new HashMap<String, String>();
        for (Map.Entry<String, Object> e : reply.entrySet()) {
            out.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
        return out;
    }
}
