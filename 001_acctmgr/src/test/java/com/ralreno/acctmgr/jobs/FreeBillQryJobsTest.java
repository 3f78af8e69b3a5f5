package com.ralreno.acctmgr.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.TestHost;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.jcf.dao.BaseDao;
import com.ralreno.stub.billing.BillingStandIn;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Free-resource and bill queries through the host, against the billing stand-in (data file
 * free-bill-billing.txt). Own keys: numbers 1476116xxxx, ids 81160000xx, contracts 81161000xx, group 81161.
 */
public class FreeBillQryJobsTest {
	/**
	 * Service-name prefix; each test appends the service and method, such as
	 * free_IMonthFreeSvc_query.
	 */
	private static final String P = "com_ralreno_acctmgr_inter_";
	/**
	 * Operator header for the services that take one (only the bill 8164 query here); its login
	 * qb0001 and group 81161 match the seeded login and channel-group rows, so the bill service
	 * can name the operator in its query log.
	 */
	private static final String OPR = "{\"LOGIN_NO\":\"qb0001\",\"GROUP_ID\":\"81161\",\"OP_CODE\":\"8164\",\"PROVINCE_ID\":\"230000\"}";
	private static ServerSocket free, bill, unbill;

	@BeforeClass
	public static void load() throws Exception {
		BillingStandIn standIn = new BillingStandIn(FreeBillQryJobsTest.class.getResourceAsStream("free-bill-billing.txt"));
		free = standIn.serve("free", 0);
		bill = standIn.serve("bill", 0);
		unbill = standIn.serve("unbill", 0);
		// Column prefix shared by the six user rows below; users 1 to 3 have no unit, users 4 to 6
		// carry unit 8116400001 for the group bill test.
		String user = "INSERT INTO ur_user_info (id_no, contract_no, phone_no, cust_id, group_id, open_time, run_code, brand_id, unit_id) VALUES ";
		// The number prefix 1476116 is routed to the free server, while province 230000 is routed
		// to bill and unbill. The existing 230000 bill and unbill routes are deleted first, so
		// that only the ports of this run are configured.
		TestDb.exec("INSERT INTO pub_phoneroute_conf VALUES ('1476116', 'free', '127.0.0.1', " + free.getLocalPort() + ")",
				"DELETE FROM pub_phoneroute_conf WHERE route_name = '230000' AND app_name IN ('bill', 'unbill')",
				"INSERT INTO pub_phoneroute_conf VALUES ('230000', 'bill', '127.0.0.1', " + bill.getLocalPort() + "), ('230000', 'unbill', '127.0.0.1', "
						+ unbill.getLocalPort() + ")",
				user + "(8116000001, 8116100001, '14761160001', 8116200001, '81161', DATE '2020-01-01', 'A', 'QB01', NULL),"
						+ "(8116000002, 8116100002, '14761160002', 8116200001, '81161', DATE '2020-01-01', 'A', 'QB01', NULL),"
						+ "(8116000003, 8116100003, '14761160003', 8116200001, '81161', DATE '2020-01-01', 'A', 'QB01', NULL),"
						+ "(8116000004, 8116100004, '14761160004', 8116200010, '81161', DATE '2020-01-01', 'A', 'QB01', 8116400001),"
						+ "(8116000005, 8116100005, '14761160005', 8116200010, '81161', DATE '2020-01-01', 'A', 'QB01', 8116400001),"
						+ "(8116000006, 8116100006, '14761160006', 8116200010, '81161', DATE '2020-01-01', 'A', 'QB01', 8116400001)",
				"INSERT INTO bs_brand_dict VALUES ('QB01', 'qb brand')",
				"INSERT INTO cs_cust_info (cust_id, cust_name, blur_cust_name) VALUES (8116200001, 'Zhang San', 'Zhang *'), (8116200010, 'QB Group Ltd', 'QB ** Ltd')",
				"INSERT INTO bs_loginmsg_dict VALUES ('qb0001', 'qb manager', '81161', '230000', '13900001116', '1', '1', NULL)",
				"INSERT INTO bs_chngroup_rel VALUES ('81161', '81161')", "INSERT INTO bs_chngroup_dict VALUES ('81161', 'qb region', 2, '8116')",
				"INSERT INTO act_acctitem_conf VALUES ('0181160000001', 'rent', '1'), ('0181160000002', 'voice', '2')",
				"INSERT INTO pd_goodsprc_dict (prod_prcid, prod_prc_name) VALUES ('QB0000011', 'trans A'), ('QB0000051', 'share voice'),"
						+ " ('QB0000053', 'share flow'), ('QB0000061', 'group pack')",
				// family prices (1046), member roles (1047: group_id is the master flag), price attributes (1050)
				"INSERT INTO pub_codedef_dict (code_class, code_id, code_name, code_value, group_id, status) VALUES (1046, 'QB0000031', 'family A', NULL, NULL, '2'),"
						+ " (1046, 'QB0000032', 'family chat', NULL, NULL, '1'), (1047, '81161', 'master', NULL, '1', '2'), (1047, '81162', 'member', NULL, '0', '2'),"
						+ " (1050, 'QB0000051', NULL, '0', '50005', NULL), (1050, 'QB0000052', NULL, '2', '50005', NULL), (1050, 'QB0000053', NULL, '1', '50005', NULL)",
				"INSERT INTO ur_usergroupmbr_info VALUES (8116300001, 8116300001, '2', 8116000002, '14761160002', 81161, DATE '2020-01-01', DATE '2099-01-01'),"
						+ " (8116300001, 8116300001, '2', 8116000003, '14761160003', 81162, DATE '2020-01-01', DATE '2099-01-01')",
				"INSERT INTO act_familyfree_info VALUES ('14761160002', 202001, '1', '63.33%', 100, 'family A', 1500, '2', 'N'),"
						+ " ('14761160002', 202001, '2', '97.50%', 175, 'family A', 2625, '2', 'O'), ('14761160003', 202001, '0', '10.00%', 20, 'family A', 300, '2', 'N')",
				"INSERT INTO act_unpayowe_info (bill_id, contract_no, id_no, bill_cycle, bill_begin, should_pay, favour_fee, payed_prepay) VALUES"
						+ " (811601, 8116100001, 8116000001, 202405, 20240501, 5800, 1000, 1000), (811602, 8116100001, 8116000001, 202405, 20240501, 2000, 0, 0),"
						+ " (811603, 8116100001, 8116000001, 202404, 20240401, 9900, 0, 0), (811604, 8116100001, 8116000001, 202403, 20240301, 100, 0, 100)",
				"INSERT INTO bal_delayrate_conf SELECT '0', '230000', 0, 0.003 FROM dual WHERE NOT EXISTS (SELECT 1 FROM bal_delayrate_conf WHERE net_flag = '0')",
				"INSERT INTO cs_grpcust_info VALUES (8116200010, 8116400001, 'QB Group', 'qb0001')",
				"INSERT INTO ur_usergoods_info (id_no, prod_prcid, goods_main_flag, eff_date, exp_date) VALUES"
						+ " (8116000004, 'QB0000061', '0', DATE '2020-01-01', DATE '2099-01-01'), (8116000005, 'QB0000061', '0', DATE '2020-01-01', DATE '2099-01-01')");
	}

