package com.ralreno.acctmgr.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.TestHost;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.jcf.dao.BaseDao;
import com.ralreno.stub.billing.BillingStandIn;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Pay jobs, part A, through the host: 8000 (S8000JL), 8016 (S8016HLJ), 8056 reversal (S8056HLJ), 8025 card
 * recharge (card platform stand-in), 8229 cheques, IAirPayBack, ISpecialFee, IWriteoffOrOpenOrder.
 * Keys 91111xx, phones 139111101xx; pay types P9 (write plan G9: item I9).
 */
public class PayJobsATest {
    /**
     * Prefix of every service name; "I8000Svc_init" becomes
     * com_ralreno_acctmgr_inter_pay_I8000Svc_init.
     */
    private static final String SVC = "com_ralreno_acctmgr_inter_pay_";
    /**
     * Computed once, as yyyyMMdd, when the class loads. Tests compare it with the TOTAL_DATE the
     * services return and with total_date columns.
     */
    private static final String TODAY = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
    private static ServerSocket unbill;

    @BeforeClass
    public static void load() throws Exception {
        // The rows for P9, G9 and I9 have to match the acct_item_code 'I9' that bill() inserts,
        // otherwise no book could write those bills off. Deleting before inserting lets load() run
        // against a database already holding these keys.
        TestDb.exec("DELETE FROM pub_wrtoff_ctrl", "INSERT INTO pub_wrtoff_ctrl (wrtoff_flag, wrtoff_month) VALUES ('0', 0)",
                "DELETE FROM pub_codedef_dict WHERE code_class IN (2006, 108, 101, 2016, 2013, 2011, 2102, 2103)",
                "INSERT INTO pub_codedef_dict (code_class, code_id, code_value) VALUES (2006, 'OP_CODE', '8000'),"
                        + " (2006, '8000', '11,01'), (108, 'HISBILLYM', '209912'), (101, 'PAYEDOWE', '0'), (2016, 'YJKJ', '1'),"
                        + " (2013, 'YYRB', '8000,8056'), (2011, 'DXFS', '1'), (2102, 'OP_CODE', '0000'), (2103, 'BRAND_ID', 'zzzz')",
                "DELETE FROM bal_booktype_dict WHERE pay_type = 'P9'", "INSERT INTO bal_booktype_dict (pay_type, pay_attr) VALUES ('P9', '000000')",
                "DELETE FROM bal_writeplan_conf WHERE pay_type = 'P9'", "INSERT INTO bal_writeplan_conf (pay_type, acct_item_group) VALUES ('P9', 'G9')",
                "DELETE FROM act_item_group_detail WHERE acct_item_group = 'G9'",
                "INSERT INTO act_item_group_detail (acct_item_group, acct_item_code) VALUES ('G9', 'I9')",
                "DELETE FROM bal_delayrate_conf WHERE province_id = '230000'",
                "INSERT INTO bal_delayrate_conf (net_flag, province_id, delay_begin, delay_rate) VALUES ('0', '230000', 0, 0.003)",
                "DELETE FROM bs_chngroup_dict WHERE group_id = '91110'",
                "INSERT INTO bs_chngroup_dict (group_id, group_name, root_distance, region_code) VALUES ('91110', 'R911', 2, '9111')",
                "DELETE FROM bs_chngroup_rel WHERE group_id = '91111'", "INSERT INTO bs_chngroup_rel (group_id, parent_group_id) VALUES ('91111', '91110')");
        // 未出帐费用：计费服务的替身
        unbill = new BillingStandIn(new ByteArrayInputStream(("unbill 9111102 0100000000001|1500\nunbill 9111112 0100000000001|100\n")
                .getBytes(StandardCharsets.UTF_8))).serve("unbill", 0);
        TestDb.exec("DELETE FROM pub_phoneroute_conf WHERE route_name = '230000' AND app_name = 'unbill'",
                "INSERT INTO pub_phoneroute_conf VALUES ('230000', 'unbill', '127.0.0.1', " + unbill.getLocalPort() + ")");
    }

    @AfterClass
    public static void close() throws Exception {
        unbill.close();
    }

