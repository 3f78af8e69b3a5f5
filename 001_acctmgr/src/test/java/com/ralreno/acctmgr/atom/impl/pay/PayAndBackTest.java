package com.ralreno.acctmgr.atom.impl.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.busi.pay.inter.IPayDoInter;
import com.ralreno.acctmgr.atom.domains.pay.PayOutEntity;
import com.ralreno.acctmgr.atom.dto.pay.S8000CfmInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8056ForeignInDTO;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.pay.I8000;
import com.ralreno.acctmgr.inter.pay.I8056;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcf.dao.BaseDao;
import com.ralreno.jcfx.dt.DtKit;
import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * A payment through S8000JL (books the money, writes off the unpaid bill) and its reversal by
 * foreign serial through S8056HLJ, both called as PayDoInter calls them; the refusals of each.
 */
public class PayAndBackTest {
    private static final String TODAY = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
    private static ClassPathXmlApplicationContext context;
    private static IPayDoInter payDoInter;

    @BeforeClass
    public static void load() throws Exception {
        context = new ClassPathXmlApplicationContext("com/ralreno/acctmgr/atom/impl/pay/pay-context.xml");
        payDoInter = (IPayDoInter) context.getBean("payDoInter");
        TestDb.exec("DELETE FROM pub_wrtoff_ctrl", "INSERT INTO pub_wrtoff_ctrl (wrtoff_flag, wrtoff_month) VALUES ('0', 0)",
                "DELETE FROM pub_codedef_dict WHERE code_class IN (2006, 108, 101, 2016, 2013, 2011, 2102, 2103)",
                "INSERT INTO pub_codedef_dict (code_class, code_id, code_value) VALUES (2006, 'OP_CODE', '8000'),"
                        + " (2006, '8000', '11,01'), (108, 'HISBILLYM', '209912'), (101, 'PAYEDOWE', '0'), (2016, 'YJKJ', '1'),"
                        + " (2013, 'YYRB', '8000,8056'), (2011, 'DXFS', '1'), (2102, 'OP_CODE', '0000'), (2103, 'BRAND_ID', 'zzzz')",
                "DELETE FROM bal_booktype_dict WHERE pay_type = 'P9'", "INSERT INTO bal_booktype_dict (pay_type, pay_attr) VALUES ('P9', '000000')",
                "DELETE FROM bal_writeplan_conf WHERE pay_type = 'P9'", "INSERT INTO bal_writeplan_conf (pay_type, acct_item_group) VALUES ('P9', 'G9')",
                "DELETE FROM act_item_group_detail WHERE acct_item_group = 'G9'", "INSERT INTO act_item_group_detail (acct_item_group, acct_item_code) VALUES ('G9', 'I9')",
                "DELETE FROM bal_delayrate_conf WHERE province_id = '912000'",
                "INSERT INTO bal_delayrate_conf (net_flag, province_id, delay_begin, delay_rate) VALUES ('0', '912000', 0, 0.003)",
                "DELETE FROM bs_chngroup_dict WHERE group_id = '91200'", "INSERT INTO bs_chngroup_dict (group_id, group_name, root_distance, region_code) VALUES ('91200', 'R91', 2, '9120')",
                "DELETE FROM bs_chngroup_rel WHERE group_id = '91201'", "INSERT INTO bs_chngroup_rel (group_id, parent_group_id) VALUES ('91201', '91200')");
    }

    @AfterClass
    public static void close() {
        context.close();
    }

