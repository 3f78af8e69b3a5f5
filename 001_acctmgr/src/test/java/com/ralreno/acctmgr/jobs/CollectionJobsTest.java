/*
 * Drives account and collection services through TestHost against rows inserted once in load.
 * Every call carries a fixed header of operator, group, op code and province. Load also starts a
 * BillingStandIn server that answers unbilled-fee queries and registers its port in
 * pub_phoneroute_conf, so the online-balance query reaches it by route; close stops it. Helpers
 * post a request, or post and assert a zero return code before handing back OUT_DATA, or read the
 * first column of a query. The notice-phone test writes bal_conmsg_rel and bal_conmsg_his, and the
 * print test writes the month's invoice table.
 */
package com.ralreno.acctmgr.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.TestHost;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.jcf.dao.BaseDao;
import com.ralreno.stub.billing.BillingStandIn;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Account and collection jobs through the host: I8283 (notice phone of an account), ICollAdjCheck, ICollectionOrder,
 * IConUserRel (unbilled fees from the billing stand-in). Keys 91170000[5-9]x, contracts 91171000[5-9]x, phones
 * 139117000[5-9]x, district 911722, pay code and account type C8, book type C8.
 */
public class CollectionJobsTest {
	/**
	 * Prefix of the service names TestHost resolves; each call appends the interface and method,
	 * such as I8283Svc_cfm.
	 */
	private static final String P = "com_ralreno_acctmgr_inter_acctmng_";
	/**
	 * Listening socket of the billing server; opened in load on a free port and closed in close.
	 */
	private static ServerSocket unbill;

