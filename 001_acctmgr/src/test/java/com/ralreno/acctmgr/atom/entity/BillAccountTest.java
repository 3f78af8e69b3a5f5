/*
 * Checks BillAccount's reminder on/off states for a phone and its price-configuration lookups
 * against the test database; rows for phone 13900009501 and price P95 are cleared and seeded
 * first.
 */
package com.ralreno.acctmgr.atom.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class BillAccountTest {
	private final BillAccount billAccount = new BillAccount();

	@Test
	public void remindStatesDefaultAndChange() throws Exception {
		TestDb.exec("DELETE FROM bill_remindoffon_info WHERE phone_no = '13900009501'",
				"DELETE FROM bill_timeremind_info WHERE phone_no = '13900009501'");
		// 无记录：综合提醒为开通，定时提醒为关闭
		assertEquals("A", billAccount.getOffOnType("13900009501", "1"));
		assertEquals("D", billAccount.getTimeOffOnType("13900009501", "1"));
		Map<String, Object> in = new HashMap<String, Object>();
		in.put("PHONE_NO", "13900009501");
		in.put("OP_FLAG", "1");
		in.put("OFFON_TYPE", "D");
		billAccount.saveShortMsgOffOn(in);
		billAccount.saveShortMsgTimeOffOn(in);
		// The second argument selects which record is read. After saving with OP_FLAG '1' and type
		// D, flag '1' reads D while flag '2' still reads the default A.
		assertEquals("D", billAccount.getOffOnType("13900009501", "1"));
		assertEquals("A", billAccount.getOffOnType("13900009501", "2"));
		in.put("OFFON_TYPE", "E");
		billAccount.updateShortMsgOffOn(in);
		assertEquals("E", billAccount.getOffOnType("13900009501", "1"));
		// Deleting both records returns each lookup to its no-record default.
		billAccount.delShortMsgOffOn(in);
		billAccount.delShortMsgTimeOffOn(in);
		assertEquals("A", billAccount.getOffOnType("13900009501", "1"));
		assertEquals("D", billAccount.getTimeOffOnType("13900009501", "1"));
	}

	@Test
	public void priceConfigLookups() throws Exception {
		TestDb.exec("DELETE FROM bill_voicedis_conf WHERE prc_id = 'P95'", "DELETE FROM bill_prcorder_conf WHERE prc_id = 'P95'",
				"DELETE FROM bill_yearfavour_conf WHERE region_code = '95'",
				"INSERT INTO bill_voicedis_conf VALUES ('P95', '1', '1', 7)",
				"INSERT INTO bill_prcorder_conf VALUES ('P95', NULL, 1)");
		// 默认配置没有时调用方再按1、1取
		assertNull(billAccount.getVoiceDisOrder("P95", null, null));
		assertEquals(Integer.valueOf(7), billAccount.getVoiceDisOrder("P95", "1", "1"));
		// The P95 order row has a NULL middle column, which gives a null GPRS minimum order, while
		// getGprsState returns the stored 1. A price with no row, such as P96, yields -1.
		assertNull(billAccount.getGprsMinOrder("P95"));
		assertEquals(1, billAccount.getGprsState("P95"));
		assertEquals(-1, billAccount.getGprsState("P96"));
		try {
			// Region 95's year-favour rows were deleted, so the lookup raises BusiException with
			// the code asserted below.
			billAccount.getYearFavourFee("95", "b1");
			fail("missing year favour config must raise");
		} catch (BusiException e) {
			assertEquals("10111109000000006", e.getErrCode());
		}
	}
}
