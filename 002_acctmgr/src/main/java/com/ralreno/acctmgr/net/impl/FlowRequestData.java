/*
 * Builds the flow query request by joining three parts: the number as given, the month in decimal,
 * and a RequestEntry built with width 7 and a space fill for the reserved field.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.RequestData;
import com.ralreno.acctmgr.net.RequestEntry;

public class FlowRequestData implements RequestData {
	
	//手机号
	private String msisdn;
	//月份
	private int month;
	//7位保留域
	private String reserv = " ";

	/**
	 * 流量详单请求报文
	 * @param msisdn 手机号
	 * @param month 月份
	 * */
	public FlowRequestData(String msisdn, int month) {
		this.msisdn = msisdn;
		this.month = month;
	}
	
	@Override
	public void parse() {
	}

	@Override
	public String getRequestString() {
		StringBuffer buf = new StringBuffer();
		buf.append(msisdn);
		// The month is not zero-padded, so 7 is written as "7".
		buf.append(String.format("%d", month));
		RequestEntry entry = new RequestEntry(reserv, 7, " ");
		
		buf.append(entry.toString());
		
		return buf.toString();
	}

}
