/*
 * Drives the pay services end to end through TestHost and checks three things per call: the
 * RETURN_CODE, the fields of OUT_DATA, and the rows each call leaves in the database. load runs
 * once before all tests. It seeds logins, groups, live and dead users, accounts, books, debts,
 * write plans and dictionary codes. It also starts a billing server on a free local port and
 * writes that port into pub_phoneroute_conf, so services asking for unbilled fees reach it; close
 * shuts that socket. Every call goes through post: ok also asserts success and unwraps OUT_DATA,
 * refused compares the returned code with the one AcctMgrError builds, and one reads a single SQL
 * value. The tests share the seed rows, and the two 8297 tests use different users so their
 * signing steps do not collide.
 */
package com.ralreno.acctmgr.jobs;

import static org.junit.Assert.assertEquals;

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
 * Pay jobs, part B, through the host: 8076 (dead users' dunned debts), 8297 auto-pay signing, IBalanceDetail,
 * ICheckCon, IGrpUnifyPay (SGrpUnifyPayHLJ). Keys 8076xxxxx, 8297xxxxx, 2309xxxxxxxx; login pb0001; pay types B9A/B9B.
 */
public class PayJobsBTest {
    /**
     * The service name posted to the host is this prefix plus the method name, for example
     * com_ralreno_acctmgr_inter_pay_I8076Svc_init.
     */
    private static final String SVC = "com_ralreno_acctmgr_inter_pay_";
    /**
     * post fills %s with the op code; login pb0001, group 10011 and province 230000 stay the same
     * on every call and match the bs_loginmsg_dict row load inserts.
     */
    private static final String OPR = "{\"LOGIN_NO\":\"pb0001\",\"GROUP_ID\":\"10011\",\"OP_CODE\":\"%s\",\"PROVINCE_ID\":\"230000\",\"OP_NOTE\":\"n\"}";
    /**
     * Evaluated once when the class loads; groupUnifyPay uses it as the suffix of the monthly
     * table bal_payment_info_yyyyMM where the group payment is booked.
     */
    private static final String CUR_YM = new SimpleDateFormat("yyyyMM").format(Calendar.getInstance().getTime());
    /**
     * Held statically so close can stop the billing server after the last test.
     */
    private static ServerSocket unbill;

    /**
     * Runs once before any test, and every test reads the rows it leaves; the second exec comes
     * after the billing server starts because it needs the server's port.
     */
    @BeforeClass
    public static void load() throws Exception {
        String user = "INSERT INTO ur_user_info (id_no, contract_no, phone_no, cust_id, group_id, run_code, brand_id) VALUES ";
        String book = "INSERT INTO bal_acctbook_info (balance_id, contract_no, pay_type, cur_balance, init_balance, pay_sn, begin_time, end_time) VALUES ";
        // The three format arguments are the select list, the code class and the code id; the row
        // is inserted only when that class and id are absent, so a value already in
        // pub_codedef_dict wins over the one given here.
        String code = "INSERT INTO pub_codedef_dict (code_class, code_id, code_value) SELECT %s FROM dual WHERE NOT EXISTS "
                + "(SELECT 1 FROM pub_codedef_dict WHERE code_class = %s AND code_id = '%s')";
        Calendar c = Calendar.getInstance();
        // One month back, so the act_unpayowe_info rows below always fall in the previous bill
        // cycle whatever day the tests run.
        c.add(Calendar.MONTH, -1);
        String lastYm = new SimpleDateFormat("yyyyMM").format(c.getTime());
        // The two bal_delayrate_conf rows are also guarded by NOT EXISTS, so a rate already
        // configured for the province is kept; the late fees asserted in deadUserDebtsInitAndCfm
        // assume the 0.003 rate.
        TestDb.exec("INSERT INTO bs_loginmsg_dict (login_no, login_name, group_id, province_id) VALUES ('pb0001', 'pb', '10011', '230000')",
                "INSERT INTO bs_chngroup_dict (group_id, group_name, root_distance, region_code) VALUES ('829701', 'R8297', 2, '2301')",
                "INSERT INTO bs_chngroup_rel VALUES ('829710', '829701')",
                "INSERT INTO bal_delayrate_conf SELECT '1', '230000', 0, 0.003 FROM dual WHERE NOT EXISTS "
                        + "(SELECT 1 FROM bal_delayrate_conf WHERE net_flag = '1' AND province_id = '230000')",
                "INSERT INTO bal_delayrate_conf SELECT '0', '230000', 15, 0.003 FROM dual WHERE NOT EXISTS (SELECT 1 FROM bal_delayrate_conf WHERE net_flag = '0')",
                // 8076: a dead user with two dunned months
                "INSERT INTO ur_userdead_info (id_no, contract_no, phone_no, run_code, run_time) VALUES (807600001, 807600101, '13976000001', 'a', SYSDATE - 100)",
                "INSERT INTO bal_pressowe_info (id_no, phone_no, region_name, owner_name, bill_year, bill_month, owe_money, payed_status) VALUES "
                        + "(807600001, '13976000001', 'HRB', 'ZS', '2024', '11', 5000, '0'), (807600001, '13976000001', 'HRB', 'ZS', '2024', '12', 3000, '0')",
                // 8297: two live users
                user + "(829700001, 829700101, '13982970001', 829700201, '829710', 'A', '2002')",
                user + "(829700002, 829700102, '13982970002', 829700202, '829710', 'A', '2002')",
                // balance, check and group pay: user 1 with two accounts, user 2 stopped, user 3 pays
                user + "(230900000001, 230900000101, '13990000001', 230900000201, '829710', 'A', '2002')",
                user + "(230900000002, 230900000102, '13990000002', 230900000201, '829710', 'B', '2002')",
                user + "(230900000003, 230900000103, '13990000003', 230900000201, '829710', 'A', '2002')",
                "INSERT INTO cs_cust_info (cust_id, cust_name, real_name_flag) VALUES (230900000201, 'WW', 'Y')",
                "INSERT INTO ac_contract_info (contract_no, pay_code, cust_id, group_id) VALUES (230900000101, '0', 230900000201, '829710'), "
                        + "(230900000102, '0', 230900000201, '829710'), (230900000103, '0', 230900000201, '829710')",
                "INSERT INTO cs_conuserrel_info VALUES (230900000101, 230900000001, SYSDATE - 400, SYSDATE + 400, 1), "
                        + "(230900000102, 230900000001, SYSDATE - 400, SYSDATE + 400, 2)",
                "INSERT INTO bal_booktype_dict (pay_type, pay_attr, pay_type_name, special_flag, special_flag_name, priority) VALUES "
                        + "('B9A', '100000', 'A', '0', 'common', 1), ('B9B', '100000', 'B', '1', 'special', 2)",
                "INSERT INTO bal_writeplan_conf VALUES ('B9A', 'B9GA'), ('B9B', 'B9GB')",
                "INSERT INTO act_item_group_detail VALUES ('B9GA', '0100'), ('B9GB', '0200')",
                book + "(230900001, 230900000101, 'B9A', 5000, 5000, 1, SYSDATE - 10, SYSDATE + 300)",
                book + "(230900002, 230900000101, 'B9B', 2000, 2000, 2, SYSDATE + 10, SYSDATE + 300)",
                book + "(230900003, 230900000101, 'B9B', 700, 1000, 3, SYSDATE - 100, SYSDATE - 10)",
                book + "(230900004, 230900000102, 'B9A', 300, 300, 4, SYSDATE - 10, SYSDATE + 300)",
                "INSERT INTO bal_returnfee_plan VALUES (230900000101, 'B9B', 1000, SYSDATE + 40, SYSDATE + 400, 'r')",
                "INSERT INTO act_unpayowe_info (bill_id, contract_no, id_no, bill_cycle, natural_month, acct_item_code, bill_begin, should_pay) VALUES "
                        + "(230900101, 230900000101, 230900000001, " + lastYm + ", " + lastYm + ", '0100', " + lastYm + "01, 1200), "
                        + "(230900103, 230900000103, 230900000003, " + lastYm + ", " + lastYm + ", '0100', " + lastYm + "01, 300)",
                "INSERT INTO bal_payparameter_conf VALUES ('sGrpUnifyPay', NULL, '0923', '11', '0')",
                "INSERT INTO pub_codedef_dict (code_class, code_id, code_name, code_value) VALUES (2008, '0923', 'B9A', 'B9B')",
                String.format(code, "2006, 'OP_CODE', '8000'", 2006, "OP_CODE"), String.format(code, "2006, '8000', '11'", 2006, "8000"),
                String.format(code, "2016, 'YJKJ', '1'", 2016, "YJKJ"), String.format(code, "2013, 'YYRB', '8000'", 2013, "YYRB"),
                String.format(code, "108, 'HISBILLYM', '209912'", 108, "HISBILLYM"), String.format(code, "101, 'PAYEDOWE', '0'", 101, "PAYEDOWE"),
                String.format(code, "2011, 'DXFS', '0'", 2011, "DXFS"));
        // 未出帐费用：计费服务的替身
        unbill = new BillingStandIn(new ByteArrayInputStream(("unbill 230900000101 0100|800\nunbill 230900000101 0200|200|50\n"
                + "unbill 230900000102 0100|100\nunbill 230900000103 0100|0\n").getBytes(StandardCharsets.UTF_8))).serve("unbill", 0);
        // Deleting before inserting leaves exactly one unbill route for province 230000, pointing
        // at this run's port even when an earlier run left a row.
        TestDb.exec("DELETE FROM pub_phoneroute_conf WHERE route_name = '230000' AND app_name = 'unbill'",
                "INSERT INTO pub_phoneroute_conf VALUES ('230000', 'unbill', '127.0.0.1', " + unbill.getLocalPort() + ")");
    }

    @AfterClass
    public static void close() throws Exception {
        // Frees the port taken in load once all tests are done.
        unbill.close();
    }

    /**
     * Opens a fresh connection from BaseDao for each query, returns the first column of the first
     * row as text (so counts come back as "2"), and closes the connection in finally even when the
     * query throws.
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

    private static JSONObject post(String service, String opCode, String busiInfo) throws Exception {
        // The op code goes into the operator header only; the business body is sent exactly as
        // given.
        return TestHost.post(SVC + service, String.format(OPR, opCode), busiInfo);
    }

    private static JSONObject ok(String service, String opCode, String busiInfo) throws Exception {
        JSONObject body = post(service, opCode, busiInfo);
        // RETURN_MSG is the assertion message, so a failed call reports the service's own text.
        assertEquals(body.getString("RETURN_MSG"), "0", body.getString("RETURN_CODE"));
        return body.getJSONObject("OUT_DATA");
    }

    private static void refused(String opCode, String errCode, String service, String busiInfo) throws Exception {
        // The expected code is built from the same op code the call is posted with, for example
        // "0000" with "00200" for an unknown dead user.
        assertEquals(AcctMgrError.getErrorCode(opCode, errCode), post(service, opCode, busiInfo).getString("RETURN_CODE"));
    }

    /** 8076: dunned users, their debts with late fees (charged for 12 months at most), and paying one month. */
    @Test
    public void deadUserDebtsInitAndCfm() throws Exception {
        // Left open so each call appends its own fields and the closing brace.
        String phone = "{\"PHONE_NO\":\"13976000001\",";
        // QUERY_FLAG 0 lists dunned users; the seed has exactly one, the dead user 807600001.
        JSONObject users = ok("I8076Svc_queryUsers", "8076", phone + "\"QUERY_FLAG\":\"0\"}");
        assertEquals(1, users.getIntValue("LEN_USEROWEINFO"));
        assertEquals(807600001L, users.getJSONArray("LIST_USEROWEINFO").getJSONObject(0).getLongValue("ID_NO"));

        JSONObject init = ok("I8076Svc_init", "8076", phone + "\"ID_NO\":807600001}");
        assertEquals("ZS", init.getString("OWNER_NAME"));
        // The sum of the two unpaid months, 5000 + 3000.
        assertEquals(8000, init.getLongValue("OWE_SUM"));
        // 365 days at 0.003: 5000 -> 5475, 3000 -> 3285
        assertEquals(5475 + 3285, init.getLongValue("DELAY_SUM"));
        assertEquals(2, init.getIntValue("LEN_OWEINFO"));

        // Pays only November: the owed 5000 plus that month's 5475 late fee.
        JSONObject cfm = ok("I8076Svc_cfm", "8076", phone + "\"ID_NO\":807600001,\"OWE_YEAR\":\"2024\",\"OWE_MONTH\":\"11\","
                + "\"OWE_FEE_PAY\":5000,\"DELAY_FEE\":5475}");
        assertEquals(807600101L, cfm.getLongValue("CONTRACT_NO"));
        String sn = cfm.getString("PAY_SN");
        // The paid month switches payed_status from "0" to "2" and stores the pay serial as
        // login_accept, which links it to the rows below.
        assertEquals("2", one("SELECT payed_status FROM bal_pressowe_info WHERE id_no = 807600001 AND bill_month = '11'"));
        assertEquals(sn, one("SELECT login_accept FROM bal_pressowe_info WHERE id_no = 807600001 AND bill_month = '11'"));
        // The press-payment row holds the whole cash taken, 5000 + 5475 = 10475, while
        // bal_loginopr_info records only the owed 5000.
        assertEquals("10475", one("SELECT cash_pay FROM bal_presspayment_info WHERE id_no = 807600001 AND login_accept = '" + sn + "'"));
        assertEquals("5000", one("SELECT pay_fee FROM bal_loginopr_info WHERE id_no = 807600001 AND login_sn = " + sn));
        // A fresh init shows the paid month first, with its 10475 cash.
        JSONArray owes = ok("I8076Svc_init", "8076", phone + "\"ID_NO\":807600001}").getJSONArray("LIST_OWEINFO");
        assertEquals(10475, owes.getJSONObject(0).getLongValue("CASH_PAY"));
        // With QUERY_FLAG 1 the same user is still listed once after the November payment.
        assertEquals(1, ok("I8076Svc_queryUsers", "8076", phone + "\"QUERY_FLAG\":\"1\"}").getIntValue("LEN_USEROWEINFO"));
        // An id and phone with no dunned debts is refused with 00200 under op code 0000.
        refused("0000", "00200", "I8076Svc_init", "{\"PHONE_NO\":\"13976000099\",\"ID_NO\":807600099}");
    }

    /** 8297 mobile pay (1001): sign, queries, switch off (keeps the amount), only amount and switch may change, terminate. */
    @Test
    public void mobilePaySigning() throws Exception {
        String phone = "{\"PHONE_NO\":\"13982970001\"";
        // Fields 10010001 and 10010002 come back from mobilePaySignQuery as PAY_MONEY 5000 and
        // PAY_DAY 15.
        ok("I8297Svc_sign", "8297", phone + ",\"BUSI_TYPE\":\"1001\",\"SIGN_TIME\":\"20261201120000\",\"SIGN_FIELD_LIST\":"
                + "[{\"FIELD_CODE\":\"10010001\",\"FIELD_VALUE\":\"5000\"},{\"FIELD_CODE\":\"10010002\",\"FIELD_VALUE\":\"15\"}]}");
        // One bal_signfield_info row per submitted field.
        assertEquals("2", one("SELECT COUNT(*) FROM bal_signfield_info WHERE id_no = 829700001"));
        assertEquals("1001", ok("I8297Svc_query", "8297", phone + "}").getString("BUSI_TYPE"));
        JSONObject mp = ok("I8297Svc_mobilePaySignQuery", "8297", phone + "}");
        assertEquals(5000, mp.getLongValue("PAY_MONEY"));
        assertEquals("15", mp.getString("PAY_DAY"));
        assertEquals("20261201120000", mp.getString("SIGN_TIME"));
        // After the user is signed, a further sign is refused with 00001 when BUSI_TYPE is 1001
        // and with 00003 when it is 1002.
        refused("8297", "00001", "I8297Svc_sign", phone + ",\"BUSI_TYPE\":\"1001\",\"SIGN_FIELD_LIST\":[]}");
        refused("8297", "00003", "I8297Svc_sign", phone + ",\"BUSI_TYPE\":\"1002\",\"SIGN_FIELD_LIST\":[]}");

        // UPDATE_FLAG 3 with AUTO_FLAG 0 turns auto pay off. The row keeps pay_money 5000 and
        // balance_limit 0, and a history row marked 'U' keeps the amount.
        ok("I8297Svc_updateAutoPayInfo", "8297", phone + ",\"UPDATE_FLAG\":\"3\",\"AUTO_FLAG\":\"0\"}");
        assertEquals("0/5000/0", one("SELECT auto_flag || '/' || pay_money || '/' || balance_limit FROM bal_signautopay_info WHERE id_no = 829700001"));
        assertEquals("5000", one("SELECT pay_money FROM bal_signautopay_his WHERE id_no = 829700001 AND update_flag = 'U'"));
        // UPDATE_FLAG 2 sets a threshold, and under sign 1001 it is refused with 00008.
        refused("8297", "00008", "I8297Svc_updateAutoPayInfo", phone + ",\"UPDATE_FLAG\":\"2\",\"THRESHOLD_VALUE\":3000}");

        // Terminating a type the user does not hold is refused with 00002, and the user's real
        // type 1001 then succeeds.
        refused("8297", "00002", "I8297Svc_termination", phone + ",\"BUSI_TYPE\":\"1002\"}");
        ok("I8297Svc_termination", "8297", phone + ",\"BUSI_TYPE\":\"1001\"}");
        // Termination deletes the live sign and keeps one history row. It also writes a 'D' row to
        // the auto-pay history.
        assertEquals("0", one("SELECT COUNT(*) FROM bal_usersign_info WHERE id_no = 829700001"));
        assertEquals("1", one("SELECT COUNT(*) FROM bal_usersign_his WHERE id_no = 829700001"));
        assertEquals("1", one("SELECT COUNT(*) FROM bal_signautopay_his WHERE id_no = 829700001 AND update_flag = 'D'"));
        // With no sign left, the query answers BUSI_TYPE "000000".
        assertEquals("000000", ok("I8297Svc_query", "8297", phone + "}").getString("BUSI_TYPE"));
        // The mobile-pay query refuses with 00009 once no 1001 sign exists.
        refused("8297", "00009", "I8297Svc_mobilePaySignQuery", phone + "}");
    }

    /** 8297 Alipay (1003): sign with its card fields, detail query, amount checks, the Alipay callback terminates. */
    @Test
    public void alipaySigning() throws Exception {
        String phone = "{\"PHONE_NO\":\"13982970002\"";
        // The two 1003 fields come back from bankOrZfbQueryDetail as PAY_NUM and SIGN_NUM.
        ok("I8297Svc_sign", "8297", phone + ",\"BUSI_TYPE\":\"1003\",\"SIGN_TIME\":\"20261202120000\",\"SIGN_FIELD_LIST\":"
                + "[{\"FIELD_CODE\":\"10030001\",\"FIELD_VALUE\":\"6222000011112222\"},{\"FIELD_CODE\":\"10030002\",\"FIELD_VALUE\":\"ZS0001\"}]}");
        // An amount of 1234 is refused with 00007 while 15000 is accepted; only these two amounts
        // are exercised.
        refused("8297", "00007", "I8297Svc_updateAutoPayInfo", phone + ",\"UPDATE_FLAG\":\"1\",\"PAY_MONEY\":1234}");
        ok("I8297Svc_updateAutoPayInfo", "8297", phone + ",\"UPDATE_FLAG\":\"1\",\"PAY_MONEY\":15000}");
        // Unlike the 1001 sign, a 1003 sign accepts a threshold change.
        ok("I8297Svc_updateAutoPayInfo", "8297", phone + ",\"UPDATE_FLAG\":\"2\",\"THRESHOLD_VALUE\":3000}");
        JSONObject d = ok("I8297Svc_bankOrZfbQueryDetail", "8297", phone + "}");
        assertEquals("1", d.getString("FLAG"));
        assertEquals("6222000011112222", d.getString("PAY_NUM"));
        assertEquals("ZS0001", d.getString("SIGN_NUM"));
        assertEquals(15000, d.getLongValue("PAY_MONEY"));
        assertEquals(3000, d.getLongValue("THRESHOLD_VALUE"));

        // The callback termination moves the sign to history as type 1003 and deletes the auto-pay
        // row.
        ok("I8297Svc_terminationZfb", "8297", phone + "}");
        assertEquals("1003", one("SELECT busi_type FROM bal_usersign_his WHERE id_no = 829700002"));
        assertEquals("0", one("SELECT COUNT(*) FROM bal_signautopay_info WHERE id_no = 829700002"));
        assertEquals("000000", ok("I8297Svc_bankOrZfbQueryDetail", "8297", phone + "}").getString("BUSI_TYPE"));
        // With no sign, an amount update is refused with 00005.
        refused("8297", "00005", "I8297Svc_updateAutoPayInfo", phone + ",\"UPDATE_FLAG\":\"1\",\"PAY_MONEY\":2000}");
    }

    /** Balance detail per account (valid, not yet valid, expired books, return plans) and the remaining-fee check. */
    @Test
    public void balanceDetailAndRemainFeeCheck() throws Exception {
        // The prepay total counts only the books valid today on both accounts, 5000 + 300 = 5300.
        // The book starting in ten days (2000) is counted as not yet effective and the expired
        // book's 700 as expired.
        JSONObject out = ok("IBalanceDetailSvc_query", "8000", "{\"PHONE_NO\":\"13990000001\"}");
        assertEquals(5300, out.getLongValue("ALL_PREPAY_TOTAL"));
        assertEquals(2000, out.getLongValue("ALL_EFF_PREPAY_TOTAL"));
        assertEquals(700, out.getLongValue("ALL_EXP_PREPAY_TOTAL"));
        JSONArray cons = out.getJSONArray("CONTRACT_LIST");
        assertEquals(2, cons.size());
        JSONObject con1 = cons.getJSONObject(0);
        JSONObject fee = con1.getJSONObject("BALANCE_DETAIL_ENT");
        assertEquals(230900000101L, fee.getLongValue("CONTRACT_NO"));
        assertEquals("R8297", fee.getString("REGION_NAME"));
        // OWE_FEE is last month's bill 230900101 of 1200, and UNBILL_FEE is what the service
        // derives from the two unbill lines served for this account.
        assertEquals(1200, fee.getLongValue("OWE_FEE"));
        assertEquals(950, fee.getLongValue("UNBILL_FEE"));
        // only the valid book pays: 5000 - 1200 - 950
        assertEquals(2850, fee.getLongValue("REMAIN_FEE"));
        // The first of the two EFF_LIST entries belongs to account 230900000101.
        assertEquals(2, con1.getJSONArray("EFF_LIST").size());
        assertEquals(230900000101L, con1.getJSONArray("EFF_LIST").getJSONObject(0).getLongValue("CONTRACT_NO"));
        // The second account has 300 on its valid B9A book less the 100 served as unbilled, with
        // no owe row.
        assertEquals(200, cons.getJSONObject(1).getJSONObject("BALANCE_DETAIL_ENT").getLongValue("REMAIN_FEE"));
        // A phone with no user is refused with 00003.
        refused("0000", "00003", "IBalanceDetailSvc_query", "{\"PHONE_NO\":\"13990000099\"}");

        // A CHECK_FEE equal to the remaining 2850 passes and returns it; one more (2851) is
        // refused with 00015. The stopped user (run_code B) is refused with 00014 even for 1.
        assertEquals(2850, ok("ICheckConSvc_checkRemainFee", "8000", "{\"PHONE_NO\":\"13990000001\",\"CHECK_FEE\":2850}")
                .getLongValue("COMMON_REMAIN_FEE"));
        refused("8000", "00015", "ICheckConSvc_checkRemainFee", "{\"PHONE_NO\":\"13990000001\",\"CHECK_FEE\":2851}");
        refused("8000", "00014", "ICheckConSvc_checkRemainFee", "{\"PHONE_NO\":\"13990000002\",\"CHECK_FEE\":1}");
    }

    /** Group unified pay: paid and gift parts booked through 8000, the bill written off, the record kept; repeats and unknown users refused. */
    @Test
    public void groupUnifyPay() throws Exception {
        // Left open after TRANSACTION_ID. CHARGE_MONEY 1000 against PAYMENT 900 leaves 100 as the
        // gift part.
        String pay = "{\"BIP_CODE\":\"BIP1A001\",\"ORGAN_ID\":\"0923\",\"CNL_TYP\":\"08\",\"ACTION_TIME\":\"20261217101010\",\"ID_TYPE\":\"01\","
                + "\"CHARGE_MONEY\":1000,\"PAYMENT\":900,\"ACTION_DATE\":\"20261217\",\"TRANSACTION_ID\":";
        // User 3 has one owed bill of 300 and no book before the payment.
        JSONObject out = ok("IGrpUnifyPaySvc_cfm", "8000", pay + "\"GU230900000001\",\"ID_VALUE\":\"13990000003\"}");
        assertEquals(out.getString("RSP_INFO"), "0000", out.getString("RSP_CODE"));
        assertEquals("0", out.getString("USER_CAT"));
        // The unified-pay record holds op_flag 0 and the paying contract 230900000103.
        assertEquals("0/230900000103", one("SELECT op_flag || '/' || contract_no FROM bal_totalpay_recd WHERE transactionid = 'GU230900000001'"));
        // The organ 0923 maps through code class 2008 to B9A and B9B; the 900 paid is booked on
        // B9A and the 100 gift on B9B, both carrying the transaction id as foreign_sn.
        assertEquals("B9A900,B9B100", one("SELECT LISTAGG(pay_type || pay_fee, ',') WITHIN GROUP (ORDER BY pay_type) FROM bal_payment_info_"
                + CUR_YM + " WHERE foreign_sn = 'GU230900000001'"));
        // Bill 230900103 is written off and removed from the unpaid table.
        assertEquals("0", one("SELECT COUNT(*) FROM act_unpayowe_info WHERE bill_id = 230900103"));
        // What remains on the books is 1000 - 300 = 700.
        assertEquals("700", one("SELECT SUM(cur_balance) FROM bal_acctbook_info WHERE contract_no = 230900000103"));

        // Repeats and unknown users still return RETURN_CODE 0, so ok passes; the refusal is only
        // in RSP_CODE: 3A17 for a repeated transaction id, 2A11 for an unknown phone.
        assertEquals("3A17", ok("IGrpUnifyPaySvc_cfm", "8000", pay + "\"GU230900000001\",\"ID_VALUE\":\"13990000003\"}").getString("RSP_CODE"));
        assertEquals("2A11", ok("IGrpUnifyPaySvc_cfm", "8000", pay + "\"GU230900000002\",\"ID_VALUE\":\"13990000099\"}").getString("RSP_CODE"));
        // Still one B9A payment for the transaction, so the repeat booked nothing.
        assertEquals("1", one("SELECT COUNT(*) FROM bal_payment_info_" + CUR_YM + " WHERE foreign_sn = 'GU230900000001' AND pay_type = 'B9A'"));
    }
}
