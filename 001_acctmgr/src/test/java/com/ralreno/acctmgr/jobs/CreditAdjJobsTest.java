/*
 * Drives credit, dynamic credit and adjustment services through TestHost as operator cct001 of
 * hall 911701, against rows inserted once in load; each call picks its own op code. The group
 * tables form a two-city tree: hall, district and city rows, with every ancestor pair listed in
 * bs_chngroup_rel. Hall 911711 sits under the other city, so the checks on the operator's area can
 * be shown failing. Load also starts an Apache FtpServer on a free local port with a temporary
 * home that holds a batch directory, and passes its address and login through system properties.
 * The batch tests write GBK files into that directory and name them to the service by relative
 * path. Helpers post a request, assert success, assert a given error code, or read the first
 * column of a query.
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

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Credit and adjustment jobs through the host: ICredit, IDnyCreditOpr, I8010, I8011 (batch file from a local FTP
 * server), I8054, I8292. Keys 91170000xx (users), 91171000xx (contracts), phones 139117000xx, groups 9117xx,
 * operator cct001 of hall 911701 (district 911702, city 911700); hall 911711 lies in another city.
 */
public class CreditAdjJobsTest {
	/**
	 * Service name prefix; callers add the module part, cct_ or adj_, then the interface and
	 * method.
	 */
	private static final String P = "com_ralreno_acctmgr_inter_";
	/**
	 * Current month as yyyyMM, used for adjustment rows that count toward this month's totals.
	 */
	private static final String YM = new SimpleDateFormat("yyyyMM").format(new Date());
	private static FtpServer ftp;
	private static File ftpHome;

