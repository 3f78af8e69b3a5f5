/*
 * Holds one server's ip, port and master flag, and turns them into a socket address for the
 * proxies to connect to.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ServerInfo;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public class SimpleServerInfoImpl implements ServerInfo {

    private int port;
    private String ip;
    /**
     * A server counts as master unless the three-argument constructor says otherwise. The
     * no-argument constructor leaves ip null and port 0.
     */
    private boolean isMaster = true;
    
    public SimpleServerInfoImpl() {
    }
    
    
    public SimpleServerInfoImpl(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public SimpleServerInfoImpl(String ip, int port, boolean isMaster) {
       this(ip, port);
       this.isMaster = isMaster;
    }

    /* (non-Javadoc)
     * @see com.ralreno.acctmgr.net.ServerInfo#getPort()
     */
    @Override
    public int getPort() {
        return port;
    }

    /* (non-Javadoc)
     * @see com.ralreno.acctmgr.net.ServerInfo#getIp()
     */
    @Override
    public String getIp() {
        return ip;
    }

    /* (non-Javadoc)
     * @see com.ralreno.acctmgr.net.ServerInfo#isMaster()
     */
    @Override
    public boolean isMaster() {
        return isMaster;
    }

    /**
     * 获取服务地址
     * 
     * @see com.ralreno.acctmgr.net.ServerInfo#getSocketAddress()
     */
    @Override
    public SocketAddress getSocketAddress() {
        // A new InetSocketAddress is built on each call, so a host name is resolved again every
        // time.
        return new InetSocketAddress(this.ip, this.port);
    }
    
    
    @Override
    public String toString(){
        String hostProps = "master";
        if(!isMaster){
            hostProps = "slave";
        }
        // There is no separator before the role, so port 9000 on a slave ends in ":9000slave".
        return ip+":"+port+hostProps;
    }

}
