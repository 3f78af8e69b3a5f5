package com.ralreno.acctmgr;

import com.ralreno.acctmgr.net.Client;
import com.ralreno.acctmgr.net.ClientFactory;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.impl.NDetailResponseData;

public class SimpleDetailClient 
{
    public static void main( String[] args ) throws Exception
    {
    	ClientFactory f = ClientFactory.getInstance();
    	Client c = f.getClient("detail");
    	c.getServerProxy().setServerInfo(System.getProperty("billing.host", "127.0.0.1"), 9101);
    	String phoneNo = "13800000002";
    	String detailCode = "8050";
    	String dealBegTime = "20161001000000";
    	String dealEndTime = "20161031235959";
    	String callBegTime = "20160901000000";
    	String callEndTime = "20161031235959";
    	String timeout = "6000";
    	// options joins a literal X with the call begin and end times, comma separated, giving
    	// "X,20160901000000,20161031235959" here.
    	String options = "X,"+callBegTime+","+callEndTime;
    	String reqEncode = "gbk";
    	// The arguments go in this order: phone number, detail code, encoding, deal begin and end,
    	// timeout, options.
    	c.setRequestArgs(phoneNo,detailCode,reqEncode,dealBegTime,dealEndTime,timeout,options);
    	ResponseData rd = c.getResponseData();
    	NDetailResponseData drd = null;
    	if(rd instanceof NDetailResponseData){
    		drd = (NDetailResponseData) rd;
    	}
    	if(drd != null){
       		System.out.println("最终返回内容：[" + drd.getResponseString() +"]");
    	}
    }
}
