/*
 * Holds the fields of a pooled-traffic query and joins them into the request line written by
 * CarPoolServerProxy. parse does nothing for a request.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.RequestData;
import com.ralreno.acctmgr.net.RequestEntry;

/**
 * 机车流量池请求类
 */
public class CarPoolRequestData implements RequestData {

	/* 请求协议版本 */
    private String version = "FAW-VW";
    /* 手机号码 */
    private String msisdn;
    /* 查询月份 */
    private String yearMonth;
    /* 查询业务代码 */
    private String busiCode;
    /* 保留字 */
    private String reserv = " ";
	
	/**
	 * 构造方法
	 * @param msisdn 手机号码
	 * @param yearMonth 查询月份
	 * @param busiCode 查询业务代码
	 */
	public CarPoolRequestData(String msisdn, String yearMonth, String busiCode){
		this.msisdn = msisdn;
		this.yearMonth = yearMonth;
		this.busiCode = busiCode;
	}
	
	@Override
	public void parse() throws ParseDataException {
		
	}
	
	@Override
	public String getRequestString() {
		// 构造请求数据
		RequestEntry ent1 = new RequestEntry(version, 16, " ", false);	//协议版本
		RequestEntry ent2 = new RequestEntry(msisdn, 15, " ", false);	//手机号码
		RequestEntry ent3 = new RequestEntry(reserv, 17, " ", false);	//保留字
		StringBuffer buf = new StringBuffer();
		buf.append(ent1);
		buf.append(ent2);
		buf.append(yearMonth);
		buf.append(busiCode);
		buf.append(ent3);
		return buf.toString();
	}
	
	

}
