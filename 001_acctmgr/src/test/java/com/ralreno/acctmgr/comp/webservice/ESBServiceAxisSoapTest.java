/*
 * Calls ESBServiceAxisSoap.TestService twice. The first call goes to a local HTTP endpoint on a
 * free port, and the reply must carry a zero return code and echo the service name dESB05. The
 * second call goes to a port that nothing listens on, where the failed call yields null instead of
 * throwing.
 */
package com.ralreno.acctmgr.comp.webservice;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralreno.stub.esb.EsbEndpoint;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.junit.Test;

/** The SOAP call through Axis2 against the ESB stand-in endpoint on this machine. */
public class ESBServiceAxisSoapTest {
    @Test
    public void callsBusServiceAndReadsReply() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress for the URL.
        HttpServer esb = EsbEndpoint.start(0, "/esbWS/services/");
        try {
            String pin = "<?xml version=\"1.0\" encoding=\"GBK\" standalone=\"no\" ?><ROOT><SVC_NAME type=\"string\">dESB05</SVC_NAME></ROOT>";
            String reply = new ESBServiceAxisSoap().TestService(pin,
                    "http://127.0.0.1:" + esb.getAddress().getPort() + "/esbWS/services/", "sDynSvc0");
            assertTrue(reply, reply.contains("<RETURN_CODE>0</RETURN_CODE>") && reply.contains("dESB05"));
        } finally {
            esb.stop(0);
        }
    }

    @Test
    public void failedCallIsNoReply() throws Exception {
        // Binding to port 0 and closing the socket at once leaves a port number with nothing
        // listening on it.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        assertNull(new ESBServiceAxisSoap().TestService("<ROOT/>", "http://127.0.0.1:" + closed.getLocalPort() + "/esbWS/services/", "sDynSvcDown"));
    }
}
