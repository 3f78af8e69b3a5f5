/*
 * Exercises the reminder-switch, month-share, packet-fee, SMS-right, WLAN and query-record
 * services. load seeds one data set for the class, and each test posts JSON requests through
 * TestHost and checks both the reply and the rows left in the database. The ok, fails and one
 * helpers are imported from FreeBillQryJobsTest. Several tests change shared tables: the remind
 * tests add and remove switch rows, and the month-share test adds a monthly-mode row that stays
 * for the rest of the class.
 */
package com.ralreno.acctmgr.jobs;

import static com.ralreno.acctmgr.jobs.FreeBillQryJobsTest.fails;
import static com.ralreno.acctmgr.jobs.FreeBillQryJobsTest.ok;
import static com.ralreno.acctmgr.jobs.FreeBillQryJobsTest.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.TestHost;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Reminder switches, month-share, packet-fee, SMS-right, WLAN and query-record jobs through the host.
 * Own keys: numbers 147611600xx, ids 81160000xx, group 81162 (region 8117), logins qb0002/qb8426.
 */
public class RemindQryJobsTest {
	/**
	 * Service-name prefix that post prepends to "Interface_method". The query-record test uses a
	 * different package prefix and calls TestHost.post directly.
	 */
	private static final String P = "com_ralreno_acctmgr_inter_billAccount_";
	/**
	 * An unclosed JSON object: callers append either more fields (",\"OP_TYPE\":...}") or just "}"
	 * to finish the body.
	 */
	private static final String PHONE = "{\"PHONE_NO\":\"14761160011\"";
	/**
	 * SQL that yields the year-month, offset by %d months from the current date, as an integer.
	 * The owe rows therefore always fall in the last three billing cycles whenever the test runs,
	 * which the packet-fee test relies on for USE_MONTHS 3.
	 */
	private static final String YM = "CAST(TO_CHAR(ADD_MONTHS(SYSDATE, %d), 'YYYYMM') AS INT)";

	@BeforeClass
	public static void load() throws Exception {
		// User 8116000011 is running (run_code 'A') and owns the prices, owe rows and query
		// records. User 8116000012 has run_code 'B' and none of the reminder, GPRS-command or
		// favour rows, so the negative cases post its number.
		TestDb.exec("INSERT INTO ur_user_info (id_no, contract_no, phone_no, cust_id, group_id, open_time, run_code, brand_id) VALUES"
				+ " (8116000011, 8116100011, '14761160011', 8116200011, '81162', DATE '2020-01-01', 'A', 'QB02'),"
				+ " (8116000012, 8116100012, '14761160012', 8116200011, '81162', DATE '2020-01-01', 'B', 'QB02')",
				"INSERT INTO bs_chngroup_rel VALUES ('81162', '81162')", "INSERT INTO bs_chngroup_dict VALUES ('81162', 'qb region 2', 2, '8117')",
				"INSERT INTO ur_usergoods_info (id_no, prod_prcid, goods_main_flag, prc_type, on_flag, eff_date, exp_date) VALUES"
						+ " (8116000011, 'QB0000071', '0', '0', 0, DATE '2024-01-01', DATE '2099-01-01'),"
						+ " (8116000011, 'QB0000081', '1', '2', 1, ADD_MONTHS(SYSDATE, -2), ADD_MONTHS(SYSDATE, 10))",
				"INSERT INTO bill_prcrate_rel VALUES ('QB0000071', '1', 'MC71')",
				"INSERT INTO bill_monthcode_conf VALUES ('8117', 'MC71', '1', 10, 300, '1'), ('8117', '1', '1', 20, 500, '0'), ('8117', '9', '1', 30, 800, '1')",
				"INSERT INTO ur_userprc_info VALUES (8116000011, 'QB0000071', '1', '1', DATE '2024-01-01', DATE '2099-01-01'),"
						+ " (8116000011, 'QB0000072', '9', '9', DATE '2024-02-01', DATE '2099-01-01'), (8116000011, 'QB0000073', 'X', '5', DATE '2024-03-01', DATE '2099-01-01')",
				"INSERT INTO pd_goodsprc_dict (prod_prcid, prod_prc_name, prc_class, gprs_flag) VALUES ('QB0000071', 'month share', 'YnGA40', NULL),"
						+ " ('QB0000072', 'month share plus', NULL, NULL), ('QB0000081', 'year pack', NULL, '1')",
				"INSERT INTO bill_userattr_info VALUES (8116000011, 'QB0000071', '23M003', 'Q1')", "INSERT INTO bill_attrval_dict VALUES ('23M003', 'Q1', 'share master')",
				"INSERT INTO bill_prcdetail_rel VALUES ('QB0000081', 'YF81A', 'A', 'b', '0'), ('QB0000081', 'YF81B', 'B', 'b', '0')",
				"INSERT INTO bill_yearfavour_conf VALUES ('8117', 'YF81A', 'flow', 50), ('8117', 'YF81B', 'voice', 30)",
				"INSERT INTO act_unpayowe_info (bill_id, contract_no, id_no, bill_cycle, should_pay) VALUES (811621, 8116100011, 8116000011, "
						+ String.format(YM, -2) + ", 1200), (811622, 8116100011, 8116000011, " + String.format(YM, -1) + ", 1500),"
						+ " (811623, 8116100011, 8116000011, " + String.format(YM, 0) + ", 900)",
				"INSERT INTO bill_remindctrlfav_info VALUES ('14761160011')", "INSERT INTO bill_gprscmd_info VALUES ('14761160011')",
				"INSERT INTO act_queryopr_info (query_sn, login_no, id_no, phone_no, op_code, op_time, remark) VALUES"
						+ " (811631, 'qb8426', 8116000011, '14761160011', '8164', TIMESTAMP '2024-05-02 10:00:00', 'first'),"
						+ " (811632, 'qb8426', 8116000011, '14761160011', '8164', TIMESTAMP '2024-05-20 10:00:00', 'second')");
	}

