/*
 * Parseable data that can return a response string.
 */
package com.ralreno.acctmgr.net;

public interface ResponseData extends Data {

    String getResponseString();

}
