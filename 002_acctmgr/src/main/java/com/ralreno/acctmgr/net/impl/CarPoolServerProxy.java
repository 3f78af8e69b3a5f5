/*
 * Runs a pooled-traffic query with the same framing as the package-plan proxy, but with 81-byte
 * records. query writes the request and reads exactly 55 header bytes. It takes the record count
 * from header characters 38..40, reads count × 81 body bytes and stores the text as a
 * CarPoolResponseData. readResponseData is not used and returns null.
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
 * 机车流量池服务器交互代理实现类
 */
public class CarPoolServerProxy extends AbstractServerProxy {

	/* 包头长度 */
    private static final int HEADER_LEN = 55;
    
    /* 缓冲区长度 */
    private static final int BUFFER_SIZE = 256;
    
	@Override
	public void loadServerInfo() {}
	
	@Override
	public String readResponseData(InputStream inStream) {
		return null;
	}

	@Override
	public void setResponseData(String resp) {
		this.respData = new CarPoolResponseData(resp);
	}

	@Override
	public ResponseData query(RequestData request) {
		SocketChannel channel = null;
		String req_pkg = null;
		ByteBuffer r_buff = null;
		ByteBuffer w_buff = null;
		ByteBuffer h_buff = null;
		ByteArrayOutputStream os = null;
		WritableByteChannel wbc = null;
		int recv_len = 0;			//读取数据的总长度
		int read_len = 0; 			//本次读取到的数据的长度
		int recordCount = 0;		//记录条数
		int per = 81;				//单条记录长度
		int body_len = 0;			//响应体总长度
		try {
			os = new ByteArrayOutputStream();
			wbc = Channels.newChannel(os);
			channel = SocketChannel.open();
			Socket s = channel.socket();
			s.setReuseAddress(true);
			s.setSoTimeout(60000);
			channel.connect(server.getSocketAddress());
			// Reads go through the socket's stream so that the 60000 ms timeout applies to them.
			ReadableByteChannel rbc = Channels.newChannel(s.getInputStream());
			req_pkg = request.getRequestString();
			h_buff = ByteBuffer.allocate(HEADER_LEN);
			w_buff = ByteBuffer.wrap(req_pkg.getBytes());
			channel.write(w_buff);
			r_buff = ByteBuffer.allocate(BUFFER_SIZE);
			
			//读取首包
			while(recv_len < HEADER_LEN){
				// The limit keeps the total header read at 55 bytes across partial reads; for
				// example, after 40 bytes only 15 more are allowed.
				h_buff.limit(HEADER_LEN - recv_len);
				read_len = rbc.read(h_buff);
				if(read_len < 0){
					throw new IOException("connection closed before header complete");
				}
				System.out.println(read_len);
				h_buff.flip();
				wbc.write(h_buff);
				h_buff.clear();
				recv_len += read_len;
			}
			String header = new String(os.toByteArray());
			
			//读取响应体
			recordCount = Integer.valueOf(header.substring(38, 40));
			// For example, a count of 05 means 5 × 81 = 405 body bytes, taken in reads of up to
			// 256.
			body_len = per * recordCount;
			recv_len = 0;
			while(recv_len < body_len){
				read_len = rbc.read(r_buff); 
				// End of stream before the expected length turns into an IOException, then a
				// BusiException.
				if(read_len < 0){
					throw new IOException("connection closed before body complete");
				}
				r_buff.flip();
				wbc.write(r_buff);
				r_buff.clear();
				recv_len += read_len;
			}
			
			this.setResponseData(new String(os.toByteArray()));
		}catch(IOException e){
			logger.error(e.getMessage());
			throw new BusiException(AcctMgrError.getErrorCode("9999", "0001"),
					e.getMessage());
		}finally{
			try {
				if(null != channel){
					channel.close();
				}
			} catch (IOException e) {
				logger.error(e.getMessage());
			}
		}
		return respData;
	}
	

}
