package com.ralreno.acctmgr.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.TestHost;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.jcf.dao.BaseDao;
import com.ralreno.stub.billing.BillingStandIn;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Invoice jobs through the host. Own keys: users 8114000nn, contracts 9114000nn, phones 139114000nn,
 * customers 7114000nn, pay serials 4114000nn, transfers 6114000nn, units 2114000nn, books 3114000nn, pay type IB4, pay method I4,
 * brand ib114, op codes 8114/9114.
 */
public class InvoiceJobsTest {
	/**
	 * Prefix of every invoice service; post appends names such as I8000InvoiceSvc_printAfterPay.
	 */
	private static final String S = "com_ralreno_acctmgr_inter_invoice_";
	/**
	 * Current year-month, fixed when the class loads; the monthly tables are named with it, so
	 * every insert and query below targets the current month's tables.
	 */
	private static final int CUR = DateUtils.getCurYm();
	/**
	 * Current day, used as total_date and as the begin and end dates of the date-range queries, so
	 * seeded payments fall inside the range.
	 */
	private static final int TODAY = DateUtils.getCurDay();
	/**
	 * Insert prefix into the current month's payment table; i8005PaymentsOpenForInvoice rewrites
	 * the suffix to reach last month's table.
	 */
	private static final String PAY = "INSERT INTO bal_payment_info_" + CUR + " (pay_sn, contract_no, id_no, phone_no, pay_type, pay_method, pay_fee,"
			+ " login_no, op_code, op_time, total_date, year_month, remark, print_flag) VALUES ";
	/**
	 * Insert prefix for invoice-print rows; a row here marks its pay serial as already invoiced
	 * under its inv_type.
	 */
	private static final String PRT = "INSERT INTO bal_invprint_info_" + CUR + " (print_sn, pay_sn, contract_no, inv_type, print_seq) VALUES ";
	private static ServerSocket unbill;