    /**
     * Keys follow from n: n = 10 gives id 9111101, contract 9111102 and phone 13911110110. The pay
     * relation runs from yesterday to tomorrow, so it is valid whenever the test runs.
     */
    private static void user(int n, String runCode, String brandId) throws Exception {
        long idNo = 9111001 + n * 10, conNo = idNo + 1;
        // Books and unpaid bills of the contract are cleared too, so every balance a test asserts
        // starts from zero.
        TestDb.exec("DELETE FROM ur_user_info WHERE id_no = " + idNo,
                "INSERT INTO ur_user_info (id_no, contract_no, phone_no, group_id, run_code, brand_id) VALUES (" + idNo + ", " + conNo
                        + ", '" + phone(n) + "', '91111', '" + runCode + "', '" + brandId + "')",
                "DELETE FROM ac_contract_info WHERE contract_no = " + conNo,
                "INSERT INTO ac_contract_info (contract_no, group_id, att_type, pay_code) VALUES (" + conNo + ", '91111', '0', '0')",
                "DELETE FROM cs_conuserrel_info WHERE contract_no = " + conNo,
                "INSERT INTO cs_conuserrel_info (contract_no, id_no, eff_date, exp_date) VALUES (" + conNo + ", " + idNo + ", SYSDATE - 1, SYSDATE + 1)",
                "DELETE FROM bal_acctbook_info WHERE contract_no = " + conNo, "DELETE FROM act_unpayowe_info WHERE contract_no = " + conNo);
    }

    /**
     * Pads n to two digits: 5 gives 13911110105 and 10 gives 13911110110.
     */
    private static String phone(int n) {
        return "139111101" + (n < 10 ? "0" : "") + n;
    }

    /** Unpaid bill of user n, cycle monthsBack before this month. */
    private static void bill(int n, long billId, int monthsBack, long fee) throws Exception {
        // Bill cycle, natural month and bill_begin (cycle plus "01") all come from the same month,
        // monthsBack months before the current one.
        String cycle = month(-monthsBack);
        // Nothing is deleted first, so billId must be new within the contract since user() last
        // ran.
        TestDb.exec("INSERT INTO act_unpayowe_info (bill_id, contract_no, id_no, bill_cycle, natural_month, acct_item_code, bill_begin, should_pay)"
                + " VALUES (" + billId + ", " + (9111002 + n * 10) + ", " + (9111001 + n * 10) + ", " + cycle + ", " + cycle + ", 'I9', "
                + cycle + "01, " + fee + ")");
    }

    /**
     * Returns a yyyyMM month: month(0) is the current month, month(-1) the previous one. It also
     * names the monthly tables, such as bal_payment_info_ plus the month.
     */
    private static String month(int add) {
        Calendar c = Calendar.getInstance();
        // Moving to day 1 first keeps every month step on a day that exists in all months.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, add);
        return new SimpleDateFormat("yyyyMM").format(c.getTime());
    }

    /**
     * Reads the first column of the first row as text, so callers compare numbers as strings like
     * "3500". The queries are aggregates or are expected to match a row.
     */
    private static String one(String sql) throws Exception {
        Connection conn = new BaseDao().getConnection();
        try {
            ResultSet rs = conn.createStatement().executeQuery(sql);
            rs.next();
            return rs.getString(1);
        } finally {
            conn.close();
        }
    }

    /**
     * A failed call reports RETURN_MSG as the assertion message; on success only OUT_DATA is
     * handed back.
     */
    private static JSONObject ok(String service, String busiInfo) throws Exception {
        JSONObject body = TestHost.post(SVC + service, busiInfo);
        // "0" is the host's success code.
        assertEquals(body.getString("RETURN_MSG"), "0", body.getString("RETURN_CODE"));
        return body.getJSONObject("OUT_DATA");
    }

    /**
     * The expected RETURN_CODE is built from the operation code and the error number, for example
     * ("8056", "00002").
     */
    private static void refused(String opCode, String errCode, String service, String busiInfo) throws Exception {
        assertEquals(AcctMgrError.getErrorCode(opCode, errCode), TestHost.post(SVC + service, busiInfo).getString("RETURN_CODE"));
    }

