/*
 * Query client contract: request arguments in, response data out, through a settable server proxy.
 */
package com.ralreno.acctmgr.net;

public interface Client {

    void setRequestArgs(String... args);

    ResponseData getResponseData();

    ServerProxy getServerProxy();
    
    void setServerProxy(ServerProxy proxy);

}
