/*
 * Stands in for the billing servers that 002_acctmgr/net and atom/impl/volume reach over sockets
 * (bill, unbill, detail, free, flow, car_person, car_pool, gprstrans, volume). Each protocol listens
 * on its own port, reads one request in its wire format and answers, in the format the clients'
 * parsers read, the records its data file holds for the id asked for (the number, contract or first
 * argument of the request).
 * Data file (default standin/billing.txt on the classpath): "port <protocol> <port>" opens a listener,
 * "<protocol> <key> <record>" adds a record; fixed-width protocols pad each "|" field to its width.
 * Start: java -cp ... com.ralreno.stub.billing.BillingStandIn [data file]
 */
package com.ralreno.stub.billing;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.BufferedReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillingStandIn {
    private static final int[] FREE = {4, 12, 12, 12, 12, 1, 1, 1, 14, 9, 2, 2, 18};
    private static final int[] FREE_SHARE = {4, 12, 12, 12, 12, 1, 1, 1, 14, 9, 12, 12, 2, 2, 18};
    private static final int[] FLOW = {1, 10, 10, 10, 1};
    private static final int[] CAR_PERSON = {1, 16, 16, 16, 16, 16, 16, 5, 5, 5, 6};
    private static final int[] CAR_POOL = {1, 8, 16, 16, 8, 12, 12, 8};

    /** "<protocol> <key>" -> records */
    private final Map<String, List<String>> data = new HashMap<String, List<String>>();
    /** protocol -> port, as the data file lists them */
    private final Map<String, Integer> ports = new LinkedHashMap<String, Integer>();

    public BillingStandIn(InputStream in) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = r.readLine()) != null; ) {
            String[] f = line.trim().split("\\s+", 3);
            if (f.length < 3 || f[0].startsWith("#")) {
                continue;
            }
            if ("port".equals(f[0])) {
                ports.put(f[1], Integer.valueOf(f[2]));
            } else {
                String k = f[0] + " " + f[1];
                if (!data.containsKey(k)) {
                    data.put(k, new ArrayList<String>());
                }
                data.get(k).add(f[2]);
            }
        }
        r.close();
    }

    public static void main(String[] args) throws IOException {
        InputStream in = args.length > 0 ? new FileInputStream(args[0])
                : BillingStandIn.class.getResourceAsStream("/standin/billing.txt");
        BillingStandIn s = new BillingStandIn(in);
        for (Map.Entry<String, Integer> e : s.ports.entrySet()) {
            s.serve(e.getKey(), e.getValue());
            System.out.println(e.getKey() + " stand-in on 127.0.0.1:" + e.getValue());
        }
    }

    /** Listens for one protocol on 127.0.0.1:port (0 = any free port) and serves each connection in turn. */
    public ServerSocket serve(final String protocol, int port) throws IOException {
        final ServerSocket ss = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        new Thread(protocol + "-stand-in") {
            public void run() {
                while (!ss.isClosed()) {
                    try (Socket s = ss.accept()) {
                        s.setSoTimeout(10000);
                        answer(protocol, s.getInputStream(), s.getOutputStream());
                    } catch (IOException e) {
                        if (!ss.isClosed()) {
                            System.err.println(protocol + " stand-in: " + e);
                        }
                    }
                }
            }
        }.start();
        return ss;
    }

    private List<String> records(String protocol, String key) {
        List<String> l = data.get(protocol + " " + key);
        return l == null ? Collections.<String>emptyList() : l;
    }

    private void answer(String protocol, InputStream in, OutputStream out) throws IOException {
        String req;
        StringBuilder b = new StringBuilder();
        List<String> recs;
        if ("bill".equals(protocol) || "unbill".equals(protocol)) {
            req = read(in, 4);                      // LLLL~conNo~idNo~qryType
            String[] f = (req + read(in, Integer.parseInt(req) - 4)).split("~");
            recs = records(protocol, f[1]);
            b.append('~').append(recs.isEmpty() ? "1" : "0");
            if (!recs.isEmpty()) {
                b.append('~').append(f[1]).append('~').append(f[2]).append('~').append(recs.size());
            }
            for (String r : recs) {                 // a bill record starts with the id and contract asked for
                b.append('~').append("bill".equals(protocol) ? f[2] + "|" + f[1] + "|" + r : r);
            }
            write(out, String.format("%04d", b.length() + 4) + b);
        } else if ("detail".equals(protocol)) {
            req = readLine(in);                     // 66-char header, phone/begin/end/code[/conditions]
            String[] f = req.substring(66).split("/");
            recs = records(protocol, f[0] + "/" + f[3]);
            for (int i = 0; i < Math.max(1, recs.size()); i++) {
                String body = recs.isEmpty() ? "" : recs.get(i) + "\n";
                String fin = i >= recs.size() - 1 ? "1" : "0";
                write(out, req.substring(0, 6) + fin + "4" + String.format("%06d", body.length()) + req.substring(14, 66) + body);
            }
            readLine(in);                           // the client's END
        } else if ("free".equals(protocol)) {
            req = read(in, 48);                     // version 16, msisdn 12, month 2, busicode, querytype, reserve 16
            String busi = req.substring(30, 31);
            recs = records(protocol, req.substring(16, 28).trim() + "/" + busi);
            b.append(req, 0, 30).append(recs.isEmpty() ? "0" : "1").append(String.format("%03d0%13s", recs.size(), ""));
            for (String r : recs) {
                b.append(fixed(r, "WUVT".contains(busi) ? FREE_SHARE : FREE));
            }
            write(out, b.toString());
        } else if ("flow".equals(protocol)) {
            req = read(in, 24);                     // msisdn 11, month 6, reserve 7
            recs = records(protocol, req.substring(0, 11));
            b.append(req, 0, 17).append(recs.isEmpty() ? "0" : "1").append(String.format("%02d%4s", recs.size(), ""));
            for (String r : recs) {
                b.append(fixed(r, FLOW));
            }
            write(out, b.toString());
        } else if ("car_person".equals(protocol) || "car_pool".equals(protocol)) {
            req = read(in, 55);                     // version 16, msisdn 15, month 6, busiCode 1, reserve 17
            recs = records(protocol, req.substring(16, 31).trim());
            b.append(req, 0, 37).append(recs.isEmpty() ? "0" : "1").append(String.format("%02d%15s", recs.size(), ""));
            for (String r : recs) {
                b.append(fixed(r, "car_pool".equals(protocol) ? CAR_POOL : CAR_PERSON));
            }
            write(out, b.toString());
        } else if ("gprstrans".equals(protocol)) {
            req = read(in, 48);                     // version 16, msisdn 12, month 6, busiCode 1, volume 6, exCode 6, favType 1
            recs = records(protocol, req.substring(16, 28).trim());
            long volume = Long.parseLong(req.substring(35, 41).trim());
            // 000001: unknown number, 000002: asks more than the number has left
            String ret = recs.isEmpty() ? "000001" : volume > Long.parseLong(recs.get(0)) ? "000002" : "000000";
            write(out, req.substring(0, 34) + ("000000".equals(ret) ? "1" : "0") + ret + String.format("%7s", ""));
        } else if ("volume".equals(protocol)) {
            req = read(in, 6);                      // LLLLLL~!~arg~!~arg...
            String[] f = read(in, Integer.parseInt(req) - 6).substring(3).split("~!~");
            recs = records(protocol, f[0]);
            b.append("~!~").append(recs.isEmpty() ? "1" : "0");
            for (String r : recs) {
                b.append("~!~").append(r);
            }
            write(out, String.format("%06d", b.length() + 6) + b);
        } else {
            throw new IOException("unknown protocol " + protocol);
        }
    }

    /** Pads each "|" field of the record to its width (left-aligned, spaces). */
    private static String fixed(String record, int[] widths) throws IOException {
        String[] f = record.split("\\|", -1);
        if (f.length != widths.length) {
            throw new IOException("record needs " + widths.length + " fields: " + record);
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < f.length; i++) {
            b.append(String.format("%-" + widths[i] + "." + widths[i] + "s", f[i]));
        }
        return b.toString();
    }

    private static String read(InputStream in, int n) throws IOException {
        byte[] buf = new byte[n];
        for (int off = 0, len; off < n; off += len) {
            if ((len = in.read(buf, off, n - off)) < 0) {
                throw new IOException("request ends after " + off + " of " + n + " bytes");
            }
        }
        return new String(buf, StandardCharsets.ISO_8859_1);
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n' && c >= 0; ) {
            if (c != '\r') {
                b.write(c);
            }
        }
        return new String(b.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static void write(OutputStream out, String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }
}
