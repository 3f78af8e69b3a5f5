/*
 * Anything that can parse its own content, failing with ParseDataException.
 */
package com.ralreno.acctmgr.net;

public interface Data {

    void parse() throws ParseDataException;

}
