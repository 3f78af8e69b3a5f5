/*
 * Sends one framed request per query over a new TCP socket and reads back a reply that starts with
 * a length. The reply is wrapped in a VolumeResponseData. query writes the request bytes and reads
 * the reply through readResponseData. It then closes the streams and the socket in finally. The
 * inherited server and timeout fields drive the connection. The result is passed back through the
 * inherited respData field. loadServerInfo is empty, so server must already be set before query
 * runs.
 */
package com.ralreno.acctmgr.atom.impl.volume;

import com.ralreno.acctmgr.net.RequestData;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.impl.AbstractServerProxy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class VolumeServerProxy extends AbstractServerProxy {
    /**
     * Width of the decimal length prefix on each reply; the prefix value includes these six bytes.
     */
    private static int LENGTH = 6;

    public void loadServerInfo() {
    }

    @Override
    public ResponseData query(RequestData requestData) {
        Socket s = new Socket();
        InputStream inStream = null;
        OutputStream outStream = null;
        // getBytes uses the platform default charset.
        byte[] wrtbuf = requestData.getRequestString().getBytes();
        try {
            s.setReuseAddress(true);
            // The same timeout bounds the connect and every blocking read.
            s.setSoTimeout(timeout);
            s.connect(this.server.getSocketAddress(), timeout);
            inStream = s.getInputStream();
            outStream = s.getOutputStream();
            outStream.write(wrtbuf);
            outStream.flush();
            System.out.println("request = [" + new String(wrtbuf) + "]");
            // Any failure is printed, and null is returned.
            setResponseData(readResponseData(inStream));
        } catch (Exception e) {
            e.printStackTrace();
            respData = null;
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
                if (inStream != null) {
                    inStream.close();
                }
                if (s != null) {
                    s.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return respData;
    }

    public String readResponseData(InputStream inStream) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] length = new byte[LENGTH];
        String msgLength = null;
        int totalLength = 0;
        String resppkg = null;
        try {
            // Reads exactly LENGTH bytes as the text of the prefix, for example 000015.
            for (int i = 0; i < LENGTH; i++) {
                length[i] = (byte) inStream.read();
            }
            msgLength = new String(length);
            System.out.println("msgLength = " + msgLength);
            while (true) {
                int b = inStream.read();
                if (b == -1) throw new IOException("unexpected end of stream");
                baos.write(b);
                totalLength++;
                // The check comes after each read, so at least one body byte is read. For prefix
                // 000015 the loop stops after 15-6=9 body bytes.
                if (totalLength < (Integer.parseInt(msgLength) - LENGTH))
                    continue;
                break;
            }
            // The body is decoded as GBK, and the prefix is kept in front so the string holds the
            // whole reply. Any exception, including a non-numeric prefix, leaves the result null.
            resppkg = msgLength + new String(baos.toByteArray(), "GBK");
            System.out.println("response string:[" + resppkg + "]");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resppkg;
    }

    /**
     * Receives null when reading failed and passes it to VolumeResponseData as is.
     */
    public void setResponseData(String string) {
        this.respData = new VolumeResponseData(string);
    }
}
