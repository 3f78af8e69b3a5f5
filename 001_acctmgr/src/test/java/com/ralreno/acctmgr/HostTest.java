package com.ralreno.acctmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralreno.jcfx.service.host.ServiceHost;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.sun.net.httpserver.HttpServer;

/**
 * The program as the host runs it: the real context, requests over HTTP.
 */
public class HostTest {
    private static ClassPathXmlApplicationContext context;
    private static HttpServer server;

    @BeforeClass
    public static void start() throws Exception {
        context = new ClassPathXmlApplicationContext(ServiceHost.CONTEXT_FILE);
        ServiceHost.register(context);
        server = ServiceHost.serve(0);
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
        context.close();
    }

    /** POSTs a request tree to a service and answers the reply BODY. */
    public static JSONObject post(String service, String busiInfo) throws Exception {
        String request = "{\"ROOT\":{\"HEADER\":{\"DB_ID\":\"A1\"},\"BODY\":{\"OPR_INFO\":{\"LOGIN_NO\":\"aa0001\",\"GROUP_ID\":\"10011\",\"OP_CODE\":\"8000\",\"PROVINCE_ID\":\"230000\"},\"BUSI_INFO\":"
                + busiInfo + "}}}";
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/" + service);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        OutputStream os = conn.getOutputStream();
        os.write(request.getBytes(StandardCharsets.UTF_8));
        os.close();
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        JSONObject root = JSON.parseObject(new String(buf.toByteArray(), StandardCharsets.UTF_8)).getJSONObject("ROOT");
        assertEquals("A1", root.getJSONObject("HEADER").getString("DB_ID"));
        return root.getJSONObject("BODY");
    }

    @Test
    public void serviceAnswersThroughHost() throws Exception {
        JSONObject body = post("com_ralreno_acctmgr_inter_query_ISmashEggQrySvc_query", "{\"PHONE_NO\":\"13900000001\",\"OP_NOTE\":\"egg\",\"CHANNEL_FLAG\":\"01\",\"LOGIN_ACCEPT\":\"1001\"}");
        assertEquals("0", body.getString("RETURN_CODE"));
        assertTrue(body.getJSONObject("OUT_DATA").isEmpty());
    }

    @Test
    public void busiExceptionAnswersItsCode() throws Exception {
        JSONObject body = post("com_ralreno_acctmgr_inter_query_IGroupConSvc_query", "{}");
        assertEquals("10111109", body.getString("RETURN_CODE"));
        assertEquals("", body.getString("RETURN_MSG"));
    }

    @Test
    public void unknownServiceIsAnError() throws Exception {
        JSONObject body = post("com_ralreno_acctmgr_inter_query_INoSuchSvc_query", "{}");
        assertEquals("404", body.getString("RETURN_CODE"));
    }
}