    /**
     * Balance as 8000 init reports it: books less unpaid bills and unbilled fees.
     */
    private static long remainFee(int n) throws Exception {
        return ok("I8000Svc_init", "{\"PHONE_NO\":\"" + phone(n) + "\",\"PAY_PATH\":\"11\"}").getLongValue("REMAIN_FEE");
    }

    /** 8000 init gives the balance less bills and unbilled fees; cfm books each pay type and writes off the bill. */
    @Test
    public void payInitAndCfmWritesOffTheBill() throws Exception {
        // Brand 2330xx and run code A are the plain case, so none of the S8000JL refusals applies.
        user(10, "A", "2330xx");
        bill(10, 9111103, 1, 3000);
        JSONObject init = ok("I8000Svc_init", "{\"PHONE_NO\":\"" + phone(10) + "\",\"PAY_PATH\":\"11\"}");
        assertEquals(9111102L, init.getLongValue("CONTRACT_NO"));
        assertEquals(-4500, init.getLongValue("REMAIN_FEE"));

        // Two entries of the same pay type are expected to share one PAY_SN and total 3500.
        JSONObject out = ok("I8000Svc_cfm", "{\"PHONE_NO\":\"" + phone(10) + "\",\"PAY_PATH\":\"11\",\"PAY_METHOD\":\"0\",\"PAY_LIST\":"
                + "[{\"PAY_TYPE\":\"P9\",\"PAY_MONEY\":2000},{\"PAY_TYPE\":\"P9\",\"PAY_MONEY\":1500}]}");
        assertEquals(TODAY, out.getString("TOTAL_DATE"));
        long paySn = out.getJSONArray("PAY_SN_LIST").getJSONObject(0).getLongValue("PAY_SN");
        assertEquals("3500", one("SELECT SUM(pay_fee) FROM bal_payment_info_" + month(0) + " WHERE pay_sn = " + paySn));
        // The 3000 bill is fully paid by the new money and leaves act_unpayowe_info.
        assertEquals("3000", one("SELECT payed_later FROM act_payedowe_his WHERE bill_id = 9111103"));
        assertEquals("0", one("SELECT COUNT(*) FROM act_unpayowe_info WHERE bill_id = 9111103"));
        // 3500 paid less the 3000 written off leaves 500 in the books.
        assertEquals("500", one("SELECT SUM(cur_balance) FROM bal_acctbook_info WHERE contract_no = 9111102"));
        // 500 left in the books less the 1500 unbilled gives -1000.
        assertEquals(-1000, remainFee(10));
        // Phone ...199 (n = 99) is never created, so the number lookup is expected to fail with
        // 00003.
        refused("0000", "00003", "I8000Svc_init", "{\"PHONE_NO\":\"13911110199\",\"PAY_PATH\":\"11\"}");
    }