	/**
	 * Runs after every test in the class; the sockets are closed so their ports are freed.
	 */
	@AfterClass
	public static void stop() throws Exception {
		free.close();
		bill.close();
		unbill.close();
	}

	/**
	 * Asserts RETURN_CODE "0", using the whole body as the failure message so an error response is
	 * shown in full, and returns OUT_DATA for further checks.
	 */
	static JSONObject ok(JSONObject body) {
		assertEquals(body.toJSONString(), "0", body.getString("RETURN_CODE"));
		return body.getJSONObject("OUT_DATA");
	}

	/**
	 * Only the end of RETURN_CODE is compared, so a call such as fails("00003", ...) passes for
	 * whatever prefix the service puts before the code.
	 */
	static void fails(String code, JSONObject body) {
		assertTrue(body.toJSONString(), body.getString("RETURN_CODE").endsWith(code));
	}

	/** The first column of the first row of a query. */
	static String one(String sql) throws Exception {
		// Opens its own connection and closes it in finally; returns null when the query finds no
		// row.
		Connection conn = new BaseDao().getConnection();
		try {
			ResultSet rs = conn.createStatement().executeQuery(sql);
			return rs.next() ? rs.getString(1) : null;
		} finally {
			conn.close();
		}
	}

	/**
	 * CHAT_FLAG chooses which family type is summed for number 14761160002; flag 0 gives a voice
	 * total of 200 and flag 1 gives 300.
	 */
	@Test
	public void familyFreeQuerySumsTheAskedFamilyType() throws Exception {
		// Request body left open after CHAT_FLAG so the two calls differ only in the flag digit
		// and the closing quote and brace.
		String busi = "{\"PHONE_NO\":\"14761160002\",\"YEAR_MONTH\":\"202405\",\"CHAT_FLAG\":\"";
		JSONObject out = ok(TestHost.post(P + "free_IFamilyFreeSvc_query", busi + "0\"}"));
		assertEquals(200, out.getLongValue("VOICE_TOTAL"));
		assertEquals(100, out.getLongValue("VOICE_USED"));
		assertEquals(4, out.getLongValue("SMS_USED"));
		assertEquals(300, ok(TestHost.post(P + "free_IFamilyFreeSvc_query", busi + "1\"}")).getLongValue("VOICE_TOTAL"));
	}

