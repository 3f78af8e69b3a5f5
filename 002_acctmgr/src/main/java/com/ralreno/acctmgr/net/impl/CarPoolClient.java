/*
 * Runs the pooled-traffic query: it builds a CarPoolRequestData from the first three arguments and
 * stores what the server proxy returns.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ServerProxy;

/**
 * 机车流量池请求代理实现类
 */
public class CarPoolClient extends AbstractClient {

	public CarPoolClient(){
		// A null argument makes setServerProxy install a new CarPoolServerProxy.
		setServerProxy(null);
	}
	
	public CarPoolClient(ServerProxy serverProxy){
		super(serverProxy);
	}
	
	@Override
	public void setResponseData() {
		// Fewer than three arguments throw ArrayIndexOutOfBoundsException.
		String msisdn = this.args[0];			//用户号码
		String yearMonth = this.args[1];		//查询月份
		String busiCode = this.args[2];			//查询业务代码
		CarPoolRequestData requestData = new CarPoolRequestData(msisdn, yearMonth, busiCode);
		this.responseData = this.serverProxy.query(requestData);
	}

	@Override
	public void setServerProxy(ServerProxy serverProxy) {
		if(serverProxy == null){
			this.serverProxy = new CarPoolServerProxy();
		}else{
			this.serverProxy = serverProxy;
		}
	}
}
