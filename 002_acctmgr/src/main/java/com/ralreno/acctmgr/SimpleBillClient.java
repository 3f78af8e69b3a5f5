package com.ralreno.acctmgr;

import com.ralreno.acctmgr.net.Bill;
import com.ralreno.acctmgr.net.Client;
import com.ralreno.acctmgr.net.ClientFactory;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.impl.BillResponseData;

import java.util.List;

/**
 * 操作示例：<br>
 * 1.配置服务器ip和端口<br>
 * 2.添加请求参数<br>
 * 3.获得返回
 */
public class SimpleBillClient {
	public static void main(String[] args){
		String idNo = "220440200016590472";
		String conNo = "220410200026439189";
		String ipAddr = System.getProperty("billing.host", "127.0.0.1");
		int port = 25100;
		String qryType = "01";

		long start = System.currentTimeMillis();
		
		ClientFactory factory = ClientFactory.getInstance();
		Client client = factory.getClient("bill");
		client.getServerProxy().setServerInfo(ipAddr, port);
		client.setRequestArgs(idNo,conNo,qryType);
		
		ResponseData respData = client.getResponseData();		
		if(null != respData){
			try{
				// A parse failure is only printed, and the cast and listing below still run on the
				// same response object.
				respData.parse();
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		BillResponseData brd = null;
		if(respData instanceof BillResponseData){
			brd = (BillResponseData)respData;
		}

		if(brd !=null){
			List<Bill> list = brd.getBillList();
			for(Bill b : list){
				System.out.println("testerlatest:" + b);
			}
		}
		long end = System.currentTimeMillis();
		System.out.println("时长:" + (end-start) +"毫秒");
	}
}
