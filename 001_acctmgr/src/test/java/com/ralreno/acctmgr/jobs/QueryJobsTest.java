/*
 * Drives the query and fee-query services through TestHost, each call sending the fixed operator
 * header OPR and a JSON body to a service named by prefix Q or F. load runs once before all tests.
 * It seeds users, accounts, books, bills, agent transfers, signs, prices, card payments and a
 * group customer. It starts a billing server that serves unbilled fees and routes province 230000
 * to it, and starts a GreenMail SMTP server whose host and port go into the MAIL_HOST and
 * MAIL_PORT system properties; close stops both servers. ok asserts RETURN_CODE 0 and unwraps
 * OUT_DATA, code returns the raw RETURN_CODE for refusal checks, and count reads one number. Most
 * expected values are sums over the shared seed rows, so changing one seed row can move several
 * tests.
 */
package com.ralreno.acctmgr.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.TestHost;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.jcf.dao.BaseDao;
import com.ralreno.stub.billing.BillingStandIn;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;

import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Query jobs through the host: 8418, 8420, 8421, IAgentOprQry, IFavType, IGroupCon, IPriceCode,
 * ISmashEggQry, ITopPayPrtQry, ITopPayQry, IUserPrcDetail, ISendMail (GreenMail SMTP), 8422, IClassifyPreQry,
 * IRemainFeeQry, IUnifyPortalQry. Keys 81150xxx, phones 138111500xx, group QY115, login qry115, pay types QY1/QY2.
 */
public class QueryJobsTest {
    /**
     * Service-name prefix for the query package; F below is the prefix for the fee-query package.
     */
    private static final String Q = "com_ralreno_acctmgr_inter_query_";
    private static final String F = "com_ralreno_acctmgr_inter_feeqry_";
    /**
     * Login qry115 and group QY115 match the seeded login and group rows. topPayAnswers replaces
     * the login with qry999 to get the unknown-operator answer.
     */
    private static final String OPR = "{\"LOGIN_NO\":\"qry115\",\"GROUP_ID\":\"QY115\",\"OP_CODE\":\"1500\",\"PROVINCE_ID\":\"230000\"}";
    /**
     * Names this month's tables (payments, transfers, invoice prints) and is the period sent to
     * 8420 and the top-pay queries, so seed and query always agree.
     */
    private static final String YM = new SimpleDateFormat("yyyyMM").format(Calendar.getInstance().getTime());
    /**
     * Set in load; bill 81150302 is dated last month, which unifyPortal relies on.
     */
    private static String lastYm;
    private static ServerSocket unbill;
    private static GreenMail smtp;

