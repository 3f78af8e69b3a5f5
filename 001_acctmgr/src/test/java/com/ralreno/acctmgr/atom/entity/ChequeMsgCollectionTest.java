/*
 * Covers three atom entities on the test database. Cheque records are counted per bank and cheque
 * number, and a contract's SMS reminder phone is replaced after a history row is written.
 * Collection orders are selected by bank range, print-number range and print state.
 */
package com.ralreno.acctmgr.atom.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.domains.pub.pubUpdateEntity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ChequeMsgCollectionTest {

	@Test
	public void chequeIsCountedOncePerBankAndNumber() throws Exception {
		// Both cheque tables are cleared for bank B94, so the counts start at zero on every run.
		TestDb.exec("DELETE FROM bal_check_info WHERE bank_code = 'B94'", "DELETE FROM bal_checkprepay_info WHERE bank_code = 'B94'");
		Cheque cheque = new Cheque();
		Map<String, Object> in = new HashMap<String, Object>();
		in.put("BANK_CODE", "B94");
		in.put("CHECK_NO", "C1");
		in.put("CHECK_MONEY", 100L);
		in.put("CHECK_PREPAY", 100L);
		cheque.saveCheckMsgInfo(in);
		cheque.saveCheckPrepayInfo(in);
		// One map feeds both saves, so each table holds one row for B94/C1 and none for C2.
		assertEquals(1, cheque.getCheckCount("B94", "C1"));
		assertEquals(1, cheque.getCheckPrepayInfo("B94", "C1"));
		assertEquals(0, cheque.getCheckCount("B94", "C2"));
	}

	@Test
	public void smsPhoneReplacedWithHistory() throws Exception {
		TestDb.exec("DELETE FROM bal_conmsg_rel WHERE contract_no = 9402", "DELETE FROM bal_conmsg_his WHERE contract_no = 9402");
		ShortMsg shortMsg = new ShortMsg();
		assertFalse(shortMsg.isConfig(9402));
		Map<String, Object> in = new HashMap<String, Object>();
		in.put("CONTRACT_NO", 9402L);
		in.put("PHONE_NO", "13900009402");
		shortMsg.inShortMsgInfo(in);
		assertTrue(shortMsg.isConfig(9402));
		pubUpdateEntity upd = new pubUpdateEntity();
		upd.setUpdateType("U");
		// The history row is written before upPhone, while the old phone is still stored.
		shortMsg.inShortMsgInfoHis(9402, upd);
		shortMsg.upPhone(9402, "13900009403");
		assertEquals("13900009403", shortMsg.getConSmsPhone(9402));
		// After the change, the list is found only by the new phone.
		assertEquals(1, shortMsg.getShortMsgList("13900009403", null).size());
		assertEquals(0, shortMsg.getShortMsgList("13900009402", null).size());
		shortMsg.dConfig(9402);
		assertFalse(shortMsg.isConfig(9402));
	}

	@Test
	public void collectionOrdersByRangeAndPrintState() throws Exception {
		String ins = "INSERT INTO act_collorder_info (dis_group_id, bill_cycle, contract_no, bank_code, print_no, print_flag) VALUES ";
		TestDb.exec("DELETE FROM act_collorder_info WHERE dis_group_id = 'D93'",
				ins + "('D93', 202405, 1, 'B1', 10, '0')", ins + "('D93', 202405, 2, 'B2', 20, '1')",
				ins + "('D93', 202405, 3, 'B3', 30, '0')", ins + "('D93', 202404, 4, 'B1', 40, '0')");
		Collection collection = new Collection();
		// Empty strings for every bound leave only the cycle filter, which keeps rows 1 to 3 of
		// 202405 but not row 4 of 202404.
		assertEquals(3, collection.getCollectionOrderList("D93", 202405, "", "", "", "", "230000", false).size());
		assertEquals(2, collection.getCollectionOrderList("D93", 202405, "B1", "B2", null, null, "230000", false).size());
		// Bank range B1 to B2 keeps contracts 1 and 2. Passing true narrows this to one row, and
		// those two rows differ only in print_flag.
		assertEquals(1, collection.getCollectionOrderList("D93", 202405, "B1", "B2", null, null, "230000", true).size());
		// The print range 15 to 25 holds only print_no 20.
		assertEquals(1, collection.getCollectionOrderList("D93", 202405, null, null, "15", "25", "230000", false).size());
	}
}
