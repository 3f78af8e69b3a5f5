/*
 * Bill query client that makes its own BillServerProxy when it is given none.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ServerProxy;

/**
 * 功能:账目查询客户端, 参数 idNo, conNo, qryType
 */
public class BillClient extends AbstractClient {

	public BillClient() {
		setServerProxy(null);
	}

	@Override
	public void setResponseData() {
		// 请求与出账状态查询同格式: [长度]~[conNo]~[idNo]~[qryType]
		((BillServerProxy) serverProxy).setQueryType(args[2]);
		responseData = serverProxy.query(new UnBillRequestData(args));
	}

	@Override
	public void setServerProxy(ServerProxy serverProxy) {
		if (null == serverProxy) {
			this.serverProxy = new BillServerProxy();
		} else {
			this.serverProxy = serverProxy;
		}
	}
}
