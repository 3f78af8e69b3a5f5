/*
 * Exercises the tax-invoice services of I8248TaxInvoSvc: account lookup, reason and approver
 * lists, unprinted fee totals, BOSS and group invoice applications with their reset, red and void
 * requests, flow completion and one-point flag sync. load seeds one shared data set. The tests
 * post through TestHost and then read the database back with q. The write-off table is named per
 * month, and the seeded rows sit in the current month's table. Tests use distinct contracts,
 * logins or audit serials so that the writes of one test stay out of the rows another checks.
 */
package com.ralreno.acctmgr.jobs;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.TestHost;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.jcf.dao.BaseDao;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The tax-invoice jobs of I8248TaxInvo through the host. Own keys: phones 1382481xxxx, contracts 8248200xx,
 * customer 824830001, audit/order/print serials 82480xx, logins iv8248/iv8249, group 82481.
 */
public class TaxInvoJobsTest {
	/**
	 * Prefix to which each test appends the service method name.
	 */
	private static final String S = "com_ralreno_acctmgr_inter_invoice_I8248TaxInvoSvc_";
	/**
	 * Operator header for login iv8248 and op code 8248. Tests that create audit rows swap in
	 * another login (iv8249, iv8246, iv8247) or op code (8272), so they can later find their own
	 * rows.
	 */
	private static final String OPR = "{\"LOGIN_NO\":\"iv8248\",\"GROUP_ID\":\"82481\",\"OP_CODE\":\"8248\",\"PROVINCE_ID\":\"230000\"}";
	/**
	 * Current year-month as an integer. It is used both as the write-off table suffix and as the
	 * cycle values in the seeded rows and requests; PREV is one month earlier.
	 */
	private static final int CUR = DateUtils.getCurYm();
	private static final int PREV = DateUtils.addMonth(CUR, -1);
	/**
	 * Insert prefix for the current month's write-off table. Every row starts with print_flag '0'
	 * and print_sn 0, meaning not yet printed.
	 */
	private static final String WO = "INSERT INTO bal_writeoff_" + CUR + " (wrtoff_sn, contract_no, natural_month, tax_rate, payed_later, payed_tax, print_flag, print_sn) VALUES ";