    /**
     * S8000JL: a number being torn down pays at the counter only; a 223bz0 brand pays at the counter only while in its validity; an
     * operator of type 0 pays across regions only with the right.
     */
    @Test
    public void payChecksOfJL() throws Exception {
        user(12, "I", "223bz0");
        String pay = "{\"PHONE_NO\":\"" + phone(12) + "\",\"PAY_METHOD\":\"0\",\"PAY_LIST\":[{\"PAY_TYPE\":\"P9\",\"PAY_MONEY\":100}],\"PAY_PATH\":";
        // Path 01 is refused with 10002, and path 11 just below with 10001.
        refused("8000", "10002", "I8000Svc_cfm", pay + "\"01\"}");
        refused("8000", "10001", "I8000Svc_cfm", pay + "\"11\"}");
        // The refusals must happen before anything is booked to contract 9111122.
        assertEquals("0", one("SELECT COUNT(*) FROM bal_acctbook_info WHERE contract_no = 9111122"));
        // 8016 pays through 8000 and answers its own code when the payment fails
        refused("8016", "00001", "I8016Svc_cfm", "{\"PHONE_NO\":\"" + phone(12)
                + "\",\"PAY_PATH\":\"01\",\"PAY_METHOD\":\"0\",\"PAY_TYPE\":\"P9\",\"PAY_MONEY\":100}");
        // an operator of type 0 from region 9121, without the cross-region right a030, can't pay for region 9111
        user(13, "A", "2330xx");
        // The operator's group 91212 has parents 91210 (distance 2, region 9121) and 91211
        // (distance 3), so its region differs from the user's region 9111.
        TestDb.exec("DELETE FROM bs_loginmsg_dict WHERE login_no = 'pa0013'",
                "INSERT INTO bs_loginmsg_dict (login_no, group_id, province_id, login_type) VALUES ('pa0013', '91212', '230000', '0')",
                "DELETE FROM bs_chngroup_dict WHERE group_id IN ('91210', '91211')", "DELETE FROM bs_chngroup_rel WHERE group_id = '91212'",
                "INSERT INTO bs_chngroup_dict (group_id, group_name, root_distance, region_code) VALUES ('91210', 'R912', 2, '9121'), ('91211', 'C912', 3, '9121')",
                "INSERT INTO bs_chngroup_rel (group_id, parent_group_id) VALUES ('91212', '91210'), ('91212', '91211')");
        // The three-argument post sends the operator header ahead of the busi info; the pay
        // request is reused with user 13's phone and path 01.
        assertEquals(AcctMgrError.getErrorCode("8000", "10003"), TestHost.post(SVC + "I8000Svc_cfm", "{\"LOGIN_NO\":\"pa0013\",\"GROUP_ID\":\"91212\",\"OP_CODE\":\"8000\","
                + "\"PROVINCE_ID\":\"230000\"}", pay.replace(phone(12), phone(13)) + "\"01\"}").getString("RETURN_CODE"));
    }

    /** 8016 pays; 8056 finds it by foreign serial, lists and checks a payment, reverses by foreign serial and by serial. */
    @Test
    public void payThenReverse() throws Exception {
        user(11, "A", "2330xx");
        String phone = "\"PHONE_NO\":\"" + phone(11) + "\",\"PAY_DATE\":\"" + TODAY + "\",";
        // 8016 takes a single PAY_TYPE and PAY_MONEY instead of a PAY_LIST, and keeps FOREIGN_SN
        // for the lookups below.
        long sn1 = ok("I8016Svc_cfm", "{\"PHONE_NO\":\"" + phone(11) + "\",\"PAY_PATH\":\"11\",\"PAY_METHOD\":\"0\",\"PAY_TYPE\":\"P9\","
                + "\"PAY_MONEY\":800,\"FOREIGN_SN\":\"F9111011\"}").getLongValue("PAY_SN");
        long sn2 = ok("I8000Svc_cfm", "{\"PHONE_NO\":\"" + phone(11) + "\",\"PAY_PATH\":\"11\",\"PAY_METHOD\":\"0\","
                + "\"PAY_LIST\":[{\"PAY_TYPE\":\"P9\",\"PAY_MONEY\":300}]}").getJSONArray("PAY_SN_LIST").getJSONObject(0).getLongValue("PAY_SN");
        // 800 + 300 paid less 100 unbilled gives 1000.
        assertEquals(1000, remainFee(11));

        // Only the 8016 payment carries F9111011, so the lookup must return just sn1.
        JSONArray sns = ok("I8056Svc_getSnInfo", "{" + phone + "\"FOREIGN_SN\":\"F9111011\"}").getJSONArray("PAY_SN_LIST");
        assertEquals(1, sns.size());
        assertEquals(sn1, sns.getJSONObject(0).getLongValue("PAY_SN"));
        JSONArray pays = ok("I8056Svc_init", "{" + phone + "\"PAY_SN\":" + sn2 + "}").getJSONArray("PAY_LIST");
        assertEquals(300, pays.getJSONObject(0).getLongValue("PAY_FEE"));
        ok("I8056Svc_check", "{" + phone + "\"PAY_SN\":" + sn2 + "}");
        // Serial 9111019 was never issued, so the check fails with 00001.
        refused("8056", "00001", "I8056Svc_check", "{" + phone + "\"PAY_SN\":9111019}");

        String foreign = "{" + phone + "\"FOREIGN_SN\":\"F9111011\",\"PAY_PATH\":\"11\",\"PAY_METHOD\":\"0\"}";
        // The reversal gets a serial of its own, different from the payment it reverses.
        JSONArray back = ok("I8056Svc_foreign", foreign).getJSONArray("PAYBACK_SN_LIST");
        assertNotEquals(sn1, back.getJSONObject(0).getLongValue("PAY_SN"));
        // A second reversal of the same foreign serial is refused with 00002; an unknown foreign
        // serial is refused with 00001.
        refused("8056", "00002", "I8056Svc_foreign", foreign);
        refused("8056", "00001", "I8056Svc_foreign", foreign.replace("F9111011", "F9111019"));
        // Reverses the 300 paid through 8000; LOGIN_ACCEPT is the reversal's serial, whose payment
        // row holds -300.
        JSONObject cfm = ok("I8056Svc_cfm", "{" + phone + "\"PAY_SN\":" + sn2 + ",\"PAY_PATH\":\"11\"}");
        assertEquals(TODAY, cfm.getString("TOTAL_DATE"));
        assertEquals("-300", one("SELECT pay_fee FROM bal_payment_info_" + month(0) + " WHERE pay_sn = " + cfm.getLongValue("LOGIN_ACCEPT")));
        // the money taken back leaves the account: only the unbilled fee is left
        assertEquals(-100, remainFee(11));
    }