	@BeforeClass
	public static void load() throws Exception {
		// Account 51 gets 8000 on a C8 book and one unpaid bill of 500 on item 9117008, which the
		// C8 write plan group G9118 lists; these rows feed the prepay and owe figures of the
		// balance query.
		TestDb.exec("INSERT INTO ur_user_info (id_no, contract_no, phone_no, cust_id, group_id, run_code) VALUES"
				+ " (9117000051, 9117100051, '13911700051', 9117200051, '911721', 'A'), (9117000052, 9117100052, '13911700052', 9117200052, '911721', 'A')",
				"INSERT INTO ac_contract_info (contract_no, contract_name, blur_contract_name, group_id, att_type, pay_code) VALUES"
						+ " (9117100051, 'Sun Qi', 'Sun*', '911721', 'C8', 'C8'), (9117100052, 'Zhou Ba', 'Zhou*', '911721', 'C8', 'C8')",
				// user 51 pays by its default account 51; account 52 paid for it until ten days ago
				"INSERT INTO cs_conuserrel_info (contract_no, id_no, eff_date, exp_date, bill_order) VALUES (9117100051, 9117000051, SYSDATE - 99, SYSDATE + 99, 99999999),"
						+ " (9117100052, 9117000051, SYSDATE - 99, SYSDATE - 10, 1)",
				"INSERT INTO bs_paycode_dict (pay_code, pay_code_name) VALUES ('C8', 'cash c8')",
				"DELETE FROM bal_delayrate_conf WHERE province_id = '230000'", "INSERT INTO bal_delayrate_conf VALUES ('0', '230000', 0, 0)",
				"INSERT INTO bs_contractatt_dict (att_type, att_type_name) VALUES ('C8', 'personal c8')",
				"INSERT INTO bal_booktype_dict (pay_type, pay_attr) VALUES ('C8', '0000000000')", "INSERT INTO bal_writeplan_conf VALUES ('C8', 'G9118')",
				"INSERT INTO act_item_group_detail VALUES ('G9118', '9117008')",
				"INSERT INTO bal_acctbook_info (balance_id, contract_no, pay_type, cur_balance, init_balance, begin_time, end_time)"
						+ " VALUES (9117300051, 9117100051, 'C8', 8000, 8000, SYSDATE - 9, SYSDATE + 9)",
				"INSERT INTO act_unpayowe_info (bill_id, contract_no, id_no, bill_cycle, natural_month, acct_item_code, bill_begin, should_pay)"
						+ " VALUES (9117400051, 9117100051, 9117000051, 202611, 202611, '9117008', 20261101, 500)",
				// users 61 and 62 have left the network
				"INSERT INTO ur_userdead_info (id_no, contract_no, phone_no, cust_id, group_id, open_time, run_code, run_time, brand_id, unit_id) VALUES (9117000061, 9117100061, '13911700061', 9117200061, '911721', DATE '2020-01-05', 'a',"
						+ " DATE '2023-03-10', NULL, NULL), (9117000062, 9117100062, '13911700061', 9117200061, '911721', DATE '2015-01-05', 'a',"
						+ " DATE '2019-03-10', NULL, NULL)",
				"INSERT INTO cs_cust_info (cust_id, cust_name, blur_cust_name) VALUES (9117200061, 'Wu Jiu', 'Wu*')",
				"INSERT INTO ac_contractdead_info (contract_no, contract_name, blur_contract_name, cust_id, group_id, att_type, pay_code) VALUES (9117100061, 'Wu Jiu', 'Wu*', 9117200061, '911721', 'C8', 'C8'),"
						+ " (9117100062, 'Wu Jiu 2', 'Wu2*', 9117200061, '911721', 'C8', 'C8')",
				// collection orders of district 911722 for 202611 (order 3 printed already), their bills and one added order
				"INSERT INTO act_collorder_info (dis_group_id, bill_cycle, begin_ymd, end_ymd, phone_no, contract_no, bank_code, print_no,"
						+ " contract_name, payee_contract_name, account_no, payee_account_no, bank_name, payee_bank_name, pay_fee, long_dis_fee, other_fee, roam_fee,"
						+ " print_flag) VALUES ('911722', 202611, '20261101', '20261130', '13911700051', 9117100051, 'B01', 1, 'Sun Qi',"
						+ " 'Mobile Co', '6222001', '6222999', 'ICBC A', 'ICBC Main', 12345, 100, 200, 300, '0'),"
						+ " ('911722', 202611, '20261101', '20261130', '13911700052', 9117100052, 'B02', 2, 'Zhou Ba', 'Mobile Co', '6222002', '6222999',"
						+ " 'CCB A', 'ICBC Main', 500, 0, 0, 0, '0'),"
						+ " ('911722', 202611, '20261101', '20261130', '13911700053', 9117100053, 'B03', 3, 'Zheng', 'Mobile Co', '6222003', '6222999',"
						+ " 'ABC A', 'ICBC Main', 700, 0, 0, 0, '1')",
				"INSERT INTO act_collbill_det VALUES (9117100051, 202611, 12345), (9117100052, 202611, 500)",
				"INSERT INTO act_colladd_recd VALUES (9117100053, 202611)");
		// The input holds lines of the form unbill contract item|fee; the two fees for account 51,
		// 350 and 150, add to the 500 of UN_BILL_FEE the balance test expects, and account 52 has
		// one fee of 0.
		unbill = new BillingStandIn(new ByteArrayInputStream(("unbill 9117100051 0100000000001|350\nunbill 9117100051 0200000000002|150\n"
				+ "unbill 9117100052 0100000000001|0\n").getBytes(StandardCharsets.UTF_8))).serve("unbill", 0);
		// The route row for province 230000 and app unbill points the services at this port; the
		// old row is deleted first because the port differs on each run.
		TestDb.exec("DELETE FROM pub_phoneroute_conf WHERE route_name = '230000' AND app_name = 'unbill'",
				"INSERT INTO pub_phoneroute_conf VALUES ('230000', 'unbill', '127.0.0.1', " + unbill.getLocalPort() + ")");
	}

	@AfterClass
	public static void close() throws Exception {
		unbill.close();
	}

	/**
	 * Every request uses login cct001, group 911721, op code 8283 and province 230000; the
	 * province is what matches the route and delay-rate rows of load.
	 */
	private static JSONObject post(String service, String busiInfo) throws Exception {
		return TestHost.post(P + service, "{\"LOGIN_NO\":\"cct001\",\"GROUP_ID\":\"911721\",\"OP_CODE\":\"8283\",\"PROVINCE_ID\":\"230000\"}", busiInfo);
	}

	/**
	 * The message argument makes a failed assertion print RETURN_MSG; on success only OUT_DATA is
	 * returned.
	 */
	private static JSONObject ok(String service, String busiInfo) throws Exception {
		JSONObject body = post(service, busiInfo);
		assertEquals(body.getString("RETURN_MSG"), "0", body.getString("RETURN_CODE"));
		return body.getJSONObject("OUT_DATA");
	}

