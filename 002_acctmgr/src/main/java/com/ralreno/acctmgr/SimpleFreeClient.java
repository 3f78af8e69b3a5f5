package com.ralreno.acctmgr;

import com.ralreno.acctmgr.net.Client;
import com.ralreno.acctmgr.net.ClientFactory;
import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.free.FreeResponseBody;
import com.ralreno.acctmgr.net.free.FreeResponseHeader;
import com.ralreno.acctmgr.net.impl.FreeResponseData;

import java.util.List;

public class SimpleFreeClient {

	public static void main(String[] args) {
		String phoneNO = "13800000004";
		String busiCode = "0";
		String queryType = "0";
		// Timing starts before the factory lookup, so the last printed number covers setup, the
		// request and parsing.
		long start = System.currentTimeMillis();
		ClientFactory factory = ClientFactory.getInstance();
		Client client = factory.getClient("free");										//配置为free
		client.setRequestArgs(phoneNO, "201705", busiCode, queryType);
		
		client.getServerProxy().setServerInfo(System.getProperty("billing.host", "127.0.0.1"), 9301);
		ResponseData rd = client.getResponseData();
		try {
			// A ParseDataException is reported and ends the run before rd is printed and
			// inspected below.
			rd.parse();
		} catch (ParseDataException e) {
			e.printStackTrace();
			return;
		}
		
		System.out.println(rd);																	//打印Response
		System.out.println(rd.getResponseString());								//打印返回串
		FreeResponseData frd = null;
		if(rd instanceof FreeResponseData){
			frd=(FreeResponseData) rd;
		}
		if(frd != null){
			FreeResponseHeader frh=frd.getRespHeader();					//返回头
			List<FreeResponseBody> l =frd.getRespBody();			//返回内容列表，内部格式
			String resStr = frd.getResponseString();					//报文
	       
			System.out.println("返回串：["+resStr+"]");
			// An empty body list prints a count of 0 and leaves nothing for the loop below to
			// print.
			System.out.println("返回总共条数：["+l.size()+"]");
			System.out.println("返回头信息"+frh+"]");
			System.out.println("{" + l + "}" );
			
			System.out.println("==========body===========");
			for (FreeResponseBody body : l) {
				System.out.println(body);
			} 
	    }
		
		long end = System.currentTimeMillis();
		System.out.println(end-start);
        
	}
}
