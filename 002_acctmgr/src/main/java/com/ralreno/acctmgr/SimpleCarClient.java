/*
 * Sends one request through the "car_pool" client and prints the parsed header and each body. Here
 * the request arguments are set before the server address, and both come before getResponseData.
 */
package com.ralreno.acctmgr;

import com.ralreno.acctmgr.net.Client;
import com.ralreno.acctmgr.net.ClientFactory;
import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.car.CarPoolBody;
import com.ralreno.acctmgr.net.car.CarPoolHeader;
import com.ralreno.acctmgr.net.impl.CarPoolResponseData;

import java.util.List;

/**
 *	G网共享本月省际累计明细测试
 */

public class SimpleCarClient {
	public static void main(String[] args) {
		ClientFactory factory = ClientFactory.getInstance();
		Client client = factory.getClient("car_pool");
		client.setRequestArgs("13800000001","201602","0");
		client.getServerProxy().setServerInfo(System.getProperty("billing.host", "127.0.0.1"), 6688);
		
		ResponseData rd = client.getResponseData();
		try {
			// A ParseDataException is only printed, and the header and bodies are still read from
			// the response afterwards.
			rd.parse();
		} catch (ParseDataException e) {
			e.printStackTrace();
		}	//调用parse方法完成返回信息到内部格式的转换工作
		
		// Only a CarPoolResponseData carries the header and the body list, so other response types
		// print nothing.
		if(rd instanceof CarPoolResponseData)
		{
			CarPoolResponseData cprd = (CarPoolResponseData) rd;
			CarPoolHeader header = cprd.getCarPoolHeader();
			List<CarPoolBody> bodys = cprd.getCarPoolBodys();
			
			System.out.println("header:"+header);
			for(CarPoolBody body:bodys)
			{
				System.out.println("body:"+body);
			}
		}
	}
}