	/**
	 * Builds the operator header with the given login and op code and the fixed group 81162, whose
	 * region 8117 selects the bill_monthcode_conf and bill_yearfavour_conf rows. The business body
	 * is passed through unchanged.
	 */
	private static JSONObject post(String method, String opCode, String login, String busi) throws Exception {
		return TestHost.post(P + method, "{\"LOGIN_NO\":\"" + login + "\",\"GROUP_ID\":\"81162\",\"OP_CODE\":\"" + opCode + "\",\"PROVINCE_ID\":\"230000\"}", busi);
	}

	/**
	 * Returns the switch state for the test phone and op code, or null when no row exists; the
	 * tests use null to confirm a delete.
	 */
	private static String remind(String opCode) throws Exception {
		return one("SELECT offon_type FROM bill_gprsremind_info WHERE phone_no = '14761160011' AND op_code = '" + opCode + "'");
	}

	@Test
	public void gprsRemindSavesOnDAndDeletesOnA() throws Exception {
		// For gprsRemind, 'D' stores a row and 'A' removes it. Each call also writes an operation
		// log row for the user with brand_id '00'. Any other OP_TYPE, such as 'X', is refused with
		// 20008.
		ok(post("IGprsRemindSvc_gprsRemind", "6335", "qb0002", PHONE + ",\"OP_TYPE\":\"D\"}"));
		assertEquals("D", remind("6335"));
		assertEquals("1", one("SELECT COUNT(*) FROM bal_loginopr_info WHERE id_no = 8116000011 AND op_code = '6335' AND brand_id = '00'"));
		ok(post("IGprsRemindSvc_gprsRemind", "6335", "qb0002", PHONE + ",\"OP_TYPE\":\"A\"}"));
		assertNull(remind("6335"));
		fails("20008", post("IGprsRemindSvc_gprsRemind", "6335", "qb0002", PHONE + ",\"OP_TYPE\":\"X\"}"));
	}

	@Test
	public void gprsRemindNewSavesOnAAndDeletesOnD() throws Exception {
		// gprsRemindNew uses the opposite letters: 'A' stores and 'D' deletes. A request under op
		// code 6335 instead of 6336 is refused with 20007.
		ok(post("IGprsRemindSvc_gprsRemindNew", "6336", "qb0002", PHONE + ",\"OP_TYPE\":\"A\"}"));
		assertEquals("A", remind("6336"));
		ok(post("IGprsRemindSvc_gprsRemindNew", "6336", "qb0002", PHONE + ",\"OP_TYPE\":\"D\"}"));
		assertNull(remind("6336"));
		fails("20007", post("IGprsRemindSvc_gprsRemindNew", "6335", "qb0002", PHONE + ",\"OP_TYPE\":\"A\"}"));
	}

	@Test
	public void gprsInterRemindNeedsARunningUser() throws Exception {
		ok(post("IGprsRemindSvc_gprsInterRemind", "6337", "qb0002", PHONE + ",\"OP_TYPE\":\"D\"}"));
		assertEquals("D", remind("6337"));
		// Same request for the second user, whose run_code is 'B', fails with 20009.
		fails("20009", post("IGprsRemindSvc_gprsInterRemind", "6337", "qb0002", "{\"PHONE_NO\":\"14761160012\",\"OP_TYPE\":\"D\"}"));
	}

