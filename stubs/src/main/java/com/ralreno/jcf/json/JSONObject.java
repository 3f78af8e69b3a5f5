/* Stand-in for the maker's JSON object, on fastjson. */
package com.ralreno.jcf.json;

import com.alibaba.fastjson.JSON;

public class JSONObject extends com.alibaba.fastjson.JSONObject {
    private static final long serialVersionUID = 1L;

    public JSONObject() {
        super(true);
    }

    public static JSONObject fromObject(Object value) {
        JSONObject out = new JSONObject();
        if (value != null) {
            out.putAll(value instanceof String ? JSON.parseObject((String) value) : (com.alibaba.fastjson.JSONObject) JSON.toJSON(value));
        }
        return out;
    }
}