	/**
	 * Runs once before all tests. The seeded rows stay in the shared database for every test in
	 * the class, so a print in one test affects the queries of later tests.
	 */
	@BeforeClass
	public static void load() throws Exception {
		unbill = new BillingStandIn(new ByteArrayInputStream(("unbill 911400001 0100000000001|1500\nunbill 911400001 0200000000002|700|200\n"
				+ "unbill 911400002 0100000000001|800\nunbill 911400008 0100000000001|800\n").getBytes(StandardCharsets.UTF_8))).serve("unbill", 0);
		// Three multi-row inserts are built side by side so user, contract and customer i share
		// the digit i.
		StringBuilder users = new StringBuilder("INSERT INTO ur_user_info (id_no, contract_no, phone_no, cust_id, run_code, brand_id) VALUES ");
		StringBuilder cons = new StringBuilder("INSERT INTO ac_contract_info (contract_no, pay_code, contract_name, cust_id) VALUES ");
		StringBuilder custs = new StringBuilder("INSERT INTO cs_cust_info (cust_id, cust_name, cust_address) VALUES ");
		// Runs for i from 1 to 8; the separator is empty only on the first row, so each VALUES
		// list starts without a comma.
		for (int i = 1; i <= 8; i++) {
			String sep = i > 1 ? ", " : "";
			// For i from 1 to 8 the zero pad always applies, so phone numbers run 13911400001 to
			// 13911400008, eleven digits each.
			users.append(sep).append("(81140000").append(i).append(", 91140000").append(i).append(", '139114000").append(i < 10 ? "0" : "")
					.append(i).append("', 71140000").append(i).append(", 'A', 'ib114')");
			cons.append(sep).append("(91140000").append(i).append(", 'I', 'acct ").append(i).append("', 71140000").append(i).append(")");
			custs.append(sep).append("(71140000").append(i).append(", 'cust ").append(i).append("', 'Harbin ").append(i).append("')");
		}
		// Shared tail for the payment rows: total_date as a quoted day, then year_month, leaving
		// remark and print_flag to each row.
		String p = ", '" + TODAY + "', " + CUR + ", ";
		// Contract 911400010 is a second contract of user 811400001, linked through
		// cs_conuserrel_info, for the broadband test. User 811400009 exists only in
		// ur_userdead_info, as a closed user. Code class 1200 lists op codes 8114 and 8068, and
		// login ib0002 is listed under class 1201. The delay-rate insert is skipped when a row
		// with net_flag '0' already exists, so it does not add a second one.
		TestDb.exec(users.toString(), cons.toString(), custs.toString(),
				"INSERT INTO ac_contract_info (contract_no, pay_code, contract_name, cust_id) VALUES (911400010, 'I', 'broad acct', 711400001)",
				"INSERT INTO cs_conuserrel_info VALUES (911400001, 811400001, SYSDATE - 1, SYSDATE + 99, 1), (911400010, 811400001, SYSDATE - 1, SYSDATE + 99, 2)",
				"INSERT INTO ur_userdead_info (id_no, contract_no, phone_no, cust_id) VALUES (811400009, 911400009, '13911400009', 711400001)",
				"INSERT INTO bs_runcode_dict SELECT 'A', 'normal' FROM dual WHERE NOT EXISTS (SELECT 1 FROM bs_runcode_dict WHERE run_code = 'A')",
				"INSERT INTO bs_paycode_dict VALUES ('I', 'ib cash')", "INSERT INTO bs_brand_dict VALUES ('ib114', 'IB Brand')",
				"INSERT INTO bs_function_dict VALUES ('8114', 'ib pay'), ('9114', 'ib other')",
				"INSERT INTO bal_paymethod_conf VALUES ('I4', 'ib cash')",
				"INSERT INTO pub_codedef_dict (code_class, code_id) VALUES (1200, '8114'), (1200, '8068'), (1201, 'ib0002')",
				"INSERT INTO bal_booktype_dict (pay_type, pay_attr) VALUES ('IB4', '1000')", "INSERT INTO bal_writeplan_conf VALUES ('IB4', 'IB4G')",
				"INSERT INTO bal_acctbook_info (balance_id, contract_no, pay_type, cur_balance, begin_time, end_time) VALUES"
						+ " (311400001, 911400001, 'IB4', 8800, SYSDATE - 1, SYSDATE + 99), (311400008, 911400008, 'IB4', 10000, SYSDATE - 1, SYSDATE + 99)",
				"INSERT INTO bal_delayrate_conf SELECT '0', '230000', 0, 0.003 FROM dual WHERE NOT EXISTS (SELECT 1 FROM bal_delayrate_conf WHERE net_flag = '0')",
				"DELETE FROM pub_phoneroute_conf WHERE route_name = '230000' AND app_name = 'unbill'",
				"INSERT INTO pub_phoneroute_conf VALUES ('230000', 'unbill', '127.0.0.1', " + unbill.getLocalPort() + ")",
				PAY + "(411400001, 911400001, 811400001, '13911400001', 'IB4', 'I4', 10000, 'aa0001', '8114', SYSDATE" + p + "NULL, '0'),"
						+ " (411400001, 911400001, 811400001, '13911400001', 'IB4', 'I4', 2000, 'aa0001', '8114', SYSDATE" + p + "NULL, '0'),"
						+ " (411400002, 911400001, 811400001, '13911400001', 'IB4', 'I4', 3000, 'aa0001', '8114', SYSDATE" + p + "NULL, '0'),"
						+ " (411400021, 911400002, 811400002, '13911400002', 'IB4', 'I4', 3000, 'ib0002', '8114', SYSDATE" + p + "NULL, '0'),"
						+ " (411400022, 911400002, 811400002, '13911400002', 'JQ', 'I4', 500, 'aa0001', '8114', SYSDATE" + p + "NULL, '0'),"
						+ " (411400023, 911400002, 811400002, '13911400002', 'IB4', 'I4', 700, 'aa0001', '9114', SYSDATE" + p + "NULL, '0'),"
						+ " (411400024, 911400002, 811400002, '13911400002', 'IB4', 'I4', 800, 'aa0001', '8114', SYSDATE" + p + "NULL, '0'),"
						+ " (411400025, 911400002, 811400002, '13911400002', 'IB4', 'I4', 900, 'aa0001', '9114', SYSDATE" + p + "'手机支付企业缴话费A', '0'),"
						+ " (411400031, 911400003, 811400003, '13911400003', 'IB4', 'I4', 4000, 'aa0001', '8068', SYSDATE - 1 / 24" + p + "NULL, '0'),"
						+ " (411400032, 911400003, 811400003, '13911400003', 'IB4', 'I4', 6000, 'aa0001', '8068', SYSDATE" + p + "NULL, '0'),"
						+ " (411400041, 911400004, 811400004, '13911400004', 'IB4', 'I4', 1100, 'aa0001', '8114', SYSDATE" + p + "NULL, '0'),"
						+ " (411400051, 911400005, 811400005, '13911400005', 'IB4', 'I4', 2200, 'aa0001', '8068', SYSDATE" + p + "NULL, '0'),"
						+ " (411400052, 911400005, 811400005, '13911400005', 'IB4', 'I4', 3300, 'aa0001', '8114', SYSDATE" + p + "NULL, '0'),"
						+ " (411400061, 911400006, 811400006, '13911400006', 'IB4', 'I4', 600, 'aa0001', '8114', SYSDATE" + p + "NULL, '0'),"
						+ " (411400071, 911400007, 811400007, '13911400007', 'IB4', 'I4', 700, 'aa0001', '8114', SYSDATE" + p + "NULL, '0'),"
						+ " (411400081, 911400008, 811400008, '13911400008', 'IB4', 'I4', 4000, 'aa0001', '8114', SYSDATE" + p + "NULL, '0'),"
						+ " (411400091, 911400009, 811400009, '13911400009', 'IB4', 'I4', 1500, 'aa0001', '8114', SYSDATE" + p + "NULL, '0')",
				PRT + "(511400021, 411400021, 911400002, 'PM3001', 1), (511400024, 411400024, 911400002, 'MM0001', 1),"
						+ " (511400052, 411400052, 911400005, 'MM0001', 1), (511400001, 611400001, 911400001, 'PM3001', 1)",
				"INSERT INTO bal_bookpayout_info_" + CUR + " (pay_sn, contract_no, out_balance, delay_fee) VALUES (411400021, 911400002, 1000, 50)",
				"INSERT INTO bal_virtualgrp_info VALUES (211400001, 'IB unit', SYSDATE), (211400002, 'IB unit 2', SYSDATE)",
				"INSERT INTO bal_grpuser_rel VALUES (211400001, '13911400004', 911400004, SYSDATE), (211400001, '13911400005', 911400005, SYSDATE),"
						+ " (211400002, '13911400006', 911400006, SYSDATE), (211400002, '13911400007', 911400007, SYSDATE)",
				"INSERT INTO dagtbasemsg (phone_no, agent_type) VALUES ('13911400000', '1')",
				"INSERT INTO bal_transfee_info_" + CUR + " (trans_sn, phoneno_out, phoneno_in, contractno_in, trans_fee, status, op_time, total_date) VALUES"
						+ " (611400001, '13911400000', '13911400001', 911400001, 5000, '0', SYSDATE, " + TODAY + "),"
						+ " (611400002, '13911400000', '13911400002', 911400002, 3000, '0', SYSDATE, " + TODAY + ")");
	}