    @BeforeClass
    public static void load() throws Exception {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        lastYm = new SimpleDateFormat("yyyyMM").format(c.getTime());
        // The customer's id_iccid is stored as "++" followed by the Base64 of the ID number's GBK
        // bytes. groupCustomer sends the plain number, so the service must match that stored form.
        String iccid = "++" + Base64.getEncoder().encodeToString("230102199001011234".getBytes(Charset.forName("GBK")));
        String user = "INSERT INTO ur_user_info (id_no, contract_no, phone_no, cust_id, group_id, open_time, run_code, unit_id) VALUES ";
        String book = "INSERT INTO bal_acctbook_info (balance_id, contract_no, pay_type, cur_balance, begin_time, end_time) VALUES ";
        String goods = "INSERT INTO ur_usergoods_info (id_no, prod_prcid, goods_main_flag, prc_type, eff_date, exp_date, login_no) VALUES ";
        // Payments go into this month's table, the one the top-pay queries read with TOTAL_DATE
        // set to YM.
        String pay = "INSERT INTO bal_payment_info_" + YM + " (pay_sn, contract_no, id_no, phone_no, pay_fee, op_time, total_date) VALUES ";
        // Users 81150001 and 81150006 and dead user 81150007 all belong to unit 81150010. User
        // 81150005 has no unit, no goods and no auto-pay row, which the error test uses. Account
        // 81150011 is a group account (account_type 1) tied to 81150001 with bill order 99999999.
        TestDb.exec(user + "(81150001, 81150001, '13811150001', 81150001, 'QY115', SYSDATE, 'A', 81150010),"
                        + " (81150005, 81150005, '13811150005', 81150005, 'QY115', SYSDATE, 'A', NULL),"
                        + " (81150006, 81150006, '13811150006', 81150010, 'QY115', SYSDATE, 'A', 81150010)",
                "INSERT INTO ur_userdead_info (id_no, contract_no, phone_no, cust_id, run_time, unit_id) VALUES (81150007, 81150007, '13811150007', 81150010, SYSDATE, 81150010)",
                "INSERT INTO ac_contract_info (contract_no, contract_name, account_type, contract_passwd) VALUES (81150001, 'qy own', '0', NULL),"
                        + " (81150002, 'qy agent', '0', '115002'), (81150006, 'qy member', '0', NULL), (81150011, 'qy group pays', '1', NULL), (81150008, 'qy agent 2', '0', NULL)",
                "INSERT INTO cs_conuserrel_info VALUES (81150001, 81150001, SYSDATE - 30, SYSDATE + 300, 1), (81150011, 81150001, SYSDATE - 30, SYSDATE + 300, 99999999),"
                        + " (81150006, 81150006, SYSDATE - 30, SYSDATE + 300, 1), (81150011, 81150006, SYSDATE - 30, SYSDATE + 300, 2)",
                // books: QY2 special (write plan QYG1 = items QY001, QY002), QY1 common; one QY1 book not yet valid
                "INSERT INTO bal_booktype_dict (pay_type, pay_attr, pay_type_name, special_flag) VALUES ('QY1', '100000', 'qy common', '1'), ('QY2', '000000', 'qy special', '0')",
                "INSERT INTO bal_writeplan_conf VALUES ('QY2', 'QYG1'), ('QY1', 'QYG9')", "INSERT INTO act_item_group_detail VALUES ('QYG1', 'QY001'), ('QYG1', 'QY002')",
                "INSERT INTO act_acctitem_conf (acct_item_code, item_name) VALUES ('QY001', 'qy rent'), ('QY002', 'qy voice')",
                book + "(81150001, 81150001, 'QY2', 12345, SYSDATE - 10, SYSDATE + 100), (81150012, 81150001, 'QY1', 100, SYSDATE - 10, SYSDATE + 20),"
                        + " (81150013, 81150001, 'QY1', 100, SYSDATE + 20, SYSDATE + 50), (81150002, 81150002, '0', 30000, SYSDATE - 10, SYSDATE + 100),"
                        + " (81150006, 81150006, 'QY1', 600, SYSDATE - 10, SYSDATE + 100), (81150014, 81150011, '0', 88800, SYSDATE - 10, SYSDATE + 100)",
                "INSERT INTO act_unpayowe_info (bill_id, contract_no, id_no, bill_cycle, should_pay, favour_fee, payed_prepay) VALUES"
                        + " (81150301, 81150001, 81150001, 202405, 2000, 0, 0), (81150302, 81150001, 81150001, " + lastYm + ", 900, 100, 300)",
                "INSERT INTO bal_userexpire_info (id_no, expire_time) VALUES (81150001, DATE '2030-06-30')",
                "INSERT INTO bal_delayrate_conf SELECT '0', '230000', 0, 0.003 FROM dual WHERE NOT EXISTS (SELECT 1 FROM bal_delayrate_conf WHERE net_flag = '0')",
                // agent 13811150002 and its transfers
                "INSERT INTO dagtbasemsg (phone_no, contract_no) VALUES ('13811150002', 81150002)",
                "INSERT INTO bal_transfee_info_" + YM + " (trans_sn, phoneno_out, contractno_out, phoneno_in, contractno_in, trans_fee, status, op_time, total_date)"
                        + " VALUES (81150001, '13811150002', 81150002, '13811150003', 81150003, 500, '0', SYSDATE, TO_CHAR(SYSDATE, 'YYYYMMDD')),"
                        + " (81150002, '13811150002', 81150002, '13811150004', 81150004, 700, '1', SYSDATE, TO_CHAR(SYSDATE, 'YYYYMMDD'))",
                // agent 13811150008 with 201 transfers today
                "INSERT INTO dagtbasemsg (phone_no, contract_no) VALUES ('13811150008', 81150008)",
                "INSERT INTO bal_transfee_info_" + YM + " (trans_sn, phoneno_out, contractno_out, phoneno_in, contractno_in, trans_fee, status, op_time, total_date)"
                        + " SELECT 81150100 + x, '13811150008', 81150008, '13811150003', 81150003, 100, '0', SYSDATE, TO_CHAR(SYSDATE, 'YYYYMMDD') FROM SYSTEM_RANGE(1, 201)",
                // signs: 81150001 bank sign 1003 with auto pay, 81150005 sign 1002 without auto pay
                "INSERT INTO bal_usersign_info (id_no, busi_type, sign_time, op_time) VALUES (81150001, '1003', '20240105101010', '1'), (81150005, '1002', '20240201', '1')",
                "INSERT INTO bal_signfield_info (id_no, busi_type, field_code, field_value) VALUES (81150001, '1003', '10030001', 'ICBC'), (81150001, '1003', '10030002', 'SGN9')",
                "INSERT INTO bal_signautopay_info (id_no, pay_money, balance_limit, auto_flag, op_time) VALUES (81150001, 5000, 1000, '1', '1')",
                // prices, rate codes, orders, region, login, customer
                goods + "(81150001, 'QYP01', '0', '0', SYSDATE - 30, SYSDATE + 300, 'qry115'), (81150001, 'QYP02', '1', '1', SYSDATE - 20, SYSDATE + 300, 'qry115'),"
                        + " (81150001, 'QYP03', '1', '1', SYSDATE - 10, SYSDATE + 300, 'qry115'), (81150001, 'QYP04', '1', '1', SYSDATE - 5, SYSDATE + 300, 'qry115'),"
                        + " (81150006, 'QYP01', '0', '0', SYSDATE - 30, SYSDATE + 300, 'qry115'), (81150007, 'QYP01', '0', '0', SYSDATE - 30, SYSDATE + 300, 'qry115')",
                "INSERT INTO pd_goodsprc_dict (prod_prcid, prod_prc_name) VALUES ('QYP01', 'qy main'), ('QYP02', 'qy flow'), ('QYP03', 'qy sms'), ('QYP04', 'qy none')",
                "INSERT INTO bill_prcrate_rel VALUES ('QYP01', '0', 'QYR1'), ('QYP02', '0', 'QYR2'), ('QYP03', '0', 'QYR3')",
                "INSERT INTO bill_prcorder_conf VALUES ('QYP01', 3, 0), ('QYP02', NULL, 1)",
                "INSERT INTO bill_voicedis_conf VALUES ('QYP01', NULL, NULL, 7), ('QYP02', '1', '1', 9)",
                "INSERT INTO bill_pricecode_dict VALUES ('QYPC1', 'qy standard')",
                "INSERT INTO bs_chngroup_rel VALUES ('QY115', 'QY1152')", "INSERT INTO bs_chngroup_dict VALUES ('QY1152', 'qy region', 2, 'QY15')",
                "INSERT INTO bs_loginmsg_dict VALUES ('qry115', 'qy clerk', 'QY115', '230000', '', '1', '1', NULL)",
                "INSERT INTO cs_cust_info (cust_id, cust_name, id_type, id_iccid) VALUES (81150010, 'qy group', 'QY', '" + iccid + "')",
                "INSERT INTO bs_idtype_dict VALUES ('QY', 'qy licence')", "INSERT INTO cs_grpcust_info VALUES (81150010, 81150010, 'qy unit', 'qry115')",
                // card payments: QYFSN1 has two payments, one with an invoice; QYFSN2 one payment without
                "INSERT INTO bal_paycard_recd (card_sn, pay_sn) VALUES ('QYFSN1', 81150101), ('QYFSN1', 81150102), ('QYFSN2', 81150103)",
                pay + "(81150101, 81150001, 81150001, '13811150001', 1000, SYSDATE, 1), (81150102, 81150001, 81150001, '13811150001', 2000, SYSDATE, 1),"
                        + " (81150103, 81150001, 81150001, '13811150001', 3000, SYSDATE, 1)",
                "INSERT INTO bal_invprint_info_" + YM + " (print_sn, pay_sn, total_date) VALUES (81150201, 81150102, 20240517)");
        // Three unbill lines: two items for account 81150001 and one for the group account
        // 81150011.
        unbill = new BillingStandIn(new ByteArrayInputStream(("unbill 81150001 QY001|3500|500\nunbill 81150001 QY002|1200\nunbill 81150011 QY001|800\n")
                .getBytes(StandardCharsets.UTF_8))).serve("unbill", 0);
        // Delete before insert keeps a single unbill route for the province, pointing at this
        // run's port.
        TestDb.exec("DELETE FROM pub_phoneroute_conf WHERE route_name = '230000' AND app_name = 'unbill'",
                "INSERT INTO pub_phoneroute_conf VALUES ('230000', 'unbill', '127.0.0.1', " + unbill.getLocalPort() + ")");
        // Port 0 with dynamicPort lets GreenMail take any free port; the real port is read only
        // after start.
        smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", "smtp").dynamicPort());
        smtp.start();
        System.setProperty("MAIL_HOST", "127.0.0.1");
        System.setProperty("MAIL_PORT", String.valueOf(smtp.getSmtp().getPort()));
    }

