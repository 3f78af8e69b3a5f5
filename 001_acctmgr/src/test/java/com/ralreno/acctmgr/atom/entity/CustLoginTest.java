/*
 * Checks Cust lookups by customer id or by the stored id_iccid value, with a raise for a missing
 * customer. Also checks Login lookups, which can be limited to a province.
 */
package com.ralreno.acctmgr.atom.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.jcf.core.exception.BusiException;

import org.junit.Test;

public class CustLoginTest {

    @Test
    public void customerByIdOrIdNumber() throws Exception {
        TestDb.exec("DELETE FROM cs_cust_info WHERE cust_id = 930001",
                "DELETE FROM cs_taxpayer_info WHERE cust_id = 930001",
                "INSERT INTO cs_cust_info (cust_id, cust_name, blur_cust_name, id_iccid) VALUES (930001, '张三', '张*', '++ENC')");
        Cust cust = new Cust();
        assertEquals("张*", cust.getCustInfo(930001L, null).getBlurCustName());
        // A null id with the id_iccid value finds the same customer.
        assertEquals(Long.valueOf(930001), cust.getCustInfo(null, "++ENC").getCustId());
        assertNull(cust.getTaxPayerInfo(930001L, null));
        try {
            // Neither the id nor the empty id_iccid matches, so BusiException is raised with the
            // asserted code.
            cust.getCustInfo(930009L, "");
            fail("a missing customer must raise");
        } catch (BusiException e) {
            assertEquals("10111109000000029", e.getErrCode());
        }
    }

    /** An unknown login comes back as null (STopPayPrtQry answers 2A08 on it). */
    @Test
    public void loginInProvince() throws Exception {
        TestDb.exec("DELETE FROM bs_loginmsg_dict WHERE login_no = 'zz0001'",
                "INSERT INTO bs_loginmsg_dict (login_no, login_name, group_id, province_id) VALUES ('zz0001', '王五', '10011', '230000')");
        Login login = new Login();
        assertEquals("10011", login.getLoginInfo("zz0001", "230000").getGroupId());
        // The login exists only for province 230000, so asking for 220000 gives null unless false
        // is passed as the third argument.
        assertNull(login.getLoginInfo("zz0001", "220000"));
        assertEquals("王五", login.getLoginInfo("zz0001", "220000", false).getLoginName());
        assertNull(login.getLoginInfo("zz0009", "230000"));
    }
}
