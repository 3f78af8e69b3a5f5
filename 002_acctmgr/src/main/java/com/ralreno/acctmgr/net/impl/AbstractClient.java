/*
 * Base for clients that hold request arguments and a server proxy. getResponseData runs the
 * subclass's setResponseData on every call, so each call queries again, and setRequestArgs must be
 * called before it.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.Client;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.ServerProxy;

/**
 * 客户端基类: 保存请求参数和服务器代理, getResponseData 时发出查询
 */
public abstract class AbstractClient implements Client {

	/** 请求参数 */
	protected String[] args;

	/** 服务器代理 */
	protected ServerProxy serverProxy;

	/** 响应数据 */
	protected ResponseData responseData;

	/**
	 * This constructor sets no proxy, so a subclass has to set one before getResponseData is
	 * called.
	 */
	public AbstractClient() {
	}

	public AbstractClient(ServerProxy serverProxy) {
		setServerProxy(serverProxy);
	}

	/**
	 * 用 args 构造请求, 经 serverProxy 查询, 结果放入 responseData
	 */
	public abstract void setResponseData();

	@Override
	public void setRequestArgs(String... args) {
		this.args = args;
	}

	/**
	 * 每次调用都向服务器查询一次
	 */
	@Override
	public ResponseData getResponseData() {
		setResponseData();
		return responseData;
	}

	@Override
	public ServerProxy getServerProxy() {
		return serverProxy;
	}
}
