/*
 * Listens on TCP port 19000 and serves each accepted connection on its own new thread through
 * ServerHandler, looping forever.
 */
package com.ralreno.acctmgr.net;

import java.net.ServerSocket;
import java.net.Socket;

public class Server {

    public static void main(String[] args) throws Exception {
        ServerSocket ss = new ServerSocket(19000);

        Socket s = null;
        System.out.println("等待客户端连接...");

        while(true) {
            s = ss.accept();
            Thread t = new Thread(new ServerHandler(s));
            t.start();
        }
    }

}
