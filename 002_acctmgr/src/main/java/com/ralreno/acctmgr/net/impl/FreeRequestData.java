/*
 * Builds the fixed-layout request for the monthly package query. Version, number and reserved text
 * are RequestEntry fields built with widths 16, 12 and 16. Between them come the two-character
 * month, the business code and the query type. The shorter constructors fill defaults: code "0",
 * query type "0", and for the one-argument form the current month.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.RequestData;
import com.ralreno.acctmgr.net.RequestEntry;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class FreeRequestData implements RequestData {

	//版本号
	private String version = "iBoss1.8";
	//用户手机号码
	private String msisdn;
	//月份（请求中取两位）
	private int month;
	//包月类型编码
	private String busicode;
	//查询类型，默认0
	private String queryType = "0";
	//保留域
	private String reserv = " ";
	
	public FreeRequestData(String msisdn){
		setMsisdn(msisdn);
		setBusicode("0");
		// Takes the current month from the system clock in the default time zone, so the seventh
		// month gives 7.
		month = Integer.parseInt( new SimpleDateFormat("MM").format(new Date()) );
		setMonth(month);
		setQueryType( "0" );
	}
	
	public FreeRequestData(String msisdn, String busicode){
		// Keeps the one-argument defaults, including the current month, then replaces the code.
		this(msisdn);
		
		setBusicode(busicode);
	}
	
	public FreeRequestData(String msisdn, int month, String busicode){
		setMsisdn(msisdn);
		setMonth(month);
		setBusicode(busicode);
		setQueryType( "0" );
	}
	
	public FreeRequestData(String msisdn, int month, String busicode, String querytype){
		setMsisdn(msisdn);
		setMonth(month);
		setBusicode(busicode);
		// A null or empty query type falls back to "0".
		if( StringUtils.isNotEmpty(querytype) )
			setQueryType(querytype);
		else
			setQueryType("0");
	}
	
	@Override
	public String getRequestString() {
		RequestEntry versionEntry = new RequestEntry(version, 16, " ", false);
		RequestEntry msisdnEntry = new RequestEntry(msisdn, 12, " ", false);
		RequestEntry reservEntry = new RequestEntry(reserv, 16, " ", false);
		
		StringBuffer buf = new StringBuffer();
		buf.append(versionEntry);
		buf.append(msisdnEntry);
		// Right-aligns the month in six places and keeps the last two. So 7 becomes " 7" with a
		// leading space, 12 stays "12", and 123 gives "23".
		buf.append( String.format("%6d", month).substring(4, 6) );
		// busicode and queryType are appended without padding, so their lengths decide where the
		// reserved field starts.
		buf.append(busicode);
		buf.append(queryType);
		buf.append(reservEntry);
		
		return buf.toString();
	}

	@Override
	public void parse() throws ParseDataException {
		
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public void setMonth(int month) {
	
		this.month = month;
	}

	public void setBusicode(String busicode) {
		this.busicode = busicode;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

}