	/**
	 * The current month goes to the rating path and the seeded month goes to the
	 * act_familyfree_info table.
	 */
	@Test
	public void familyFunnyQueryRatesThisMonthAndReadsPastMonths() throws Exception {
		// The month comes from DateUtils.getCurYm, so this call always asks for the current month
		// whatever day the test runs.
		JSONArray cur = ok(TestHost.post(P + "free_IFamilyFreeSvc_funnyQuery", "{\"PHONE_NO\":\"14761160002\",\"YEAR_MONTH\":\"" + DateUtils.getCurYm() + "\"}"))
				.getJSONArray("FREE_LIST");
		assertEquals(2, cur.size());
		assertEquals("[1, 63.33%, 1, 1500]", "[" + cur.getJSONObject(0).getString("LEVEL") + ", " + cur.getJSONObject(0).getString("PK_RATE") + ", "
				+ cur.getJSONObject(0).getString("MASTER_FLAG") + ", " + cur.getJSONObject(0).getLongValue("FREE_FEE") + "]");
		assertEquals("97.50%", cur.getJSONObject(1).getString("PK_RATE"));
		// Month 202001 is the month of the three act_familyfree_info rows seeded in load.
		JSONArray past = ok(TestHost.post(P + "free_IFamilyFreeSvc_funnyQuery", "{\"PHONE_NO\":\"14761160002\",\"YEAR_MONTH\":\"202001\"}"))
				.getJSONArray("FREE_LIST");
		// the "O" row of the parent carries the sums over the whole family (1500+2625+300, 100+175+20)
		assertEquals("1", past.getJSONObject(0).getString("MASTER_FLAG"));
		// Number 14761160002 is member role 81161, which code class 1047 marks as master (group_id
		// '1'), while 14761160003 has role 81162 with flag '0'.
		assertEquals("0", past.getJSONObject(1).getString("MASTER_FLAG"));
		assertEquals(4425, past.getJSONObject(1).getLongValue("SUM_FREE_FEE"));
		assertEquals(295, past.getJSONObject(1).getLongValue("SUM_USED"));
		// a family price of a user outside any family fails the current month
		assertEquals("该用户未办理亲情网业务", TestHost.post(P + "free_IFamilyFreeSvc_funnyQuery", "{\"PHONE_NO\":\"14761160001\",\"YEAR_MONTH\":\""
				+ DateUtils.getCurYm() + "\"}").getString("RETURN_MSG"));
	}

