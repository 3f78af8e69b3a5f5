/*
 * Stand-in for the maker's framework message bean: a JSON tree {"ROOT":{"HEADER":{...},"BODY":{...}}}
 * addressed by dotted paths. Body paths are read under ROOT.BODY; root paths under ROOT.
 */
package com.ralreno.jcfx.dt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MBean {
    private final JSONObject root;

    public MBean() {
        root = new JSONObject(true);
        root.put("HEADER", new JSONObject(true));
        root.put("BODY", new JSONObject(true));
    }

    public MBean(String json) {
        this();
        if (json != null && !json.trim().isEmpty()) {
            JSONObject whole = JSON.parseObject(json, com.alibaba.fastjson.parser.Feature.OrderedField);
            Object inner = whole.get("ROOT");
            JSONObject tree = inner instanceof JSONObject ? (JSONObject) inner : whole;
            root.putAll(tree);
            if (!(root.get("HEADER") instanceof Map)) {
                root.put("HEADER", new JSONObject(true));
            }
            if (!(root.get("BODY") instanceof Map)) {
                root.put("BODY", new JSONObject(true));
            }
        }
    }

    private static Object find(Object node, String path) {
        if (path == null) {
            return null;
        }
        for (String key : path.split("\\.")) {
            if (!(node instanceof Map)) {
                if (node == null || node instanceof String || node instanceof Number || node instanceof Boolean
                        || node instanceof List) {
                    return null;
                }
                node = JSON.toJSON(node);
                if (!(node instanceof Map)) {
                    return null;
                }
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> node, String path, Object value) {
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = node.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new JSONObject(true);
                node.put(keys[i], child);
            }
            node = (Map<String, Object>) child;
        }
        node.put(keys[keys.length - 1], value);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> body() {
        return (Map<String, Object>) root.get("BODY");
    }

    /** Looks a path up under BODY, then under ROOT. */
    public Object getObject(String path) {
        Object value = find(body(), path);
        return value != null ? value : find(root, path);
    }

    public String getStr(String path) {
        Object value = getObject(path);
        return value == null ? null : (value instanceof String ? (String) value : String.valueOf(value));
    }

    public Long getLong(String path) {
        String value = getStr(path);
        return value == null || value.trim().isEmpty() ? null : Long.valueOf(value.trim());
    }

    public Integer getInt(String path) {
        String value = getStr(path);
        return value == null || value.trim().isEmpty() ? null : Integer.valueOf(value.trim());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List getList(String path) {
        Object value = getObject(path);
        if (value == null) {
            return null;
        }
        if (value instanceof List) {
            return (List) value;
        }
        List one = new ArrayList();
        one.add(value);
        return one;
    }

    public <T> List<T> getList(String path, Class<T> clazz) {
        List<?> list = getList(path);
        if (list == null) {
            return null;
        }
        return JSONArray.parseArray(JSON.toJSONString(list), clazz);
    }

    public void setRoot(String path, Object value) {
        put(root, path, value);
    }

    public void setBody(String path, Object value) {
        put(body(), path, value);
    }

    /** Replaces the whole BODY with the entries of a map. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setBody(Map body) {
        JSONObject copy = new JSONObject(true);
        if (body != null) {
            copy.putAll(body);
        }
        root.put("BODY", copy);
    }

    public void addBody(String path, Object value) {
        setBody(path, value);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getHeader() {
        return (Map<String, Object>) root.get("HEADER");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setHeader(Map header) {
        JSONObject copy = new JSONObject(true);
        if (header != null) {
            copy.putAll(header);
        }
        root.put("HEADER", copy);
    }

    public void setHeader(String key, Object value) {
        getHeader().put(key, value);
    }

    public String getHeaderStr(String key) {
        Object value = getHeader().get(key);
        return value == null ? null : String.valueOf(value);
    }

    public Map<String, Object> getBody() {
        return body();
    }

    public Object getBodyObject(String path) {
        return find(body(), path);
    }

    public String getBodyStr(String path) {
        Object value = getBodyObject(path);
        return value == null ? null : String.valueOf(value);
    }

    public Integer getBodyInt(String path) {
        String value = getBodyStr(path);
        return value == null || value.trim().isEmpty() ? null : Integer.valueOf(value.trim());
    }

    public Long getBodyLong(String path) {
        String value = getBodyStr(path);
        return value == null || value.trim().isEmpty() ? null : Long.valueOf(value.trim());
    }

    public boolean getBodyBool(String path) {
        return Boolean.parseBoolean(getBodyStr(path));
    }

    @SuppressWarnings("rawtypes")
    public List getBodyList(String path) {
        Object value = getBodyObject(path);
        return value instanceof List ? (List) value : null;
    }

    /** The ROOT content without its header and body: what an output DTO wrote with setRoot. */
    public JSONObject getRootData() {
        JSONObject data = new JSONObject(true);
        for (Map.Entry<String, Object> e : root.entrySet()) {
            if (!"HEADER".equals(e.getKey()) && !"BODY".equals(e.getKey())) {
                data.put(e.getKey(), e.getValue());
            }
        }
        data.putAll(body());
        return data;
    }

    /** True when the bean holds no header, body or root entries. */
    public boolean isEmpty() {
        for (Object value : root.values()) {
            if (!(value instanceof Map) || !((Map<?, ?>) value).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        JSONObject whole = new JSONObject(true);
        whole.put("ROOT", root);
        return JSON.toJSONString(whole, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
    }
}
