/*
 * Runs AdjCommon.doAdjOweFinal on a back-charge of two items for contract 55001, then checks its
 * three effects. The first is the total in the reply. The second is the unpaid owe row of bill
 * cycle 202402. The third is the adjustment totals of the booking month 202403. The two deletes
 * first clear the contract's rows, so a rerun starts from none.
 */
package com.ralreno.acctmgr.atom.busi.adj;

import static org.junit.Assert.assertEquals;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.domains.adj.AdjBIllEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayBookEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayUserBaseEntity;
import com.ralreno.acctmgr.atom.entity.Adj;
import com.ralreno.acctmgr.atom.entity.Bill;
import com.ralreno.acctmgr.atom.entity.Control;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AdjCommonTest {

    @Test
    public void backChargeBecomesOweAndCountsInTheMonthLimits() throws Exception {
        TestDb.exec("DELETE FROM act_unpayowe_info WHERE contract_no = 55001", "DELETE FROM act_adjowe_info WHERE contract_no = 55001");
        AdjBIllEntity bill = new AdjBIllEntity();
        bill.setContractNo(55001);
        bill.setIdNo(5500101L);
        bill.setBillCycle(202402);
        bill.setNaturalMonth(202402);
        PayBookEntity book = new PayBookEntity();
        book.setYearMonth(202403);
        book.setLoginNo("aa0001");
        book.setOpCode("8010");
        Map<String, Object> in = new HashMap<String, Object>();
        // PAY_DETAIL is item|fee pairs, each ended by #, so the total is 2000 + (-500) = 1500.
        in.put("PAY_DETAIL", "101|2000#102|-500#");
        in.put("PAY_BOOK_ENTITY", book);
        in.put("ADJ_BILL_ENTITY", bill);
        in.put("PAY_USER_BASE_ENTITY", new PayUserBaseEntity());

        AdjCommon adjCommon = new AdjCommon();
        adjCommon.setControl(new Control());
        Map<String, Object> out = adjCommon.doAdjOweFinal(in);
        assertEquals(1500L, out.get("TOTAL_FEE"));

        // The unpaid owe is looked up by the bill cycle 202402.
        assertEquals(Long.valueOf(1500), new Bill().getSumUnpayInfo(55001L, null, 202402).get("OWE_FEE"));
        Map<String, Object> month = new HashMap<String, Object>();
        month.put("CONTRACT_NO", 55001L);
        // The adjustment is booked under the book's month 202403, not the bill cycle.
        month.put("YEAR_MONTH", 202403);
        // The positive and negative parts of the month are summed apart: 2000 here and -500 below.
        assertEquals(2000, new Adj().getMonthFee(month));
        assertEquals(-500, new Adj().getMinusMonthFee(month));
    }
}