	/**
	 * Code class 1050 gives QB0000051, QB0000052 and QB0000053 the attribute values 0, 2 and 1,
	 * and these drive the split into base voice, long voice and flow.
	 */
	@Test
	public void familyShareQuerySplitsVoiceAndFlowByAttribute() throws Exception {
		JSONObject out = ok(TestHost.post(P + "free_IFamilyFreeSvc_shareQuery", "{\"PHONE_NO\":\"14761160002\",\"YEAR_MONTH\":\"202405\"}"));
		assertEquals("[200, 80, 100, 30, 4.00, 1.50]", "[" + out.getString("VOICE_BASE_TOTAL") + ", " + out.getString("VOICE_BASE_USED") + ", "
				+ out.getString("VOICE_LONG_TOTAL") + ", " + out.getString("VOICE_LONG_USED") + ", " + out.getString("GPRS_TOTAL") + ", "
				+ out.getString("GPRS_USED") + "]");
		// Flow packs are returned in two lists, nation-wide and in-province, each expected to hold
		// two entries.
		JSONArray nation = out.getJSONArray("GPRS_NATION_LIST");
		assertEquals(2, nation.size());
		// The name is the pd_goodsprc_dict name of QB0000053, "share flow", with a fixed suffix
		// added by the service.
		assertEquals("share flow上月结转流量", nation.getJSONObject(1).getString("PRCID_NAME"));
		assertEquals("0.50", nation.getJSONObject(1).getString("USED"));
		assertEquals(2, out.getJSONArray("GPRS_PROV_LIST").size());
	}

	@Test
	public void intlRoamFreeSumsFlowAndRoamingFees() throws Exception {
		JSONObject out = ok(TestHost.post(P + "free_IIntlRoamFreeSvc_query", "{\"PHONE_NO\":\"14761160001\"}"));
		assertEquals("1.50", out.getString("INTL_ROAM_USED"));
		assertEquals(680, out.getLongValue("INTL_ROAM_FEE"));
	}

	/**
	 * Both the counts and the unknown-number case go through the month free service.
	 */
	@Test
	public void monthFreeSumsSmsAndVoice() throws Exception {
		// The values are read with get rather than a typed getter, so the string form of whatever
		// JSON type the service returns is compared.
		JSONObject out = ok(TestHost.post(P + "free_IMonthFreeSvc_query", "{\"PHONE_NO\":\"14761160001\"}"));
		assertEquals("[150, 90, 70, 300, 120, 180]", "[" + out.get("SMS_TOTAL") + ", " + out.get("SMS_USED") + ", " + out.get("SMS_REMAIN") + ", "
				+ out.get("TIME_TOTAL") + ", " + out.get("TIME_USED") + ", " + out.get("TIME_REMAIN") + "]");
		// an unknown number
		fails("00003", TestHost.post(P + "free_IMonthFreeSvc_query", "{\"PHONE_NO\":\"14761169999\"}"));
	}

	/**
	 * Asks for the transfer flow packs of number 14761160001 in one month.
	 */
	@Test
	public void transFreeListsEachFlowPack() throws Exception {
		JSONObject out = ok(TestHost.post(P + "free_ITransFreeSvc_query", "{\"PHONE_NO\":\"14761160001\",\"YEAR_MONTH\":\"202405\"}"));
		assertEquals("3072", out.getString("GPRS_TOTAL"));
		assertEquals("1512", out.getString("GPRS_USED"));
		JSONArray list = out.getJSONArray("FREE_LIST");
		// Each flow pack is its own list entry; the first is named from pd_goodsprc_dict QB0000011
		// "trans A" with unit KB.
		assertEquals(2, list.size());
		assertEquals("trans A", list.getJSONObject(0).getString("PROD_PRC_NAME"));
		assertEquals("KB", list.getJSONObject(0).getString("UNIT_NAME"));
	}

	/**
	 * The zero-free service returns success with an empty OUT_DATA object rather than an error.
	 */
	@Test
	public void zeroFreeAnswersAnEmptyOutput() throws Exception {
		assertTrue(ok(TestHost.post(P + "free_IZeroFreeSvc_query", "{\"PHONE_NO\":\"14761160001\"}")).isEmpty());
	}

