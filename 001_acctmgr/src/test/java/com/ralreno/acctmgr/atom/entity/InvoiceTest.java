/*
 * Drives Invoice through a tax-invoice flow. The apply helper writes an audit row and a
 * print-detail row for an order. The tests then move orders through the unfinished, confirmed,
 * cancellation-approval, audited and transferred states. They also check print records that tell
 * monthly invoices from prepay ones, and record a red apply with negated amounts. Rows live in
 * bal_invaudit_info, bal_invprintdet_info and a bal_invprint_info table suffixed by ym, and each
 * test clears its own orders first.
 */
package com.ralreno.acctmgr.atom.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoEntity;
import com.ralreno.acctmgr.common.utils.DateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class InvoiceTest {
	private final Invoice invoice = new Invoice();
	/**
	 * Set once per instance from DateUtils.getCurYm(); it is used both as a method argument and as
	 * the suffix of the print table name.
	 */
	private final int ym = DateUtils.getCurYm();

	/**
	 * Uses orderSn for both AUDIT_SN and ORDER_SN. The same map is written twice, first as the
	 * audit row and then, with the tax amounts added, as the print-detail row, and the map is
	 * returned.
	 */
	private Map<String, Object> apply(long orderSn, long printSn, double taxRate) {
		Map<String, Object> in = new HashMap<String, Object>();
		in.put("AUDIT_SN", orderSn);
		in.put("ORDER_SN", orderSn);
		in.put("PRINT_SN", printSn);
		in.put("CONTRACT_NO", 9701L);
		in.put("BILL_CYCLE", 202405);
		in.put("STATE", "0");
		in.put("FLOW_ID", 2);
		in.put("LOGIN_NO", "L97");
		invoice.inTaxInvAudit(in);
		in.put("TAX_RATE", taxRate);
		in.put("TOTAL_FEE", 1060L);
		in.put("TAX_FEE", 6000L);
		in.put("ADDTAX_PRICE", 1000L);
		in.put("ADDTAX_FEE", 1000L);
		invoice.insInvPrint(in);
		return in;
	}

	@Test
	public void taxFlowMovesFromUnfinishedToPrintedAndApproval() throws Exception {
		TestDb.exec("DELETE FROM bal_invaudit_info WHERE contract_no = 9701", "DELETE FROM bal_invprintdet_info WHERE order_sn IN (97011, 97012)");
		apply(97011, 97021, 0.06);
		apply(97012, 97022, 0.13);
		List<TaxInvoEntity> open = invoice.getNotfinishFlow(9701, 202405, ym);
		assertEquals(2, open.size());
		// Open flows come back in apply order, 0.06 first; filtering by rate 0.13 finds only
		// 97012.
		assertEquals(0.06, open.get(0).getTaxRate(), 0.0001);
		assertEquals(1, invoice.getInvoDetByCon(9701, ym, 0.13, 202405).size());
		assertEquals(1, invoice.qryCntTaxInvo(97011, ym));

		// Confirming 97011 moves it from the unfinished list to the printed list.
		invoice.flowOverCfm(97011, ym);
		assertEquals(1, invoice.getNotfinishFlow(9701, 202405, ym).size());
		assertEquals(97011, invoice.qryPrintedInvo(9701, 202405, ym).get(0).getOrderSn());

		// 作废申请进入审批人的待审批列表
		invoice.upTaxInvo(97011, ym, "R97", "0", "2", "wrong title");
		List<TaxInvoEntity> appro = invoice.getDisApproByMon("R97", 202405, ym);
		assertEquals(1, appro.size());
		assertEquals("2", appro.get(0).getState());
		assertEquals(0, invoice.getDisApproByMon("R97", 202406, ym).size());

		invoice.upAuditInvoState(97012, ym, "0");
		assertEquals(1, invoice.getAuditedInfo(202405, ym, null).size());
		// Returns the transferred order's fields, with TOTAL_FEE 1060 as applied; an unknown order
		// gives null.
		Map<String, Object> transfered = invoice.upTansferedInvo(97012, ym);
		assertEquals(1060L, ((Number) transfered.get("TOTAL_FEE")).longValue());
		assertNull(invoice.upTansferedInvo(97999, ym));

		invoice.delFlowTaxInvo(97012, ym);
		assertEquals(0, invoice.qryCntTaxInvo(97012, ym));
	}

	@Test
	public void printRecordsTellMonthlyFromPrepayInvoices() throws Exception {
		TestDb.exec("DELETE FROM bal_invprint_info_" + ym + " WHERE pay_sn IN (97101, 97102)",
				"INSERT INTO bal_invprint_info_" + ym + " (print_sn, pay_sn, contract_no, inv_type, print_seq) VALUES (97111, 97101, 9711, 'MM5002', 3)",
				"INSERT INTO bal_invprint_info_" + ym + " (print_sn, pay_sn, contract_no, inv_type, print_seq) VALUES (97112, 97102, 9711, 'PA0001', 1)");
		Map<String, Object> in = new HashMap<String, Object>();
		in.put("SUFFIX", ym);
		in.put("PAY_SN", 97101L);
		// Type MM5002 marks pay 97101 as a monthly invoice and PA0001 marks pay 97102 as prepay.
		// getPrintFlag also requires the contract to match.
		assertEquals(1, invoice.isPrintMonthInvoice(in));
		assertEquals(0, invoice.isPrintPreInvoice(in));
		assertEquals(Integer.valueOf(3), invoice.qryInvoiceInfo(in).getPrintSeq());
		in.put("PAY_SN", 97102L);
		assertEquals(0, invoice.isPrintMonthInvoice(in));
		assertEquals(1, invoice.isPrintPreInvoice(in));
		assertEquals(1, invoice.getPrintFlag(97102, ym, 9711));
		assertEquals(0, invoice.getPrintFlag(97102, ym, 9712));
		in.put("PAY_SN", 97103L);
		assertNull(invoice.qryInvoiceInfo(in));
		in.put("YEAR_MONTH", ym);
		assertNull(invoice.getInvoInfoByInvNo(in));
	}

	@Test
	public void redApplyIsRecordedOnceWithNegatedAmounts() throws Exception {
		// Also deletes rows linked to 97013 through order_sn_rel, so a red apply left by an
		// earlier run cannot make isApplyRed start at 1.
		TestDb.exec("DELETE FROM bal_invaudit_info WHERE contract_no = 9701 OR order_sn_rel = 97013",
				"DELETE FROM bal_invprintdet_info WHERE order_sn = 97013");
		apply(97013, 97023, 0.06);
		assertEquals(1, invoice.getTaxInvInfo(97013).size());
		assertEquals(0, invoice.isApplyRed(97013));
		invoice.insertAuditInfo(97013, "L97", "R97", 97099);
		assertEquals(1, invoice.isApplyRed(97013));
		Map<String, Object> in = new HashMap<String, Object>();
		in.put("ORDER_SN_REL", 97013L);
		// The new print number is read from the audit row linked to 97013 and parsed from its
		// string form.
		long newPrintSn = Long.parseLong(invoice.getInvAuditInfo(in).get(0).getPrintSn());
		in.put("OLDORDERSN", 97013L);
		in.put("OLDPRINTSN", 97023L);
		in.put("NEWPIRNTSN", newPrintSn);
		// The red print amounts are negative: -1000 for price and fee, and -60 for tax.
		in.put("NEWADDTAXINVPRICE", -1000L);
		in.put("NEWADDTAXINVFEE", -1000L);
		in.put("NEWADDTAXINVTAXFEE", -60L);
		in.put("STATE", "0");
		in.put("INV_TYPE", "1");
		invoice.insertAddinvPrint(in);
		List<TaxInvoEntity> red = invoice.getDisApproByMon("R97", 202405, ym);
		// At least one entry is required, and the last one is checked for the negated price.
		assertTrue(red.size() >= 1);
		assertEquals(-1000, red.get(red.size() - 1).getAddtaxPrice());
	}
}
