/*
 * Sends a flow query over a SocketChannel and reads a response whose size is known only from its
 * header. query writes the request, reads exactly 24 header bytes, and takes the record count from
 * header characters 18–20. It then reads until at least 32 bytes per record have arrived. Header
 * and body bytes go into one ByteArrayOutputStream, so setResponseData receives the header
 * followed by the body, as FlowResponseData.parse expects. readResponseData is delegated to a
 * BillServerProxy.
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
 * 
 * @ClassName: FlowServerProxy 
 * @Description: (流量详单查询 服务器端代理)
 *               向服务器发送请求信息，读取响应报文头中的记录数，
 *               再读取相应长度的报文体，生成响应数据。
 */
public class FlowServerProxy extends AbstractServerProxy {
	private static final int HEADER_LEN = 24;
	private static final int BUFF_SIZE = 1024;

	@Override
	public void loadServerInfo() {
		
	}

	@Override
	public String readResponseData(InputStream inStream) {
		BillServerProxy bsp = new BillServerProxy();
		// Creates a new BillServerProxy on each call.
		return bsp.readResponseData( inStream );
	}

	@Override
	public void setResponseData(String resp) {
		respData = new FlowResponseData(resp);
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
		
		//当前已读取长度
		int recv_len = 0;
		//本次读取长度
		int read_len = 0;
		
		//返回记录数
		int recordCount = 0;
		//单条记录大小
		int per = 32;
		//响应大小
		int body_len = 0;
		
		try {
			os = new ByteArrayOutputStream();
			wbc = Channels.newChannel(os);
			
			// SocketChannel.open returns a blocking channel, so connect blocks until the
			// connection is made.
			channel = SocketChannel.open();
			
			//Socket选项设置
			Socket s = channel.socket();
		    s.setReuseAddress(true);
			s.setSoTimeout(60*1000);
		    
		    //创建Socket链接
		    channel.connect(server.getSocketAddress());
		    // Reads go through the socket's stream so that the read timeout applies.
		    ReadableByteChannel rbc = Channels.newChannel(s.getInputStream());
			
		    //发送请求
			req_pkg = request.getRequestString();
			// Sized to the header length; the limit set in the loop keeps a partial read from
			// consuming body bytes.
			h_buff = ByteBuffer.allocate(HEADER_LEN);
			w_buff = ByteBuffer.wrap( req_pkg.getBytes() );
			channel.write(w_buff);
			
			r_buff = ByteBuffer.allocate(BUFF_SIZE);
			
			//读取相应并解析
			while( recv_len < HEADER_LEN){
				// The limit is the number of header bytes still missing, so after a 10-byte read
				// the next read can take at most 14.
				h_buff.limit(HEADER_LEN - recv_len);
				read_len = rbc.read(h_buff);
				if( read_len < 0 )
					throw new IOException("Connection closed by server");
				// Each chunk is flipped, copied into os and cleared for the next read, so os holds
				// the header bytes in order.
				h_buff.flip();
				wbc.write(h_buff);
				h_buff.clear();
				recv_len += read_len;
			}
			logger.info("Response Header : " + new String( os.toByteArray() ));
			String header = new String( os.toByteArray() );
			// Header characters 18–19 are the two-digit record count. Non-digits throw
			// NumberFormatException, which the IOException handler does not catch, though finally
			// still closes the channel.
			recordCount = Integer.valueOf(header.substring(18, 20));
			logger.info( "Record Count : " + recordCount );
			
			// The body holds 32 bytes per record, so a count of 5 means 160 bytes. A count of 0
			// skips the read loop and the response is the header alone.
			body_len = per*recordCount;
			for( recv_len=0; recv_len < body_len; recv_len += read_len ){
				// r_buff is not limited to the remaining length, so one read can take up to 1024
				// bytes. The loop stops once at least body_len bytes have arrived.
				read_len = rbc.read(r_buff);
				logger.info( "Read Length : " + read_len );
				if( read_len < 0 )
					throw new IOException("Connection closed by server");
				r_buff.flip();
				wbc.write(r_buff);
				r_buff.clear();
			}
			
			// Header and body bytes are decoded together with the platform default charset.
			this.setResponseData( new String( os.toByteArray() ) );
		} catch (IOException e) {
 			// I/O failures, including the server closing the connection early, become a
 			// BusiException with code 9999/0001.
 			logger.error( e.getMessage() );
 			throw new BusiException(
		 			AcctMgrError.getErrorCode("9999", "0001"),
		 			e.getMessage() );
		} finally{
			try {
				if( null != channel )
					channel.close();
			} catch (IOException e) {
				logger.error( e.getMessage() );
				logger.error("关闭通道异常");
			}
		}
		
		return this.respData;
	}
}
