/*
 * Base for server proxies. It keeps the target address, a timeout of 60000 ms and the latest
 * response, and leaves reading the reply stream and turning the text into respData to subclasses.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.ServerInfo;
import com.ralreno.acctmgr.net.ServerProxy;

import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 服务器代理基类: 保存服务器地址、超时时长和最近一次的响应数据
 */
public abstract class AbstractServerProxy implements ServerProxy {

	protected Logger logger = LoggerFactory.getLogger(getClass());

	/** 服务器地址 */
	protected ServerInfo server;

	/** 连接和读取的超时时长(毫秒) */
	protected int timeout = 60000;

	/** 最近一次查询的响应数据, 由setResponseData生成 */
	protected ResponseData respData;

	/**
	 * 从输入流读取响应报文
	 */
	public abstract String readResponseData(InputStream inStream);

	/**
	 * 由响应报文生成响应数据 respData
	 */
	public abstract void setResponseData(String resp);

	@Override
	public void setServerInfo(String ip, int port) {
		// Each call replaces any earlier ServerInfo with a new SimpleServerInfoImpl for this ip
		// and port.
		this.server = new SimpleServerInfoImpl(ip, port);
	}

	@Override
	public void setServerInfo(ServerInfo si) {
		this.server = si;
	}
}