	@BeforeClass
	public static void load() throws Exception {
		// Column list for audit rows. state '0' with flow_id '9' marks finished invoices, and
		// flow_id '2' marks flows still under way.
		String audit = "INSERT INTO bal_invaudit_info (audit_sn, order_sn, print_sn, year_month, bill_cycle, contract_no, phone_no, inv_type, state, flow_id,"
				+ " login_no, report_to, op_code, data_source) VALUES ";
		String det = "INSERT INTO bal_invprintdet_info (print_sn, order_sn, tax_rate, total_fee, tax_fee, addtax_price, addtax_fee, addtax_taxfee,"
				+ " discount_name, discount_price, discount_fee, discount_taxfee) VALUES ";
		// Both users belong to customer 824830001, so each lookup by phone, taxpayer or id number
		// finds the two contracts 824820001 and 824820002.
		TestDb.exec("INSERT INTO ur_user_info (id_no, contract_no, phone_no, cust_id, run_code) VALUES (824810001, 824820001, '13824810001', 824830001, 'A'),"
				+ " (824810002, 824820002, '13824810002', 824830001, 'A')",
				// contract names and id numbers are kept encrypted (++ and Base64 of the GBK bytes)
				"INSERT INTO ac_contract_info (contract_no, contract_name, blur_contract_name, cust_id, att_type) VALUES"
						+ " (824820001, '++uf62+7H1y7DO8bLiytQ=', 'H*', 824830001, 'T8'), (824820002, '++uf62+7H1y7DO8bLiytQ=', 'H*', 824830001, 'T8')",
				"INSERT INTO bs_contractatt_dict VALUES ('T8', 'tax acct')",
				"INSERT INTO cs_cust_info (cust_id, cust_name, id_iccid) VALUES (824830001, 'Tax Co', '++MjMwMTAyMTk4MDAxMDE4MjQ4')",
				"INSERT INTO cs_taxpayer_info VALUES (824830001, 'TAX8248', 'Tax Co', 'Harbin', '0451-8248', 'ICBC', '62220082480001')",
				"INSERT INTO bal_invlogin_conf VALUES ('1', '82481', 'iv8248', 'self'), ('1', '82481', 'ia8248', 'first'), ('1', '82481', 'ib8248', 'second')",
				"INSERT INTO pub_codedef_dict (code_class, code_id, code_name, code_value, group_id) VALUES (1202, 'R8248A', 'wrong title', 'A', '82481'),"
						+ " (1202, 'R8248B', 'goods back', 'B', '82481')",
				"INSERT INTO pub_codedef_dict (code_class, code_id, code_value, group_id) SELECT 2011, 'DXFS', '0', '0' FROM dual"
						+ " WHERE NOT EXISTS (SELECT 1 FROM pub_codedef_dict WHERE code_class = 2011 AND code_id = 'DXFS' AND group_id = '0')",
				"INSERT INTO bal_conf_para VALUES ('82481', 3)",
				"INSERT INTO bal_onepointcon_rel VALUES (824820019, 824820011), (824820019, 824820012), (824820029, 824820021), (824820029, 824820022)",
				WO + "(82481, 824820001, " + CUR + ", 0.06, 10600, 600, '0', 0), (82482, 824820001, " + CUR + ", 0.13, 11300, 1300, '0', 0),"
						+ " (82483, 824820002, " + CUR + ", 0.06, 5300, 300, '0', 0), (82484, 824820031, " + CUR + ", 0.06, 10600, 600, '0', 0),"
						+ " (82485, 824820031, " + CUR + ", 0.06, 5300, 300, '0', 0), (82486, 824820032, " + CUR + ", 0.13, 11300, 1300, '0', 0),"
						+ " (82487, 824820011, " + CUR + ", 0.06, 1060, 60, '0', 0), (82488, 824820012, " + CUR + ", 0.06, 2120, 120, '0', 0),"
						+ " (82489, 824820021, " + CUR + ", 0.06, 1060, 60, '0', 0), (82490, 824820021, " + CUR + ", 0.13, 1130, 130, '0', 0),"
						+ " (82491, 824820022, " + CUR + ", 0.13, 2260, 260, '0', 0), (82492, 824820052, " + CUR + ", 0.06, 1060, 60, '0', 0)",
				// printed invoices of last month (8248001, with a discount) and this month (8248002); flows under way (8248003, 8248004)
				audit + "(8248001, 8248011, 8248021, " + PREV + ", " + PREV + ", 824820001, '13824810001', '0', '0', '9', 'iv8248', 'ia8248', '8248', 'BOSS'),"
						+ " (8248002, 8248012, 8248022, " + CUR + ", " + CUR + ", 824820001, '13824810001', '0', '0', '9', 'iv8248', 'ia8248', '8248', 'BOSS'),"
						+ " (8248003, 8248013, 8248023, " + CUR + ", " + CUR + ", 824820041, '13824810001', '0', '0', '2', 'iv8248', 'ia8248', '8248', 'BOSS'),"
						+ " (8248004, 8248014, 8248024, " + CUR + ", " + CUR + ", 824820041, '13824810001', '0', '0', '2', 'iv8248', 'ia8248', '8248', 'BOSS')",
				det + "(8248021, 8248011, 0.13, 11300, 1300, 10000, 10000, 1300, 'disc', 1000, 1000, 130),"
						+ " (8248022, 8248012, 0.06, 3180, 180, 3000, 3000, 180, NULL, 500, 500, 30),"
						+ " (8248023, 8248013, 0.06, 2120, 120, 2000, 2000, 120, NULL, 0, 0, 0), (8248024, 8248014, 0.06, 1060, 60, 1000, 1000, 60, NULL, 0, 0, 0)");
	}