	private static List<String> rows(String sql) throws Exception {
		// Opens its own connection and closes it in finally; only the first column of each row is
		// kept, read as a string.
		Connection conn = new BaseDao().getConnection();
		try {
			ResultSet rs = conn.createStatement().executeQuery(sql);
			List<String> out = new ArrayList<String>();
			while (rs.next()) {
				out.add(rs.getString(1));
			}
			return out;
		} finally {
			conn.close();
		}
	}

	/** Add a notice phone to two accounts, show them, change one and delete the other, each change kept in history. */
	@Test
	public void noticePhone8283() throws Exception {
		// Phone 51 becomes the notice phone of both accounts; adding phone 52 to account 51 with
		// flag 1 is then refused with 8283 error 00002, and flag 2 later changes it instead.
		ok("I8283Svc_cfm", "{\"CONTRACT_NO\":\"9117100051\",\"PHONE_NO\":\"13911700051\",\"UPDATE_FLAG\":\"1\",\"REMARK\":\"notice\"}");
		ok("I8283Svc_cfm", "{\"CONTRACT_NO\":\"9117100052\",\"PHONE_NO\":\"13911700051\",\"UPDATE_FLAG\":\"1\"}");
		assertEquals(AcctMgrError.getErrorCode("8283", "00002"), post("I8283Svc_cfm",
				"{\"CONTRACT_NO\":\"9117100051\",\"PHONE_NO\":\"13911700052\",\"UPDATE_FLAG\":\"1\"}").getString("RETURN_CODE"));

		// The init view lists the phones of the account in CON_PHONE_LIST and the accounts of the
		// phone in PHONE_CON_LIST, here both accounts.
		JSONObject out = ok("I8283Svc_init", "{\"CONTRACT_NO\":\"9117100051\",\"PHONE_NO\":\"13911700051\"}");
		assertEquals("Sun Qi", out.getString("CONTRACT_NAME"));
		assertEquals("notice", out.getJSONArray("CON_PHONE_LIST").getJSONObject(0).getString("REMARK"));
		assertEquals(2, out.getJSONArray("PHONE_CON_LIST").size());

		// Flag 2 replaces the phone of account 51 and flag 3 deletes the row of account 52; a
		// second delete fails with 00001. History keeps the replaced row as U and the deleted row
		// as D, while bal_conmsg_rel holds only the new phone of 51.
		ok("I8283Svc_cfm", "{\"CONTRACT_NO\":\"9117100051\",\"PHONE_NO\":\"13911700052\",\"UPDATE_FLAG\":\"2\"}");
		ok("I8283Svc_cfm", "{\"CONTRACT_NO\":\"9117100052\",\"PHONE_NO\":\"13911700051\",\"UPDATE_FLAG\":\"3\"}");
		assertEquals(AcctMgrError.getErrorCode("8283", "00001"), post("I8283Svc_cfm",
				"{\"CONTRACT_NO\":\"9117100052\",\"PHONE_NO\":\"13911700051\",\"UPDATE_FLAG\":\"3\"}").getString("RETURN_CODE"));
		assertEquals(Arrays.asList("9117100051:13911700052"), rows("SELECT contract_no || ':' || phone_no FROM bal_conmsg_rel"
				+ " WHERE contract_no IN (9117100051, 9117100052)"));
		assertEquals(Arrays.asList("9117100051:13911700051:U", "9117100052:13911700051:D"), rows("SELECT contract_no || ':' || phone_no || ':'"
				+ " || update_type FROM bal_conmsg_his WHERE contract_no IN (9117100051, 9117100052) ORDER BY contract_no"));
	}

