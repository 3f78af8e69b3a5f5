/*
 * Answers one socket connection with a canned reply. It reads until at least 48 bytes arrive or
 * the peer closes, and echoes what it read to standard output. It then writes a fixed response
 * assembled from constant segments and closes the socket. The request content never affects the
 * reply.
 */
package com.ralreno.acctmgr.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class ServerHandler implements Runnable {

    private Socket s = null;

    public ServerHandler(Socket s) {
        System.out.println("接收到新请求.");
        this.s = s;
    }

    @Override
    public void run() {
        InputStream inStream = null;
        OutputStream outStream = null;
        byte[] buf = new byte[1024];
        int len = 0;

        int size = 0;

        String response = "";

        response = "iBoss1.8        13900000000 0710020             J0010000002048000000000000000000000000000000000000004Y4 111111111100000 0000j0020000001024000000000000000000000000000000000000004Y4 1111111111000000000";

        StringBuffer sb2 = new StringBuffer();
        // Segments are appended in a fixed order; their order and lengths form the byte layout the
        // client receives, so changing one shifts every later field.
        sb2.append("iBoss1.8        13900000000 0710010             ");
        sb2.append("J001").append("000000204800").append("000000000000").append("000000000000000000000000").append("4");
        sb2.append("Y").append("4").append("11111111110000").append("000000000").append("00").append("00").append("100000000000000001");

        response = sb2.toString();

        try {
            System.out.println("devuser " + s.isConnected());
            
            inStream = s.getInputStream();
            outStream = s.getOutputStream();

            // read at least the 48-byte request header
            while(size<48) {
                // A single read may return fewer or more than 48 bytes, at most 1024 per call;
                // size counts the total received.
                len = inStream.read(buf);
                // A value of -1 means the peer closed its side, so the loop can end with fewer
                // than 48 bytes.
                if (len == -1) {
                    break;
                }
                System.out.println("len=" + len);
                System.out.write(buf, 0, len);
                size+=len;
            }
            // Any further incoming data is discarded from here on.
            s.shutdownInput();
            System.out.println("输出数据到客户端...");

            // getBytes uses the platform default charset; the reply is ASCII, so each character
            // becomes one byte.
            outStream.write(response.getBytes());

            // Closing the socket also closes its input and output streams.
            s.close();
        } catch(IOException ioe) {
            System.out.println(ioe.getMessage());
        } finally {
            try {
                inStream.close();
                outStream.close();
            } catch(IOException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
