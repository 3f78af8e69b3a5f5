/*
 * Exercises Balance against the test database: account-book sums filtered by pay type, special
 * flag or a pay-type list, finding a pay type by its name, a write-off followed by moving spent
 * books into history, and spotting a repeated pay within a month. Each test first deletes its own
 * rows by contract, pay type or transaction id, then reinserts them through TestDb.exec before
 * calling Balance, so it can be rerun on a shared database. A small map helper builds the input
 * maps that Balance's map-taking methods read.
 */
package com.ralreno.acctmgr.atom.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.jcf.dao.BaseDao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class BalanceTest {
    /**
     * JUnit 4 builds a new test-class instance for each test method, so each test gets its own
     * Balance.
     */
    private final Balance balance = new Balance();

    /** Books 1 (pay type Z0, common) and 2 (pay type ZS, special) are valid now; book 3 has expired. */
    @Test
    public void validBooksSumAndWriteOff() throws Exception {
        // Clears contract 920001's live and history books and both pay-type rows first, so every
        // run starts from the same three books: 1000 and 300 valid now, and 500 whose end_time has
        // passed.
        TestDb.exec("DELETE FROM bal_acctbook_info WHERE contract_no = 920001",
                "DELETE FROM bal_acctbook_his WHERE contract_no = 920001",
                "DELETE FROM bal_booktype_dict WHERE pay_type IN ('Z0', 'ZS')",
                "INSERT INTO bal_booktype_dict (pay_type, pay_type_name, special_flag) VALUES ('Z0', '现金预存Z', '1')",
                "INSERT INTO bal_booktype_dict (pay_type, pay_type_name, special_flag) VALUES ('ZS', '专款Z', '0')",
                "INSERT INTO bal_acctbook_info (balance_id, contract_no, pay_type, cur_balance, begin_time, end_time)"
                        + " VALUES (1, 920001, 'Z0', 1000, SYSDATE - 1, SYSDATE + 1)",
                "INSERT INTO bal_acctbook_info (balance_id, contract_no, pay_type, cur_balance, begin_time, end_time)"
                        + " VALUES (2, 920001, 'ZS', 300, SYSDATE - 1, SYSDATE + 1)",
                "INSERT INTO bal_acctbook_info (balance_id, contract_no, pay_type, cur_balance, begin_time, end_time)"
                        + " VALUES (3, 920001, 'Z0', 500, SYSDATE - 9, SYSDATE - 1)");
        // With no pay type, every valid book counts: 1000 + 300 = 1300, and book 3's 500 is left
        // out because its end_time is past. Filtering on Z0 keeps only book 1, since book 3 is
        // also Z0 but has expired.
        assertEquals(1300L, balance.getAcctBookSum(920001L, null));
        assertEquals(1000L, balance.getAcctBookSum(920001L, "Z0"));
        Map<String, Object> inMap = new HashMap<String, Object>();
        inMap.put("CONTRACT_NO", 920001L);
        // SPECIAL_FLAG '0' matches only the ZS dictionary row, so the sum is book 2's 300.
        inMap.put("SPECIAL_FLAG", "0");
        assertEquals(300L, balance.getAcctBookSumByMap(inMap));
        // A comma-separated pay-type list covers both types: 1000 + 300.
        assertEquals(1300L, balance.getSumBalacneByPayTypes(920001L, "Z0,ZS"));
        assertEquals("Z0", balance.getBookTypeDict(map("PAY_NAME", "现金预存Z")).get("PAY_TYPE"));

        // a write-off spends book 2 to zero; removing the account's spent books keeps them in history
        balance.updateAcctBook(map("BALANCE_ID", 2L, "PAYED_OWE", 300L));
        // Afterwards 2 of the 3 books remain, so expired book 3, which still holds 500, is kept.
        // Only the spent book 2 leaves, and its history row carries the login passed here.
        balance.removeAcctBook(920001L, "aa0001");
        assertEquals(2, balance.getAcctBookInfo(map("CONTRACT_NO", 920001L)).size());
        Connection conn = new BaseDao().getConnection();
        try {
            ResultSet rs = conn.createStatement().executeQuery(
                    "SELECT balance_id, login_no FROM bal_acctbook_his WHERE contract_no = 920001");
            assertTrue(rs.next());
            assertEquals(2, rs.getInt(1));
            assertEquals("aa0001", rs.getString(2));
            assertFalse(rs.next());
        } finally {
            // The connection from BaseDao is closed in finally, even when an assertion fails.
            conn.close();
        }
    }

    /** Only a successful pay of the same transaction in the month is a repeat. */
    @Test
    public void repeatedTransaction() throws Exception {
        TestDb.exec("DELETE FROM bal_totalpay_recd WHERE transactionid = 'T9001'");
        // The first record has OP_FLAG 1 and does not make T9001 a repeat. The second, with
        // OP_FLAG 0, does, but only for month 202401, which is passed as a string while YEAR_MONTH
        // is stored as an integer.
        balance.saveTotalPayRecd(map("YEAR_MONTH", 202401, "TRANSACTIONID", "T9001", "OP_FLAG", 1, "BACK_FLAG", "0"));
        assertFalse(balance.isZdzRepetitionPay("202401", "T9001"));
        balance.saveTotalPayRecd(map("YEAR_MONTH", 202401, "TRANSACTIONID", "T9001", "OP_FLAG", 0, "BACK_FLAG", "0"));
        assertTrue(balance.isZdzRepetitionPay("202401", "T9001"));
        assertFalse(balance.isZdzRepetitionPay("202402", "T9001"));
    }

    /**
     * Builds a map from alternating key and value arguments. Keys must be Strings, an odd count
     * throws ArrayIndexOutOfBoundsException at the last key, and a repeated key keeps its later
     * value.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