    /** 8056 reverses a payment that holds one pay type twice: each booked row once, from its own book. */
    @Test
    public void reverseOnePayTypeTwice() throws Exception {
        // Rebuilt with empty books, even if writeoffOrOpenOrder ran first.
        user(14, "A", "2330xx");
        long sn = ok("I8000Svc_cfm", "{\"PHONE_NO\":\"" + phone(14) + "\",\"PAY_PATH\":\"11\",\"PAY_METHOD\":\"0\",\"PAY_LIST\":"
                + "[{\"PAY_TYPE\":\"P9\",\"PAY_MONEY\":300},{\"PAY_TYPE\":\"P9\",\"PAY_MONEY\":100}]}").getJSONArray("PAY_SN_LIST")
                .getJSONObject(0).getLongValue("PAY_SN");
        // The two P9 entries are expected to book 300 and 100 in the same contract.
        assertEquals("400", one("SELECT SUM(cur_balance) FROM bal_acctbook_info WHERE contract_no = 9111142"));
        ok("I8056Svc_cfm", "{\"PHONE_NO\":\"" + phone(14) + "\",\"PAY_DATE\":\"" + TODAY + "\",\"PAY_SN\":" + sn + ",\"PAY_PATH\":\"11\"}");
        // NVL turns the absence of any book row into 0, so the assertion holds whether reversal
        // zeroes the books or removes them.
        assertEquals("0", one("SELECT NVL(SUM(cur_balance), 0) FROM bal_acctbook_info WHERE contract_no = 9111142"));
        // No source row of the payment may stay un-reversed; each booked row is expected to be
        // backed out once.
        assertEquals("0", one("SELECT COUNT(*) FROM bal_booksource_info_" + month(0) + " WHERE pay_sn = " + sn + " AND back_flag = '0'"));
    }