	/** Every row checked: a repeated addition is reported and checking goes on; a missing bill or a wrong fee stops it. */
	@Test
	public void collAdjValidate() throws Exception {
		// Both fees equal the amounts in act_collbill_det, 12345 and 500, so the list passes with
		// return code 0.
		String a = "{\"CONTRACT_NO\":9117100051,\"YEAR_MONTH\":202611,\"TOTAL_FEE\":12345}";
		String b = "{\"CONTRACT_NO\":9117100052,\"YEAR_MONTH\":202611,\"TOTAL_FEE\":500}";
		JSONObject body = post("ICollAdjCheckSvc_validate", "{\"COLL_ADJ_INFO\":[" + a + "," + b + "]}");
		assertEquals("0", body.getString("RETURN_CODE"));
		// Account 53 has a row in act_colladd_recd; that row yields 990501 even though row a after
		// it is valid.
		body = post("ICollAdjCheckSvc_validate", "{\"COLL_ADJ_INFO\":[{\"CONTRACT_NO\":9117100053,\"YEAR_MONTH\":202611,\"TOTAL_FEE\":700}," + a + "]}");
		assertEquals("990501", body.getString("RETURN_CODE"));
		// A fee of 501 against the billed 500 gives 990525; the message names row 2 and shows 500
		// divided by 100 as 5.00.
		body = post("ICollAdjCheckSvc_validate", "{\"COLL_ADJ_INFO\":[" + a + ",{\"CONTRACT_NO\":9117100052,\"YEAR_MONTH\":202611,\"TOTAL_FEE\":501}]}");
		assertEquals("990525", body.getString("RETURN_CODE"));
		assertTrue(body.getString("RETURN_MSG").contains("第2条") && body.getString("RETURN_MSG").contains("[5.00]"));
		// Account 59 has no row in act_collbill_det, which gives 990508.
		body = post("ICollAdjCheckSvc_validate", "{\"COLL_ADJ_INFO\":[{\"CONTRACT_NO\":9117100059,\"YEAR_MONTH\":202611,\"TOTAL_FEE\":1}," + b + "]}");
		assertEquals("990508", body.getString("RETURN_CODE"));
	}

	@Test
	public void collectionOrderQuery() throws Exception {
		// Bank codes B02 to B03 and print numbers 1 to 9 keep orders 2 and 3 and drop B01,
		// counting order 3 although its print flag is 1; order 2 comes first in COLL_LIST.
		JSONObject out = ok("ICollectionOrderSvc_query", "{\"DIS_GROUP_ID\":\"911722\",\"BILL_CYCLE\":\"202611\",\"BEGIN_BANK_CODE\":\"B02\","
				+ "\"END_BANK_CODE\":\"B03\",\"BEGIN_PRINT_NO\":\"1\",\"END_PRINT_NO\":\"9\"}");
		assertEquals(2, out.getIntValue("COUNT"));
		JSONObject first = out.getJSONArray("COLL_LIST").getJSONObject(0);
		assertEquals(9117100052L, first.getLongValue("CONTRACT_NO"));
		assertEquals("CCB A", first.getString("BANK_NAME"));
	}

	/** Two invoices for two unprinted orders: one invoice each, saved as printed invoices of the accounts. */
	@Test
	public void collectionOrderPrint() throws Exception {
		// Empty bank and print ranges leave only the district and the bill cycle as filters.
		String range = "\"DIS_GROUP_ID\":\"911722\",\"BILL_CYCLE\":\"202611\",\"BEGIN_BANK_CODE\":\"\",\"END_BANK_CODE\":\"\",\"BEGIN_PRINT_NO\":\"\","
				+ "\"END_PRINT_NO\":\"\",\"PRINT_DATE\":\"20261217\",\"SAVE_FLAG\":\"1\"";
		// Three invoice numbers are offered for two unprinted orders, so 91170001 and 91170002 are
		// used and the third is left over; the fee 12345 prints as 123.45 in the XML.
		JSONArray prt = ok("ICollectionOrderSvc_print", "{" + range + ",\"INVNO_LIST\":[{\"INV_NO\":\"91170001\",\"INV_CODE\":\"C1\"},"
				+ "{\"INV_NO\":\"91170002\",\"INV_CODE\":\"C1\"},{\"INV_NO\":\"91170003\",\"INV_CODE\":\"C1\"}]}").getJSONArray("PRINT_INFO");
		assertEquals(2, prt.size());
		String xml = prt.getJSONObject(0).getString("PRT_XML");
		assertTrue(xml.contains("<INV_NO>91170001</INV_NO>") && xml.contains("<FEE>123.45</FEE>") && xml.contains("<CONTRACT_NO>9117100051</CONTRACT_NO>"));
		// The printed-invoice table is split by month and its name carries the current yyyyMM, so
		// the query builds the name from today.
		assertEquals(Arrays.asList("91170001:9117100051:12345", "91170002:9117100052:500"), rows("SELECT inv_no || ':' || contract_no || ':' || print_fee"
				+ " FROM bal_invprint_info_" + new java.text.SimpleDateFormat("yyyyMM").format(new java.util.Date())
				+ " WHERE contract_no IN (9117100051, 9117100052) ORDER BY inv_no"));
		// Without INVNO_LIST the print is refused with 8226 error 80005; a bill cycle with no
		// inserted orders gives 80006.
		assertEquals(AcctMgrError.getErrorCode("8226", "80005"), post("ICollectionOrderSvc_print", "{" + range + "}").getString("RETURN_CODE"));
		assertEquals(AcctMgrError.getErrorCode("8226", "80006"), post("ICollectionOrderSvc_print", "{" + range.replace("202611", "202610")
				+ ",\"INVNO_LIST\":[{\"INV_NO\":\"91170009\",\"INV_CODE\":\"C1\"}]}").getString("RETURN_CODE"));
	}