    @AfterClass
    public static void close() throws Exception {
        unbill.close();
        smtp.stop();
    }

    /**
     * The whole response is the assertion message, so a failure shows every field returned.
     */
    private static JSONObject ok(String service, String busi) throws Exception {
        JSONObject body = TestHost.post(service, OPR, busi);
        assertEquals(body.toString(), "0", body.getString("RETURN_CODE"));
        return body.getJSONObject("OUT_DATA");
    }

    /**
     * Unlike ok, this asserts nothing, so tests can check refusal codes.
     */
    private static String code(String service, String busi) throws Exception {
        return TestHost.post(service, OPR, busi).getString("RETURN_CODE");
    }

    /**
     * Same pattern as a single-value read: a fresh connection per query, first column of the first
     * row, connection closed in finally.
     */
    private static long count(String sql) throws Exception {
        Connection conn = new BaseDao().getConnection();
        try {
            ResultSet rs = conn.createStatement().executeQuery(sql);
            rs.next();
            return rs.getLong(1);
        } finally {
            conn.close();
        }
    }

    @Test
    public void payItems8418() throws Exception {
        // PAY_NAME "qy special" is book type QY2, whose write plan QYG1 holds items QY001 and
        // QY002, hence two rows with qy voice second.
        JSONArray list = ok(Q + "I8418Svc_query", "{\"PAY_NAME\":\"qy special\"}").getJSONArray("RESULT_LIST");
        assertEquals(2, list.size());
        assertEquals("qy voice|qy special", list.getJSONObject(1).getString("ITEM_NAME") + "|" + list.getJSONObject(1).getString("PAY_NAME"));
    }

