/*
 * Client for the billing-status query: it installs an UnBillServerProxy by default and passes its
 * arguments straight to UnBillRequestData, which reads idNo, conNo and qryType from the first
 * three.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ServerProxy;

/**
 * @Description 出账状态查询客户端
 */
public class UnBillClient extends AbstractClient {

    public UnBillClient() {
        setServerProxy(null);
    }
    
    @Override
    public void setResponseData() {
        responseData = serverProxy.query(new UnBillRequestData(args));
    }

    @Override
    public void setServerProxy(ServerProxy serverProxy) {
        if(null == serverProxy){
            this.serverProxy = new UnBillServerProxy();
        }else{
            this.serverProxy = serverProxy;
        }
    }
}
