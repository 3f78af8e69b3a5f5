/*
 * Parseable data that can also render itself as a request string.
 */
package com.ralreno.acctmgr.net;

public interface RequestData extends Data {

    String getRequestString();

}