    @Test
    public void unifyPay8420() throws Exception {
        // Both transfers out of agent account 81150002 this month are listed whatever their
        // status, 500 to 13811150003 first and 700 second.
        JSONArray list = ok(Q + "I8420Svc_query", "{\"CONTRACT_NO\":\"81150002\",\"YEAR_MONTH\":\"" + YM + "\"}").getJSONArray("RESULT_LIST");
        assertEquals(2, list.size());
        assertEquals("13811150003", list.getJSONObject(0).getString("PHONENO_IN"));
        assertEquals(700, list.getJSONObject(1).getLongValue("TRANS_FEE"));
    }

    @Test
    public void autoPaySign8421() throws Exception {
        // AGREEMENT_TIME is the first eight characters of sign_time 20240105101010. BANK_TYPE and
        // SIGN_ID come from fields 10030001 and 10030002, and BALANCE from balance_limit 1000.
        JSONObject out = ok(Q + "I8421Svc_query", "{\"PHONE_NO\":\"13811150001\"}");
        assertEquals("1|20240105|ICBC|SGN9|5000|1000|1", out.getString("AGREEMENT_FLAG") + "|" + out.getString("AGREEMENT_TIME") + "|"
                + out.getString("BANK_TYPE") + "|" + out.getString("SIGN_ID") + "|" + out.get("PAY_MONEY") + "|" + out.get("BALANCE") + "|" + out.getString("AUTO_FLAG"));
    }

