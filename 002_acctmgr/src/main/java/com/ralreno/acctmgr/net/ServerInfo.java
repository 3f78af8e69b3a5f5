/*
 * Describes one server endpoint: IP, port, socket address and whether it is the master.
 */
package com.ralreno.acctmgr.net;

import java.net.SocketAddress;

public interface ServerInfo  {

    int getPort();

    String getIp();

    boolean isMaster();

    SocketAddress getSocketAddress();

}
