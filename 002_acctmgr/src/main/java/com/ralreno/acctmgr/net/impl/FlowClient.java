/*
 * Runs a flow detail query from string arguments through a FlowServerProxy, or through another
 * proxy if one is supplied.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ServerProxy;

/**
 * 
 * @ClassName: FlowClient 
 * @Description: 流量详单查询
 */
public class FlowClient extends AbstractClient {

	@Override
	public void setResponseData() {
		// args[0] is the number and args[1] the month. A non-numeric month throws
		// NumberFormatException, and fewer than two arguments throws
		// ArrayIndexOutOfBoundsException.
		String msisdn = args[0];
		int month = Integer.valueOf(args[1]);
		
		this.responseData = 
				this.serverProxy.query( new FlowRequestData(msisdn, month) );
	}

	@Override
	public void setServerProxy(ServerProxy serverProxy) {
		// Passing null selects a new FlowServerProxy, which the no-argument constructor relies on.
		if( null == serverProxy )
			this.serverProxy = new FlowServerProxy();
		else
			this.serverProxy = serverProxy;	
	}
	
	public FlowClient(){
		this.setServerProxy(null);
	}

}