    @Test
    public void agentTransfers() throws Exception {
        // Each agent query writes one bal_loginopr_info row for the agent's phone under login
        // qry115; the difference from this baseline checks that.
        long before = count("SELECT COUNT(*) FROM bal_loginopr_info WHERE phone_no = '13811150002'");
        String info = ok(Q + "IAgentOprQrySvc_query", "{\"AGT_PHONE_NO\":\"13811150002\",\"QUERY_TYPE\":\"3\"}").getString("RETURN_INFO");
        // QUERY_TYPE 3 joins "serial time fee" entries with ';', QUERY_TYPE 1 joins "time
        // phone#fee"; the time has 14 digits and is matched, not compared.
        assertTrue(info, info.matches("81150001 \\d{14} 500;81150002 \\d{14} 700"));
        info = ok(Q + "IAgentOprQrySvc_query", "{\"AGT_PHONE_NO\":\"13811150002\",\"QUERY_TYPE\":\"1\"}").getString("RETURN_INFO");
        assertTrue(info, info.matches("\\d{14} 13811150003#500;\\d{14} 13811150004#700"));
        assertEquals(before + 2, count("SELECT COUNT(*) FROM bal_loginopr_info WHERE phone_no = '13811150002' AND login_no = 'qry115'"));
        // at most 200 of the day's 201
        assertEquals(200, ok(Q + "IAgentOprQrySvc_query", "{\"AGT_PHONE_NO\":\"13811150008\",\"QUERY_TYPE\":\"3\"}").getString("RETURN_INFO").split(";").length);
    }

    @Test
    public void agentDaySums() throws Exception {
        // AGENT_PASSWD must equal contract_passwd 115002. Both transfers make PAY_SUM 2 and 500 +
        // 700 = 1200; the status '1' transfer alone makes UNPAY 1 and 700. PREPAY_FEE is the
        // agent's book, 30000.
        JSONObject out = ok(Q + "IAgentOprQrySvc_queryDm", "{\"AGT_PHONE_NO\":\"13811150002\",\"QUERY_FLAG\":\"0\",\"LOGIN_PASSWD\":\"x\",\"AGENT_PASSWD\":\"115002\"}");
        assertEquals("2|1200|1|700|30000", out.get("PAY_SUM") + "|" + out.get("PAY_MONEY") + "|" + out.get("UNPAY_SUM") + "|" + out.get("UNPAY_MONEY") + "|"
                + out.get("PREPAY_FEE"));
        // a wrong or missing agent password shows nothing
        assertEquals(AcctMgrError.getErrorCode("0000", "00031"), code(Q + "IAgentOprQrySvc_queryDm", "{\"AGT_PHONE_NO\":\"13811150002\",\"QUERY_FLAG\":\"0\",\"AGENT_PASSWD\":\"x\"}"));
        assertEquals(AcctMgrError.getErrorCode("0000", "00031"), code(Q + "IAgentOprQrySvc_queryDm", "{\"AGT_PHONE_NO\":\"13811150002\",\"QUERY_FLAG\":\"0\"}"));
    }

    @Test
    public void favType() throws Exception {
        // The main goods QYP01 gives the mode and rate code, and the region code comes from group
        // QY115's parent QY1152.
        JSONObject out = ok(Q + "IFavTypeSvc_query", "{\"PHONE_NO\":\"13811150001\"}");
        assertEquals("QYP01|QYR1|QY15", out.getString("MODE_CODE") + "|" + out.getString("RATE_CODE") + "|" + out.getString("REGION_CODE"));
        JSONArray list = out.getJSONArray("USER_PDPRC_LIST");
        assertEquals(2, list.size()); // QYP04 has no rate code
        // QYP03, the later effective of the two goods with rate codes, comes first.
        assertEquals("QYP03|QYR3", list.getJSONObject(0).getString("PROD_PRC_ID") + "|" + list.getJSONObject(0).getString("RATE_CODE"));
    }

    @Test
    public void groupOnLineUsers() throws Exception {
        // Only the two live members count; dead user 81150007 is left out, and the second entry's
        // product is the main goods qy main.
        JSONObject out = ok(Q + "IGroupConSvc_queryOnLineCon", "{\"UNIT_ID\":\"81150010\"}");
        assertEquals(2, out.getIntValue("CNT"));
        assertEquals("qy main", out.getJSONArray("USER_LIST").getJSONObject(1).getString("PROD_NAME"));
    }

