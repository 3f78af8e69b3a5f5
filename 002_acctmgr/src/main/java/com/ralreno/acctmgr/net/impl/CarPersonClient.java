/*
 * Runs the package-plan query: it turns the first three arguments into a CarPersonRequestData and
 * stores what the server proxy returns.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ServerProxy;

/**
 * 配套专享请求代理实现类
 */
public class CarPersonClient extends AbstractClient {

	
	public CarPersonClient(){
		// A null argument makes setServerProxy install a new CarPersonServerProxy as the default.
		setServerProxy(null);
	}
	
	public CarPersonClient(ServerProxy serverProxy){
		super(serverProxy);
	}
	
	@Override
	public void setResponseData() {
		// Needs at least three arguments; fewer make this throw ArrayIndexOutOfBoundsException.
		String msisdn = this.args[0];			//用户号码
		String yearMonth = this.args[1];		//查询月份
		String busiCode = this.args[2];			//查询业务代码
		CarPersonRequestData rd = new CarPersonRequestData(msisdn, yearMonth, busiCode);
		this.responseData = this.serverProxy.query(rd);		//返回配套专享查询响应信息
	}

	@Override
	public void setServerProxy(ServerProxy serverProxy) {
		if (null == serverProxy){
			this.serverProxy = new CarPersonServerProxy();
		} else {
			this.serverProxy = serverProxy;
		}
	}

}
