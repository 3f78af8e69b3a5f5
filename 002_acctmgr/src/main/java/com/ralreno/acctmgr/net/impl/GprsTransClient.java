/*
 * Client for the GPRS transfer query: it starts with a GprsTransServerProxy and turns its six
 * positional arguments into a GprsTransRequestData sent through that proxy.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ServerProxy;
import com.ralreno.acctmgr.net.gprstrans.GprsTransRequestData;

/**
 * @Description GPRS转赠客户端
 */
public class GprsTransClient extends AbstractClient {

    public GprsTransClient() {
        setServerProxy(null);
    }

    @Override
    public void setResponseData() {
        // args must hold at least six entries in this order, or ArrayIndexOutOfBoundsException is
        // thrown.
        String msisdn = args[0];
        String month = args[1];
        String busiCode = args[2];
        String volume = args[3];
        String exCode = args[4];
        String favType = args[5];
        responseData = serverProxy.query(new GprsTransRequestData(msisdn, month, busiCode, volume, exCode, favType));
    }

    /* (non-Javadoc)
     * @see com.ralreno.acctmgr.net.impl.AbstractClient#setServerProxy(com.ralreno.acctmgr.net.ServerProxy)
     */
    @Override
    public void setServerProxy(ServerProxy serverProxy) {
        // Null installs the default proxy, which is how the constructor sets one up.
        if(serverProxy==null){
            this.serverProxy = new GprsTransServerProxy();
        }else{
            this.serverProxy = serverProxy;
        }
    }


}