	@Test
	public void integratedRemindMovesBetweenOpenClosedAndClosedForGood() throws Exception {
		// The OP_TYPE value is left open, so each call appends its letter and the closing quote
		// and brace.
		String busi = PHONE + ",\"OP_FLAG\":\"7\",\"OP_TYPE\":\"";
		String state = "SELECT offon_type FROM bill_remindoffon_info WHERE phone_no = '14761160011' AND op_flag = '7'";
		// State trace for op_flag 7: no row, then 'D' stores D, then 'E' moves it to E. A repeated
		// 'E' is refused with 20014, and going back to 'D' from E with 20015. 'A' deletes the row,
		// and 'A' with no row gives 20012. These calls use login newsms; the same request from
		// qb0002 fails with 20010.
		ok(post("IGprsRemindSvc_integratedRemind", "6338", "newsms", busi + "D\"}"));
		assertEquals("D", one(state));
		ok(post("IGprsRemindSvc_integratedRemind", "6338", "newsms", busi + "E\"}"));
		assertEquals("E", one(state));
		fails("20014", post("IGprsRemindSvc_integratedRemind", "6338", "newsms", busi + "E\"}"));
		fails("20015", post("IGprsRemindSvc_integratedRemind", "6338", "newsms", busi + "D\"}"));
		ok(post("IGprsRemindSvc_integratedRemind", "6338", "newsms", busi + "A\"}"));
		assertNull(one(state));
		fails("20012", post("IGprsRemindSvc_integratedRemind", "6338", "newsms", busi + "A\"}"));
		fails("20010", post("IGprsRemindSvc_integratedRemind", "6338", "qb0002", busi + "D\"}"));
	}

	@Test
	public void gprsTimeRemindOpensWithItsCycleAndCloses() throws Exception {
		String busi = PHONE + ",\"OP_FLAG\":\"7\",\"CALL_CYCLE\":\"3\",\"OP_TYPE\":\"";
		String cycle = "SELECT call_cycle FROM bill_timeremind_info WHERE phone_no = '14761160011' AND op_flag = '7' AND offon_type = 'A'";
		// Closing before any open row exists fails with 20017. Opening stores CALL_CYCLE 3 on an
		// 'A' row, and a second open fails with 20016. Closing then leaves no 'A' row.
		fails("20017", post("IGprsRemindSvc_gprsTimeRemind", "6339", "newsms", busi + "D\"}"));
		ok(post("IGprsRemindSvc_gprsTimeRemind", "6339", "newsms", busi + "A\"}"));
		assertEquals("3", one(cycle));
		fails("20016", post("IGprsRemindSvc_gprsTimeRemind", "6339", "newsms", busi + "A\"}"));
		ok(post("IGprsRemindSvc_gprsTimeRemind", "6339", "newsms", busi + "D\"}"));
		assertNull(one(cycle));
	}

	@Test
	public void monthShareListsDetailsWithFeesByDayOrMonth() throws Exception {
		// The user's first price is the one linked to MC71; its detail list holds three entries
		// drawn from the region-8117 month-code rows.
		JSONArray details = ok(post("IMonthShareQrySvc_queryMonthShare", "8433", "qb0002", PHONE + "}")).getJSONArray("USER_PRC_LIST")
				.getJSONObject(0).getJSONArray("DETAIL_LIST");
		assertEquals(3, details.size());
		JSONObject base = details.getJSONObject(0);
		// The first entry carries day fee 20 and month fee 500 with static type 0. FLAG_NAME comes
		// through bill_userattr_info and bill_attrval_dict.
		assertEquals("[20, 500, 0, 否, share master]", "[" + base.get("DAY_FEE") + ", " + base.get("MON_FEE") + ", " + base.get("DETAIL_STATIC_TYPE") + ", "
				+ base.get("DETAIL_TYPE_NAME") + ", " + base.get("FLAG_NAME") + "]");
		// The third entry reports month fee 0 even though its configured value is 800, while in
		// this default mode.
		assertEquals("[2, 0, 无]", "[" + details.getJSONObject(2).get("DETAIL_TYPE") + ", " + details.getJSONObject(2).get("MON_FEE") + ", "
				+ details.getJSONObject(2).get("FLAG_CODE") + "]");
		// The log row's remark holds the op code.
		assertEquals("8433", one("SELECT remark FROM bal_loginopr_info WHERE id_no = 8116000011 AND op_code = '8433'"));
		// a base price configured as monthly: the "9" detail follows its month flag
		TestDb.exec("INSERT INTO bill_monthmode_conf VALUES ('8117', 'QB0000071')");
		// Same query after the region-8117 monthly-mode row for QB0000071 has been added.
		details = ok(post("IMonthShareQrySvc_queryMonthShare", "8433", "qb0002", PHONE + "}")).getJSONArray("USER_PRC_LIST")
				.getJSONObject(0).getJSONArray("DETAIL_LIST");
		assertNull(details.getJSONObject(0).get("DETAIL_STATIC_TYPE"));
		assertEquals("1", details.getJSONObject(1).get("DETAIL_STATIC_TYPE"));
	}

