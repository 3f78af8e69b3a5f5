/* Stand-in for the maker's session context: remembers which database label the current thread works on. */
package com.ralreno.jcf.core;

public final class SessionContext {
    private static final ThreadLocal<String> DB_LABEL = new ThreadLocal<String>();

    private SessionContext() {
    }

    public static void setDbLabel(String label) {
        DB_LABEL.set(label);
    }

    public static String getDbLabel() {
        return DB_LABEL.get();
    }
}
