/*
 * Holds the fields of a package-plan query and joins them into the fixed-layout request line that
 * CarPersonServerProxy writes to the socket. parse does nothing, because a request is only built,
 * never read back.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.RequestData;
import com.ralreno.acctmgr.net.RequestEntry;

public class CarPersonRequestData implements RequestData {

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
     * 构造配套专享查询请求 构造方法
     * @param msisdn 手机号码
     * @param yearMonth 查询月份
     * @param busiCode 查询业务代码
     */
    public CarPersonRequestData(String msisdn, String yearMonth, String busiCode){
    	setMsisdn(msisdn);
    	setYearMonth(yearMonth);
    	setBusiCode(busiCode);
    }

    @Override
	public void parse() throws ParseDataException {

	}

	@Override
	public String getRequestString() {
		// Version, number and reserved word go through RequestEntry with widths 16, 15 and 17,
		// while yearMonth and busiCode are appended as given. If each entry renders at its width
		// and yearMonth has 6 characters and busiCode has 1, the line is 16+15+6+1+17 = 55
		// characters. That is the same length as the response header.
		RequestEntry versionEntry = new RequestEntry(version, 16, " ", false);
		RequestEntry msisdnEntry = new RequestEntry(msisdn, 15, " ", false);
		RequestEntry reservEntry = new RequestEntry(reserv, 17, " ", false);
		
		StringBuffer sbuf = new StringBuffer();
		sbuf.append(versionEntry);
		sbuf.append(msisdnEntry);
		sbuf.append(yearMonth);
		sbuf.append(busiCode);
		sbuf.append(reservEntry);
		
		return sbuf.toString();
	}
	
	/**
     * 设置手机号码
     * @param msisdn 手机号码
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * 设置查询月份
     * @param yearMonth 查询月份
     */
    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    /**
     * 设置查询业务代码
     * @param busiCode 查询业务代码
     */
    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    /**
     * 设置保留字
     * @param reserv 保留字
     */
    public void setReserv(String reserv) {
        this.reserv = reserv;
    }

}
