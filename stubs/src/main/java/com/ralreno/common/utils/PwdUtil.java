/* Stand-in for the maker's password helper: DES with the key in the system property pwd.des.key. */
package com.ralreno.common.utils;

import com.ralreno.jcfx.util.CodecUtil;

public final class PwdUtil {
    private PwdUtil() {
    }

    private static String key() {
        return System.getProperty("pwd.des.key", "acctmgr1");
    }

    public static String encodeDES(String data) throws Exception {
        return CodecUtil.encodeDESForChannel(data, key());
    }

    public static String decodeDES(String data) throws Exception {
        return CodecUtil.decodeDESForChannel(data, key());
    }
}