    @Test
    public void groupOffLineUsers() throws Exception {
        JSONObject out = ok(Q + "IGroupConSvc_queryOffLineCon", "{\"UNIT_ID\":\"81150010\"}");
        // The dead user appears here alone, with its main goods name.
        assertEquals("1|13811150007|qy main", out.getIntValue("CNT") + "|" + out.getJSONArray("USER_LIST").getJSONObject(0).getString("PHONE_NO") + "|"
                + out.getJSONArray("USER_LIST").getJSONObject(0).getString("PROD_NAME"));
    }

    @Test
    public void groupCustomer() throws Exception {
        JSONObject byIccid = ok(Q + "IGroupConSvc_query", "{\"ID_ICCID\":\"230102199001011234\"}");
        assertEquals("81150010|qy group|qy licence", byIccid.get("UNIT_ID") + "|" + byIccid.getString("CUST_NAME") + "|" + byIccid.getString("ID_TYPE_NAME"));
        // Querying by unit id returns exactly the same object as querying by the plain ID number.
        assertEquals(byIccid, ok(Q + "IGroupConSvc_query", "{\"UNIT_ID\":\"81150010\"}"));
    }

    @Test
    public void priceName() throws Exception {
        assertEquals("qy standard", ok(Q + "IPriceCodeSvc_query", "{\"PRICE_CODE\":\"QYPC1\"}").getString("PRICE_NAME"));
        // An unknown price code is answered with the fixed name 未知, not with an error.
        assertEquals("未知", ok(Q + "IPriceCodeSvc_query", "{\"PRICE_CODE\":\"QYPC9\"}").getString("PRICE_NAME"));
    }

    /** Both are empty in the first commit: the host answers them with an empty OUT_DATA. */
    @Test
    public void smashEggAndTopPay() throws Exception {
        // size 0 means OUT_DATA has no keys at all.
        assertEquals(0, ok(Q + "ISmashEggQrySvc_query", "{\"PHONE_NO\":\"13811150001\",\"OP_NOTE\":\"n\",\"CHANNEL_FLAG\":\"01\",\"LOGIN_ACCEPT\":\"1\"}").size());
        assertEquals(0, ok(Q + "ITopPayQrySvc_query", "{\"ACTION_DATE\":\"20240517\",\"TRANSACTION_ID\":\"T1\"}").size());
    }

    @Test
    public void topPayInvoicePrinted() throws Exception {
        // Card serial QYFSN1 has two payments, and 81150102 has an invoice print row with
        // total_date 20240517, which comes back as ACCT_DATE together with 2A07.
        JSONObject out = ok(Q + "ITopPayPrtQrySvc_query", "{\"FOREIGN_SN\":\"QYFSN1\",\"TOTAL_DATE\":\"" + YM + "\",\"PHONE_NO\":\"13811150001\"}");
        assertEquals("451|2A07|20240517", out.getString("HOME_PROV") + "|" + out.getString("SRETURNCODE") + "|" + out.getString("ACCT_DATE"));
    }

    @Test
    public void userPriceDetail() throws Exception {
        // One detail row per goods row of the user, four in all; index 2 is QYP02 and index 3 is
        // QYP01.
        JSONArray list = ok(Q + "IUserPrcDetailSvc_query", "{\"PHONE_NO\":\"13811150001\"}").getJSONArray("DETAIL_LIST");
        assertEquals(4, list.size());
        JSONObject flow = list.getJSONObject(2), main = list.getJSONObject(3);
        // QYP02's order row has a NULL GPRS order, so that field is empty. Its clear flag 1 shows
        // 否, while the main goods' flag 0 shows 是; voice orders 9 and 7 come from
        // bill_voicedis_conf.
        assertEquals("qy clerk||9|否", flow.getString("LOGIN_NAME") + "|" + flow.getString("GPRS_MIN_ORDER") + "|" + flow.getString("VOICE_DIS_ORDER") + "|"
                + flow.getString("CLEAR_NAME"));
        assertEquals("3|7|是", main.getString("GPRS_MIN_ORDER") + "|" + main.getString("VOICE_DIS_ORDER") + "|" + main.getString("CLEAR_NAME"));
    }

