/*
 * Checked exception signalling that data could not be parsed, with an optional message.
 */
package com.ralreno.acctmgr.net;

public class ParseDataException extends Exception {

    public ParseDataException() {
    }

    public ParseDataException(String msg) {
        super(msg);
    }

}
