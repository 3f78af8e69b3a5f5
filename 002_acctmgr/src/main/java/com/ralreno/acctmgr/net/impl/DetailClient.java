/*
 * Runs a detail-record query: it maps seven string arguments onto an NDetailRequestData and stores
 * what the server proxy returns, using DetailServerProxy when none is given.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.RequestData;
import com.ralreno.acctmgr.net.ServerProxy;

/**
 * 功能:专项详单请求代理实现类
 */
public class DetailClient extends AbstractClient {

	
	public DetailClient(){
		setServerProxy(null);
	}
	
	public DetailClient(ServerProxy serverProxy){
		super(serverProxy);
	}
	
	@Override
	public void setResponseData() {
		String phoneNo = this.args[0];			//用户号码
		String detailCode = this.args[1];		//详单代码
		String reqEncode = this.args[2]; 		//请求验证码
		String dealBegTime = this.args[3];		//操作开始时间
		String dealEndTime = this.args[4];		//操作结束时间
		// args[5] must be a decimal integer, or parseInt throws NumberFormatException.
		int timeout = Integer.parseInt(this.args[5]);		//等待时间
		/* 详单查询选项,格式：选项 1,选项 2,…,选项 n */
		String optionsStr = this.args[6];
		// The options are split on commas, and trailing empty strings are dropped. For example,
		// "A,B," gives two options, and an empty string gives one empty option.
		String [] options = optionsStr.split("\\,");
		
		RequestData rd = new NDetailRequestData(phoneNo, dealBegTime, dealEndTime, detailCode, reqEncode, timeout, options);
		this.responseData = this.serverProxy.query(rd);		//返回详单响应信息
	}

	@Override
	public void setServerProxy(ServerProxy serverProxy) {
		if (null == serverProxy){
			this.serverProxy = new DetailServerProxy();
		} else {
			this.serverProxy = serverProxy;
		}
	}

}
