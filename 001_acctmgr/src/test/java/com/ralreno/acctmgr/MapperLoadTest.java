/*
 * Runs named mapper statements through a BaseDao against a test database that TestDb sets up with
 * raw SQL. Each test first deletes and then reinserts its own fixture rows under fixed keys:
 * contract 990001, user 990002 and bill 990011. It then checks query results, affected-row counts
 * and the Java types the rows come back as. The parameter maps use the upper-case keys that the
 * statements expect.
 */
package com.ralreno.acctmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ralreno.acctmgr.atom.domains.account.ContractEntity;
import com.ralreno.jcf.dao.BaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Parses every mapper (a broken one fails the first call) and runs a few statements of the
 * business layer with the parameter maps their callers build.
 */
public class MapperLoadTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own BaseDao.
     */
    private final BaseDao baseDao = new BaseDao();

    /**
     * Builds a parameter map from alternating keys and values, so map("A", 1, "B", 2) gives {A=1,
     * B=2}. A non-String key throws ClassCastException, and an odd argument count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<String, Object>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @Test
    public void everyMapperParses() {
        // Only checks that the system-time query returns a value; the time itself is not compared.
        assertNotNull(baseDao.queryForObject("dual.qSysTime"));
    }

    /** WriteOffer: owe rows by item group, then write-off, paid-owe and delete of one bill. */
    @Test
    @SuppressWarnings("unchecked")
    public void writeOffStatements() throws Exception {
        // Creates the 202401 month table from the yyyymm table's columns without copying rows.
        // Then it resets the fixture: one bill, 990011, for item I1, which sits in group G99.
        TestDb.exec("CREATE TABLE IF NOT EXISTS bal_writeoff_202401 AS SELECT * FROM bal_writeoff_yyyymm WITH NO DATA",
                "DELETE FROM act_unpayowe_info WHERE contract_no = 990001",
                "DELETE FROM act_item_group_detail WHERE acct_item_group = 'G99'",
                "INSERT INTO act_item_group_detail VALUES ('G99', 'I1')",
                "INSERT INTO act_unpayowe_info (bill_id, contract_no, id_no, bill_cycle, natural_month, acct_item_code, bill_begin,"
                        + " should_pay, favour_fee, payed_later, tax_rate, tax_fee) VALUES (990011, 990001, 990002, 202312, 202312, 'I1',"
                        + " 20231201, 1000, 100, 200, 0.06, 40)");
        List<Map<String, Object>> owe = baseDao.queryForList("act_unpayowe_info.qForWriteoff",
                map("CONTRACT_NO", 990001L, "ID_NO", 990002L, "BILL_CYCLE", 202312, "ACCT_ITEM_GROUP", "G99"));
        assertEquals(1, owe.size());
        // The expected 700 matches the inserted should_pay 1000 minus favour_fee 100 minus
        // payed_later 200.
        assertEquals(700L, Long.parseLong(owe.get(0).get("OWE_FEE").toString()));
        // Compared as text, so whatever type the mapper returns, its toString must read 20231201.
        assertEquals("20231201", owe.get(0).get("BILL_BEGIN").toString());

        baseDao.insert("bal_writeoff_yyyymm.iForWriteoff", map("BALANCE_ID", 1L, "PAY_TYPE", "0",
                "BILL_ID", 990011L, "PAYED_LATER", 700L, "PAYED_TAX", 40L, "PAYED_TYPE", 1, "PRINT_FLAG", "0",
                "DELAY_FAVOUR_RATE", "0.0", "PAYED_DELAY", 0L, "DELAY_FAVOUR", 0L, "WRTOFF_SN", 5L, "STATUS", "0",
                "LOGIN_NO", "aa0001", "YEAR_MONTH", "202401"));
        // Expects exactly one updated row for contract 990001 and month 202312 in suffix 202401.
        // The tax rates are passed as one comma-joined string.
        assertEquals(1, baseDao.update("bal_writeoff_info.usynOnePonitInvTax", map("SUFFIX", 202401,
                "TMPCONTRACTNO", 990001L, "NATURAL_MONTH", 202312, "PRINT_FLAG", "3", "NEWPRINT_SN", 77L,
                "TAX_RATE_LIST", "0.06,0.13")));
        // The target table name is passed in as the TABLE_PAYEDOWE parameter.
        baseDao.insert("act_payedowe_info.iForWriteoff", map("TABLE_PAYEDOWE", "ACT_PAYEDOWE_HIS",
                "BILL_ID", 990011L, "BILL_CYCLE", 202312, "VIRTUAL_OWE", "0", "LATER_FAVOUR_TAX", 0L,
                "LATER_FAVOUR_EXTAX", 0L));
        // Must delete exactly the one fixture bill.
        assertEquals(1, baseDao.delete("act_unpayowe_info.delUnpayById", map("BILL_ID", 990011L)));
        // The cast needs the statement to produce an Integer, not a Long or BigDecimal. 1 is
        // expected for the G99/I1 pair inserted above.
        Integer inGroup = (Integer) baseDao.queryForObject("act_item_group_detail.isWriteOff",
                map("ACCT_ITEM_GROUP", "G99", "ACCT_ITEM_CODE", "I1"));
        assertEquals(Integer.valueOf(1), inGroup);
    }

    /** PayOpener: expiry row read as strings and day count; linked accounts as ContractEntity. */
    @Test
    @SuppressWarnings("unchecked")
    public void payOpenerStatements() throws Exception {
        // The expiry row runs from 10 days before today's midnight to 30 days after it, which
        // matches the expected EXPIREDAYS of 30. The relation row is valid from yesterday to
        // tomorrow, so it counts for a lookup made today.
        TestDb.exec("DELETE FROM bal_userexpire_info WHERE id_no = 990002",
                "INSERT INTO bal_userexpire_info (id_no, begin_time, expire_time, expire_time_type) VALUES (990002,"
                        + " TRUNC(SYSDATE) - 10, TRUNC(SYSDATE) + 30, '1')",
                "DELETE FROM cs_conuserrel_info WHERE id_no = 990002",
                "DELETE FROM ac_contract_info WHERE contract_no = 990001",
                "INSERT INTO cs_conuserrel_info (contract_no, id_no, eff_date, exp_date) VALUES (990001, 990002, SYSDATE - 1, SYSDATE + 1)",
                "INSERT INTO ac_contract_info (contract_no, att_type, pay_code) VALUES (990001, '0', '3')");
        Map<String, Object> exp = (Map<String, Object>) baseDao.queryForObject(
                "bal_userexpire_info.qUserexpireInfoByIdNo", map("ID_NO", 990002L));
        assertEquals(30, Integer.parseInt(exp.get("EXPIREDAYS").toString()));
        // The cast requires the statement to return text rather than a date object. Otherwise a
        // ClassCastException fails the test.
        assertEquals(14, ((String) exp.get("EXPIRE_TIME1")).length());
        // No configuration row is inserted for region 9999, so the query must yield null.
        assertNull(baseDao.queryForObject("bal_expirepaytime_conf.qMaxDayByRegin",
                map("REGION_CODE", "9999", "STATUS", "1")));

        // Rows are mapped to ContractEntity. Its getters must return contract_no, pay_code and
        // att_type from the fixture rows inserted above.
        List<ContractEntity> cons = baseDao.queryForList("cs_conuserrel_info.selectContractList",
                map("ID_NO", 990002L, "VALID", "VALID"));
        assertEquals(1, cons.size());
        assertEquals(990001L, cons.get(0).getCon());
        assertEquals("3", cons.get(0).getPayCode());
        assertEquals("0", cons.get(0).getAttType());
    }
}