    private static void user(long idNo, long contractNo, String phoneNo, String runCode) throws Exception {
        TestDb.exec("DELETE FROM ur_user_info WHERE id_no = " + idNo,
                "INSERT INTO ur_user_info (id_no, contract_no, phone_no, group_id, run_code, brand_id) VALUES (" + idNo + ", "
                        + contractNo + ", '" + phoneNo + "', '91201', '" + runCode + "', '2330xx')",
                "DELETE FROM ac_contract_info WHERE contract_no = " + contractNo,
                "INSERT INTO ac_contract_info (contract_no, group_id, att_type, pay_code) VALUES (" + contractNo + ", '91201', '0', '0')",
                "DELETE FROM cs_conuserrel_info WHERE contract_no = " + contractNo,
                "INSERT INTO cs_conuserrel_info (contract_no, id_no, eff_date, exp_date) VALUES (" + contractNo + ", " + idNo + ", SYSDATE - 1, SYSDATE + 1)",
                "DELETE FROM bal_acctbook_info WHERE contract_no = " + contractNo);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The request a caller sends: OPR_INFO of the operator, BUSI_INFO from the map. */
    private static InDTO dto(Class<?> clazz, String opCode, Map<String, Object> busi) {
        MBean in = new MBean();
        in.addBody("OPR_INFO.LOGIN_NO", "aa0001");
        in.addBody("OPR_INFO.GROUP_ID", "91201");
        in.addBody("OPR_INFO.OP_CODE", opCode);
        in.addBody("OPR_INFO.PROVINCE_ID", "230000");
        for (Map.Entry<String, Object> e : busi.entrySet()) {
            in.addBody("BUSI_INFO." + e.getKey(), e.getValue());
        }
        return DtKit.toDTO(in, clazz);
    }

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

    private static String lastMonth() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyyMM").format(c.getTime());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void payWritesOffBillThenForeignReversalTakesItBack() throws Exception {
        user(9120001L, 9120002L, "13912000001", "A");
        String billCycle = lastMonth();
        TestDb.exec("DELETE FROM act_unpayowe_info WHERE contract_no = 9120002",
                "INSERT INTO act_unpayowe_info (bill_id, contract_no, id_no, bill_cycle, natural_month, acct_item_code, bill_begin, should_pay)"
                        + " VALUES (9120003, 9120002, 9120001, " + billCycle + ", " + billCycle + ", 'I9', " + billCycle + "01, 3000)");

        Map<String, Object> pay = map("LOGIN_NO", "aa0001", "GROUP_ID", "91201", "OP_CODE", "8000", "PHONE_NO", "13912000001",
                "PAY_PATH", "11", "PAY_METHOD", "0", "FOREIGN_SN", "F9120001",
                "PAY_LIST", Arrays.asList(map("PAY_TYPE", "P9", "PAY_MONEY", 5000L)));
        Map<String, Object> out = payDoInter.doS8000Cfm(pay);
        assertEquals(0, out.get("RET_CODE"));
        assertEquals(TODAY, out.get("TOTAL_DATE"));
        long paySn = ((List<PayOutEntity>) out.get("PAY_LIST")).get(0).getPaySn();
        // 5000 booked under the payment's serial, 3000 of it written off against the bill
        assertEquals("2000", one("SELECT cur_balance FROM bal_acctbook_info WHERE contract_no = 9120002 AND pay_sn = " + paySn));
        assertEquals("0", one("SELECT COUNT(*) FROM act_unpayowe_info WHERE bill_id = 9120003"));
        assertEquals("3000", one("SELECT payed_later FROM act_payedowe_his WHERE bill_id = 9120003"));
        assertEquals("5000", one("SELECT pay_fee FROM bal_payment_info_" + TODAY.substring(0, 6) + " WHERE pay_sn = " + paySn));

        Map<String, Object> back = map("LOGIN_NO", "aa0001", "GROUP_ID", "91201", "OP_CODE", "8056", "PHONE_NO", "13912000001",
                "PAY_DATE", TODAY, "FOREIGN_SN", "F9120001", "PAY_PATH", "11", "PAY_METHOD", "0");
        out = payDoInter.doS8056Foreign(back);
        assertEquals(0, out.get("RET_CODE"));
        List<PayOutEntity> backSns = (List<PayOutEntity>) out.get("PAY_BACK_SN");
        assertEquals(1, backSns.size());
        assertNotEquals(paySn, backSns.get(0).getPaySn());
        // the 5000 paid is taken back out of the account's books
        assertEquals("-3000", one("SELECT SUM(cur_balance) FROM bal_acctbook_info WHERE contract_no = 9120002"));

        I8056 s8056 = (I8056) context.getBean("s8056");
        try {
            s8056.foreign(dto(S8056ForeignInDTO.class, "8056", back));
            fail("a payment is reversed once");
        } catch (BusiException e) {
            assertEquals(AcctMgrError.getErrorCode("8056", "00002"), e.getErrCode());
        }
        try {
            s8056.foreign(dto(S8056ForeignInDTO.class, "8056", map("PHONE_NO", "13912000001", "PAY_DATE", TODAY,
                    "FOREIGN_SN", "F9129999", "PAY_PATH", "11", "PAY_METHOD", "0")));
            fail("no payment under this foreign serial");
        } catch (BusiException e) {
            assertEquals(AcctMgrError.getErrorCode("8056", "00001"), e.getErrCode());
        }
    }

    /** S8000JL's own check: a number being torn down pays at the counter only; nothing is booked. */
    @Test
    public void outsideChannelRefusedForNumberBeingTornDown() throws Exception {
        user(9120011L, 9120012L, "13912000011", "I");
        I8000 s8000 = (I8000) context.getBean("s8000");
        try {
            s8000.cfm(dto(S8000CfmInDTO.class, "8000", map("PHONE_NO", "13912000011", "PAY_PATH", "01", "PAY_METHOD", "0",
                    "PAY_LIST", Arrays.asList(map("PAY_TYPE", "P9", "PAY_MONEY", 100L)))));
            fail("run code I pays at the counter only");
        } catch (BusiException e) {
            assertEquals(AcctMgrError.getErrorCode("8000", "10002"), e.getErrCode());
        }
        assertEquals("0", one("SELECT COUNT(*) FROM bal_acctbook_info WHERE contract_no = 9120012"));
    }
}