	@BeforeClass
	public static void load() throws Exception {
		String user = "INSERT INTO ur_user_info (id_no, contract_no, phone_no, cust_id, group_id, run_code, brand_id) VALUES ";
		// Users 1, 2, 4 and 5 belong to hall 911701 and user 3 to hall 911711. Brand suffixes gn
		// and kh matter because act_adjitem_conf has rows for gn and kd but none for kh. User 5
		// gets neither an ac_contract_info nor a cs_conuserrel row, and user 3 has no
		// cs_conuserrel row.
		TestDb.exec(user + "(9117000001, 9117100001, '13911700001', 9117200001, '911701', 'A', '2330gn'),"
				+ " (9117000002, 9117100002, '13911700002', 9117200002, '911701', 'A', '2330kh'),"
				+ " (9117000003, 9117100003, '13911700003', 9117200003, '911711', 'A', '2330gn'),"
				+ " (9117000004, 9117100004, '13911700004', 9117200004, '911701', 'A', '2330gn'),"
				+ " (9117000005, 9117100005, '13911700005', 9117200005, '911701', 'A', '2330gn')",
				"INSERT INTO ac_contract_info (contract_no, contract_name, blur_contract_name, group_id) VALUES (9117100001, 'Zhang San', 'Zhang*', '911701'),"
						+ " (9117100002, 'Li Si', 'Li*', '911701'), (9117100003, 'Wang Wu', 'Wang*', '911711'), (9117100004, 'Zhao Liu', 'Zhao*', '911701')",
				"INSERT INTO cs_conuserrel_info (contract_no, id_no, eff_date, exp_date, bill_order) VALUES (9117100001, 9117000001, SYSDATE - 9, SYSDATE + 9, 1), (9117100002, 9117000002, SYSDATE - 9, SYSDATE + 9, 1),"
						+ " (9117100004, 9117000004, SYSDATE - 9, SYSDATE + 9, 1)",
				"INSERT INTO bs_chngroup_dict (group_id, group_name, root_distance, region_code) VALUES ('911700', 'Harbin', 2, '2301'), ('911702', 'Daoli', 3, '2301'), ('911701', 'Hall 1', 4, '2301'),"
						+ " ('911710', 'Qiqihar', 2, '2302'), ('911712', 'Longsha', 3, '2302'), ('911711', 'Hall 2', 4, '2302')",
				"INSERT INTO bs_chngroup_rel VALUES ('911701', '911701'), ('911701', '911702'), ('911701', '911700'), ('911702', '911700'),"
						+ " ('911700', '911700'), ('911711', '911711'), ('911711', '911712'), ('911711', '911710'), ('911710', '911710')",
				"INSERT INTO bs_loginmsg_dict (login_no, login_name, group_id, province_id, contact_phone, valid_flag, login_status) VALUES ('cct001', 'cct operator', '911701', '230000', '13911700099', '1', '0')",
				"INSERT INTO bs_runcode_dict VALUES ('A', 'normal')",
				// credit ratings per region, user 1 rated 5, user 2 cancelled; user 2 has taken part in dynamic credit
				"INSERT INTO cct_creditcode_dict (region_code, credit_code, credit_name, over_fee, limit_days, singlestop_days) VALUES ('2301', '5', 'five star', 30000, 10, 5), ('9117', '5', 'five star (id)', 30000, 10, 5)",
				"INSERT INTO cct_credit_info (id_no, credit_code, credit_fee, begin_time, end_time, region_id, valid_flag, is_credit, online_time, consume)"
						+ " VALUES (9117000001, '5', 880, '20250101000000', '20991231235959', 2301, '1', '1', '36', 12345),"
						+ " (9117000002, '5', 500, '20250101', '20991231', 2301, '1', '0', '12', 100)",
				"INSERT INTO cct_creditadj_info (id_no, phone_no) VALUES (9117000002, '13911700002')",
				"INSERT INTO cct_creditdetail_info (id_no, card_type, card_name, point, op_time) VALUES (9117000001, '10', 'online age', 300, SYSDATE), (9117000001, '20', 'consume', 200, SYSDATE),"
						+ " (9117000001, '96', 'base', 500, SYSDATE), (9117000001, '97', 'added', 120, SYSDATE), (9117000001, '97', 'added', 30, SYSDATE),"
						+ " (9117000001, '98', 'deducted', 40, SYSDATE)",
				// give-fee types (2416) and their details (2417, value = type), GPRS reasons (2421), adjustable items
				"INSERT INTO pub_codedef_dict (code_class, code_id, code_name, code_value, group_id, status) VALUES (2416, '91171', 'give A', 'A', '911700', '1'),"
						+ " (2416, '91172', 'give B', 'B', '911700', '1'), (2417, '91173', 'detail A1', '91171', '911700', '1'),"
						+ " (2417, '91174', 'detail A2', '91171', '911700', '1'), (2417, '91175', 'detail B1', '91172', '911700', '1'),"
						+ " (2421, '91171', 'r1', 'gprs overcharge', NULL, '1'), (2421, '91172', 'r2', 'retired', NULL, '0')",
				"INSERT INTO act_adjitem_conf VALUES ('gn', '9117001'), ('gn', '9117002'), ('kd', '9117003'), ('gn', '*1000000*')",
				"INSERT INTO act_acctitem_conf (acct_item_code, item_name) VALUES ('9117001', 'rent'), ('9117002', 'voice')",
				// SP subscriptions of user 1: two running, one ended
				"INSERT INTO ur_userprc_info (id_no, prod_prcid, detail_code, detail_type, begin_time, end_time) VALUES (9117000001, 'P91171', '911710001', 'SP', SYSDATE - 30, SYSDATE + 30),"
						+ " (9117000001, 'P91172', '911710002', 'SP', SYSDATE - 20, SYSDATE + 30), (9117000001, 'P91173', '911710003', 'SP', SYSDATE - 90, SYSDATE - 60)",
				"INSERT INTO pd_goodsprc_dict (prod_prcid, prod_prc_name) VALUES ('P91171', 'music club'), ('P91172', 'news daily')",
				"INSERT INTO pd_goodsprcattr_dict VALUES ('P91171', 'SPID', '901001'), ('P91172', 'SPID', '901002')",
				// write-off of the 8010 back charge: synchronous for 8010 on path 11, book type C9 pays items 9117001/9117002
				"DELETE FROM pub_wrtoff_ctrl", "INSERT INTO pub_wrtoff_ctrl (wrtoff_flag, wrtoff_month) VALUES ('0', 0)",
				"DELETE FROM pub_codedef_dict WHERE code_class IN (2006, 108, 101, 2016)",
				"INSERT INTO pub_codedef_dict (code_class, code_id, code_value) VALUES (2006, 'OP_CODE', '8000,8010'), (2006, '8010', '11'),"
						+ " (108, 'HISBILLYM', '209912'), (101, 'PAYEDOWE', '0'), (2016, 'YJKJ', '1')",
				"DELETE FROM bal_delayrate_conf WHERE province_id = '230000'", "INSERT INTO bal_delayrate_conf VALUES ('0', '230000', 0, 0)",
				"INSERT INTO bal_booktype_dict (pay_type, pay_attr) VALUES ('C9', '0000000000')", "INSERT INTO bal_writeplan_conf VALUES ('C9', 'G9117')",
				"INSERT INTO act_item_group_detail VALUES ('G9117', '9117001'), ('G9117', '9117002')",
				"INSERT INTO bal_acctbook_info (balance_id, contract_no, pay_type, cur_balance, init_balance, begin_time, end_time)"
						+ " VALUES (9117300004, 9117100004, 'C9', 2500, 2500, SYSDATE - 9, SYSDATE + 9)");

		// the upload host of batch files: a local FTP server with user cct
		ftpHome = Files.createTempDirectory("cct-ftp").toFile();
		// Files written into ftpHome/batch appear to the FTP user as batch/, since ftpHome is its
		// home directory.
		new File(ftpHome, "batch").mkdir();
		// Binding to port 0 reveals a free port number, which is released so the FTP listener can
		// bind it.
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		listener.setPort(port);
		factory.addListener("default", listener.createListener());
		BaseUser ftpUser = new BaseUser();
		ftpUser.setName("cct");
		ftpUser.setPassword("cctpw");
		ftpUser.setHomeDirectory(ftpHome.getPath());
		ftpUser.setAuthorities(Arrays.<Authority>asList(new WritePermission()));
		factory.getUserManager().save(ftpUser);
		ftp = factory.createServer();
		ftp.start();
		// These properties carry the server address, login and a local directory inside the
		// temporary home; they are set in load, before any batch request is posted.
		System.setProperty("FTP_HOST", "127.0.0.1");
		System.setProperty("FTP_PORT", String.valueOf(port));
		System.setProperty("FTP_USER", "cct");
		System.setProperty("FTP_PASSWORD", "cctpw");
		System.setProperty("FTP_LOCAL_DIR", new File(ftpHome, "local").getPath());
	}

