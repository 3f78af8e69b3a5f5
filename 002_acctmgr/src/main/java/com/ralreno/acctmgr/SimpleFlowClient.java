/*
 * Queries the client looked up by FlowClient.class with a phone number and a month, then prints
 * the parsed header and each body. The factory is given the class itself rather than a string key,
 * and the arguments are passed as one String array. Parsing happens only once the response is
 * known to be a FlowResponseData.
 */
package com.ralreno.acctmgr;

import com.ralreno.acctmgr.net.Client;
import com.ralreno.acctmgr.net.ClientFactory;
import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.free.FreeResponseBody;
import com.ralreno.acctmgr.net.free.FreeResponseHeader;
import com.ralreno.acctmgr.net.impl.FlowClient;
import com.ralreno.acctmgr.net.impl.FlowResponseData;

import java.util.List;

/**
 * 流量查询
 */

public class SimpleFlowClient {
	public static void main(String[] args) {	
		String ip = System.getProperty("billing.host", "127.0.0.1");
		int port = 8888;

		String phoneNO = "13800000003";
		String month = "201506";		//查询月份
		
		// The array order, phone number then month, is the order setRequestArgs receives them.
		String[] param = { phoneNO, month };
		
		ClientFactory clientFactory = ClientFactory.getInstance();
		Client client = clientFactory.getClient(FlowClient.class);
		client.getServerProxy().setServerInfo(ip, port);
		client.setRequestArgs(param);

		ResponseData responseData = client.getResponseData();
		FlowResponseData data = null;
		if (responseData instanceof FlowResponseData) {	
			data = (FlowResponseData) responseData;		//客户端将返回转换成指定的格式
		}

		FreeResponseHeader header = null;		//返回头信息

		List<FreeResponseBody> bodys = null;		//返回内容列表
		if (null != data) {
			try {
				// parse runs before getRespBody and getRespHeader, so a ParseDataException skips
				// all printing.
				data.parse();
				bodys = data.getRespBody();
				header = data.getRespHeader();
				System.out.println(header);

				for (FreeResponseBody body : bodys) {
					System.out.println(body);
				}
			} catch (ParseDataException e) {
				e.printStackTrace();
			}
		}
	}
}
