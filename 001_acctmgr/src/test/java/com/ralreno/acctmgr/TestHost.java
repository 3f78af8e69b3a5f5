/*
 * Starts the program once per JVM the way its host runs it, and lets tests post requests to it
 * over HTTP. ServiceHost registers the Spring context and then serves on a free port. post calls
 * start itself, so tests need no setup order, and start's synchronized null check keeps a second
 * caller from building a second context or server. Each request is wrapped as ROOT with a HEADER
 * holding DB_ID A1 and a BODY holding OPR_INFO and BUSI_INFO. The reply must echo that header
 * before its BODY is handed back.
 */
package com.ralreno.acctmgr;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralreno.jcfx.service.host.ServiceHost;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The program as the host runs it, started once for all tests: the real context, requests over HTTP.
 */
public final class TestHost {
    /**
     * Both fields are set together by the first start call and shared by every later post in the
     * JVM.
     */
    private static HttpServer server;
    private static List<String> registered;

    private TestHost() {
    }

    /**
     * Later calls return the list from the first registration and start nothing new.
     */
    static synchronized List<String> start() throws Exception {
        if (server == null) {
            registered = ServiceHost.register(new ClassPathXmlApplicationContext(ServiceHost.CONTEXT_FILE));
            // Port 0 lets the system pick a free port, so post reads the real port back from the
            // server's address.
            server = ServiceHost.serve(0);
        }
        return registered;
    }

    /** POSTs a request with the given OPR_INFO and BUSI_INFO objects (JSON text) and answers the reply BODY. */
    public static JSONObject post(String service, String oprInfo, String busiInfo) throws Exception {
        start();
        // oprInfo and busiInfo are spliced in as raw text, so each must already be a JSON object.
        String request = "{\"ROOT\":{\"HEADER\":{\"DB_ID\":\"A1\"},\"BODY\":{\"OPR_INFO\":" + oprInfo + ",\"BUSI_INFO\":"
                + busiInfo + "}}}";
        HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/" + service)
                .openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        OutputStream os = conn.getOutputStream();
        os.write(request.getBytes(StandardCharsets.UTF_8));
        os.close();
        // On an HTTP error status getInputStream throws, so a failing service fails the caller
        // here.
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        JSONObject root = JSON.parseObject(new String(buf.toByteArray(), StandardCharsets.UTF_8)).getJSONObject("ROOT");
        // A reply without the request's DB_ID fails, because the host is expected to copy the
        // request HEADER into the reply.
        if (!"A1".equals(root.getJSONObject("HEADER").getString("DB_ID"))) {
            throw new AssertionError("reply lost the request header");
        }
        return root.getJSONObject("BODY");
    }

    /** POSTs with the operator aa0001 of group 10011, province 230000. */
    public static JSONObject post(String service, String busiInfo) throws Exception {
        return post(service, "{\"LOGIN_NO\":\"aa0001\",\"GROUP_ID\":\"10011\",\"OP_CODE\":\"8000\",\"PROVINCE_ID\":\"230000\"}", busiInfo);
    }
}
