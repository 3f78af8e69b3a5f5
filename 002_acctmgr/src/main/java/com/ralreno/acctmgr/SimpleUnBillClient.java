package com.ralreno.acctmgr;

import com.ralreno.acctmgr.net.Client;
import com.ralreno.acctmgr.net.ClientFactory;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.ServerProxy;
import com.ralreno.acctmgr.net.impl.UnBillResponseData;

/**
 * 未出账费用查询示例
 */

public class SimpleUnBillClient {
	public static void main(String[] args){
		
		String idNo = "0";
		String conNo = "230360003006528602";
		String ipAddr = System.getProperty("billing.host", "127.0.0.1");

		int port = 9137;
		String qryType = "1";

		long start = System.currentTimeMillis();
		ClientFactory factory = ClientFactory.getInstance();
		Client client = factory.getClient("unbill");
		ServerProxy sp = client.getServerProxy();
		sp.setServerInfo(ipAddr, port);
		client.setRequestArgs(idNo,conNo,qryType);
		
		ResponseData respData = client.getResponseData();
		
		// A null response skips parsing, and the instanceof test below then leaves brd null, so
		// only the duration is printed.
		if(null != respData){
			try{
				respData.parse();
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		UnBillResponseData brd = null;
		if(respData instanceof UnBillResponseData){
			brd = (UnBillResponseData)respData;
		}

		if(brd !=null){
			System.out.println("respMsg=[" + brd.getResponseString() +"]");
			System.out.println(brd.getRespHeader());
			System.out.println(brd.getRespBody());
		}
		long end = System.currentTimeMillis();
		System.out.println("时长:" + (end-start) +"毫秒");
	}
}
