/*
 * Checks Account's contract lookups on seeded rows for user 910001 and contracts 920001 and
 * 920002. getConInfo returns the contract with its pay-code name, and getConList lists the user's
 * contract relations. cntConUserRel counts one contract-user relation, with an optional filter. A
 * contract that does not exist raises a BusiException with a fixed code.
 */
package com.ralreno.acctmgr.atom.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.domains.account.ContractEntity;
import com.ralreno.acctmgr.atom.domains.account.ContractInfoEntity;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.List;

import org.junit.Test;

public class AccountTest {
    private final Account account = new Account();

    @Test
    public void contractFoundOrMissing() throws Exception {
        // Contract 920001 is fully filled, with a live relation and bill_order 99999999. Contract
        // 920002 has only four columns, and its relation ended yesterday with bill_order 1.
        TestDb.exec("DELETE FROM ac_contract_info WHERE contract_no IN (920001, 920002)",
                "DELETE FROM cs_conuserrel_info WHERE id_no = 910001",
                "DELETE FROM bs_paycode_dict WHERE pay_code = '0'",
                "INSERT INTO bs_paycode_dict VALUES ('0', '现金')",
                "INSERT INTO ac_contract_info (contract_no, att_type, pay_code, contract_name, cust_id, group_id, account_type)"
                        + " VALUES (920001, '0', '0', '张三', 930001, '10011', '1')",
                "INSERT INTO ac_contract_info (contract_no, att_type, pay_code, contract_name) VALUES (920002, 'r', '0', '李四')",
                "INSERT INTO cs_conuserrel_info (contract_no, id_no, eff_date, exp_date, bill_order)"
                        + " VALUES (920002, 910001, SYSDATE - 30, SYSDATE - 1, 1)",
                "INSERT INTO cs_conuserrel_info (contract_no, id_no, eff_date, exp_date, bill_order)"
                        + " VALUES (920001, 910001, SYSDATE - 30, SYSDATE + 30, 99999999)");
        ContractInfoEntity con = account.getConInfo(920001L);
        assertEquals(Long.valueOf(930001), con.getCustId());
        // The name comes from bs_paycode_dict through the contract's pay_code '0'.
        assertEquals("现金", con.getPayCodeName());
        assertEquals("1", con.getAccountType());

        // every relation of the user, ended ones too, paying accounts before the default one
        List<ContractEntity> cons = account.getConList(910001L);
        assertEquals(2, cons.size());
        // 920002, with bill_order 1, comes before 920001, with bill_order 99999999.
        assertEquals(920002L, cons.get(0).getCon());
        assertEquals(99999999L, cons.get(1).getBillOrder());
        // With null as the filter, the ended relation of 920002 counts. With "1" it does not.
        assertEquals(1, account.cntConUserRel(920002L, 910001L, null));
        assertEquals(0, account.cntConUserRel(920002L, 910001L, "1"));
        try {
            // 920009 has no row in ac_contract_info.
            account.getConInfo(920009L);
            fail("a missing contract must raise");
        } catch (BusiException e) {
            assertEquals("10111109000000024", e.getErrCode());
        }
    }
}
