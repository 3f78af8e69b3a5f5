package com.ralreno.acctmgr.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ralreno.acctmgr.atom.impl.volume.VolumeClient;
import com.ralreno.acctmgr.atom.impl.volume.VolumeResponseData;
import com.ralreno.acctmgr.net.detail.DetailLine;
import com.ralreno.acctmgr.net.gprstrans.GprsTransResponseData;
import com.ralreno.acctmgr.net.impl.BillResponseData;
import com.ralreno.acctmgr.net.impl.CarPersonResponseData;
import com.ralreno.acctmgr.net.impl.CarPoolResponseData;
import com.ralreno.acctmgr.net.impl.DetailResponseData;
import com.ralreno.acctmgr.net.impl.FlowResponseData;
import com.ralreno.acctmgr.net.impl.FreeResponseData;
import com.ralreno.acctmgr.net.impl.UnBillResponseData;
import com.ralreno.stub.billing.BillingStandIn;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each reply parser through its client, against the billing stand-in on free local ports.
 */
public class BillingClientsTest {
    /**
     * Keys are the protocol names that query looks up, plus the "server" and "mute" sockets added
     * by single tests. A key missing here makes query throw a NullPointerException.
     */
    private static final Map<String, ServerSocket> SERVERS = new HashMap<String, ServerSocket>();

    @BeforeClass
    public static void start() throws Exception {
        // Serve is called with port 0 and query later reads getLocalPort, so no port number is
        // fixed. Every protocol is served by this one standIn instance.
        BillingStandIn standIn = new BillingStandIn(BillingStandIn.class.getResourceAsStream("/standin/billing.txt"));
        for (String p : new String[] {"bill", "unbill", "detail", "free", "flow", "car_person", "car_pool", "gprstrans", "volume"}) {
            SERVERS.put(p, standIn.serve(p, 0));
        }
    }

    @AfterClass
    public static void stop() throws Exception {
        // Closing each socket also makes any accept still blocked in a test thread throw, which
        // ends that thread.
        for (ServerSocket s : SERVERS.values()) {
            s.close();
        }
    }

    /**
     * Aims the client at the local socket for protocol, sends args, then parses the reply before
     * returning it. The cast is unchecked because of erasure, so a wrong expected type shows up as
     * a ClassCastException at the caller's assignment. protocol only selects the socket, so any
     * client can use any entry, as the ServerHandler test does with the free client.
     */
    private static <T extends ResponseData> T query(Client c, String protocol, String... args) throws Exception {
        c.getServerProxy().setServerInfo("127.0.0.1", SERVERS.get(protocol).getLocalPort());
        c.setRequestArgs(args);
        ResponseData rd = c.getResponseData();
        rd.parse();
        @SuppressWarnings("unchecked")
        T t = (T) rd;
        return t;
    }

    private static <T extends ResponseData> T query(String type, String... args) throws Exception {
        return query(ClientFactory.getInstance().getClient(type), type, args);
    }

    @Test
    public void billsOfTheContractAsked() throws Exception {
        // Two bills come back, and the first bill's id and con equal the first two arguments sent.
        BillResponseData rd = query("bill", "220440200016590472", "220410200026439189", "01");
        List<Bill> bills = rd.getBillList();
        assertEquals(2, bills.size());
        assertEquals(220440200016590472L, bills.get(0).getId());
        assertEquals(220410200026439189L, bills.get(0).getCon());
        assertEquals(5800, bills.get(0).getShould());
        assertEquals(6, bills.get(0).getTaxRate());
        assertEquals(500, bills.get(1).getLater());
        assertEquals(6300, bills.get(1).getSumPayed());
        assertEquals("ZF0000000002", bills.get(1).getProdPrcID());
    }

    @Test
    public void unbilledRecords() throws Exception {
        UnBillResponseData rd = query("unbill", "0", "230360003006528602", "1");
        assertEquals(230360003006528602L, rd.getRespHeader().getConNo());
        assertEquals(2, rd.getRespHeader().getRecdNum());
        assertEquals("0200000000002|1200", rd.getRespBody().get(1));
    }

    @Test
    public void detailLinesOverSeveralFrames() throws Exception {
        ResponseData raw = query("detail", "13800000002", "8050", "gbk", "20161001000000", "20161031235959", "60", "X,20160901000000");
        // The client's reply text is handed to a new DetailResponseData and parsed there. The
        // lines are read from that object: the second line splits into five columns, with the
        // number at index 2.
        DetailResponseData rd = new DetailResponseData(raw.getResponseString());
        rd.parse();
        List<DetailLine> lines = rd.getDetaillines();
        assertEquals(2, lines.size());
        assertEquals("13900000008", lines.get(1).getColumns()[2]);
        assertEquals(5, lines.get(1).getColumns().length);
    }

    @Test
    public void freeResourcesInBothLayouts() throws Exception {
        // Code "0" gives two default-layout records. The first has a productId but no instance, so
        // its instanceId prints as 'null'; the second has an instanceId and a prcId.
        FreeResponseData rd = query("free", "13800000004", "201705", "0", "0");
        assertEquals(2, rd.getRespBody().size());
        String first = rd.getRespBody().get(0).toString();
        assertContains(first, "productId='100000000000000001'", "instanceId='null'", "freecurrent='000000102400'");
        assertContains(rd.getRespBody().get(1).toString(), "instanceId='100000000000000002'", "prcId='ZF0000002'");
        // shared codes (W, U, V, T) read 124-char records with fee and reference
        FreeResponseData shared = query("free", "13800000004", "201705", "W", "0");
        assertEquals(1, shared.getRespBody().size());
        assertContains(shared.getRespBody().get(0).toString(), "realfree='000000001000'", "referenceno='R00000000001'",
                "favClassJz='06'", "instanceId='100000000000000003'");
    }

