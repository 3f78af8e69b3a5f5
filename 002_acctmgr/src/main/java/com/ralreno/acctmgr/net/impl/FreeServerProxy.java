/*
 * Sends a free-resource query over TCP and reads back a reply whose total length is given in its
 * own header. query() writes the request, reads exactly 48 header bytes, takes the record count
 * from header characters 31 to 33, then reads that many fixed-width records. It hands the joined
 * bytes to setResponseData, which wraps them in a FreeResponseData built with this proxy's share
 * flag. setShareFlag must therefore be called before query() so that the expected record width and
 * the parser's record width agree.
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
 * @Description 免费资源接口提供方法
 */
public class FreeServerProxy extends AbstractServerProxy {

    /**
     * Chunk size for body reads; the header uses its own 48-byte buffer.
     */
    private static final int BUFFER_SIZE = 256;

    private boolean shareFlag ;

    @Override
    public String readResponseData(InputStream inStream) {
        BillServerProxy bsp = new BillServerProxy();
        return bsp.readResponseData(inStream);
    }

    /* (non-Javadoc)
     * @see com.ralreno.acctmgr.net.impl.AbstractServerProxy#setResponseData(java.lang.String)
     */
    @Override
    public void setResponseData(String resp) {
        this.respData = new FreeResponseData(resp,shareFlag);
    }

    @Override
    public void loadServerInfo() {
    }

    /* (non-Javadoc)
     * @see com.ralreno.acctmgr.net.ServerProxy#query(com.ralreno.acctmgr.net.RequestData)
     */
    @Override
    public ResponseData query(RequestData request) {
        SocketChannel channel = null;
        String      req_pkg = null;
        ByteBuffer  r_buff = null, w_buff = null, h_buff = null;
        ByteArrayOutputStream os = null; 
        WritableByteChannel wbc = null;
        int recv_len = 0, read_len = 0;
        int recordCount = 0,body_len=0,per=0;
        // Must equal the width FreeResponseData uses for the same flag: 124 when shared, 100
        // otherwise.
        if (shareFlag){
            per = 124;
        }else {
            per =100;
        }
        try {
            os = new ByteArrayOutputStream();
            wbc = Channels.newChannel(os);
            channel = SocketChannel.open();
            Socket s = channel.socket();
            s.setReuseAddress(true);
            // Read timeout in milliseconds, taken from the inherited field. It takes effect
            // because reads go through the socket's input stream; SocketChannel.read ignores
            // SO_TIMEOUT.
            s.setSoTimeout(this.timeout);
            channel.connect(server.getSocketAddress());
            ReadableByteChannel rbc = Channels.newChannel(s.getInputStream());
            req_pkg = request.getRequestString();
            logger.debug("Request :["+req_pkg+"], length :"+req_pkg.length());
            
            h_buff = ByteBuffer.allocate(48);
            w_buff = ByteBuffer.wrap(req_pkg.getBytes());
            channel.write(w_buff);


            {
                //先读取前48个字节，不足48则继续读取，直到读完48个字节
                r_buff = ByteBuffer.allocate(BUFFER_SIZE);
                while (recv_len < 48){
                    // Limiting the buffer to the bytes still missing stops a read from pulling
                    // body bytes into the header pass. For example, after 30 bytes the limit
                    // becomes 18.
                    h_buff.limit(48 - recv_len);
                    read_len = rbc.read(h_buff);
                    // -1 means the peer closed; without this check the loop would spin forever on
                    // a closed stream.
                    if (read_len < 0) {
                        throw new IOException("Connection closed before full response header");
                    }
                    h_buff.flip();
                    wbc.write(h_buff);
                    h_buff.clear();
                    recv_len += read_len;
                }
                logger.info("Response Header : ["+new String(os.toByteArray())+"]");
                String header = new String(os.toByteArray());
                // For example, "003" with 100-byte records gives body_len 300, or 348 bytes in
                // total. A non-numeric count throws NumberFormatException, which the IOException
                // handler does not wrap.
                recordCount = Integer.valueOf(header.substring(31,34));
                body_len = per * recordCount;
                
                logger.info("Response Body length : "+body_len+" ,Record Count : " + recordCount +" ,per record length: "+per);
                recv_len = 0;
                read_len = 0;
                // A zero count skips this loop, so a header-only reply is passed on as is.
                while (recv_len < body_len) {
                    read_len = rbc.read(r_buff);
                    if (read_len < 0) {
                        throw new IOException("Connection closed before full response body");
                    }
                    r_buff.flip();
                    wbc.write(r_buff);
                    r_buff.clear();
                    recv_len += read_len;
                }
                // os holds header and body together, decoded with the platform default charset.
                setResponseData(new String(os.toByteArray()));
            }
        } catch (IOException e) {
            logger.error(e.getMessage());
            // Any I/O failure, including a read timeout or an early close, surfaces as
            // BusiException; the channel is still closed in finally.
            throw new BusiException(AcctMgrError.getErrorCode("9999", "0001"), e.getMessage());
        } finally {
            try {
                if (null != channel)
                    channel.close();
            } catch (IOException e) {
                logger.error(e.getMessage());
                logger.error("关闭通道异常");
            }
        }
        return respData;
    }

    public void setShareFlag(boolean shareFlag) {
        this.shareFlag = shareFlag;
    }
}
