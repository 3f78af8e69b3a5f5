/* Stand-in for the maker's framework: builds an error code from its segments. */
package com.ralreno.jcfx.error;

public class AppError {
    public static String getErrorCode(String... segments) {
        StringBuilder code = new StringBuilder();
        for (String segment : segments) {
            code.append(segment == null ? "" : segment);
        }
        return code.toString();
    }
}
