/*
 * Renders a value as a fixed-width field padded with a chosen string; it is zero-padded and
 * right-aligned unless told otherwise.
 */
package com.ralreno.acctmgr.net;

public class RequestEntry {

    private int length;

    private String value;

    private String padding = "0";

    private boolean left = true;

    public RequestEntry(String value, int length) {
        this.value = value;
        this.length = length;
    }

    public RequestEntry(String value, int length, String padding) {
        this(value, length);
        this.padding = padding;
    }

    public RequestEntry(String value, int length, String padding, boolean left) {
        this(value, length);
        this.padding = padding;
        this.left = left;
    }

    @Override
    public String toString() {
        String right = null;
        if (left) {
            right = "";    //靠右
        } else {
            right = "-"; //靠左
        }

        // Example: value "12", length 5 gives "   12", then spaces become "0" for "00012"; longer
        // values are not truncated, and spaces inside the value are replaced too.
        return String.format("%" + right + length + "s", value).replace(" ", padding);
    }
}
