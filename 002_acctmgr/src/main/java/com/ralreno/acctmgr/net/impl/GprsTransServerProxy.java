/*
 * Sends a GPRS transfer request over TCP, reads a 48-byte reply and wraps it in a
 * GprsTransResponseData. query() opens a fresh connection on each call, writes the request,
 * collects the reply bytes, and closes the channel in finally whether or not the exchange
 * succeeded. The server address comes from the inherited server field, while the read timeout is
 * fixed here.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.net.RequestData;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.gprstrans.GprsTransResponseData;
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
 * @Description 提供GPRS转赠类
 */
public class GprsTransServerProxy extends AbstractServerProxy {

    /**
     * @see com.ralreno.acctmgr.net.impl.AbstractServerProxy#loadServerInfo()
     */
    @Override
    public void loadServerInfo() {

    }

    /**
     * @see com.ralreno.acctmgr.net.impl.AbstractServerProxy#readResponseData(java.io.InputStream)
     */
    @Override
    public String readResponseData(InputStream inStream) {
        return null;
    }

    /**
     * @see com.ralreno.acctmgr.net.impl.AbstractServerProxy#setResponseData(java.lang.String)
     */
    @Override
    public void setResponseData(String resp) {
        this.respData = new GprsTransResponseData(resp);
    }

    /**
     * @see com.ralreno.acctmgr.net.ServerProxy#query(com.ralreno.acctmgr.net.RequestData)
     */
    @Override
    public ResponseData query(RequestData request) {
        SocketChannel channel = null;
        String      req_pkg = null;
        ByteBuffer  w_buff = null, buff = null;
        ByteArrayOutputStream os = null; 
        WritableByteChannel wbc = null;
        int recv_len = 0, read_len = 0;
        try {
            os = new ByteArrayOutputStream();
            wbc = Channels.newChannel(os);
            channel = SocketChannel.open();
            Socket s = channel.socket();
            s.setReuseAddress(true);
            // Reads go through the socket input stream below, so this 60-second SO_TIMEOUT applies
            // to them; SocketChannel.read would not honour it.
            s.setSoTimeout(60000);
            //设置客户端读取超时时间为1分钟
            channel.connect(server.getSocketAddress());
            ReadableByteChannel rbc = Channels.newChannel(s.getInputStream());
            req_pkg = request.getRequestString();
            logger.debug("Request :["+req_pkg+"], length :"+req_pkg.length());
            
            // One 48-byte buffer serves every read, so no single read takes more than 48 bytes.
            buff = ByteBuffer.allocate(48);
            w_buff = ByteBuffer.wrap(req_pkg.getBytes());
            channel.write(w_buff);
            {
                // 读取48个字节
                while (recv_len < 48){
                    read_len = rbc.read(buff);
                    // -1 means the peer closed early; without this check the loop would never end.
                    if (read_len < 0)
                        throw new IOException("Connection closed before full response");
                    buff.flip();
                    wbc.write(buff);
                    buff.clear();                        
                    recv_len += read_len;
                }
                logger.info("Response : ["+new String(os.toByteArray())+"]");
                // Bytes are decoded with the platform default charset.
                setResponseData(new String(os.toByteArray()));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // I/O errors, including a read timeout, become BusiException with a fixed error code.
            throw new BusiException(AcctMgrError.getErrorCode("9999", "0001"), e.getMessage());
        } finally {
            try {
                if (null != channel)
                    channel.close();
            } catch (IOException e) {
                e.printStackTrace();
                logger.error("关闭通道异常");
            }
        }
        return this.respData;
    }
}