	@AfterClass
	public static void stop() throws Exception {
		unbill.close();
	}

	/**
	 * Posts without an operator header.
	 */
	static JSONObject post(String service, String busi) throws Exception {
		return TestHost.post(S + service, busi);
	}

	/**
	 * Posts with an operator header built from the login and op code, under group 10011 and
	 * province 230000.
	 */
	static JSONObject post(String service, String login, String opCode, String busi) throws Exception {
		return TestHost.post(S + service, "{\"LOGIN_NO\":\"" + login + "\",\"GROUP_ID\":\"10011\",\"OP_CODE\":\"" + opCode
				+ "\",\"PROVINCE_ID\":\"230000\"}", busi);
	}

	/**
	 * Asserts RETURN_CODE "0", with the whole body as the failure message, and returns OUT_DATA.
	 */
	static JSONObject ok(JSONObject body) {
		assertEquals(body.toJSONString(), "0", body.getString("RETURN_CODE"));
		return body.getJSONObject("OUT_DATA");
	}

	/**
	 * Compares the whole return code, built by AcctMgrError.getErrorCode from the service op and
	 * the error code, rather than only its end.
	 */
	static void fails(JSONObject body, String op, String code) {
		assertEquals(body.toJSONString(), AcctMgrError.getErrorCode(op, code), body.getString("RETURN_CODE"));
	}