	@AfterClass
	public static void close() {
		ftp.stop();
	}

	/**
	 * Each request carries login cct001, hall 911701 and province 230000; only the op code comes
	 * from the caller.
	 */
	private static JSONObject post(String service, String opCode, String busiInfo) throws Exception {
		return TestHost.post(P + service, "{\"LOGIN_NO\":\"cct001\",\"GROUP_ID\":\"911701\",\"OP_CODE\":\"" + opCode
				+ "\",\"PROVINCE_ID\":\"230000\"}", busiInfo);
	}

	private static JSONObject ok(String service, String opCode, String busiInfo) throws Exception {
		JSONObject body = post(service, opCode, busiInfo);
		// The message argument makes a failed assertion print RETURN_MSG; on success only OUT_DATA
		// is returned.
		assertEquals(body.getString("RETURN_MSG"), "0", body.getString("RETURN_CODE"));
		return body.getJSONObject("OUT_DATA");
	}

	private static void refused(String op, String err, String service, String busiInfo) throws Exception {
		// The op argument only builds the expected code through AcctMgrError; the request itself
		// is always sent with op code 8010.
		assertEquals(AcctMgrError.getErrorCode(op, err), post(service, "8010", busiInfo).getString("RETURN_CODE"));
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

	private static void batchFile(String name, String text) throws Exception {
		// Encodes the text as GBK and writes it under the batch directory, where the cfm8011
		// requests name it as batch/<name>.
		Files.write(new File(ftpHome, "batch/" + name).toPath(), text.getBytes(Charset.forName("GBK")));
	}

	@Test
	public void creditQuery() throws Exception {
		// The grade name and over-fee come from cct_creditcode_dict for region 2301 and code 5,
		// the region held on user 1's credit row.
		JSONObject out = ok("cct_ICreditSvc_query", "8010", "{\"ID_NO\":\"9117000001\"}");
		assertEquals("13911700001", out.getString("PHONE_NO"));
		assertEquals("five star", out.getString("CREDIT_GRADE"));
		assertEquals(30000, out.getIntValue("OVER_FEE"));
		assertEquals(12345, out.getLongValue("CONSUME"));
		assertEquals("2301", out.getString("REGION_ID"));
		// a cancelled credit service gives the notice and the defaults
		out = ok("cct_ICreditSvc_query", "8010", "{\"PHONE_NO\":\"13911700002\"}");
		// User 2's credit row has is_credit 0, and the query answers with code -1 and the notice
		// text instead of the rating.
		assertEquals("-1", out.getString("CREDIT_CODE"));
		assertEquals("您已取消信用服务，按照欠费即停原则执行。", out.getString("NOTICE_MSG"));
		// User 3 has no credit row and belongs to the other city; the query fails with 0000 error
		// 00020.
		refused("0000", "00020", "cct_ICreditSvc_query", "{\"PHONE_NO\":\"13911700003\"}");
	}

	@Test
	public void creditQueryDetail() throws Exception {
		// The added 150 is the two type-97 rows, 120 plus 30; base 500 is type 96 and deducted 40
		// is type 98. ALL_SCORE 880 equals the credit_fee on the credit row, not 500 + 150 - 40 =
		// 610. Only types 10 and 20 are left, so DETAIL_LIST has two entries.
		JSONObject out = ok("cct_ICreditSvc_queryDetail", "8010", "{\"PHONE_NO\":\"13911700001\"}");
		assertEquals("five star", out.getString("CREDIT_NAME"));
		assertEquals(500, out.getLongValue("BASE_SCORE"));
		assertEquals(150, out.getLongValue("ADD_SCORE"));
		assertEquals(40, out.getLongValue("LESS_SCORE"));
		assertEquals(880, out.getLongValue("ALL_SCORE"));
		JSONArray list = out.getJSONArray("DETAIL_LIST");
		assertEquals(2, list.size());
		assertEquals("online age", list.getJSONObject(0).getString("CARD_NAME"));
		assertEquals(200, list.getJSONObject(1).getLongValue("POINT"));
		refused("0000", "10035", "cct_ICreditSvc_queryDetail", "{\"PHONE_NO\":\"13911700003\"}");
	}

	@Test
	public void creditCfm() throws Exception {
		// A successful apply writes one operation record, whose remark starts with the rating 5.
		ok("cct_ICreditSvc_cfm", "8010", "{\"PHONE_NO\":\"13911700001\",\"CUST_NAME\":\"Zhang San\"}");
		assertEquals(Arrays.asList("5级客户信誉度申请"), rows("SELECT remark FROM bal_loginopr_info WHERE id_no = 9117000001"));
		// a user in dynamic credit may not apply; a user without a rating neither
		refused("0000", "00004", "cct_ICreditSvc_cfm", "{\"PHONE_NO\":\"13911700002\"}");
		// User 4 has no cct_credit_info row at all.
		refused("0000", "00004", "cct_ICreditSvc_cfm", "{\"PHONE_NO\":\"13911700004\"}");
	}

	@Test
	public void creditQueryForCrm() throws Exception {
		// The class comes from region 9117, the first four digits of the key, and not from 2301 as
		// in query.
		assertEquals("five star (id)", ok("cct_ICreditSvc_queryForCrm", "8010", "{\"ID_NO\":\"9117000001\",\"OP_TIME\":\"20260101000000\"}")
				.getString("CREDIT_CLASS"));
		// no rating at that time: no class
		assertEquals(null, ok("cct_ICreditSvc_queryForCrm", "8010", "{\"ID_NO\":\"9117000001\",\"OP_TIME\":\"20200101000000\"}")
				.getString("CREDIT_CLASS"));
	}

	/** Apply, modify and cancel the dynamic credit of user 3; query shows each state. */
	@Test
	public void dnyCreditQueryAndCfm() throws Exception {
		// Shared head of each confirm request; when a call appends its own LOGIN_ACCEPT, fastjson
		// keeps the later duplicate key, so that value overrides 0.
		String cfm = "{\"ID_NO\":\"9117000003\",\"LOGIN_ACCEPT\":\"0\",\"EXPIRE_TIME\":\"20991231\",";
		assertEquals(0, ok("cct_IDnyCreditOprSvc_query", "8010", "{\"PHONE_NO\":\"13911700003\"}").getLongValue("LIMIT_OWE"));
		// OP_TYPE N opens dynamic credit for user 3 with limit 5000; a second N while it is open
		// is refused with 00012.
		ok("cct_IDnyCreditOprSvc_cfm", "1234", cfm + "\"LIMIT_OWE\":\"5000\",\"OP_TYPE\":\"N\"}");
		JSONObject out = ok("cct_IDnyCreditOprSvc_query", "8010", "{\"PHONE_NO\":\"13911700003\"}");
		assertEquals(5000, out.getLongValue("LIMIT_OWE"));
		assertEquals(9117000003L, out.getLongValue("ID_NO"));
		refused("0000", "00012", "cct_IDnyCreditOprSvc_cfm", cfm + "\"LIMIT_OWE\":\"6000\",\"OP_TYPE\":\"N\"}");
		// Y raises the limit to 8000 and echoes the LOGIN_ACCEPT sent, which the operation record
		// then holds as login_sn with OP_NOTE as its remark.
		assertEquals("91170", ok("cct_IDnyCreditOprSvc_cfm", "1234", cfm + "\"LIMIT_OWE\":\"8000\",\"OP_TYPE\":\"Y\",\"OP_NOTE\":\"raise\","
				+ "\"LOGIN_ACCEPT\":\"91170\"}").getString("LOGIN_ACCEPT"));
		assertEquals(8000, ok("cct_IDnyCreditOprSvc_query", "8010", "{\"ID_NO\":\"9117000003\"}").getLongValue("LIMIT_OWE"));
		// R with limit 0 cancels the credit, after which the query shows an empty EXPIRE_TIME.
		ok("cct_IDnyCreditOprSvc_cfm", "1234", cfm + "\"LIMIT_OWE\":\"0\",\"OP_TYPE\":\"R\"}");
		assertEquals("", ok("cct_IDnyCreditOprSvc_query", "8010", "{\"ID_NO\":\"9117000003\"}").getString("EXPIRE_TIME"));
		// Each operation leaves one row with the old and new limit and region 2302 of user 3's
		// city, sorted by status: N from 0 to 5000, R from 8000 to 0, Y from 5000 to 8000.
		assertEquals(Arrays.asList("N:0>5000:2302", "R:8000>0:2302", "Y:5000>8000:2302"), rows("SELECT status || ':' || old_limit_owe || '>' || new_limit_owe"
				+ " || ':' || region_id FROM cct_creditadj_info WHERE id_no = 9117000003 ORDER BY status"));
		assertEquals(Arrays.asList("raise"), rows("SELECT remark FROM bal_loginopr_info WHERE login_sn = 91170 AND op_code = '1234'"));
		// A key with no user is refused with 00003.
		refused("0000", "00003", "cct_IDnyCreditOprSvc_cfm", "{\"ID_NO\":\"9117000099\",\"LIMIT_OWE\":\"0\",\"EXPIRE_TIME\":\"\",\"OP_TYPE\":\"R\"}");
	}

	@Test
	public void init8010() throws Exception {
		// CUST_INFO joins the names of the city and district above hall 911701, taken from the
		// group relation rows.
		JSONObject out = ok("adj_I8010Svc_init", "8010", "{\"PHONE_NO\":\"13911700001\",\"CONTRACT_NO\":\"9117100001\"}");
		assertEquals("Zhang*", out.getString("CONTRACT_NAME"));
		assertEquals("normal", out.getString("RUN_NAME"));
		assertEquals("归属名称:Harbin Daoli", out.getString("CUST_INFO"));
		// Both class-2416 rows belong to group 911700, the operator's city, and type 91172 shows
		// up in the list.
		assertTrue(out.getJSONArray("LIST_GIVEFEETYPE").toString().contains("\"CODE_ID\":\"91172\""));
		// the contract of another city may not be charged by this hall
		refused("8010", "00005", "adj_I8010Svc_init", "{\"PHONE_NO\":\"13911700003\",\"CONTRACT_NO\":\"9117100003\"}");
	}

	@Test
	public void queryGiveInfo8010() throws Exception {
		// CODE_VALUE picks the class-2417 details whose code_value is that type code, here two for
		// 91171.
		JSONObject out = ok("adj_I8010Svc_queryGiveInfo", "8010", "{\"CODE_VALUE\":\"91171\"}");
		assertEquals(2, out.getIntValue("LEN_GIVEFEE"));
		assertEquals("detail A2", out.getJSONArray("LIST_GIVEFEE").getJSONObject(1).getString("CODE_NAME"));
	}

	@Test
	public void getItem8010() throws Exception {
		// User 1's brand ends in gn, which has three rows in act_adjitem_conf; item names come
		// from act_acctitem_conf.
		JSONArray items = ok("adj_I8010Svc_getItem", "8010", "{\"PHONE_NO\":\"13911700001\"}").getJSONArray("ITEM_LIST");
		assertEquals(3, items.size());
		assertEquals("rent", items.getJSONObject(1).getString("ITEM_NAME"));
		// User 2's brand ends in kh, which has no rows in act_adjitem_conf, giving 00006.
		refused("8010", "00006", "adj_I8010Svc_getItem", "{\"PHONE_NO\":\"13911700002\"}");
	}

	/** The back charge becomes unpaid bills of the bill month, written off at once from the 2500 on the books. */
	@Test
	public void cfm8010() throws Exception {
		// PAY_DETAIL lists item|fee pairs, each closed by '#', that add up to TOTAL_PAY: 2000 plus
		// 1000 is 3000.
		JSONObject out = ok("adj_I8010Svc_cfm", "8010", "{\"PHONE_NO\":\"13911700004\",\"CONTRACT_NO\":\"9117100004\",\"REMARK\":\"back charge\","
				+ "\"BILL_MONTH\":\"202611\",\"TOTAL_PAY\":\"3000\",\"PAY_DETAIL\":\"9117001|2000#9117002|1000#\",\"DEAL_TYPE\":\"Value\",\"BALANCE_TYPE\":\"\"}");
		String paySn = out.getString("PAY_SN");
		// The 2500 on the C9 book pays all 2000 of item 9117001, which moves to act_payedowe_his,
		// and 500 of the 1000 on 9117002, which stays unpaid with payed_later 500.
		assertEquals(Arrays.asList("9117001:2000", "9117002:1000"), rows("SELECT acct_item_code || ':' || adj_fee FROM act_adjowe_info WHERE adj_sn = "
				+ paySn + " ORDER BY acct_item_code"));
		assertEquals(Arrays.asList("9117002:1000:500"), rows("SELECT acct_item_code || ':' || should_pay || ':' || payed_later FROM act_unpayowe_info"
				+ " WHERE contract_no = 9117100004"));
		assertEquals(Arrays.asList("9117001:2000"), rows("SELECT acct_item_code || ':' || payed_later FROM act_payedowe_his WHERE contract_no = 9117100004"));
		// PAY_SN doubles as login_sn of the operation record, which keeps the total and the
		// remark.
		assertEquals(Arrays.asList("3000:back charge"), rows("SELECT pay_fee || ':' || remark FROM bal_loginopr_info WHERE login_sn = " + paySn));
	}

	/** Monthly totals: at most 1000000 yuan charged and 3000 yuan refunded per contract and month. */
	@Test
	public void monthlyLimits8010() throws Exception {
		// This month the contract stands at 99990000 charged and -290000 refunded. Adding 10001
		// gives 100000001, one over 1000000 yuan counted in fen, and subtracting it gives -300001,
		// one past 3000 yuan.
		TestDb.exec("INSERT INTO act_adjowe_info (contract_no, adj_fee, year_month) VALUES (9117100002, 99990000, " + YM + "), (9117100002, -290000, " + YM + ")");
		String cfm = "{\"PHONE_NO\":\"13911700002\",\"CONTRACT_NO\":\"9117100002\",\"BILL_MONTH\":\"202611\",\"DEAL_TYPE\":\"\",\"BALANCE_TYPE\":\"\",";
		refused("8010", "00002", "adj_I8010Svc_cfm", cfm + "\"TOTAL_PAY\":\"10001\",\"PAY_DETAIL\":\"9117001|10001#\"}");
		refused("8010", "00004", "adj_I8010Svc_cfm", cfm + "\"TOTAL_PAY\":\"-10001\",\"PAY_DETAIL\":\"9117001|-10001#\"}");
		// one item twice, the detail padded with blanks
		refused("8010", "00007", "adj_I8010Svc_cfm", cfm + "\"TOTAL_PAY\":\"2\",\"PAY_DETAIL\":\" 9117001|1#9117001|1# \"}");
		// None of the refused calls left an unpaid bill on the contract.
		assertEquals(0, rows("SELECT 1 FROM act_unpayowe_info WHERE contract_no = 9117100002").size());
	}

	@Test
	public void getItem8011() throws Exception {
		// The list is asked for without a user, and the wildcard row *1000000* does not appear in
		// it.
		String items = ok("adj_I8011Svc_getItem", "8011", "{}").getJSONArray("ITEM_LIST").toString();
		assertTrue(items.contains("\"ITEM_CODE\":\"9117003\""));
		assertTrue(!items.contains("*1000000*"));
	}

	/** Each row of the batch file is checked; accepted rows are saved, the others get their error code. */
	@Test
	public void cfm8011() throws Exception {
		// Rows read phone|contract|fee in yuan|give type|detail. The first two are accepted: 12.34
		// becomes 1234 and -5 becomes -500, and 1234 - 500 = 734. Row 2's contract 0 is saved as
		// the user's own contract 9117100002.
		batchFile("adj.txt", "13911700001|9117100001|12.34|91171|91173\n13911700002|0|-5|91171|91174\n13911700098|0|1|91171|91173\n"
				+ "13911700001|9117100002|1|91171|91173\n13911700001|0|1|91179|91173\n13911700001|0|1|91171|91175\n13911700001|0|500001|91171|91173\n"
				+ "13911700003|0|1|91171|91173\n");
		JSONObject out = ok("adj_I8011Svc_cfm", "8011", "{\"RELPATH\":\"batch/adj.txt\",\"ACCT_ITEM_CODE\":\"9117001\",\"BILL_MONTH\":\"202611\",\"REMARK\":\"batch\"}");
		assertEquals(734, out.getLongValue("TOTAL_FEE"));
		assertEquals(2, out.getIntValue("TOTAL_NO"));
		String batchSn = out.getString("BATCH_SN");
		assertEquals(Arrays.asList("13911700001:9117100001:1234", "13911700002:9117100002:-500"), rows("SELECT phone_no || ':' || contract_no || ':' || should_pay"
				+ " FROM bal_batchadj_info WHERE batch_sn = " + batchSn + " ORDER BY phone_no"));
		// The six rejected rows leave six error codes, read back in err_code order.
		assertEquals(Arrays.asList("00001", "00002", "00003", "00004", "00005", "00007"), rows("SELECT err_code FROM bal_batchadj_err WHERE batch_sn = "
				+ batchSn + " ORDER BY err_code"));
		// The batch's operation record holds the sum of the accepted fees, 734.
		assertEquals(Arrays.asList("734"), rows("SELECT pay_fee FROM bal_loginopr_info WHERE login_sn = " + batchSn));
	}

	@Test
	public void cfm8011BadFiles() throws Exception {
		// A missing file and a file split by ';' instead of '|' both give 00072, and an empty file
		// gives 00073.
		batchFile("empty.txt", "");
		batchFile("bad.txt", "13911700001;9117100001;1\n");
		String cfm = "{\"ACCT_ITEM_CODE\":\"9117001\",\"BILL_MONTH\":\"202611\",\"REMARK\":\"x\",\"RELPATH\":\"batch/";
		refused("0000", "00072", "adj_I8011Svc_cfm", cfm + "none.txt\"}");
		refused("0000", "00073", "adj_I8011Svc_cfm", cfm + "empty.txt\"}");
		refused("0000", "00072", "adj_I8011Svc_cfm", cfm + "bad.txt\"}");
		// a row whose account is missing stops the whole file
		batchFile("nocon.txt", "13911700001|9117100001|1|91171|91173\n13911700005|0|1|91171|91173\n");
		// User 5 has neither an ac_contract_info nor a cs_conuserrel row; its second row brings
		// error 00024 for the whole request.
		refused("0000", "00024", "adj_I8011Svc_cfm", cfm + "nocon.txt\"}");
	}

	@Test
	public void getGPRSReason8054() throws Exception {
		// The class-2421 row with status 0 is missing from the list; the name shown is the row's
		// code_value.
		String list = ok("adj_I8054Svc_getGPRSReason", "8054", "{}").getJSONArray("LIST_REASONINFO").toString();
		assertTrue(list.contains("\"REASON_NAME\":\"gprs overcharge\""));
		assertTrue(!list.contains("retired"));
	}

	@Test
	public void getSPInfo8054() throws Exception {
		// Two of user 1's three SP rows are current and the ended one is not listed; SPID comes
		// from the SPID attribute of the price plan.
		JSONObject out = ok("adj_I8054Svc_getSPInfo", "8054", "{\"PHONE_NO\":\"13911700001\"}");
		assertEquals(2, out.getIntValue("LEN_SPINFO"));
		JSONObject sp = out.getJSONArray("LIST_SPINFO").getJSONObject(0);
		assertEquals("901001", sp.getString("SPID"));
		assertEquals("911710001", sp.getString("BIZCODE"));
		assertEquals("music club", sp.getString("SERVNAME"));
		// User 2 has no SP rows, giving 00021.
		refused("8054", "00021", "adj_I8054Svc_getSPInfo", "{\"PHONE_NO\":\"13911700002\"}");
	}

	/** Three levels of complaint refund reasons under city 911700: add, list, refuse duplicates, delete bottom-up. */
	@Test
	public void reasons8292() throws Exception {
		// First-level reasons are added without a REASON_CODE. The later calls show how codes are
		// built: the second first-level reason is 2410002, its child 2411001 and its grandchild
		// 2412001. The grandchild is stored under code_class 2412 with the parent code as
		// code_value.
		ok("adj_I8292Svc_add", "8292", "{\"REASON_NAME\":\"billing error\",\"REASON_FLAG\":\"1\",\"SP_FLAG\":\"1\"}");
		ok("adj_I8292Svc_add", "8292", "{\"REASON_NAME\":\"sp dispute\",\"REASON_FLAG\":\"1\",\"SP_FLAG\":\"2\"}");
		refused("8292", "00002", "adj_I8292Svc_add", "{\"REASON_NAME\":\"billing error\",\"REASON_FLAG\":\"1\",\"SP_FLAG\":\"1\"}");
		ok("adj_I8292Svc_add", "8292", "{\"REASON_CODE\":\"2410002\",\"REASON_NAME\":\"unordered sp\",\"REASON_FLAG\":\"2\",\"SP_FLAG\":\"1\"}");
		JSONObject out = ok("adj_I8292Svc_add", "8292", "{\"REASON_CODE\":\"2411001\",\"REASON_NAME\":\"ringtone\",\"REASON_FLAG\":\"3\",\"SP_FLAG\":\"1\"}");
		// OPR_SN of the add is the login_sn of its operation record.
		assertEquals(Arrays.asList("投诉退费原因维护--增加"), rows("SELECT remark FROM bal_loginopr_info WHERE login_sn = " + out.getString("OPR_SN")));
		// the child inherits the SP status of its parent
		assertEquals(Arrays.asList("2412001:2411001:2"), rows("SELECT code_id || ':' || code_value || ':' || status FROM pub_codedef_dict"
				+ " WHERE code_class = 2412 AND group_id = '911700'"));

		out = ok("adj_I8292Svc_query", "8292", "{\"FIRST_CODE\":\"\",\"SECOND_CODE\":\"Value\"}");
		assertEquals(2, out.getIntValue("LEN_REASONINFO"));
		assertEquals("-T", out.getJSONArray("LIST_REASONINFO").getJSONObject(0).getString("SECOND_NAME"));
		assertEquals("ringtone", out.getJSONArray("LIST_REASONINFO").getJSONObject(1).getString("THIRD_NAME"));

		JSONArray names = ok("adj_I8292Svc_getReasonInfo", "8292", "{\"REASON_FLAG\":\"1\"}").getJSONArray("LIST_REASONINFO");
		// Each first-level name is prefixed by an SP or non-SP label, chosen by its SP_FLAG of 2
		// or 1.
		assertEquals("非SP原因->billing error", names.getJSONObject(0).getString("REASON_NAME"));
		assertEquals("SP原因->sp dispute", names.getJSONObject(1).getString("REASON_NAME"));
		// Sent under op code 8000, a level-3 lookup by code returns that single reason.
		assertEquals("ringtone", ok("adj_I8292Svc_getReasonInfo", "8000", "{\"REASON_FLAG\":\"3\",\"REASON_CODE\":\"2411001\"}")
				.getJSONArray("LIST_REASONINFO").getJSONObject(0).getString("REASON_NAME"));
		// REASON_FLAG 4 lies outside levels 1 to 3 and gives 00001.
		refused("8292", "00001", "adj_I8292Svc_getReasonInfo", "{\"REASON_FLAG\":\"4\"}");

		// 2411001 still has the child 2412001, so deleting it is refused with 00005 until the
		// child has been deleted; the unknown 2410009 then gives 00006.
		refused("8292", "00005", "adj_I8292Svc_del", "{\"REASON_FLAG\":\"2\",\"REASON_CODE\":\"2411001\"}");
		ok("adj_I8292Svc_del", "8292", "{\"REASON_FLAG\":\"3\",\"REASON_CODE\":\"2412001\"}");
		ok("adj_I8292Svc_del", "8292", "{\"REASON_FLAG\":\"2\",\"REASON_CODE\":\"2411001\"}");
		refused("8292", "00006", "adj_I8292Svc_del", "{\"REASON_FLAG\":\"1\",\"REASON_CODE\":\"2410009\"}");
		// With its children gone, 2410002 still gives one query row, but getReasonInfo lists no
		// second-level reasons under it.
		assertEquals(1, ok("adj_I8292Svc_query", "8292", "{\"FIRST_CODE\":\"2410002\"}").getIntValue("LEN_REASONINFO"));
		assertEquals(0, ok("adj_I8292Svc_getReasonInfo", "8292", "{\"REASON_FLAG\":\"2\",\"REASON_CODE\":\"2410002\"}").getIntValue("LEN_REASONINFO"));
	}
}
