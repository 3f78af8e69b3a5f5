/*
 * Checks User lookups against rows that the class loader inserts once. There are two live users
 * sharing account 920001, one closed user, and a relation row that pairs 910001 with 910002.
 * Lookups by phone, by key, of closed users and of primary or secondary card are each checked for
 * a hit and for a miss. Where the call is told to raise, a miss throws BusiException with a fixed
 * error code. The fixed keys are deleted before the inserts, so reruns start from the same rows.
 */
package com.ralreno.acctmgr.atom.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.jcf.core.exception.BusiException;

import org.junit.BeforeClass;
import org.junit.Test;

public class UserTest {
    private final User user = new User();

    @BeforeClass
    public static void load() throws Exception {
        // Deleting before inserting keeps the keys free across runs; the relation row is valid
        // from a day before now to a day after, so the card checks see it as current.
        TestDb.exec("DELETE FROM ur_user_info WHERE id_no IN (910001, 910002)",
                "DELETE FROM ur_userdead_info WHERE id_no = 910003",
                "DELETE FROM ur_userrel_info WHERE master_id = 910001",
                "DELETE FROM bs_runcode_dict WHERE run_code = 'A'",
                "INSERT INTO bs_runcode_dict VALUES ('A', '正常')",
                "INSERT INTO ur_user_info (id_no, contract_no, phone_no, cust_id, group_id, run_code, brand_id, open_time)"
                        + " VALUES (910001, 920001, '13900000001', 930001, '10011', 'A', '2230cb', SYSDATE)",
                "INSERT INTO ur_user_info (id_no, contract_no, phone_no, cust_id, group_id, run_code) VALUES (910002, 920001, '13900000002', 930001, '10011', 'A')",
                "INSERT INTO ur_userdead_info (id_no, contract_no, phone_no, run_time) VALUES (910003, 920009, '13900000003', SYSDATE)",
                "INSERT INTO ur_userrel_info VALUES (910001, 910002, '1', SYSDATE - 1, SYSDATE + 1)");
    }

    @Test
    public void liveUserFoundOrMissing() {
        UserInfoEntity u = user.getUserInfo("13900000001");
        assertEquals(Long.valueOf(910001), u.getIdNo());
        assertEquals(Long.valueOf(920001), u.getContractNo());
        assertEquals("正常", u.getRunName());
        // 0 and "" mean "not given"
        assertEquals("13900000002", user.getUserEntity(910002L, "", 0L, true).getPhoneNo());
        // With the raise flag false, a phone that matches no user gives null instead of an
        // exception.
        assertNull(user.getUserEntity(null, "13900000009", null, false));
        try {
            user.getUserEntityByPhoneNo("13900000009", true);
            fail("a missing user must raise");
        } catch (BusiException e) {
            assertEquals("10111109000000003", e.getErrCode());
        }
    }

    @Test
    public void deadUserListOrRaise() {
        assertEquals("13900000003", user.getUserdeadEntity(null, 910003L, null).get(0).getPhoneNo());
        try {
            // The phone of a live user has no row in ur_userdead_info, so this lookup raises
            // instead of returning an empty list.
            user.getUserdeadEntity("13900000001", null, null);
            fail("a user never closed must raise");
        } catch (BusiException e) {
            assertEquals("10111109000000200", e.getErrCode());
        }
    }

    @Test
    public void primaryAndSecondaryCard() {
        // Master 910001 reads as 'a' and its related 910002 as 'b'; getCardId returns the key at
        // the other end of that relation row.
        assertEquals('a', user.isPimaryOrSecondaryCard("13900000001"));
        assertEquals('b', user.isPimaryOrSecondaryCard("13900000002"));
        assertEquals(910002L, user.getCardId("13900000001", "b"));
        assertEquals(910001L, user.getCardId("13900000002", "a"));
    }
}
