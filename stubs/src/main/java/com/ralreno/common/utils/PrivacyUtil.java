/* Stand-in for the maker's privacy helper: encodes a name as Base64 of its GBK bytes, the form Control decodes. */
package com.ralreno.common.utils;

import java.nio.charset.Charset;
import java.util.Base64;

public final class PrivacyUtil {
    private PrivacyUtil() {
    }

    public static String encode(String data) {
        return Base64.getEncoder().encodeToString(data.getBytes(Charset.forName("GBK")));
    }
}
