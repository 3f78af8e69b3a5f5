/*
 * Sends a bill query over a new socket connection and wraps the returned text in a
 * BillResponseData tagged with the query type. query writes the request string and copies every
 * byte until the server closes the stream. It then passes the text to setResponseData, which
 * stores the result in the inherited respData field that query returns. setQueryType must be
 * called before query, or the response is built with a null type.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.net.RequestData;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.jcf.core.exception.BusiException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.WritableByteChannel;

/**
 * 功能:账目查询服务器交互代理实现类
 */
public class BillServerProxy extends AbstractServerProxy{
	private static final int BUFFER_SIZE = 2048;
	/**
	 * Passed to each BillResponseData built here; null until setQueryType is called.
	 */
	private String queryType;
	
	@Override
	public String readResponseData(InputStream inStream) {
		int len = 0;
		byte[] buf = new byte[1024];
		ByteArrayOutputStream os = null;
		StringBuffer databuf = new StringBuffer();
		try{
			// Each chunk of up to 1024 bytes is decoded on its own with the platform charset and
			// appended, until read returns -1 at end of stream.
			while((len = inStream.read(buf))!=-1){
				os = new ByteArrayOutputStream();
				os.write(buf,0, len);
				databuf.append(new String(os.toByteArray()));
			}
		}catch(IOException ioe){
			logger.error(ioe.getMessage());
			throw new BusiException(AcctMgrError.getErrorCode("9999", "0001"),
    				ioe.getMessage());
		}
		return databuf.toString();
	}

	@Override
	public void setResponseData(String resp) {
		logger.info("Response Data :" + resp);
		respData = new BillResponseData(resp, queryType);
		
	}

	@Override
	public void loadServerInfo() {}
	
	@Override
	public ResponseData query(RequestData request){
		SocketChannel   c_channel = null;
		ByteBuffer w_buf = null;
		ByteBuffer r_buf = null;
		String req_pkg = null;
		String respData = null;
		ByteArrayOutputStream os = null;
		WritableByteChannel wbc = null;
		try{
			os = new ByteArrayOutputStream();
			wbc= Channels.newChannel(os);
			c_channel = SocketChannel.open();
			
			Socket socket = c_channel.socket();
			socket.setReuseAddress(true);
			socket.setSoTimeout(60000);
			c_channel.connect(server.getSocketAddress());
			ReadableByteChannel rbc = Channels.newChannel(socket.getInputStream());
			
			req_pkg = request.getRequestString();
			w_buf = ByteBuffer.wrap(req_pkg.getBytes());
			c_channel.write(w_buf);
			
			r_buf = ByteBuffer.allocate(BUFFER_SIZE);
			// No length is read, so the loop ends only when the server closes its side. A silent
			// server makes a read fail after the 60000 ms timeout, and that IOException becomes a
			// BusiException below.
			while (rbc.read(r_buf) != -1) {
			    r_buf.flip();
			    wbc.write(r_buf);
			    r_buf.clear();
			}
			respData = new String(os.toByteArray()); 
			logger.info(respData);
			this.setResponseData(respData);
		}catch(IOException e){
			logger.error(e.getMessage());
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00098"), 
					e.getMessage());
		}finally{
			try {
				c_channel.close();
			} catch (IOException e) {
				logger.error(e.getMessage());
			}
		}
		// Returns the field set by setResponseData, not the local respData string that shadows it.
		return this.respData;
	}
	
	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}
}