    /** 8025: card recharge through the card platform (stand-in data standin/cross.json), and the card payments query. */
    @Test
    public void cardRecharge() throws Exception {
        // Recreates user 13 after payChecksOfJL, and before it if the order differs.
        user(13, "A", "2330xx");
        String card = "{\"PHONE_NO\":\"" + phone(13) + "\",\"PHONE_NO_PAY\":\"" + phone(13) + "\",\"FOREIGN_SN\":\"F9111013\",\"CARD_PASSWORD\":";
        assertEquals(TODAY, ok("I8025Svc_cardCfm", card + "\"1234567890123456\",\"CHANNEL_ID\":\"01\"}").getString("TOTAL_DATE"));
        refused("8025", "00001", "I8025Svc_cardCfm", card + "\"1111\",\"CHANNEL_ID\":\"01\"}");
        // The 10086 path answers with the card's value and number; REMARK is stored with the
        // operator record checked below.
        JSONObject out = ok("I8025Svc_cardCfmBy10086", card + "\"6543210987654321\",\"CHANNEL_ID\":\"06\",\"REMARK\":\"r\"}");
        assertEquals("10000", out.getString("CARD_FEE"));
        assertEquals("CARD000002", out.getString("CARD_NO"));
        // The two accepted recharges together hold 15000, 10000 of it from the channel 06
        // recharge.
        assertEquals("15000", one("SELECT SUM(card_fee) FROM bal_cardpayrequest_info WHERE phone_no = '" + phone(13) + "'"));
        assertEquals("10000", one("SELECT pay_fee FROM bal_loginopr_info WHERE id_no = 9111131 AND remark = 'r'"));
        refused("8025", "00001", "I8025Svc_cardCfmBy10086", card + "\"1111\",\"CHANNEL_ID\":\"06\"}");
        // A password accepted on channel 06 is refused on channel 01 with 00015.
        refused("8025", "00015", "I8025Svc_cardCfmBy10086", card + "\"6543210987654321\",\"CHANNEL_ID\":\"01\"}");

        long[] sns = new long[2];
        // Payments of 100 and 101 make the two list entries tell apart.
        for (int i = 0; i < 2; i++) {
            sns[i] = ok("I8016Svc_cfm", "{\"PHONE_NO\":\"" + phone(13) + "\",\"PAY_PATH\":\"11\",\"PAY_METHOD\":\"0\",\"PAY_TYPE\":\"P9\","
                    + "\"PAY_MONEY\":" + (100 + i) + "}").getLongValue("PAY_SN");
        }
        // Links card serials C9111131 and C9111132 to those payments; the delete keeps reruns from
        // duplicating them.
        TestDb.exec("DELETE FROM bal_paycard_recd WHERE card_sn LIKE 'C911113%'", "INSERT INTO bal_paycard_recd (card_sn, pay_type, pay_sn, total_date)"
                + " VALUES ('C9111131', 'P9', " + sns[0] + ", " + TODAY + "), ('C9111132', 'P9', " + sns[1] + ", " + TODAY + ")");
        JSONArray list = ok("I8025Svc_query", "{\"CARD_LIST\":[{\"CARD_SN\":\"C9111131\"},{\"CARD_SN\":\"C9111132\"}]}").getJSONArray("CARDPAY_LIST");
        assertEquals(2, list.size());
        // Index 1 is expected to hold the second card's 101, in the order CARD_LIST gave.
        assertEquals(101, list.getJSONObject(1).getLongValue("PAY_MONEY"));
        assertEquals(phone(13), list.getJSONObject(1).getString("PHONE_NO"));
    }

    /** 8229: a cheque is recorded once, up to 500000 yuan. */
    @Test
    public void chequeRecordedOnce() throws Exception {
        // Clears the three cheque tables so the first confirm counts as the cheque's first record.
        TestDb.exec("DELETE FROM bal_check_info WHERE check_no = 'CK911101'", "DELETE FROM bal_checkopr_info WHERE check_no = 'CK911101'",
                "DELETE FROM bal_checkprepay_info WHERE check_no = 'CK911101'");
        String cheque = "{\"BANK_CODE\":\"B911\",\"CHECK_NO\":\"CK911101\",\"BANK_COUNT\":\"62220001\",\"POWNER_NAME\":\"n\",\"CHECK_MONEY\":";
        // 120000 must appear in the cheque, prepay and operator tables, with the operator row
        // under the cheque's pay serial.
        ok("I8229Svc_cfm", cheque + "120000}");
        assertEquals("120000", one("SELECT check_money FROM bal_check_info WHERE check_no = 'CK911101' AND bank_code = 'B911'"));
        assertEquals("120000", one("SELECT check_prepay FROM bal_checkprepay_info WHERE check_no = 'CK911101'"));
        assertEquals(TODAY, one("SELECT total_date FROM bal_checkopr_info WHERE check_no = 'CK911101'"));
        // the operator's record of the deposit, under the cheque's pay serial
        assertEquals("120000", one("SELECT l.pay_fee FROM bal_loginopr_info l, bal_checkopr_info c WHERE c.check_no = 'CK911101' AND l.login_sn = c.pay_sn"));
        // The same bank and cheque number a second time is refused with 00002.
        refused("8229", "00002", "I8229Svc_cfm", cheque + "120000}");
        // 50000001 is one above 50000000, the 500000-yuan limit in fen, and is refused with 00001.
        refused("8229", "00001", "I8229Svc_cfm", cheque.replace("CK911101", "CK911102") + "50000001}");
    }