    @Test
    public void sendBillByMail() throws Exception {
        JSONObject body = TestHost.post(Q + "ISendMailSvc_sendBill", OPR, "{\"PHONE_NO\":\"13811150001\",\"QRY_DATE\":\"20240520\"}");
        assertEquals(body.toString(), "0", body.getString("RETURN_CODE"));
        // Waits up to 5000 ms for exactly one message on the test SMTP server.
        assertTrue(smtp.waitForIncomingEmail(5000, 1));
        MimeMessage mail = smtp.getReceivedMessages()[0];
        assertEquals("00000428", mail.getSubject());
        // The mail body is a JSON object echoing the query date and phone.
        JSONObject text = JSONObject.parseObject(GreenMailUtil.getBody(mail));
        assertEquals("20240520|13811150001|SSSS", text.getString("queryDate") + "|" + text.getString("PHONE_NO") + "|" + text.getString("BRAND_NAME"));
        assertTrue(text.containsKey("REMAIN_FEE"));
    }

    @Test
    public void groupMembersPrepay8422() throws Exception {
        // Group account 81150011 has bill order 99999999 for 81150001 and 2 for 81150006.
        JSONArray list = ok(F + "I8422Svc_query", "{\"UNIT_ID\":\"81150010\"}").getJSONArray("RESULT_LIST");
        // 81150011 is skipped for 81150001 (bill order 99999999), listed for 81150006
        assertEquals(3, list.size());
        // Prepay 12445 is the QY2 book (12345) plus the valid QY1 book (100); the QY1 book
        // starting in 20 days is not counted.
        assertEquals("81150001|qy own|12445", list.getJSONObject(0).get("CONTRACT_NO") + "|" + list.getJSONObject(0).getString("BANK_NAME") + "|"
                + list.getJSONObject(0).get("PREPAY_FEE"));
        assertEquals("13811150006|81150011|88800", list.getJSONObject(2).getString("PHONE_NO") + "|" + list.getJSONObject(2).get("CONTRACT_NO") + "|"
                + list.getJSONObject(2).get("PREPAY_FEE"));
    }

    /** Returns null as written: the books are read and classified, the host answers an empty OUT_DATA. */
    @Test
    public void classifyPrepay() throws Exception {
        // One call per QUERY_FLAG path, the second limited to pay type QY1.
        assertEquals(0, ok(F + "IClassifyPreQrySvc_query", "{\"PHONE_NO\":\"13811150001\",\"QUERY_FLAG\":\"1500\"}").size());
        assertEquals(0, ok(F + "IClassifyPreQrySvc_query", "{\"PHONE_NO\":\"13811150001\",\"QUERY_FLAG\":\"0\",\"PAY_TYPE\":\"QY1\"}").size());
    }

    @Test
    public void agentRemainFee() throws Exception {
        // Each agent balance query adds one bal_loginopr_info row with this remark; the baseline
        // makes the check independent of earlier runs.
        long before = count("SELECT COUNT(*) FROM bal_loginopr_info WHERE remark = '代理商余额查询' AND phone_no = '13811150002'");
        assertEquals(30000, ok(F + "IRemainFeeQrySvc_query", "{\"PHONE_NO\":\"13811150002\"}").getLongValue("PREPAY_FEE"));
        assertEquals(before + 1, count("SELECT COUNT(*) FROM bal_loginopr_info WHERE remark = '代理商余额查询' AND phone_no = '13811150002'"));
    }

    @Test
    public void remainFee1500() throws Exception {
        // Last month's owe is 900 - 100 - 300 = 500. CUR_BALANCE is 12445 - 2500 - 4200 = 5745,
        // and EXPIRE_TIME is the expire date padded to fourteen digits.
        JSONObject out = ok(F + "IRemainFeeQrySvc_qry1500", "{\"PHONE_NO\":\"13811150001\"}");
        // prepay 12345 special + 100 common; owe 2000 + 500; unbill 3000 + 1200
        assertEquals("12445|12345|100|2500|4200|5745|20300630000000", out.get("PREPAY_FEE") + "|" + out.get("SPECIAL_FEE") + "|" + out.get("COMMON_FEE") + "|"
                + out.get("OWE_FEE") + "|" + out.get("UNBILL_FEE") + "|" + out.get("CUR_BALANCE") + "|" + out.getString("EXPIRE_TIME"));
    }

