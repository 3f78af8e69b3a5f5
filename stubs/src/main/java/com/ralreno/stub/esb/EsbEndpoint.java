/*
 * Stand-in for the ESB SOAP endpoint (the enterprise service bus the program calls through Axis2).
 * Serves POST <base path><service name> on 127.0.0.1: reads the request's "pin" text (an XML request
 * whose SVC_NAME names the bus service) and answers a SOAP 1.1 envelope whose
 * callServiceResponse/return holds the reply the data file standin/esb.properties gives for
 * "<service name>.<SVC_NAME>", or an error reply for an unknown one.
 * Start: java com.ralreno.stub.esb.EsbEndpoint [port] [base path]   (defaults 18081 /esbWS/services/)
 */
package com.ralreno.stub.esb;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EsbEndpoint {
    private static final Charset GBK = Charset.forName("GBK");
    private static final Pattern PIN = Pattern.compile("<(?:\\w+:)?pin[^>]*>(.*?)</(?:\\w+:)?pin>", Pattern.DOTALL);
    private static final Pattern SVC = Pattern.compile("<SVC_NAME[^>]*>(.*?)</SVC_NAME>", Pattern.DOTALL);

    private EsbEndpoint() {
    }

    public static HttpServer start(int port, final String basePath) throws IOException {
        final Properties replies = new Properties();
        InputStream in = EsbEndpoint.class.getClassLoader().getResourceAsStream("standin/esb.properties");
        replies.load(in);
        in.close();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(basePath, exchange -> answer(exchange, basePath, replies));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, String basePath, Properties replies) throws IOException {
        String service = exchange.getRequestURI().getPath().substring(basePath.length());
        String request = unescape(read(exchange.getRequestBody()));
        Matcher pin = PIN.matcher(request);
        Matcher svc = SVC.matcher(pin.find() ? pin.group(1) : "");
        String key = service + "." + (svc.find() ? svc.group(1).trim() : "");
        String reply = replies.getProperty(key,
                "<ROOT><RETURN_CODE>-1</RETURN_CODE><RETURN_MSG>unknown service " + key + "</RETURN_MSG></ROOT>");
        String envelope = "<?xml version='1.0' encoding='GBK'?>"
                + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                + "<ns:callServiceResponse xmlns:ns=\"http://ws.vendor.example\"><ns:return>" + escape(reply)
                + "</ns:return></ns:callServiceResponse></soapenv:Body></soapenv:Envelope>";
        byte[] bytes = envelope.getBytes(GBK);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=GBK");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream os = exchange.getResponseBody();
        os.write(bytes);
        os.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return new String(buf.toByteArray(), GBK);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String unescape(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18081;
        String base = args.length > 1 ? args[1] : "/esbWS/services/";
        start(port, base);
        System.out.println("ESB stand-in on http://127.0.0.1:" + port + base);
    }
}