	@Test
	public void conUserRelOnLine() throws Exception {
		// Both relations of user 51 are listed, the expired paying account first and the default
		// account second. The names come from the pay-code and account-type dictionaries and from
		// the blurred contract name.
		JSONObject out = ok("IConUserRelSvc_queryOnLine", "{\"PHONE_NO\":\"13911700051\"}");
		assertEquals(2, out.getIntValue("CNT"));
		JSONObject paid = out.getJSONArray("CON_LIST").getJSONObject(0), own = out.getJSONArray("CON_LIST").getJSONObject(1);
		assertEquals("代付帐户:失效:Zhou*:cash c8:personal c8", paid.getString("ORDER_NAME") + ":" + paid.getString("STATUS_NAME") + ":"
				+ paid.getString("CONTRACT_NAME") + ":" + paid.getString("PAY_NAME") + ":" + paid.getString("CONTRACTT_NAME"));
		assertEquals("默认帐户:生效", own.getString("ORDER_NAME") + ":" + own.getString("STATUS_NAME"));
		assertEquals(9117000051L, own.getLongValue("ID_NO"));
	}

	@Test
	public void conUserRelOnLineIncBalance() throws Exception {
		// REMAIN_FEE 7000 is prepay 8000 less owed 500 and unbilled 500; the unbilled 500 is the
		// 350 plus 150 sent by the billing server.
		JSONObject own = ok("IConUserRelSvc_queryOnLineIncBalance", "{\"PHONE_NO\":\"13911700051\"}").getJSONArray("CON_LIST").getJSONObject(1);
		assertEquals(9117100051L, own.getLongValue("CONTRACT_NO"));
		assertEquals(8000, own.getLongValue("PREPAY_FEE"));
		assertEquals(500, own.getLongValue("OWE_FEE"));
		assertEquals(500, own.getLongValue("UN_BILL_FEE"));
		assertEquals(7000, own.getLongValue("REMAIN_FEE"));
	}

	@Test
	public void conUserRelOffLine() throws Exception {
		// Phone 61 belongs to two closed users; the first entry is the one closed later, with its
		// open and close times formatted as yyyyMMdd.
		JSONObject out = ok("IConUserRelSvc_queryOffLine", "{\"PHONE_NO\":\"13911700061\"}");
		assertEquals(2, out.getIntValue("CNT"));
		JSONObject last = out.getJSONArray("CON_LIST").getJSONObject(0);
		assertEquals("9117100061:Wu Jiu:Wu*:cash c8:20200105:20230310", last.getString("CONTRACT_NO") + ":" + last.getString("CUST_NAME") + ":"
				+ last.getString("CONTRACT_NAME") + ":" + last.getString("PAY_NAME") + ":" + last.getString("OPEN_TIME") + ":" + last.getString("RUN_TIME"));
		// A phone whose user is still live has no closed-user row and gives 0000 error 00200.
		assertEquals(AcctMgrError.getErrorCode("0000", "00200"), post("IConUserRelSvc_queryOffLine", "{\"PHONE_NO\":\"13911700051\"}")
				.getString("RETURN_CODE"));
	}
}
