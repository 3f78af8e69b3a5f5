/* Stand-in for the maker's JSON array, on fastjson. */
package com.ralreno.jcf.json;

public class JSONArray extends com.alibaba.fastjson.JSONArray {
    private static final long serialVersionUID = 1L;
}
