package com.ralreno.acctmgr;

import com.ralreno.acctmgr.net.Client;
import com.ralreno.acctmgr.net.ClientFactory;
import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.gprstrans.GprsTransResponseData;

/**
 * gprs流量转赠
 */
public class SimpleGprsTransClient {

	public static void main(String[] args) {
		String phoneNO = "13800000005";
		String busiCode = "X";  
		String volum = "2";
        // The empty extension field is still passed so that the six positions keep their order:
        // phone number, month, busiCode, volum, exCode, favType.
        String exCode = "";             //扩展字段
		String favType = "1";		    //转赠流量类型
		long start = System.currentTimeMillis();
		
		ClientFactory factory = ClientFactory.getInstance();
		Client client = factory.getClient("gprstrans");
		client.setRequestArgs(phoneNO, "201704", busiCode, volum, exCode, favType);
		
		client.getServerProxy().setServerInfo(System.getProperty("billing.host", "127.0.0.1"), 9400);
		ResponseData rd = client.getResponseData();
		try {
			// A parse failure is reported and ends the run before month, return code and status
			// are printed.
			rd.parse();
		} catch (ParseDataException e) {
			e.printStackTrace();
			return;
		}
		
		System.out.println(rd);						//打印Response
		System.out.println(rd.getResponseString());			//打印返回串
		GprsTransResponseData frd = null;
		if(rd instanceof GprsTransResponseData){
			frd = (GprsTransResponseData) rd;
		}
		if(frd != null){			
			String resStr = frd.getResponseString();		//报文

			System.out.println("返回串：[" + resStr + "]");	
			System.out.println("month: " + frd.getMonth());
			System.out.println("retCode: " + frd.getRetCode());
			System.out.println("status: " + frd.getStatus());
	    }

		// The duration covers the factory lookup, the request, parsing and printing.
		long end = System.currentTimeMillis();
		System.out.println((end - start)+"ms");
        
	}
}