    /** Left empty in the first commit: the host answers with an empty output. */
    @Test
    public void airPayBackAndSpecialFeeAnswerEmpty() throws Exception {
        // size() counts the keys of OUT_DATA, so 0 means an empty object.
        assertEquals(0, ok("IAirPayBackSvc_cfm", "{\"PHONE_NO\":\"" + phone(10) + "\"}").size());
        assertEquals(0, ok("ISpecialFeeSvc_check", "{\"PHONE_NO\":\"" + phone(10) + "\"}").size());
    }

    /** Type 02 writes off the account's bills from its books now, the late fee cut by DELAY_RATE; 01 and 03 only assemble. */
    @Test
    public void writeoffOrOpenOrder() throws Exception {
        // Bill 9111143 is from the previous month and 9111144 from three months back; only the
        // older one reaches the late-fee period.
        user(14, "A", "2330xx");
        bill(14, 9111143, 1, 600);
        bill(14, 9111144, 3, 1000);
        // A P9 book of 5000 under pay serial 9111146, valid from yesterday, which the request
        // names.
        TestDb.exec("INSERT INTO bal_acctbook_info (balance_id, contract_no, pay_type, cur_balance, init_balance, pay_sn, begin_time, end_time)"
                + " VALUES (9111145, 9111142, 'P9', 5000, 5000, 9111146, SYSDATE - 1, SYSDATE + 1000)");
        String order = "{\"PAY_SN\":9111146,\"CONTRACT_NO\":9111142,\"OP_CODE\":\"8000\",\"LOGIN_NO\":\"aa0001\",\"GROUP_ID\":\"10011\",\"OP_TYPE\":";
        // Types 01 and 03 only assemble, so both bills must still be unpaid afterwards.
        ok("IWriteoffOrOpenOrderSvc_doWriteoffOrOpenOrder", order + "\"01\"}");
        ok("IWriteoffOrOpenOrderSvc_doWriteoffOrOpenOrder", order + "\"03\"}");
        assertEquals("2", one("SELECT COUNT(*) FROM act_unpayowe_info WHERE contract_no = 9111142"));
        // "2" is not a known two-digit type and is refused with 00005.
        refused("8000", "00005", "IWriteoffOrOpenOrderSvc_doWriteoffOrOpenOrder", order + "\"2\"}");

        // DELAY_RATE 0.5 here is the share of the late fee waived.
        ok("IWriteoffOrOpenOrderSvc_doWriteoffOrOpenOrder", order + "\"02\",\"DELAY_RATE\":0.5}");
        assertEquals("0", one("SELECT COUNT(*) FROM act_unpayowe_info WHERE contract_no = 9111142"));
        // 滞纳金：帐期后第二个月起每天千分之三，优惠一半
        Calendar start = Calendar.getInstance();
        // Late fees start on the first day of month(-1), the second month after bill 9111144's
        // cycle month(-3).
        start.setTime(new SimpleDateFormat("yyyyMMdd").parse(month(-1) + "01"));
        Calendar today = Calendar.getInstance();
        today.setTime(new SimpleDateFormat("yyyyMMdd").parse(TODAY));
        // The extra hour keeps integer division from losing a day when a 23-hour daylight-saving
        // day lies in the span.
        long days = (today.getTimeInMillis() - start.getTimeInMillis() + 3600000L) / 86400000L;
        // With 45 days: 1000 × 0.003 × 45 = 135.
        long delay = Math.round(1000 * 0.003 * days);
        // Continuing the example: Math.round(67.5) is 68 waived, so payed_delay is 135 - 68 = 67.
        assertEquals(String.valueOf(delay - Math.round(delay * 0.5)), one("SELECT payed_delay FROM bal_writeoff_" + month(0) + " WHERE bill_id = 9111144"));
        // Continuing: 5000 - 1600 - 135 + 68 = 3333 left in the book.
        assertEquals(String.valueOf(5000 - 1600 - delay + Math.round(delay * 0.5)),
                one("SELECT cur_balance FROM bal_acctbook_info WHERE balance_id = 9111145"));
    }
}