	/**
	 * Posts to the tax-invoice service with the default operator header.
	 */
	static JSONObject post(String method, String busi) throws Exception {
		return TestHost.post(S + method, OPR, busi);
	}

	/**
	 * Requires RETURN_CODE "0" and shows the whole reply when it differs. It returns OUT_DATA for
	 * further checks.
	 */
	static JSONObject ok(JSONObject body) {
		assertEquals(body.toJSONString(), "0", body.getString("RETURN_CODE"));
		return body.getJSONObject("OUT_DATA");
	}

	/**
	 * The expected code is built by AcctMgrError.getErrorCode from an op code and an error code.
	 * Some failures are reported under another op code (8000, 8247), which callers pass in.
	 */
	static void fails(JSONObject body, String op, String code) {
		assertEquals(body.toJSONString(), AcctMgrError.getErrorCode(op, code), body.getString("RETURN_CODE"));
	}

	/** The rows of a query, columns joined by "|", rows by ";". */
	static String q(String sql) throws Exception {
		// A new connection per query, closed in finally even when the query throws.
		Connection conn = new BaseDao().getConnection();
		try {
			ResultSet rs = conn.createStatement().executeQuery(sql);
			StringBuilder sb = new StringBuilder();
			while (rs.next()) {
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					// The first column of each row after the first is preceded by ';', and later
					// columns by '|'. For example, two rows (0,0) and (3,8248777) give
					// "0|0;3|8248777". A null column appears as "null", and no rows give "".
					sb.append(i > 1 ? "|" : sb.length() > 0 ? ";" : "").append(rs.getString(i));
				}
			}
			return sb.toString();
		} finally {
			conn.close();
		}
	}

	@Test
	public void accountsOfTaxpayerAndOfIdNumber() throws Exception {
		// QRY_TYPE 0 looks up accounts by phone and returns both contracts of the customer.
		JSONArray accts = ok(post("qryAcctNo", "{\"QRY_TYPE\":\"0\",\"PHONE_NO\":\"13824810001\"}")).getJSONArray("ACCT_INFO");
		assertEquals(2, accts.size());
		// The test checks the contract name as the service returns it, not the stored column
		// value.
		assertEquals("哈尔滨税务测试", accts.getJSONObject(0).getString("CONTRACT_NAME"));
		assertEquals("13824810002|TAX8248|ICBC", accts.getJSONObject(1).getString("CON_PHONE_NO") + "|"
				+ accts.getJSONObject(1).getString("TAX_PAYER_ID") + "|" + accts.getJSONObject(1).getString("BANK_NAME"));
		// QRY_TYPE 1 looks up accounts by taxpayer id. An unknown id fails with 00017.
		assertEquals(2, ok(post("qryAcctNo", "{\"QRY_TYPE\":\"1\",\"TAXPAYER_ID\":\"TAX8248\"}")).getJSONArray("ACCT_INFO").size());
		fails(post("qryAcctNo", "{\"QRY_TYPE\":\"1\",\"TAXPAYER_ID\":\"NO8248\"}"), "8248", "00017");

		// The id number is sent with surrounding spaces and still finds the customer's two
		// accounts.
		JSONObject out = ok(post("getAccoutByIccid", "{\"ID_ICCID\":\" 230102198001018248 \"}"));
		assertEquals(2, out.getIntValue("ACCOUNT_LEN"));
		assertEquals("824820002|tax acct", out.getJSONArray("LIST_ACCOUNT").getJSONObject(1).getString("CONTRACT_NO") + "|"
				+ out.getJSONArray("LIST_ACCOUNT").getJSONObject(1).getString("CONTRACTT_NAME"));
	}

	@Test
	public void reasonsAndApprovers() throws Exception {
		String reasons = ok(post("queryRedReason", "{}")).getJSONArray("REASON_LIST").toJSONString();
		assertEquals(reasons, true, reasons.contains("\"R8248A\"") && reasons.contains("\"goods back\""));
		// the operator himself is not offered as approver
		JSONArray logins = ok(post("qryLoginNo", "{\"LOGIN_TYPE\":\"1\"}")).getJSONArray("LOGIN_LIST");
		assertEquals(2, logins.size());
		assertEquals("ib8248|second", logins.getJSONObject(1).getString("LOGIN_NO") + "|" + logins.getJSONObject(1).getString("LOGIN_NAME"));
		fails(post("qryLoginNo", "{\"LOGIN_TYPE\":\"9\"}"), "8248", "00000");
	}

	@Test
	public void unprintedFeesByRate() throws Exception {
		// The two 0.06 rows of 824820031 are summed into one rate line: 10600+5300 = 15900 billed,
		// 600+300 = 900 tax, and 15900−900 = 15000 before tax.
		JSONObject out = ok(post("qryInvo", "{\"CONTRACT_NO\":\"824820031\",\"BEGIN_MON\":\"" + CUR + "\",\"END_MON\":\"" + CUR + "\"}"));
		assertEquals(1, out.getIntValue("INVFEE_CONT"));
		JSONObject fee = out.getJSONArray("INVFEE_INFO").getJSONObject(0);
		assertEquals("0.06|15900|900|15000", fee.getString("TAX_RATE") + "|" + fee.getString("BILL_FEE") + "|" + fee.getString("TAX_FEE") + "|"
				+ fee.getString("ADDTAX_FEE"));

		// Across the two contracts there is one line per rate, giving two lines. INVFEE_CFVAL
		// matches the 3 seeded in bal_conf_para for group 82481. The second line is the 0.13 row
		// of 824820032.
		out = ok(post("getSubConInvc", "{\"INVCOND_LIST\":[{\"CONTRACT_NO\":824820031},{\"CONTRACT_NO\":824820032}],\"BEGIN_MON\":\"" + CUR
				+ "\",\"END_MON\":\"" + CUR + "\"}"));
		assertEquals("2|3", out.getString("INVFEE_CONT") + "|" + out.getString("INVFEE_CFVAL"));
		assertEquals("11300", out.getJSONArray("INVFEE_INFO").getJSONObject(1).getString("BILL_FEE"));
	}

	@Test
	public void applyThenResetRestoresTheFees() throws Exception {
		// One invoice line per rate. The second line is this same item with only the rate changed.
		String item = "{\"TAX_RATE\":0.06,\"BILL_FEE\":15900,\"TAX_FEE\":9,\"INVC_INITFEE\":15900,\"BEGIN_YMD\":" + CUR + ",\"END_YMD\":" + CUR
				+ ",\"ADDTAX_SHOWNAME\":\"svc\",\"ADDTAX_PRICE\":15000,\"ADDTAX_AMOUNT\":1,\"ADDTAX_FEE\":9}";
		// Posting as iv8249 lets the test find this application's audit rows by login afterwards.
		ok(TestHost.post(S + "cfmBOSS", OPR.replace("iv8248", "iv8249"), "{\"PHONE_NO\":\"13824810001\",\"INV_TYPE\":\"0\",\"CUST_ID\":\"824830001\","
				+ "\"REPORT_TO\":\"ia8248\",\"TAXPAYER_ID\":\"TAX8248\",\"UNIT_NAME\":\"Tax Co\",\"CONTRACT_NO\":\"824820001,824820002\",\"DATA_SOURCE\":\"1\","
				+ "\"TAXINVO_INFO\":[" + item + "," + item.replace("0.06", "0.13") + "]}"));
		// Both detail lines share one audit serial, so DISTINCT gives a single value.
		String auditSn = q("SELECT DISTINCT audit_sn FROM bal_invaudit_info WHERE login_no = 'iv8249'");
		assertEquals("0.06|900|8248|2;0.13|900|8248|2", q("SELECT d.tax_rate, d.tax_fee, a.op_code, a.flow_id FROM bal_invaudit_info a,"
				+ " bal_invprintdet_info d WHERE a.login_no = 'iv8249' AND d.print_sn = a.print_sn ORDER BY d.tax_rate"));
		// the fees of both contracts at the invoiced rates are marked printed under the audit serial
		assertEquals("3|3|3", q("SELECT print_flag FROM bal_writeoff_" + CUR + " WHERE wrtoff_sn IN (82481, 82482, 82483) AND print_sn = " + auditSn
				+ " ORDER BY wrtoff_sn").replace(";", "|"));

		// Resetting by contract 824820001 clears write-off rows 82481 and 82482. Row 82483 of
		// contract 824820002 keeps flag 3 under the audit serial. The audit moves to state 3 and
		// flow 8.
		ok(post("dataRestCfm", "{\"CONTRACT_NO\":\"824820001\",\"AUDIT_SN\":\"" + auditSn + "\",\"BEGIN_YM\":\"" + CUR + "\",\"END_YM\":\"" + CUR + "\"}"));
		assertEquals("3|8", q("SELECT DISTINCT state, flow_id FROM bal_invaudit_info WHERE audit_sn = " + auditSn));
		assertEquals("0|0;0|0;3|" + auditSn, q("SELECT print_flag, print_sn FROM bal_writeoff_" + CUR + " WHERE wrtoff_sn IN (82481, 82482, 82483) ORDER BY wrtoff_sn"));
		// An audit serial with no application fails with 02026.
		fails(post("dataRestCfm", "{\"CONTRACT_NO\":\"824820001\",\"AUDIT_SN\":\"1\",\"BEGIN_YM\":\"" + CUR + "\",\"END_YM\":\"" + CUR + "\"}"), "8248", "02026");
	}

	@Test
	public void redRequestOfTwoLinesOfOneOrder() throws Exception {
		String item = "{\"TAX_RATE\":0.06,\"BILL_FEE\":1060,\"TAX_FEE\":60,\"BEGIN_YMD\":" + CUR + ",\"END_YMD\":" + CUR
				+ ",\"ADDTAX_SHOWNAME\":\"svc\",\"ADDTAX_PRICE\":1000,\"ADDTAX_AMOUNT\":1,\"ADDTAX_FEE\":60}";
		// Contract 824820061 has no seeded write-off rows. The two lines differ only in price:
		// 1000 and 2000.
		ok(TestHost.post(S + "cfmBOSS", OPR.replace("iv8248", "iv8246"), "{\"PHONE_NO\":\"13824810002\",\"INV_TYPE\":\"0\",\"CUST_ID\":\"824830001\","
				+ "\"REPORT_TO\":\"ia8248\",\"TAXPAYER_ID\":\"TAX8248\",\"UNIT_NAME\":\"Tax Co\",\"CONTRACT_NO\":\"824820061\",\"DATA_SOURCE\":\"1\","
				+ "\"TAXINVO_INFO\":[" + item + "," + item.replace("1000", "2000") + "]}"));
		String auditSn = q("SELECT DISTINCT audit_sn FROM bal_invaudit_info WHERE login_no = 'iv8246'");
		// The red request splits the order by line: each line gets its own audit row linked by
		// audit_sn_rel, with a negated price and one print row.
		ok(post("redInvoiceReq", "{\"AUDIT_SN\":\"" + auditSn + "\",\"REPORT_TO\":\"ia8248\"}"));
		// each red line, and its red print row, under its own red-request row
		assertEquals("-1000|1;-2000|1", q("SELECT d.addtax_price, (SELECT COUNT(*) FROM bal_invprint_info_" + CUR + " p WHERE p.print_sn = a.print_sn)"
				+ " FROM bal_invaudit_info a LEFT JOIN bal_invprintdet_info d ON d.print_sn = a.print_sn WHERE a.audit_sn_rel = " + auditSn
				+ " ORDER BY a.print_sn"));
	}

	@Test
	public void groupInvoiceOfOnePointAccountsThenReset() throws Exception {
		// Replacing the quoted "8248" changes only the OP_CODE value; the login iv8248 has no
		// quotes around 8248 and is left alone. The application is for one-point account
		// 824820019, covering its two sub-accounts.
		ok(TestHost.post(S + "subConCfmInv", OPR.replace("\"8248\"", "\"8272\""), "{\"PHONE_NO\":\"13824810001\",\"INV_TYPE\":\"0\",\"CUST_ID\":\"824830001\","
				+ "\"REPORT_TO\":\"ia8248\",\"TAXPAYER_ID\":\"TAX8248\",\"UNIT_NAME\":\"Tax Co\",\"CONTRACT_NO\":\"824820019\","
				+ "\"ACCT_LIST\":[{\"CONTRACT_NO\":824820011},{\"CONTRACT_NO\":824820012}],"
				+ "\"TAXINVO_INFO\":[{\"TAX_RATE\":0.06,\"BILL_FEE\":3180,\"TAX_FEE\":2,\"BEGIN_YMD\":" + CUR + ",\"END_YMD\":" + CUR + "}]}"));
		String auditSn = q("SELECT audit_sn FROM bal_invaudit_info WHERE op_code = '8272' AND phone_no = '13824810001'");
		// Both sub-account write-off rows are marked printed under the audit serial.
		assertEquals("3|" + auditSn + ";3|" + auditSn, q("SELECT print_flag, print_sn FROM bal_writeoff_" + CUR + " WHERE wrtoff_sn IN (82487, 82488)"));
		// The application also queues exactly one outgoing message under the audit serial,
		// carrying op code 8272.
		assertEquals("1", q("SELECT COUNT(*) FROM in_msgsend_recd WHERE login_sn = '" + auditSn + "' AND msg LIKE '%\"OP_CODE\":\"8272\"%'"));

		// A reset by the parent contract clears the sub-accounts' rows.
		ok(post("dataRestCfm", "{\"CONTRACT_NO\":\"824820019\",\"AUDIT_SN\":\"" + auditSn + "\",\"BEGIN_YM\":\"" + CUR + "\",\"END_YM\":\"" + CUR + "\"}"));
		assertEquals("0|0;0|0", q("SELECT print_flag, print_sn FROM bal_writeoff_" + CUR + " WHERE wrtoff_sn IN (82487, 82488)"));
	}

	@Test
	public void onePointFlagsSyncAndReset() throws Exception {
		// OP_FLAG 1 marks rows that match both a listed sub-account and a listed rate with
		// PRINT_FLAG and PRINT_SN.
		String busi = "{\"BEGIN_MON\":\"" + CUR + "\",\"END_MON\":\"" + CUR + "\",\"OP_FLAG\":\"1\",\"PRINT_SN\":\"8248777\",\"OLD_PRINT_SN\":\"0\","
				+ "\"PRINT_FLAG\":\"3\",\"CONTRACT_NO\":\"824820029\",\"TAXRATE_LIST\":[{\"TAX_RATE\":0.13}],\"CONTRACT_LIST\":[{\"CONTRACT_NO\":824820021}]}";
		ok(post("OneInvSyn", busi));
		// only the listed sub-account at the listed rate
		assertEquals("0|0;3|8248777;0|0", q("SELECT print_flag, print_sn FROM bal_writeoff_" + CUR + " WHERE wrtoff_sn IN (82489, 82490, 82491) ORDER BY wrtoff_sn"));
		// OP_FLAG 2 reverses the change: it looks for rows holding OLD_PRINT_SN 8248777 and sets
		// them back to flag 0 and serial 0.
		ok(post("OneInvSyn", busi.replace("\"OP_FLAG\":\"1\"", "\"OP_FLAG\":\"2\"").replace("\"PRINT_SN\":\"8248777\",\"OLD_PRINT_SN\":\"0\"",
				"\"PRINT_SN\":\"0\",\"OLD_PRINT_SN\":\"8248777\"").replace("\"PRINT_FLAG\":\"3\"", "\"PRINT_FLAG\":\"0\"")));
		assertEquals("0|0;0|0;0|0", q("SELECT print_flag, print_sn FROM bal_writeoff_" + CUR + " WHERE wrtoff_sn IN (82489, 82490, 82491) ORDER BY wrtoff_sn"));
		// The same request without CONTRACT_NO fails with 100016.
		fails(post("OneInvSyn", busi.replace("\"CONTRACT_NO\":\"824820029\",", "")), "8248", "100016");
	}

	@Test
	public void flowEndsThenPrintedInvoiceIsVoided() throws Exception {
		// Only this month's flows still under way (flow_id 2) are listed. 8248012, already at 9,
		// is not.
		JSONObject out = ok(post("qryFlowOfOver", "{\"BILL_CYCLE\":\"" + CUR + "\"}"));
		String orders = "";
		for (Object inv : out.getJSONArray("INV_LIST")) {
			orders += "," + ((JSONObject) inv).getString("ORDER_SN");
		}
		assertEquals(orders, true, orders.contains(",8248013") && orders.contains(",8248014") && !orders.contains(",8248012"));
		// OPR_TYPE 1 completes order 8248013 to flow 9. OPR_TYPE 2 removes order 8248014's audit
		// row and its detail row 8248024, which is why each check below returns just one row or
		// none.
		ok(post("flowOverCfm", "{\"ORDER_SN\":\"8248013\",\"YEAR_MONTH\":\"" + CUR + "\",\"OPR_TYPE\":\"1\"}"));
		ok(post("flowOverCfm", "{\"ORDER_SN\":\"8248014\",\"YEAR_MONTH\":\"" + CUR + "\",\"OPR_TYPE\":\"2\"}"));
		assertEquals("8248013|9", q("SELECT order_sn, flow_id FROM bal_invaudit_info WHERE audit_sn IN (8248003, 8248004)"));
		assertEquals("", q("SELECT print_sn FROM bal_invprintdet_info WHERE print_sn = 8248024"));

		// The completed order is now found as a printed invoice of contract 824820041, with bill
		// fee 2120.
		JSONArray printed = ok(post("qryPrintedInfo", "{\"CONTRACT_NO\":\"824820041\",\"BILL_CYCLE\":\"" + CUR + "\"}")).getJSONArray("INVO_LIST");
		assertEquals("8248013|2120", printed.getJSONObject(0).getString("ORDER_SN") + "|" + printed.getJSONObject(0).getString("BILL_FEE"));
		// OPR_TYPE 0 with a reason sets the audit to state 2 and flow 0 and stores the reason as
		// its remark.
		ok(post("printedCfm", "{\"PRINT_MONTH\":\"" + CUR + "\",\"OPR_TYPE\":\"0\",\"REPORT_TO\":\"ia8248\",\"RESON\":\"wrong\",\"ORDER_SN\":\"8248013\"}"));
		assertEquals("2|0|wrong", q("SELECT state, flow_id, remark FROM bal_invaudit_info WHERE audit_sn = 8248003"));
		// An unknown order fails under op code 8000 with 01025. An unsupported OPR_TYPE fails with
		// 01024.
		fails(post("printedCfm", "{\"PRINT_MONTH\":\"" + CUR + "\",\"OPR_TYPE\":\"1\",\"REPORT_TO\":\"ia8248\",\"ORDER_SN\":\"8248099\"}"), "8000", "01025");
		fails(post("printedCfm", "{\"PRINT_MONTH\":\"" + CUR + "\",\"OPR_TYPE\":\"5\",\"REPORT_TO\":\"ia8248\",\"ORDER_SN\":\"8248013\"}"), "8248", "01024");
	}

	@Test
	public void printedBossInvoiceIsFoundByEachOfItsContracts() throws Exception {
		// Only 824820052 of the two contracts has a current write-off row (82492, 1060), which
		// gives the invoiced fee.
		ok(TestHost.post(S + "cfmBOSS", OPR.replace("iv8248", "iv8247"), "{\"PHONE_NO\":\"13824810002\",\"INV_TYPE\":\"0\",\"CUST_ID\":\"824830001\","
				+ "\"REPORT_TO\":\"ia8248\",\"TAXPAYER_ID\":\"TAX8248\",\"UNIT_NAME\":\"Tax Co\",\"CONTRACT_NO\":\"824820051,824820052\",\"DATA_SOURCE\":\"1\","
				+ "\"TAXINVO_INFO\":[{\"TAX_RATE\":0.06,\"INVC_INITFEE\":1060,\"BEGIN_YMD\":" + CUR + ",\"END_YMD\":" + CUR + "}]}"));
		// The flow is completed by the order serial of iv8247's application.
		ok(post("flowOverCfm", "{\"ORDER_SN\":\"" + q("SELECT order_sn FROM bal_invaudit_info WHERE login_no = 'iv8247'") + "\",\"YEAR_MONTH\":\"" + CUR
				+ "\",\"OPR_TYPE\":\"1\"}"));
		// Querying by the second contract of the comma list still finds the invoice.
		JSONArray printed = ok(post("qryPrintedInfo", "{\"CONTRACT_NO\":\"824820052\",\"BILL_CYCLE\":\"" + CUR + "\"}")).getJSONArray("INVO_LIST");
		assertEquals(1, printed.size());
		assertEquals("1060", printed.getJSONObject(0).getString("BILL_FEE"));
	}

	@Test
	public void redAndVoidRequests() throws Exception {
		// red request of last month's invoice: the discount is folded in and the amounts negated
		ok(post("redInvoiceReq", "{\"AUDIT_SN\":\"8248001\",\"REPORT_TO\":\"ia8248\"}"));
		assertEquals("8248011|1|1|0|-11000|-11000|-1430", q("SELECT a.order_sn_rel, a.inv_type, a.state, a.flow_id, d.addtax_price, d.addtax_fee,"
				+ " d.addtax_taxfee FROM bal_invaudit_info a, bal_invprintdet_info d WHERE a.audit_sn_rel = 8248001 AND d.print_sn = a.print_sn"));
		fails(post("redInvoiceReq", "{\"AUDIT_SN\":\"8248001\",\"REPORT_TO\":\"ia8248\"}"), "8248", "00008");

		// red request (flow) of this month's invoice: no discount name, so the discount stays out
		ok(post("redInvReq", "{\"AUDIT_SN\":\"8248002\",\"REPORT_TO\":\"ia8248\",\"REDINV_CAUSE\":\"A\",\"REDINV_ORDERNO\":\"RN8248\"}"));
		assertEquals("1|2|A|RN8248|-3000|-180", q("SELECT a.inv_type, a.flow_id, a.redinv_cause, a.redinv_orderno, d.addtax_price, d.addtax_taxfee"
				+ " FROM bal_invaudit_info a, bal_invprintdet_info d WHERE a.audit_sn_rel = 8248002 AND d.print_sn = a.print_sn"));

		// A void request adds an audit row that points back through audit_oldsn, with inv_type 2,
		// state 0 and the approver as deal_no.
		ok(post("disabledInvReq", "{\"AUDIT_SN\":\"8248002\",\"REPORT_TO\":\"ia8248\"}"));
		assertEquals("2|0|ia8248", q("SELECT inv_type, state, deal_no FROM bal_invaudit_info WHERE audit_oldsn = 8248002"));
		// Voiding 8248002 again fails under op code 8247 with 02014. Voiding 8248001 fails with
		// 00007.
		fails(post("disabledInvReq", "{\"AUDIT_SN\":\"8248002\",\"REPORT_TO\":\"ia8248\"}"), "8247", "02014");
		fails(post("disabledInvReq", "{\"AUDIT_SN\":\"8248001\",\"REPORT_TO\":\"ia8248\"}"), "8248", "00007");
	}
}