    @Test
    public void remainFee1500Vw() throws Exception {
        // Special becomes 12345 - 4200 = 8145 and common 100 - 2500 = -2400; the total stays 5745.
        JSONObject out = ok(F + "IRemainFeeQrySvc_qry1500Vw", "{\"PHONE_NO\":\"13811150001\"}");
        // the special book pays the unbilled QY001/QY002 (4200); the owe without item falls on the common book
        assertEquals("5745|8145|-2400|4200", out.get("CUR_BALANCE") + "|" + out.get("SPECIAL_FEE") + "|" + out.get("COMMON_FEE") + "|" + out.get("UNBILL_FEE"));
    }

    @Test
    public void groupPrepay() throws Exception {
        // 81150011 is the group account (account_type 1); errors shows a personal account refused
        // here.
        assertEquals(88800, ok(F + "IRemainFeeQrySvc_jtQuery", "{\"CONTRACT_NO\":\"81150011\"}").getLongValue("PREPAY_FEE"));
    }

    @Test
    public void unifyPortal() throws Exception {
        // Prepay and unbilled fee match remainFee1500, and no GPRS use is reported.
        JSONObject out = ok(F + "IUnifyPortalQrySvc_query", "{\"PHONE_NO\":\"13811150001\",\"TOTAL_DATE\":\"20240520\"}");
        // only last month's owe counts
        assertEquals("500|4200|12445|0", out.get("OWE_FEE") + "|" + out.get("UNBILL_FEE") + "|" + out.get("PREPAY_FEE") + "|" + out.get("ALL_GPRS"));
    }

    @Test
    public void topPayAnswers() throws Exception {
        String busi = "{\"FOREIGN_SN\":\"%s\",\"TOTAL_DATE\":\"" + YM + "\",\"PHONE_NO\":\"%s\"}";
        // QYFSN2's payment has no invoice (2A06), an unknown serial gives 4A00, and an unknown
        // phone gives 2A11.
        assertEquals("2A06", ok(Q + "ITopPayPrtQrySvc_query", String.format(busi, "QYFSN2", "13811150001")).getString("SRETURNCODE"));
        assertEquals("4A00", ok(Q + "ITopPayPrtQrySvc_query", String.format(busi, "QYFSN9", "13811150001")).getString("SRETURNCODE"));
        assertEquals("2A11", ok(Q + "ITopPayPrtQrySvc_query", String.format(busi, "QYFSN1", "13811159999")).getString("SRETURNCODE"));
        // Sent with an unseeded login and read without ok; the answer 2A08 sits in OUT_DATA.
        JSONObject body = TestHost.post(Q + "ITopPayPrtQrySvc_query", OPR.replace("qry115", "qry999"), String.format(busi, "QYFSN1", "13811150001"));
        assertEquals("2A08", body.getJSONObject("OUT_DATA").getString("SRETURNCODE"));
    }

    @Test
    public void errors() throws Exception {
        // endsWith checks only the tail of each code. Cases: a pay name with no book type; a sign
        // without auto pay (842100002); no sign (842100001); an unknown agent; a user without
        // goods; an unknown unit; no price detail; jtQuery on a personal account; an unknown
        // phone.
        assertTrue(code(Q + "I8418Svc_query", "{\"PAY_NAME\":\"qy none\"}").endsWith("841800001"));
        assertTrue(code(Q + "I8421Svc_query", "{\"PHONE_NO\":\"13811150005\"}").endsWith("842100002"));
        assertTrue(code(Q + "I8421Svc_query", "{\"PHONE_NO\":\"13811150006\"}").endsWith("842100001"));
        assertTrue(code(Q + "IAgentOprQrySvc_query", "{\"AGT_PHONE_NO\":\"13811159999\",\"QUERY_TYPE\":\"1\"}").endsWith("000000027"));
        assertTrue(code(Q + "IFavTypeSvc_query", "{\"PHONE_NO\":\"13811150005\"}").endsWith("000000030"));
        assertTrue(code(Q + "IGroupConSvc_queryOnLineCon", "{\"UNIT_ID\":\"81150099\"}").endsWith("841220001"));
        assertTrue(code(Q + "IUserPrcDetailSvc_query", "{\"PHONE_NO\":\"13811150005\"}").endsWith("000020007"));
        assertTrue(code(F + "IRemainFeeQrySvc_jtQuery", "{\"CONTRACT_NO\":\"81150001\"}").endsWith("000000035"));
        assertTrue(code(F + "IUnifyPortalQrySvc_query", "{\"PHONE_NO\":\"13811159999\"}").endsWith("000000003"));
    }
}
