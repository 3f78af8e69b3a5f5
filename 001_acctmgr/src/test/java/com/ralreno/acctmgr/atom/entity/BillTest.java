/*
 * Tests Bill's owed-fee queries over act_unpayowe_info and act_deadowe_info, its press-owe
 * updates, and the fee lookups that go over a socket to a BillingStandIn server. In the socket
 * tests the server is started with port 0, and its actual local port is written into
 * pub_phoneroute_conf under route 230000. A fresh Control is then set on the Bill, and the socket
 * is closed in finally. The last test also feeds the same records through BillDisplayer, whose
 * user source is a dynamic proxy, to check level-one grouping.
 */
package com.ralreno.acctmgr.atom.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.domains.bill.Bill1LevelEntity;
import com.ralreno.acctmgr.atom.domains.bill.BillDisp1LevelEntity;
import com.ralreno.acctmgr.atom.domains.bill.BillEntity;
import com.ralreno.acctmgr.atom.domains.bill.UnbillEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserOweEntity;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.stub.billing.BillingStandIn;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BillTest {
	private final Bill bill = new Bill();

	/**
	 * Column prefix shared by the inserts below; each row appends its own VALUES tuple.
	 */
	private static final String UNPAY = "INSERT INTO act_unpayowe_info (bill_id, contract_no, id_no, bill_cycle, natural_month, bill_day, "
			+ "acct_item_code, bill_begin, should_pay, favour_fee, payed_prepay, payed_later) VALUES ";

	@Test
	public void oweIsShouldLessFavourAndPayments() throws Exception {
		TestDb.exec("DELETE FROM act_unpayowe_info WHERE contract_no IN (9101, 9102)",
				UNPAY + "(1, 9101, 11, 202401, 202402, 100, 'A1', 20240101, 1000, 100, 200, 300)",
				UNPAY + "(2, 9101, 11, 202402, 202403, 3600, 'A1', 20240201, 500, 0, 0, 0)",
				UNPAY + "(3, 9101, 12, 202402, 202403, 100, 'A2', 20240201, 300, 0, 0, 300)",
				UNPAY + "(4, 9102, 13, 202402, 202403, 100, 'A2', 20240201, 300, 0, 0, 300)");
		Map<String, Object> in = new HashMap<String, Object>();
		in.put("CONTRACT_NO", 9101L);
		List<BillEntity> owe = bill.getUnPayOwe(in);
		assertEquals(3, owe.size());
		// Owe is should_pay less favour_fee, payed_prepay and payed_later, so bill 1 gives 1000 -
		// 100 - 200 - 300 = 400.
		assertEquals(400, owe.get(0).getOweFee());
		// 出帐期间不取该自然月出帐日不小于BILL_DAY的帐单
		in.put("NATURAL_MONTH", 202403);
		in.put("BILL_DAY", "3600");
		// Bill 2 is in natural month 202403 with bill_day 3600, which is not below BILL_DAY, so it
		// drops out and bills 1 and 3 remain.
		assertEquals(2, bill.getUnPayOwe(in).size());

		// Zero id and cycle apply no filter: 400 + 500 + 0 = 900. Id 11 with cycle 202401 keeps
		// only bill 1. A null contract with id 11 sums should_pay over that id's bills: 1000 +
		// 500.
		assertEquals(Long.valueOf(900), bill.getSumUnpayInfo(9101L, 0L, 0).get("OWE_FEE"));
		assertEquals(Long.valueOf(400), bill.getSumUnpayInfo(9101L, 11L, 202401).get("OWE_FEE"));
		assertEquals(Long.valueOf(1500), bill.getSumUnpayInfo(null, 11L, null).get("SHOULD_PAY"));

		List<BillEntity> cycles = bill.getUnpayOweOnBillCycle(9101L, null);
		// Bills 2 and 3 share cycle 202402, so two cycles come back and the second owes 500 + 0.
		assertEquals(2, cycles.size());
		assertEquals(500, cycles.get(1).getOweFee());
		assertEquals(1, bill.getUnpayOweOnBillCycle(9101L, 12L).size());

		assertTrue(bill.isUnPayOwe(9101L));
		// Contract 9102 has a row, but it is fully paid (300 - 300), so the check depends on the
		// owed amount, not on rows existing.
		assertFalse(bill.isUnPayOwe(9102L));
	}

	@Test
	public void deadOweByStatus() throws Exception {
		String dead = "INSERT INTO act_deadowe_info (bill_id, contract_no, id_no, bill_cycle, acct_item_code, bill_begin, should_pay, "
				+ "favour_fee, payed_prepay, payed_later, status) VALUES ";
		TestDb.exec("DELETE FROM act_deadowe_info WHERE id_no = 21",
				dead + "(11, 9201, 21, 202401, 'A1', 20240101, 800, 100, 0, 200, '1')",
				dead + "(12, 9201, 21, 202402, 'A1', 20240201, 300, 0, 0, 0, '4')");
		// Status picks the rows: '1' gives 800 - 100 - 0 - 200 = 500 and '4' gives 300. An unused
		// status still returns an entity, with owe 0.
		assertEquals(500, bill.getSumDeadFee(21, 9201, "1").getOweFee());
		assertEquals(300, bill.getSumDeadFee(21, 9201, "4").getOweFee());
		assertEquals(0, bill.getSumDeadFee(21, 9201, "9").getOweFee());
		List<BillEntity> cycles = bill.getCycleDeadOwe(21L, 0L, null);
		assertEquals(2, cycles.size());
		// Cycles come back oldest first.
		assertEquals(202401, cycles.get(0).getBillCycle());
	}

	@Test
	public void pressOweIsPaidOnlyOnce() throws Exception {
		TestDb.exec("DELETE FROM bal_pressowe_info WHERE phone_no = '13900009301'",
				"INSERT INTO bal_pressowe_info (id_no, phone_no, owner_name, bill_year, bill_month, owe_money, payed_status) "
						+ "VALUES (31, '13900009301', 'n', '2024', '3', 1200, '0')");
		assertEquals(1, bill.qOweUser("13900009301", "0").size());
		// The stored month is '3' while the call passes '03', yet one row changes. Repeating the
		// call with login accept 78 changes none, and the stored accept stays 77.
		assertEquals(1, bill.updateOweUserInfo("13900009301", 31, "2024", "03", "L1", 77, "2", "0", null));
		assertEquals(0, bill.updateOweUserInfo("13900009301", 31, "2024", "03", "L1", 78, "2", "0", null));
		List<UserOweEntity> fee = bill.qOweFeeInfo("13900009301", 31L);
		assertEquals("2", fee.get(0).getPayedStatus());
		assertEquals("77", fee.get(0).getLoginAccept());
		assertEquals(1, bill.qOweUser("13900009301", "2").size());
	}

	@Test
	public void unbillFeeFromBillingServer() throws Exception {
		BillingStandIn standIn = new BillingStandIn(new ByteArrayInputStream(
				"unbill 230000009401 0100000000001|3500|500\nunbill 230000009401 0200000000002|1200\n".getBytes(StandardCharsets.UTF_8)));
		ServerSocket ss = standIn.serve("unbill", 0);
		try {
			TestDb.exec("DELETE FROM pub_phoneroute_conf WHERE route_name = '230000' AND app_name = 'unbill'",
					"INSERT INTO pub_phoneroute_conf VALUES ('230000', 'unbill', '127.0.0.1', " + ss.getLocalPort() + ")");
			bill.setControl(new Control());
			UnbillEntity unbill = bill.getUnbillFee(230000009401L, 41, "02");
			assertEquals(4200, unbill.getUnBillFee());
			// There is one list entry per record, in record order, and the pay-owe list is empty
			// rather than null.
			assertEquals(2, unbill.getUnBillList().size());
			assertEquals("0100000000001", unbill.getUnBillList().get(0).getAcctItemCode());
			assertTrue(unbill.getPayOweList().isEmpty());
			try {
				// A contract with no record raises BusiException, and its message names the
				// contract.
				bill.getUnbillFee(230000009402L);
				fail("a contract the server does not know must raise");
			} catch (BusiException e) {
				assertTrue(e.getMessage().contains("230000009402"));
			}
		} finally {
			ss.close();
		}
	}

	@Test
	public void levelOneBillsSumConfiguredParentsOfTheCycle() throws Exception {
		String rec = "bill 230000009501 ";
		// Items 01 and 02 have rows for cycle 202405, item 02 also has a 202404 row, and item 09
		// has one row. Only items 01 and 02 get a parent, '2', in act_acctitem_conf.
		BillingStandIn standIn = new BillingStandIn(new ByteArrayInputStream((rec + "0100000000001|BI|202405|M|20240501|20240531|P1|5800|1000|4800|0|0|0|6|288|0|0|0|0\n"
				+ rec + "0100000000002|BI|202405|M|20240501|20240531|P1|200|0|200|0|0|0|6|12|0|0|0|0\n"
				+ rec + "0100000000002|BI|202404|M|20240401|20240430|P1|900|0|900|0|0|0|6|54|0|0|0|0\n"
				+ rec + "0900000000009|BI|202405|M|20240501|20240531|P1|70|0|70|0|0|0|6|4|0|0|0|0\n").getBytes(StandardCharsets.UTF_8)));
		ServerSocket ss = standIn.serve("bill", 0);
		try {
			TestDb.exec("DELETE FROM pub_phoneroute_conf WHERE route_name = '230000' AND app_name = 'bill'",
					"INSERT INTO pub_phoneroute_conf VALUES ('230000', 'bill', '127.0.0.1', " + ss.getLocalPort() + ")",
					"DELETE FROM act_acctitem_conf WHERE acct_item_code IN ('0100000000001', '0100000000002')",
					"INSERT INTO act_acctitem_conf VALUES ('0100000000001', 'voice', '2')",
					"INSERT INTO act_acctitem_conf VALUES ('0100000000002', 'voice2', '2')");
			bill.setControl(new Control());
			List<Bill1LevelEntity> level1 = bill.get1LevelBillList(230000009501L, 202405);
			// Only cycle-202405 rows with a configured parent count, so one level-one entry
			// results. Its real fee matches 4800 + 200 = 5000, the third amount field of each row.
			assertEquals(1, level1.size());
			assertEquals("2", level1.get(0).getParentItemId());
			assertEquals(5000, level1.get(0).getRealFee());
			// All three cycle-202405 records come back; the 202404 one is excluded.
			assertEquals(3, bill.getGrpAllBillList(230000009501L, 202405).size());

			// 帐单展示按一级帐目汇总，未配置上级的帐目自成一项
			final UserInfoEntity user = new UserInfoEntity();
			user.setContractNo(230000009501L);
			BillDisplayer displayer = new BillDisplayer();
			displayer.setControl(new Control());
			// The proxy returns the same UserInfoEntity for every method call. The displayer
			// therefore works only while each IUser method it calls can take that object as its
			// result.
			displayer.setUser((IUser) Proxy.newProxyInstance(IUser.class.getClassLoader(), new Class<?>[] { IUser.class },
					new InvocationHandler() {
						public Object invoke(Object proxy, Method method, Object[] args) {
							return user;
						}
					}));
			List<BillDisp1LevelEntity> disp = displayer.getBill3sLevelList(95011, 202405);
			// The grouped entry comes first, with should pay 5800 + 200 = 6000 and real fee 5000.
			// Item 09 follows on its own with 70.
			assertEquals(2, disp.size());
			assertEquals(6000, disp.get(0).getShouldPay());
			assertEquals(5000, disp.get(0).getRealFee());
			assertEquals(70, disp.get(1).getRealFee());
		} finally {
			ss.close();
		}
	}
}