	/**
	 * Also checks that a successful bill query writes an act_queryopr_info row for the user under
	 * op code 8164.
	 */
	@Test
	public void queryBill8164SumsTheMonthAndLogsTheQuery() throws Exception {
		// This overload of TestHost.post sends the OPR header along with the business body.
		JSONObject out = ok(TestHost.post(P + "bill_I8164Svc_queryBill", OPR, "{\"PHONE_NO\":\"14761160001\",\"YEAR_MONTH\":\"202405\"}"));
		JSONArray detail = out.getJSONArray("DETAIL_LIST");
		// The first two detail codes map through act_acctitem_conf to parent items 1 and 2. The
		// third code has no act_acctitem_conf row and is returned unchanged.
		assertEquals("1|2|0281160000003", detail.getJSONObject(0).getString("PARENT_ITEM_ID") + "|" + detail.getJSONObject(1).getString("PARENT_ITEM_ID") + "|"
				+ detail.getJSONObject(2).getString("PARENT_ITEM_ID"));
		assertEquals("[8500, 1200, 7300]", "[" + out.get("SHOULD_PAY") + ", " + out.get("FAVOUR_FEE") + ", " + out.get("REAL_FEE") + "]");
		// The customer name comes from blur_cust_name, the masked form, not from cust_name.
		assertEquals("Zhang *", out.getString("CUST_NAME"));
		assertEquals("2024年05月01日-2024年05月31日", out.getString("BILL_RANGE"));
		// The remark is built from the login, the phone number and the bracketed month.
		assertEquals("qb0001打印用户14761160001[202405]帐单", one("SELECT remark FROM act_queryopr_info WHERE id_no = 8116000001 AND op_code = '8164'"));
		// before the user opened: refused
		fails("00003", TestHost.post(P + "bill_I8164Svc_queryBill", OPR, "{\"PHONE_NO\":\"14761160001\",\"YEAR_MONTH\":\"201911\"}"));
	}

	/**
	 * Of the four seeded bills, the earliest has payed_prepay equal to should_pay (100 of 100),
	 * leaving two owing cycles.
	 */
	@Test
	public void bankBillListsOwingCyclesWithLevelOneFees() throws Exception {
		JSONArray list = ok(TestHost.post(P + "bill_IBankBillSvc_query", "{\"PHONE_NO\":\"14761160001\"}")).getJSONArray("BILL_LIST");
		assertEquals(2, list.size());
		// The order of the two cycles is not fixed, so the asked month's entry is picked by its
		// YEAR_MONTH.
		JSONObject may = list.getJSONObject(0).getIntValue("YEAR_MONTH") == 202405 ? list.getJSONObject(0) : list.getJSONObject(1);
		assertEquals("[5800, 4800, 2000]", "[" + may.get("OWE_FEE") + ", " + may.get("FIXED_FEE") + ", " + may.get("VOICE_FEE") + "]");
		// A number with no user row is refused with code 00003.
		fails("00003", TestHost.post(P + "bill_IBankBillSvc_query", "{\"PHONE_NO\":\"14761169999\"}"));
	}

	/**
	 * Unit 8116400001 reaches customer 8116200010 through cs_grpcust_info, and its manager login
	 * qb0001 resolves to the name in bs_loginmsg_dict.
	 */
	@Test
	public void grpBillSumsMembersWithPriceAndBills() throws Exception {
		JSONObject out = ok(TestHost.post(P + "bill_IGrpBillSvc_query", "{\"UNIT_ID\":\"8116400001\",\"YEAR_MONTH\":\"202405\"}"));
		assertEquals(3500, out.getLongValue("TOTAL_REAL"));
		// Of the three unit members, only users 4 and 5 hold the QB0000061 price, and the test
		// expects those bills to form a single entry named "group pack".
		assertEquals(1, out.getJSONArray("BILL_LIST").size());
		assertEquals("group pack", out.getJSONArray("BILL_LIST").getJSONObject(0).getString("PRC_NAME"));
		assertEquals("qb manager", out.getString("MANAGER_NAME"));
		assertEquals("2024年05月01日至2024年05月31日", out.getString("BILL_RANGE"));
		// A unit with no group-customer row is refused with code 00029.
		fails("00029", TestHost.post(P + "bill_IGrpBillSvc_query", "{\"UNIT_ID\":\"8116409999\",\"YEAR_MONTH\":\"202405\"}"));
	}
}