    /** The test server net.Server: its handler's fixed reply is one free record the free client reads to the end. */
    @Test(timeout = 10000)
    public void testServerAnswersTheFreeClient() throws Exception {
        final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // Registering the socket under "server" lets query find its port and lets stop close it.
        SERVERS.put("server", server);
        new Thread() {
            public void run() {
                try {
                    // accept blocks until the client below connects, then the handler answers on
                    // this thread. Any exception, including the one from a closed socket, ends the
                    // thread quietly, and the 10000 ms timeout stops a hang.
                    new ServerHandler(server.accept()).run();
                } catch (Exception closed) {
                }
            }
        }.start();
        FreeResponseData rd = query(ClientFactory.getInstance().getClient("free"), "server", "13900000000", "201707", "0", "0");
        assertEquals(1, rd.getRespBody().size());
        assertContains(rd.getRespBody().get(0).toString(), "favtype='J001'", "freesum='000000204800'", "productId='100000000000000001'");
    }

    @Test
    public void flowRecords() throws Exception {
        FlowResponseData rd = query("flow", "13800000003", "201506");
        assertEquals(2, rd.getRespBody().size());
        assertContains(rd.getRespHeader().toString(), "msisdn='13800000003'", "month='201506'", "recordNum=2");
        assertContains(rd.getRespBody().get(1).toString(), "busicode='GPRS000002'", "freesum='0000204800'", "unitcode='4'");
    }

    @Test
    public void carPersonRecords() throws Exception {
        CarPersonResponseData rd = query("car_person", "13800000001", "201602", "0");
        assertEquals(1, rd.getCarPersonBodys().size());
        assertContains(rd.getCarPersonBodys().get(0).toString(), "apn2Over='0000000000001500'", "voiceLeft='00080'", "shouldFee='002500'");
    }

    @Test
    public void carPoolRecords() throws Exception {
        CarPoolResponseData rd = query("car_pool", "13800000001", "201602", "0");
        assertEquals(1, rd.getCarPoolBodys().size());
        assertContains(rd.getCarPoolHeader().toString(), "yearMonth='201602'", "status='1'");
        assertContains(rd.getCarPoolBodys().get(0).toString(), "voiceUsed='000000012000'", "opTime='20160215'");
    }

    @Test
    public void gprsTransfer() throws Exception {
        GprsTransResponseData rd = query("gprstrans", "13800000005", "201704", "X", "2", "", "1");
        assertEquals("201704", rd.getMonth());
        assertEquals("1", rd.getStatus());
        assertEquals("000000", rd.getRetCode());
    }

    @Test
    public void volumeRecords() throws Exception {
        // VolumeClient is built directly rather than taken from ClientFactory; its records come
        // back as raw pipe-joined strings.
        VolumeResponseData rd = query(new VolumeClient(), "volume", "13800000006", "201705");
        assertEquals("0", rd.getRetCode());
        assertEquals("FLOW02|204800|20170630", rd.getRecords().get(1));
    }

    @Test
    public void emptyReplyIsAParseError() throws Exception {
        // a server that hangs up without answering
        final ServerSocket mute = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        SERVERS.put("mute", mute);
        new Thread() {
            public void run() {
                try {
                    // Each connection is closed at once, so a client reads an empty reply. The
                    // loop ends when stop closes the socket and accept throws.
                    while (true) {
                        mute.accept().close();
                    }
                } catch (Exception closed) {
                }
            }
        }.start();
        for (String type : new String[] {"bill", "unbill"}) {
            Client c = ClientFactory.getInstance().getClient(type);
            c.getServerProxy().setServerInfo("127.0.0.1", mute.getLocalPort());
            // Nothing is answered, so the arguments are arbitrary. getResponseData returns an
            // unparsed object, and assertParseError does the parsing.
            c.setRequestArgs("1", "2", "01");
            assertParseError(c.getResponseData());
        }
        // The other types are built straight from an empty string, with no server, to cover the
        // same empty-reply rule.
        for (ResponseData rd : new ResponseData[] {new FreeResponseData("", false), new FlowResponseData(""),
                new DetailResponseData(""), new GprsTransResponseData(""), new VolumeResponseData("")}) {
            assertParseError(rd);
        }
    }

    /**
     * Passes only if parse throws ParseDataException. A normal return fails with the class name
     * and the reply text, and any other exception from parse propagates.
     */
    private static void assertParseError(ResponseData rd) {
        try {
            rd.parse();
            fail(rd.getClass().getSimpleName() + " parsed [" + rd.getResponseString() + "]");
        } catch (ParseDataException expected) {
        }
    }

    /**
     * Checks each part as a plain substring and fails at the first one missing, printing the whole
     * string.
     */
    private static void assertContains(String s, String... parts) {
        for (String p : parts) {
            if (!s.contains(p)) {
                fail(s + " lacks " + p);
            }
        }
    }
}
