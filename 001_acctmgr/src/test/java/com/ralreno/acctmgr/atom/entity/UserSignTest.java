/*
 * Exercises UserSign against the test database for one user key. It first clears the five sign and
 * auto-pay tables for that key. It then signs the user to business type 1003 with one extra field
 * and turns auto-pay on. Next it changes part of the auto-pay setting, deletes the sign and
 * auto-pay rows, and finally checks the separate zdz sign value. Every check reads back through
 * UserSign, so each assertion depends on the writes made earlier in the same test method.
 */
package com.ralreno.acctmgr.atom.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.domains.balance.SignAutoPayEntity;
import com.ralreno.acctmgr.atom.domains.base.LoginBaseEntity;
import com.ralreno.acctmgr.atom.domains.pay.AutoPayFieldEntity;
import com.ralreno.acctmgr.atom.domains.pay.FieldEntity;
import com.ralreno.acctmgr.atom.domains.pay.UserSignInfoEntity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class UserSignTest {
	private final UserSign userSign = new UserSign();

	/**
	 * Builds the update map that the change and delete calls take; only the flag varies, "U" for
	 * changes and "D" for deletions here, and the other keys are fixed.
	 */
	private static Map<String, Object> update(String flag) {
		Map<String, Object> in = new HashMap<String, Object>();
		in.put("UPDATE_ACCEPT", 99L);
		in.put("UPDATE_LOGIN", "L98");
		in.put("UPDATE_FLAG", flag);
		in.put("UPDATE_DATE", "20240501");
		in.put("UPDATE_CODE", "8297");
		return in;
	}

	@Test
	public void signAutoPayChangeAndTermination() throws Exception {
		long idNo = 9801;
		// Clearing every table for the key first lets the test run again on the same database;
		// with no sign row present, uAutoPay must report zero rows changed.
		for (String t : new String[] { "bal_usersign_info", "bal_usersign_his", "bal_signfield_info", "bal_signautopay_info", "bal_signautopay_his" }) {
			TestDb.exec("DELETE FROM " + t + " WHERE id_no = " + idNo);
		}
		assertNull(userSign.getUserSignInfo(idNo));
		assertEquals(0, userSign.uAutoPay(idNo, 3000L, null, null, update("U")));

		UserSignInfoEntity sign = new UserSignInfoEntity();
		sign.setIdNo(idNo);
		sign.setBusiType("1003");
		sign.setSignTime("20240501101010");
		sign.setLoginAccept(5);
		FieldEntity bank = new FieldEntity();
		bank.setFieldCode("10030001");
		bank.setFieldValue("ICBC");
		sign.setSignFieldList(Arrays.asList(bank));
		LoginBaseEntity login = new LoginBaseEntity();
		login.setLoginNo("L98");
		userSign.saveSignInfo(sign, login);
		AutoPayFieldEntity auto = new AutoPayFieldEntity();
		auto.setPayMoney(2000L);
		auto.setBalanceLimit(1000L);
		auto.setAutoFlag("1");
		userSign.inAutoPay(sign, auto);

		assertTrue(userSign.isSign(idNo, "1003"));
		assertFalse(userSign.isSign(idNo, "1002"));
		assertEquals("ICBC", userSign.getSignAddInfo(idNo, "1003", "10030001"));
		// A field code that has no stored value for the user reads back as an empty string, not
		// null.
		assertEquals("", userSign.getSignAddInfo(idNo, "1003", "10030002"));
		assertEquals(1, userSign.getUserSignAddInfo(idNo, "1003", 5).size());
		assertTrue(userSign.isAutoPay(idNo));

		// 只改传入的项，原设置入历史
		assertEquals(1, userSign.uAutoPay(idNo, null, 1500L, "0", update("U")));
		// Only the balance limit and auto flag were passed, so pay money keeps its 2000 while the
		// limit becomes 1500, and auto flag "0" makes isAutoPay false.
		SignAutoPayEntity changed = userSign.getAutoPay(idNo);
		assertEquals(2000, changed.getPayMoney());
		assertEquals(1500, changed.getBalanceLimit());
		assertFalse(userSign.isAutoPay(idNo));

		userSign.deleteSignInfo(idNo, "1003", update("D"));
		userSign.deleteAutoPayInfo(idNo, "1003", update("D"));
		assertNull(userSign.getUserSignInfo(idNo));
		assertNull(userSign.getAutoPay(idNo));
		assertEquals("", userSign.getSignAddInfo(idNo, "1003", "10030001"));
		// isZdzSign returns the stored number of the key's row, and 0 for a key with no row; the
		// row is deleted afterwards so the next run starts without it.
		TestDb.exec("INSERT INTO bal_zdzsign_info VALUES (" + idNo + ", 2)");
		assertEquals(2, userSign.isZdzSign(idNo));
		assertEquals(0, userSign.isZdzSign(idNo + 1));
		TestDb.exec("DELETE FROM bal_zdzsign_info WHERE id_no = " + idNo);
	}
}