	@Test
	public void packetFeeCountsEachYearFavourOnItsOwn() throws Exception {
		JSONObject out = ok(post("IPacketFeeQrySvc_query", "8433", "qb0002", PHONE + "}"));
		// MODE_NAME comes from the goods dictionary name of the GPRS-flagged price QB0000081.
		assertEquals("year pack", out.getJSONObject("BUSI_INFO").getString("MODE_NAME"));
		// Only the length of MODE_BEGIN is checked: eight characters, a year-month-day string.
		assertEquals(8, out.getJSONObject("BUSI_INFO").getString("MODE_BEGIN").length());
		JSONArray list = out.getJSONArray("FAVOUR_YEAR_LIST");
		// three months 1200+1500+900 against 50 yuan, and (capped) against 30 yuan
		assertEquals("[5000, 3600, 1400, 3]", "[" + list.getJSONObject(0).get("TOTAL_FAV") + ", " + list.getJSONObject(0).get("SUM_FAVOURED") + ", "
				+ list.getJSONObject(0).get("REMAIN_FAVOR") + ", " + list.getJSONObject(0).get("USE_MONTHS") + "]");
		assertEquals("[3000, 3000, 0, 3]", "[" + list.getJSONObject(1).get("TOTAL_FAV") + ", " + list.getJSONObject(1).get("SUM_FAVOURED") + ", "
				+ list.getJSONObject(1).get("REMAIN_FAVOR") + ", " + list.getJSONObject(1).get("USE_MONTHS") + "]");
	}

	@Test
	public void smsRightJudgeAndGprsCmd() throws Exception {
		// Only 14761160011 has a bill_remindctrlfav_info row. The second number fails with 00075.
		ok(post("ISmsRightJudgeSvc_query", "8433", "qb0002", PHONE + "}"));
		fails("00075", post("ISmsRightJudgeSvc_query", "8433", "qb0002", "{\"PHONE_NO\":\"14761160012\"}"));
		// The reply key is spelled GPRS_FALG. It is 1 only for the number with a bill_gprscmd_info
		// row.
		assertEquals("1", ok(post("ISmsRightJudgeSvc_isGprsCmd", "8433", "qb0002", PHONE + "}")).getString("GPRS_FALG"));
		assertEquals("0", ok(post("ISmsRightJudgeSvc_isGprsCmd", "8433", "qb0002", "{\"PHONE_NO\":\"14761160012\"}")).getString("GPRS_FALG"));
	}

	@Test
	public void wlanOpenAsksThePlatform() throws Exception {
		// numbers known to the WLAN platform stand-in (standin/cross.json) are opened, others refused
		ok(post("IWlanOpenSvc_cfm", "8433", "qb0002", "{\"PHONE_NO\":\"13900000001\"}"));
		// The seeded test number is not one the WLAN platform knows, so the confirm fails with
		// 12004.
		fails("12004", post("IWlanOpenSvc_cfm", "8433", "qb0002", PHONE + "}"));
	}

	@Test
	public void queryRecordsOfALoginInATimeRange() throws Exception {
		// This service sits under the detail package and is called directly with login qb8426,
		// whose records are the two seeded ones.
		JSONObject out = TestHost.post("com_ralreno_acctmgr_inter_detail_I8426Svc_qryRecordQry",
				"{\"LOGIN_NO\":\"qb8426\",\"GROUP_ID\":\"81162\",\"OP_CODE\":\"8426\",\"PROVINCE_ID\":\"230000\"}",
				"{\"BEGIN_TIME\":\"20240501000000\",\"END_TIME\":\"20240531000000\"}");
		// Both seeded records fall inside the first window.
		assertEquals(2, ok(out).getIntValue("LIST_SIZE"));
		JSONObject first = out.getJSONObject("OUT_DATA").getJSONArray("RECORD_LIST").getJSONObject(0);
		// Records come back with the earliest first. OP_TIME is returned as a 14-digit timestamp
		// string.
		assertEquals("[811631, 14761160011, first, 20240502100000]", "[" + first.get("QUERY_SN") + ", " + first.get("PHONE_NO") + ", " + first.get("REMARK")
				+ ", " + first.get("OP_TIME") + "]");
		// A later begin time leaves out the first record, so only one remains.
		out = TestHost.post("com_ralreno_acctmgr_inter_detail_I8426Svc_qryRecordQry",
				"{\"LOGIN_NO\":\"qb8426\",\"GROUP_ID\":\"81162\",\"OP_CODE\":\"8426\",\"PROVINCE_ID\":\"230000\"}",
				"{\"BEGIN_TIME\":\"20240510000000\",\"END_TIME\":\"20240531000000\"}");
		assertEquals(1, ok(out).getIntValue("LIST_SIZE"));
	}
}
