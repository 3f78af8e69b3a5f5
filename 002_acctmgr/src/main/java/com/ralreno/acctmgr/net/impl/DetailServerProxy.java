/*
 * Sends one detail request over a plain socket and collects a response that may arrive as several
 * frames. query writes the request string plus a line separator, then calls readResponseData in a
 * loop. Each call reads a 66-byte header and then a body whose length the header states. Frames
 * are read until the finished flag at index 6 is '1', and their bodies, without headers, are
 * joined. An END line is then sent, and the joined text goes to setResponseData.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.net.RequestData;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.jcf.core.exception.BusiException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;

/**
 * 
 * 新详单查询服务的辅助类，负责发送请求并读取分帧的响应报文。
 */
public class DetailServerProxy extends AbstractServerProxy {

	/**
	 * 获取响应数据
	 */
	@Override
	public String readResponseData(InputStream inStream) {
		StringBuffer buff = new StringBuffer();
		String headString = null;
		String bodyString = null;
		int bodyLength = 0;
		int recvLen = 0 ;
		// The header is read one byte at a time until exactly 66 bytes have arrived. A stream that
		// ends early throws IOException, which the catch below turns into a BusiException.
		byte[] head_buf = new byte[66];
		byte[] bodyBuff = null;
			try {
				//读取报文头
				for( int i = 0; i < 66; i++){
					int c = inStream.read();
					if (c < 0)
						throw new IOException("unexpected end of stream while reading header");
					head_buf[i] = (byte)c;
				}
				// Decoded with the platform default charset. Characters 8 to 13 hold the body
				// length as six decimal digits, so "000120" means 120 body bytes follow.
				// Non-digits there throw NumberFormatException, which the catch below also
				// handles.
				headString = new String(head_buf);
				logger.info("headerMsg : " + headString);
				//获取报文体的长度
				bodyLength = Integer.parseInt(headString.substring(8, 14));
				logger.info("bodyLegth => " + bodyLength);
				//读取报文体
				recvLen = 0;
				// Sized to the stated length. A length of 0 skips the loop and gives an empty
				// body.
				bodyBuff = new byte[bodyLength];
				while(recvLen < bodyLength){
					int c = inStream.read();
					if (c < 0)
						throw new IOException("unexpected end of stream while reading body");
					bodyBuff[recvLen++] = (byte)c;
				}
				bodyString = new String(bodyBuff);
			} catch (Exception e) {				
				// Every failure, including a bad length, surfaces as a BusiException with code
				// 8142/999666. This method declares no checked exception, so BusiException is
				// unchecked.
				logger.error( e.getMessage() );
				throw new BusiException(AcctMgrError.getErrorCode("8142","999666"), e.getMessage());
			}
		// Header and body are returned together; query strips the first 66 characters.
		buff.append(headString);
		buff.append(bodyString);
		
		return buff.toString();
	}

	/**
	 * 完成查询
	 * (包括客户端 发送请求、服务器端 进行处理、客户端 获取并解析响应、客户端 返回响应结果) 
	 * */
	public ResponseData query(RequestData request) {
		// The socket is created unconnected so its options can be set first. connect uses the
		// inherited timeout, and each read then waits at most 60 seconds.
		Socket s = new Socket();
		String request_string = null;
		
		InputStream inputStream = null;
		OutputStream outputStream = null; 	
		String databuf = "";
		StringBuffer resp = new StringBuffer();
		byte write_buf[] = null;		
		
		char finishFlag = '0';
	    SocketAddress saddr = server.getSocketAddress();
	    long start = 0L;
	    long end = 0L;
		try {
			s.setReuseAddress(true);
			s.setSoTimeout( 1000 * 60 );
			s.connect(saddr, timeout);
			// Timing starts after the connection is made, so the printed total does not include
			// connect time.
			start = System.currentTimeMillis();
			request_string = request.getRequestString();
			logger.info("request_string => " + request_string);
			// The request ends with the platform line separator and is encoded with the default
			// charset.
			write_buf = (request_string + System.lineSeparator()).getBytes();
			
			outputStream = s.getOutputStream();
			outputStream.write(write_buf);
			outputStream.flush();//flush data to server
			inputStream = s.getInputStream();
			// The flag starts at '0', so at least one frame is always read. A frame with '0' at
			// index 6 keeps the loop going, and the first frame with '1' ends it.
			while(finishFlag != '1'){
				databuf = readResponseData(inputStream);
				finishFlag = databuf.charAt(6);
				// Only the part after the 66-character header is kept from each frame.
				resp.append(databuf.substring(66));
			}
			
			// After the last frame, the client sends an END line to close the exchange from its
			// side.
			write_buf = getEndRequestString().getBytes();
			outputStream.write(write_buf);
			
			end = System.currentTimeMillis();
			
			Date date = new Date();
			date.setTime(start);
			String startStr = DateFormatUtils.format(date, "yyyy-MM-dd HH:mm:ss.SS");	
			
			date.setTime(end);
			String endStr = DateFormatUtils.format(date, "yyyy-MM-dd HH:mm:ss.SS");
			// The timing line goes to standard output, not to the logger.
			System.out.printf("request string:[%s], start time:[%s], end_time:[%s], total time :[%d]\n",
					request_string, startStr, endStr, end - start);
			
			setResponseData(resp.toString());
 		} catch (IOException ex) {	
 			// Socket I/O failures become a BusiException with code 8142/0008. A BusiException
 			// thrown by readResponseData passes this catch unchanged.
 			logger.error( ex.getMessage() );
 			throw new BusiException(
 					AcctMgrError.getErrorCode("8142", "0008"),
 					"查询计费接口错误!["+ex.getMessage()+"]");
		} finally{
			
			// Close failures are only logged, and the socket is closed last.
			try {				
				if( null != inputStream)
					inputStream.close();
				
				if( null != outputStream)
					outputStream.close();
				
				s.close();
			} catch (Exception e) {
				logger.error( e.getMessage() );
			}
		}

		return respData;
	}

	
	private String getEndRequestString(){
		return "END" + System.lineSeparator();
	}
	private String getWaitRequestString(){
		String waitRequestString = null;
		waitRequestString = "`DC`010500000000000000000000000000000000000000000000000000000000";
		return waitRequestString;
	}
	
	@Override
	public void loadServerInfo() {
		
	}

	@Override
	public void setResponseData(String resp) {
		// Stores the joined frame bodies as a new NDetailResponseData in respData, which query
		// returns.
		respData = new NDetailResponseData(resp);
	}
}