	/** The rows of a query, columns joined by "|", rows by ";". */
	static String q(String sql) throws Exception {
		// Opens its own connection and closes it in finally; an empty result gives an empty
		// string.
		Connection conn = new BaseDao().getConnection();
		try {
			ResultSet rs = conn.createStatement().executeQuery(sql);
			StringBuilder sb = new StringBuilder();
			while (rs.next()) {
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					// A "|" goes before each column after the first, and a ";" before the first
					// column of each later row. For example, two rows of 0 and null read
					// "0|null;0|null".
					sb.append(i > 1 ? "|" : sb.length() > 0 ? ";" : "").append(rs.getString(i));
				}
			}
			return sb.toString();
		} finally {
			conn.close();
		}
	}

	/**
	 * Rows come out ordered by print serial and then by position within the print, so repeated
	 * prints of one payment appear in the order they were made.
	 */
	static String printed(String where) throws Exception {
		return q("SELECT print_array, contract_no, pay_sn, inv_no, inv_type, total_fee, print_seq FROM bal_invprint_info_" + CUR + " WHERE "
				+ where + " ORDER BY print_sn, print_array");
	}

	/**
	 * Number 13911400000 is the agent registered in dagtbasemsg; query type 0 lists its two
	 * transfers of the month.
	 */
	@Test
	public void i3101AgentTransfersWithPrintFlag() throws Exception {
		JSONArray list = ok(post("I3101Svc_query", "{\"PHONE_NO\":\"13911400000\",\"QRY_TYPE\":\"0\",\"YEAR_MONTH\":\"" + CUR + "\"}"))
				.getJSONArray("PAYINFO_LIST");
		assertEquals(2, list.size());
		// Transfer 611400001 has a seeded print row under pay serial 611400001, so its print flag
		// is 1; transfer 611400002 has none and reads 0.
		assertEquals("cust 1|611400001|5000|1", list.getJSONObject(0).getString("CUST_NAME") + "|" + list.getJSONObject(0).getString("LOGIN_ACCEPT")
				+ "|" + list.getJSONObject(0).getString("PAY_MONEY") + "|" + list.getJSONObject(0).getString("PRINT_FLAG"));
		assertEquals("0", list.getJSONObject(1).getString("PRINT_FLAG"));
		// A date-range query for a number that is not an agent is refused with code 00000 of op
		// 3101.
		fails(post("I3101Svc_query", "{\"PHONE_NO\":\"13911400001\",\"QRY_TYPE\":\"1\",\"BEGIN_DATE\":\"" + TODAY + "\",\"END_DATE\":\"" + TODAY
				+ "\"}"), "3101", "00000");
	}

	/**
	 * Covers one invoice for a pay serial with two rows, a receipt that takes no invoice row, and
	 * two refusals.
	 */
	@Test
	public void i8000InvoicePrintAfterPay() throws Exception {
		// Shared request left open, so each call adds its own PRINT_TYPE and invoice fields.
		String busi = "{\"PHONE_NO\":\"13911400001\",\"CONTRACT_NO\":\"911400001\",\"PAY_SN\":\"411400001\",\"CYCLE_DIS\":\"1\",\"ITEM_NAME\":\"prepay\",";
		// the two rows of one payment serial make one invoice of their sum
		JSONObject out = ok(post("I8000InvoiceSvc_printAfterPay", busi + "\"PRINT_TYPE\":\"2\",\"INVNO_LIST\":[{\"INV_NO\":\"0114001\",\"INV_CODE\":\"IC114\"}]}"));
		// The two rows of 411400001 hold 10000 and 2000, so 12000 is printed as 120.00; amounts
		// are stored in hundredths and shown with two decimals.
		String xml = out.getString("PRINT_XML");
		assertTrue(xml, xml.contains("<FEE>120.00</FEE>") && xml.contains("<BRAND_NAME>IB Brand</BRAND_NAME>") && xml.contains("<PAY_METHOD>ib pay<"));
		assertEquals("0114001|12000", out.getJSONArray("INVNO_LIST").getJSONObject(0).getString("INV_NO") + "|"
				+ out.getJSONArray("INVNO_LIST").getJSONObject(0).getString("INV_FEE"));
		// The invoice row takes the PM3001 type, the full 12000 and sequence 1.
		assertEquals("1|911400001|411400001|0114001|PM3001|12000|1", printed("pay_sn = 411400001"));
		// Both payment rows of the serial are marked printed.
		assertEquals("1;1", q("SELECT print_flag FROM bal_payment_info_" + CUR + " WHERE pay_sn = 411400001"));
		// a receipt occupies no invoice
		xml = ok(post("I8000InvoiceSvc_printAfterPay", busi + "\"PRINT_TYPE\":\"3\"}")).getString("PRINT_XML");
		// A receipt is answered as an XML document whose root is RECEIPT.
		assertTrue(xml, xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><RECEIPT>"));
		// The receipt adds no invoice row, so the serial still has exactly one.
		assertEquals(1, printed("pay_sn = 411400001").split(";").length);

		// Pay serial 0 matches no payment and is refused with code 01001.
		fails(post("I8000InvoiceSvc_printAfterPay", busi.replace("411400001", "0") + "\"PRINT_TYPE\":\"2\"}"), "8000", "01001");
		// An empty INV_NO for an invoice print is refused with code 01009.
		fails(post("I8000InvoiceSvc_printAfterPay", busi + "\"PRINT_TYPE\":\"2\",\"INV_NO\":\"\"}"), "8000", "01009");
	}

	/**
	 * Builds last month's tables from the _yyyymm templates with no data, so a two-month range has
	 * a second table to read.
	 */
	@Test
	public void i8005PaymentsOpenForInvoice() throws Exception {
		// One month before CUR, from DateUtils.addMonth.
		int prev = DateUtils.addMonth(CUR, -1);
		// Seeds payment 411400026 of 400 in last month's table, dated 31 days back.
		TestDb.exec("CREATE TABLE bal_payment_info_" + prev + " AS SELECT * FROM bal_payment_info_yyyymm WITH NO DATA",
				"CREATE TABLE bal_invprint_info_" + prev + " AS SELECT * FROM bal_invprint_info_yyyymm WITH NO DATA",
				"CREATE TABLE bal_bookpayout_info_" + prev + " AS SELECT * FROM bal_bookpayout_info_yyyymm WITH NO DATA",
				PAY.replace("_" + CUR, "_" + prev) + "(411400026, 911400002, 811400002, '13911400002', 'IB4', 'I4', 400, 'aa0001', '8114',"
						+ " SYSDATE - 31, " + prev + "01, " + prev + ", NULL, '0')");
		// USER_FLAG 0 with a begin month one before the end month asks for two months of payments
		// of number 13911400002.
		JSONObject out = ok(post("I8005Svc_qryPayInfo", "{\"PHONE_NO\":\"13911400002\",\"USER_FLAG\":\"0\",\"BEGIN_DATE\":\"" + prev
				+ "\",\"END_DATE\":\"" + CUR + "\"}"));
		assertEquals("cust 2|Harbin 2|800", out.getString("CUST_NAME") + "|" + out.getString("CUST_ADDRESS") + "|" + out.getString("UNBILL_FEE"));
		// pay type JQ, an op code outside class 1200 and a monthly-invoiced payment are left out; the remark of the
		// mobile-payment enterprise lets one in; last month's payment comes first
		JSONArray list = out.getJSONArray("PAYINFO_LIST");
		// Of the six current-month payments, 411400022 has pay type JQ, 411400023 op code 9114,
		// and 411400024 a seeded MM0001 print row. The three listed are 411400026, 411400021 and
		// 411400025.
		assertEquals(3, list.size());
		assertEquals("411400026|400", list.getJSONObject(0).getString("LOGIN_ACCEPT") + "|" + list.getJSONObject(0).getString("PREPAY_FEE"));
		JSONObject pay = list.getJSONObject(1);
		// 411400021 has a payout row of 1000 owed and 50 delay, and 3000 - 1000 - 50 = 1950 is
		// left as prepay. Its seeded PM3001 print row gives print flag 1. Its login ib0002 is the
		// one listed under code class 1201.
		assertEquals("411400021|ib cash|1000|50|1950|1|1", pay.getString("LOGIN_ACCEPT") + "|" + pay.getString("PAY_METHOD") + "|"
				+ pay.getString("ALL_OWE") + "|" + pay.getString("ALL_DELAY") + "|" + pay.getString("PREPAY_FEE") + "|" + pay.getString("PRINT_FLAG")
				+ "|" + pay.getString("POWER_FLAG"));
		// 411400025 uses op code 9114 like the excluded 411400023, but its remark admits it; it is
		// unprinted and has power flag 0.
		assertEquals("411400025|0|0", list.getJSONObject(2).getString("LOGIN_ACCEPT") + "|" + list.getJSONObject(2).getString("PRINT_FLAG")
				+ "|" + list.getJSONObject(2).getString("POWER_FLAG"));
	}

	/**
	 * Covers a first print of one's own payment, a refusal for another operator's payment, and a
	 * reprint refused without the right and accepted with it.
	 */
	@Test
	public void i8005PrintOwnPaymentAndReprintByRight() throws Exception {
		// PAY_LOGIN_NO must match the login on the payment, aa0001 for 411400002.
		String busi = "{\"PHONE_NO\":\"13911400001\",\"USER_FLAG\":\"0\",\"AUTH_FLAG\":\"0\",\"PAY_LOGIN_NO\":\"aa0001\",\"TOTAL_DATE\":\"" + TODAY
				+ "\",\"PAY_SN\":\"411400002\",\"INV_CODE\":\"IC114\",";
		// Print flag 0 is a first print, taking invoice 0114002 for the payment's 3000.
		JSONObject occupy = ok(post("I8005Svc_print", "aa0001", "8005", busi + "\"PRINT_FLAG\":\"0\",\"INV_NO\":\"0114002\"}")).getJSONObject("PRINT_INFO");
		assertEquals("0114002|3000", occupy.getString("INV_NO") + "|" + occupy.getString("INV_FEE"));
		assertTrue(occupy.getString("PRINT_XML").contains("<CUST_NAME>cust 1</CUST_NAME>"));
		// another operator's payment, and a reprint without the right BBMA0292
		fails(post("I8005Svc_print", "aa0001", "8005", busi.replace("\"aa0001\"", "\"ib0002\"") + "\"PRINT_FLAG\":\"0\"}"), "8005", "00001");
		// Print flag 1 is a reprint; login aa0001 is refused with code 00002.
		fails(post("I8005Svc_print", "aa0001", "8005", busi + "\"PRINT_FLAG\":\"1\",\"INV_NO\":\"0114003\"}"), "8005", "00002");
		// The same reprint posted under login ib0114 succeeds.
		ok(post("I8005Svc_print", "ib0114", "8005", busi + "\"PRINT_FLAG\":\"1\",\"INV_NO\":\"0114003\"}"));
		// The reprint adds a second row under the same pay serial with print_seq 2, keeping the
		// first invoice row.
		assertEquals("1|911400001|411400002|0114002|PM3001|3000|1;1|911400001|411400002|0114003|PM3001|3000|2", printed("pay_sn = 411400002"));
	}

	/**
	 * The query finds the latest 8068 payment of a contract, and the print gives its receipt.
	 */
	@Test
	public void i8068LastPaymentAndItsReceipt() throws Exception {
		// Contract 911400003 has two 8068 payments; 411400031 is an hour older, so 411400032 is
		// the last.
		JSONObject out = ok(post("I8068InvoiceSvc_query", "{\"CONTRACT_NO\":\"911400003\"}"));
		assertEquals("411400032|" + TODAY, out.getString("PAY_SN") + "|" + out.getString("TOTAL_DATE"));
		// Contract 911400002 has no 8068 payment, and the query answers pay serial "0" rather than
		// failing.
		assertEquals("0", ok(post("I8068InvoiceSvc_query", "{\"CONTRACT_NO\":\"911400002\"}")).getString("PAY_SN"));
		String xml = ok(post("I8068InvoiceSvc_print", "{\"PAY_SN\":\"411400032\",\"YEAR_MONTH\":\"" + CUR + "\"}")).getString("XML_STR");
		// The receipt shows the 6000 of 411400032 as 60.00.
		assertTrue(xml, xml.contains("<RECEIPT>") && xml.contains("<CUST_NAME>cust 3</CUST_NAME>") && xml.contains("<FEE>60.00</FEE>"));
		// A pay serial with no payment row is refused with code 00002 under op 0000.
		fails(post("I8068InvoiceSvc_print", "{\"PAY_SN\":\"411400099\",\"YEAR_MONTH\":\"" + CUR + "\"}"), "0000", "00002");
	}

	/**
	 * Unit 211400001 groups contracts 911400004 and 911400005 through bal_grpuser_rel.
	 */
	@Test
	public void i8241VirtualGroupInvoice() throws Exception {
		// The date range is today only, where every seeded payment falls.
		String range = "\"UNIT_ID\":\"211400001\",\"BEGIN_DATE\":\"" + TODAY + "\",\"END_DATE\":\"" + TODAY + "\"";
		JSONObject out = ok(post("I8241Svc_query", "{" + range + "}"));
		JSONArray list = out.getJSONArray("VIRTUAL_LIST");
		// Three payments belong to the two contracts, but 411400052 already has an MM0001 print
		// row, leaving two.
		assertEquals("IB unit|2", out.getString("UNIT_NAME") + "|" + list.size());
		assertEquals("411400041|acct 4|1100", list.getJSONObject(0).getString("PAY_SN") + "|" + list.getJSONObject(0).getString("CONTRACT_NAME")
				+ "|" + list.getJSONObject(0).getString("PAY_FEE"));
		// The second entry is the 8068 payment 411400051 of 2200.
		assertEquals("411400051", list.getJSONObject(1).getString("PAY_SN"));

		// The queried list is sent back unchanged as VIRTUALGRP_LIST, with PRINT_FEE 3300, which
		// is 1100 + 2200.
		JSONObject occupy = ok(post("I8241Svc_print", "{" + range + ",\"UNIT_NAME\":\"IB unit\",\"INV_CODE\":\"IC114\",\"INV_NO\":\"0114010\","
				+ "\"PRINT_ITEM\":\"fee\",\"PRINT_FEE\":\"3300\",\"VIRTUALGRP_LIST\":" + list.toJSONString() + "}")).getJSONObject("INVNO_OCCUPY");
		// Virtual-group invoices take type PM3002 rather than the PM3001 of single payments.
		assertEquals("PM3002|3300", occupy.getString("INVTYPE_CODE") + "|" + occupy.getString("INV_FEE"));
		// One invoice number is recorded per payment, with print_array 1 and 2 and each payment's
		// own fee.
		assertEquals("1|911400004|411400041|0114010|PM3002|1100|1;2|911400005|411400051|0114010|PM3002|2200|1",
				printed("pay_sn IN (411400041, 411400051)"));
		// Once printed, neither payment is offered again for the same range.
		assertEquals(0, ok(post("I8241Svc_query", "{" + range + "}")).getJSONArray("VIRTUAL_LIST").size());
		// An unknown unit is refused with code 00001 of op 8241.
		fails(post("I8241Svc_query", "{" + range.replace("211400001", "211400099") + "}"), "8241", "00001");
	}

	/**
	 * Unit 211400002 groups contracts 911400006 and 911400007, each with one payment today.
	 */
	@Test
	public void prePrintForMembersOfBloc() throws Exception {
		String svc = "IPrePrintForIndivInBlocSvc_";
		// Without QRY_TYPE the call lists the unit's members; QRY_TYPE 1 with a date range lists
		// their payments.
		JSONObject out = ok(post(svc + "getMembersByUnitId", "{\"UNIT_ID\":\"211400002\"}"));
		assertEquals("IB unit 2|2", out.getString("VIRTUAL_NAME") + "|" + out.getJSONArray("RELATIVE_USER").size());
		JSONArray pays = ok(post(svc + "getMembersByUnitId", "{\"UNIT_ID\":\"211400002\",\"QRY_TYPE\":\"1\",\"BEGIN_DATE\":\"" + TODAY
				+ "\",\"END_DATE\":\"" + TODAY + "\"}")).getJSONArray("RELATIVE_USER");
		assertEquals("411400061|600;411400071|700", pays.getJSONObject(0).getString("PAY_SN") + "|" + pays.getJSONObject(0).getString("PAY_FEE")
				+ ";" + pays.getJSONObject(1).getString("PAY_SN") + "|" + pays.getJSONObject(1).getString("PAY_FEE"));

		// The invoice fee 1300 is the 600 + 700 of the two payments; each payment is named by
		// contract, user, phone and pay serial.
		String busi = "{\"UNIT_ID\":\"211400002\",\"MANAGER_NAME\":\"Wang\",\"INVOICE_FEE\":\"1300\",\"INV_CODE\":\"IC114\",\"INV_NO\":\"0114020\","
				+ "\"RETURN_DATE\":\"" + TODAY + "\",\"USER_FEE\":[{\"CONTRACT_NO\":911400006,\"ID_NO\":811400006,\"PHONE_NO\":\"13911400006\","
				+ "\"PAY_SN\":411400061},{\"CONTRACT_NO\":911400007,\"ID_NO\":811400007,\"PHONE_NO\":\"13911400007\",\"PAY_SN\":411400071}],";
		// pre-issue (0) leaves the payments unmarked, a normal print (1) marks both with one print serial
		String xml = ok(post(svc + "printGenInv", busi + "\"OPR_TYPE\":\"0\"}")).getString("PRINT_XML");
		// The pre-issue invoice shows 1300 as 13.00 and carries a fixed remark.
		assertTrue(xml, xml.contains("<REMARK>集团预开发票</REMARK>") && xml.contains("<FEE>13.00</FEE>"));
		assertEquals("0|null;0|null", q("SELECT print_flag, print_sn FROM bal_payment_info_" + CUR + " WHERE pay_sn IN (411400061, 411400071)"));
		out = ok(post(svc + "printGenInv", busi + "\"OPR_TYPE\":\"1\"}"));
		// The print serial is cut from the PRINT_SN element of the returned XML, to match it
		// against the payment and print rows.
		String sn = out.getString("PRINT_XML").replaceAll(".*<PRINT_SN>(\\d+)</PRINT_SN>.*", "$1");
		assertEquals("1|" + sn + ";1|" + sn, q("SELECT print_flag, print_sn FROM bal_payment_info_" + CUR
				+ " WHERE pay_sn IN (411400061, 411400071) ORDER BY pay_sn"));
		assertEquals("0114020", out.getJSONArray("INVNO_LIST").getJSONObject(0).getString("INV_NO"));
		// the invoice is recorded for each payment under the print serial, so the payments are no longer offered
		assertEquals("1|911400006|411400061|0114020;2|911400007|411400071|0114020", q("SELECT print_array, contract_no, pay_sn, inv_no FROM"
				+ " bal_invprint_info_" + CUR + " WHERE print_sn = " + sn + " ORDER BY print_array"));
		assertEquals(0, ok(post(svc + "getMembersByUnitId", "{\"UNIT_ID\":\"211400002\",\"QRY_TYPE\":\"1\",\"BEGIN_DATE\":\"" + TODAY
				+ "\",\"END_DATE\":\"" + TODAY + "\"}")).getJSONArray("RELATIVE_USER").size());
		// An unknown unit is refused with code 00001 under op 0000.
		fails(post(svc + "getMembersByUnitId", "{\"UNIT_ID\":\"211400098\"}"), "0000", "00001");
	}

	/**
	 * Covers an empty query, an invoice that shows balances, and the amount written in Chinese
	 * numerals.
	 */
	@Test
	public void buildInvoiceWithBalanceAndEmptyQuery() throws Exception {
		// The query service returns an empty OUT_DATA object.
		assertEquals("{}", ok(post("IBuildInvcInfoAoSvc_qryInvo", "{}")).toJSONString());
		JSONObject inv = ok(post("IBuildInvcInfoAoSvc_print", "{\"PAY_SN\":\"411400002\",\"TOTAL_DATE\":\"" + TODAY
				+ "\",\"PHONE_NO\":\"13911400001\",\"CUST_NAME\":\"cust 1\",\"CONTRACT_NO\":\"911400001\"}")).getJSONObject("BUILD_INVO");
		// remain 88.00 - unbilled 20.00; the balance before this payment of 30.00 is 38.00
		assertEquals("3000|叁拾元整|68.00|20.00|3800", inv.getString("PAY_MONEY") + "|" + inv.getString("BIG_MONEY") + "|"
				+ inv.getString("REMAIN_FEE") + "|" + inv.getString("UNBILL_OWE") + "|" + inv.getString("LAST_MONEY"));
		// ten thousand and one yuan
		TestDb.exec(PAY + "(411400099, 911400001, 811400001, '13911400001', 'IB4', 'I4', 1000100, 'aa0001', '8114', SYSDATE, '" + TODAY + "', "
				+ CUR + ", NULL, '0')");
		// The 1000100 is ten thousand and one yuan in hundredths, chosen so the written amount
		// must show the zero between the ten-thousands and the units.
		assertEquals("壹万零壹元整", ok(post("IBuildInvcInfoAoSvc_print", "{\"PAY_SN\":\"411400099\",\"TOTAL_DATE\":\"" + TODAY
				+ "\",\"PHONE_NO\":\"13911400001\",\"CUST_NAME\":\"cust 1\",\"CONTRACT_NO\":\"911400001\"}")).getJSONObject("BUILD_INVO").getString("BIG_MONEY"));
		// The extra payment is deleted again so it does not change what other tests count for
		// contract 911400001.
		TestDb.exec("DELETE FROM bal_payment_info_" + CUR + " WHERE pay_sn = 411400099");
	}

	/**
	 * User 811400001 is linked to two contracts; the second is the broadband contract 911400010.
	 */
	@Test
	public void broadbandAccountsAndEmptyPrint() throws Exception {
		JSONObject out = ok(post("IInvoiceOfBroadSvc_qryBroadPayInfo", "{\"PHONE_NO\":\"13911400001\",\"BEGIN_MON\":\"" + CUR + "\"}"));
		// CNT counts the linked contracts, and the run and customer names come from the
		// dictionaries and the customer row.
		assertEquals("2|normal|cust 1|Harbin 1|" + CUR, out.getString("CNT") + "|" + out.getString("RUN_NAME") + "|" + out.getString("CUST_NAME")
				+ "|" + out.getString("ADDRESS") + "|" + out.getString("BEGIN_MON"));
		JSONObject acct = out.getJSONArray("ACCT_LIST").getJSONObject(1);
		// The pay name comes from bs_paycode_dict for pay code I.
		assertEquals("911400010|broad acct|ib cash", acct.getString("CONTRACT_NO") + "|" + acct.getString("CONTRACT_NAME") + "|"
				+ acct.getString("PAY_NAME"));
		// An unknown number is refused with code 00003 under op 0000.
		fails(post("IInvoiceOfBroadSvc_qryBroadPayInfo", "{\"PHONE_NO\":\"13911400099\"}"), "0000", "00003");
		// The broadband print returns an empty OUT_DATA object.
		assertEquals("{}", ok(post("IInvoiceOfBroadSvc_print", "{\"PHONE_NO\":\"13911400001\"}")).toJSONString());
	}

	/**
	 * USER_FLAG 0 prints for a live user and 1 for a closed user, found only in ur_userdead_info.
	 */
	@Test
	public void printBankForLiveAndDeadUsers() throws Exception {
		String busi = "{\"PHONE_NO\":\"13911400008\",\"USER_FLAG\":\"0\",\"TOTAL_DATE\":\"" + TODAY + "\",\"PAY_SN\":\"411400081\",\"INV_CODE\":\"IC114\",";
		String lines = ok(post("IPrintBankSvc_print", busi + "\"INV_NO\":\"0114030\"}")).getJSONArray("PRE_INVREC_LIST").toJSONString();
		// The lines show 4000 written as forty yuan, the balance 100.00, the unbilled 8.00 and the
		// available 92.00, which is 100.00 - 8.00.
		assertTrue(lines, lines.contains("合计金额：(大写)肆拾元整") && lines.contains("话费余额:100.00") && lines.contains("未出帐话费:8.00")
				&& lines.contains("当前可用余额 92.00") && lines.contains("客户名称：cust 8"));
		// Printing the same payment again takes another invoice row each time.
		ok(post("IPrintBankSvc_print", busi + "\"INV_NO\":\"0114031\"}"));
		ok(post("IPrintBankSvc_print", busi + "\"INV_NO\":\"0114033\"}"));
		// The three prints of one serial number their rows 1, 2 and 3 in print_seq, each carrying
		// the full 4000.
		assertEquals("1|911400008|411400081|0114030|PM3001|4000|1;1|911400008|411400081|0114031|PM3001|4000|2;"
				+ "1|911400008|411400081|0114033|PM3001|4000|3", printed("pay_sn = 411400081"));
		// The closed user is printed by swapping the phone, the pay serial and USER_FLAG in the
		// same request.
		ok(post("IPrintBankSvc_print", busi.replace("13911400008", "13911400009").replace("411400081", "411400091").replace("\"USER_FLAG\":\"0\"",
				"\"USER_FLAG\":\"1\"") + "\"INV_NO\":\"0114032\"}"));
		// The closed user's payment gets its own first invoice row for its 1500.
		assertEquals("1|911400009|411400091|0114032|PM3001|1500|1", printed("pay_sn = 411400091"));
	}
}
