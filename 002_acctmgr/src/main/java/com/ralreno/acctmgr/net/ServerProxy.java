/*
 * Exchanges request and response data with a server whose address is loaded or set.
 */
package com.ralreno.acctmgr.net;

/**
 * 此类用来加载服务器代理信息 并且实现与代理服务器的交互
 */
public interface ServerProxy {

    /**
     * 查询服务器信息
     */
    ResponseData query(RequestData rd);

    void loadServerInfo();

    void setServerInfo(String ip, int port);

    void setServerInfo(ServerInfo si);

}
