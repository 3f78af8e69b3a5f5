/*
 * Drives SCollAdjCheck.validate, with a CollOrder, on collection adjustment rows for month 202401.
 * The rows are checked against seeded collection tables. check wraps the given rows into the
 * request and returns the reply's return code, which is null when every row passes.
 */
package com.ralreno.acctmgr.atom.busi.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.domains.collection.CollAdjCheckEntity;
import com.ralreno.acctmgr.atom.dto.acctmng.SCollAdjCheckInDTO;
import com.ralreno.acctmgr.atom.dto.acctmng.SCollAdjCheckOutDTO;
import com.ralreno.acctmgr.atom.impl.acctmng.SCollAdjCheck;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CollOrderTest {

    /**
     * Every row is for month 202401, matching the seeded bill and added-record rows.
     */
    private static CollAdjCheckEntity row(long contractNo, long totalFee) {
        CollAdjCheckEntity e = new CollAdjCheckEntity();
        e.setContractNo(contractNo);
        e.setYearMonth(202401);
        e.setTotalFee(totalFee);
        return e;
    }

    private static String check(CollAdjCheckEntity... rows) {
        SCollAdjCheck svc = new SCollAdjCheck();
        svc.setCollOrder(new CollOrder());
        SCollAdjCheckInDTO in = new SCollAdjCheckInDTO();
        List<CollAdjCheckEntity> list = new ArrayList<CollAdjCheckEntity>();
        for (CollAdjCheckEntity r : rows) {
            list.add(r);
        }
        in.setCheckEntities(list);
        return ((SCollAdjCheckOutDTO) svc.validate(in)).getReturnCode();
    }

    @Test
    public void addedTwiceOrFeeMismatchIsRejected() throws Exception {
        // 77001 has a bill of 3000 and is already in the added records; 77002 has a bill of 5000
        // and no added record.
        TestDb.exec("DELETE FROM act_colladd_recd WHERE contract_no IN (77001, 77002)",
                "DELETE FROM act_collbill_det WHERE contract_no IN (77001, 77002)",
                "INSERT INTO act_colladd_recd VALUES (77001, 202401)",
                "INSERT INTO act_collbill_det VALUES (77001, 202401, 3000)",
                "INSERT INTO act_collbill_det VALUES (77002, 202401, 5000)");
        // Fee and bill agree and the contract was never added, so there is no return code.
        assertNull(check(row(77002, 5000)));
        // 77001 is already in act_colladd_recd, so it is rejected with 990501 even though its fee
        // matches.
        assertEquals("990501", check(row(77001, 3000)));
        // 4000 against a bill of 5000 gives 990525.
        assertEquals("990525", check(row(77002, 4000)));
        // 77003 has no bill row at all and gets a different code, 990508.
        assertEquals("990508", check(row(77003, 100)));
    }
}
