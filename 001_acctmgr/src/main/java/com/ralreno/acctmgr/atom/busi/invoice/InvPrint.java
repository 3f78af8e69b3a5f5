/*
 * Builds invoice printouts for payments. Each entry point loads the payment through getPayment,
 * fills display and occupation entities, and asks printDataXML for the print XML. printPreInvoice
 * and printGrpInvoice also write print records through invoice. The printPreInvoice XML and its
 * record share one print serial from invoice.getPrintSn(), as do all records of a group invoice.
 * The six collaborators are injected through setters and must be set before use.
 */
package com.ralreno.acctmgr.atom.busi.invoice;

import com.ralreno.acctmgr.atom.busi.invoice.inter.IInvPrint;
import com.ralreno.acctmgr.atom.busi.invoice.inter.IPreInvHeader;
import com.ralreno.acctmgr.atom.busi.invoice.inter.IPrintDataXML;
import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.domains.base.LoginEntity;
import com.ralreno.acctmgr.atom.domains.fee.OutFeeData;
import com.ralreno.acctmgr.atom.domains.invoice.BalInvprintInfoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.BaseInvoiceDispEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvCondEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvNoOccupyEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvoiceEntity;
import com.ralreno.acctmgr.atom.domains.invoice.PreInvoiceDispEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayMentEntity;
import com.ralreno.acctmgr.atom.domains.user.VirtualGrpEntity;
import com.ralreno.acctmgr.atom.entity.inter.IInvoice;
import com.ralreno.acctmgr.atom.entity.inter.ILogin;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发票打印：按缴费组织发票内容，记发票打印记录，返回占用的发票及打印xml
 */
public class InvPrint extends BaseBusi implements IInvPrint {

	/** 预存发票类型 */
	private static final String PRE_INV_TYPE = "PM3001";
	/** 集团预存发票类型 */
	private static final String GRP_INV_TYPE = "PM3002";

	/**
	 * Provides print serials and stores print records.
	 */
	private IInvoice invoice;
	private IRecord record;
	private IPreInvHeader preInvHeader;
	private IRemainFee remainFee;
	private IPrintDataXML printDataXML;
	private ILogin login;

	/**
	 * 一笔缴费的预存发票
	 * @param reqInfo PAY_SN、BILL_CYCLE(缴费年月)、CONTRACT_NO、PHONE_NO、USER_FLAG(0在网 1离网)、INV_NO、INV_CODE、
	 *        LOGIN_NO、GROUP_ID、OP_CODE、PROVICE_ID、PRINT_FLAG(1重打)、PRINT_SEQ(重打时为上次的打印次数)、
	 *        IS_PRINT(false不记打印记录)、NEED_XMLSTR(false不组织xml)
	 * @return BASE_INV_DISP、PRE_INV_DISP、INV_NO_OCCUPY
	 */
	@Override
	public Map<String, Object> printPreInvoice(Map<String, Object> reqInfo) {
		long paySn = ValueUtils.longValue(reqInfo.get("PAY_SN"));
		long contractNo = ValueUtils.longValue(reqInfo.get("CONTRACT_NO"));
		String phoneNo = (String) reqInfo.get("PHONE_NO");
		String loginNo = (String) reqInfo.get("LOGIN_NO");
		PayMentEntity payment = getPayment(paySn, ValueUtils.intValue(reqInfo.get("BILL_CYCLE")));

		String custName = "";
		long custId = 0;
		long idNo = payment.getIdNo();
		OutFeeData fee = new OutFeeData();
		// Only when USER_FLAG is 0 are the customer name, customer id and balance looked up.
		// Otherwise the name stays "", the id stays 0, and the fee figures come from a new
		// OutFeeData.
		if (ValueUtils.intValue(reqInfo.get("USER_FLAG")) == 0) {
			Map<String, Object> header = preInvHeader.getInvHeadGrp(phoneNo, contractNo, 0, 0);
			custName = (String) header.get("DECODE_NAME");
			custId = ValueUtils.longValue(header.get("CUST_ID"));
			fee = remainFee.getConRemainFee(contractNo);
		}
		LoginEntity loginEnt = login.getLoginInfo(loginNo, (String) reqInfo.get("PROVICE_ID"));
		// An unknown login gives an empty login name rather than an error.
		String loginName = loginEnt == null ? "" : loginEnt.getLoginName();

		BaseInvoiceDispEntity baseDisp = new BaseInvoiceDispEntity();
		baseDisp.setLoginNo(loginNo);
		baseDisp.setLoginAccept(paySn);
		baseDisp.setOpName(payment.getFunctionName());
		baseDisp.setCustName(custName);
		baseDisp.setPhoneNo(phoneNo);
		baseDisp.setContractNo(contractNo);
		baseDisp.setRemark("预存发票");
		baseDisp.setLoginName(loginName);

		PreInvoiceDispEntity preDisp = new PreInvoiceDispEntity();
		preDisp.setPayDate(payment.getOpTime());
		preDisp.setCheckNo("");
		preDisp.setPrintFee(payment.getPayFee());
		preDisp.setBalanceFee(fee.getPrepayFee());
		// The whole payment is shown as cash, and cheque money is fixed at 0.
		preDisp.setCashMoney(payment.getPayFee());
		preDisp.setCheckMoney(0);
		preDisp.setUnbillFee(fee.getUnbillFee());
		preDisp.setRemainFee(fee.getRemainFee());

		InvNoOccupyEntity occupy = new InvNoOccupyEntity();
		occupy.setInvNo((String) reqInfo.get("INV_NO"));
		occupy.setInvCode((String) reqInfo.get("INV_CODE"));
		occupy.setInvTypeCode(PRE_INV_TYPE);
		occupy.setFee(payment.getPayFee());

		// The serial is drawn before the optional steps, so it is used even when both XML and
		// record are skipped.
		long printSn = invoice.getPrintSn();
		// Only a value whose string form is "false" skips this step; an absent key becomes "null"
		// and the XML is still built. IS_PRINT below works the same way.
		if (!"false".equals(String.valueOf(reqInfo.get("NEED_XMLSTR")))) {
			InvoiceEntity inv = payInvoice(payment, custName, printSn);
			inv.setsPhoneNo(phoneNo);
			inv.setsBeginNo(occupy.getInvNo());
			inv.setsInvCode(occupy.getInvCode());
			inv.setsLoginNo(loginNo);
			inv.setLoginName(loginName);
			inv.setRemark(baseDisp.getRemark());
			occupy.setXmlStr(printDataXML.getPrePrintDataXML(inv));
		}

		if (!"false".equals(String.valueOf(reqInfo.get("IS_PRINT")))) {
			// A reprint adds one to the given count: PRINT_SEQ 2 with PRINT_FLAG 1 is stored as 3,
			// and a reprint with no PRINT_SEQ is stored as 2.
			int printSeq = reqInfo.get("PRINT_SEQ") == null ? 1 : ValueUtils.intValue(reqInfo.get("PRINT_SEQ"));
			if (ValueUtils.intValue(reqInfo.get("PRINT_FLAG")) == 1) {
				printSeq++;
			}
			// A single-payment invoice passes 1 where printGrpInvoice passes its running count.
			BalInvprintInfoEntity recd = PrintDataXML.printRecd(printSn, 1, contractNo, idNo, phoneNo, paySn,
					occupy.getInvNo(), occupy.getInvCode(), PRE_INV_TYPE, payment.getPayFee(), loginNo,
					(String) reqInfo.get("GROUP_ID"), (String) reqInfo.get("OP_CODE"), baseDisp.getRemark());
			recd.setCustId(custId);
			recd.setBillCycle(payment.getYearMonth());
			recd.setPrintSeq(printSeq);
			List<BalInvprintInfoEntity> printList = new ArrayList<BalInvprintInfoEntity>();
			printList.add(recd);
			invoice.iBalInvprintInfo(printList);
		}

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("BASE_INV_DISP", baseDisp);
		outMap.put("PRE_INV_DISP", preDisp);
		outMap.put("INV_NO_OCCUPY", occupy);
		return outMap;
	}

	/**
	 * 虚拟集团发票：一张发票开所选成员缴费，每笔缴费记一条打印明细
	 * @param reqInfo INV_NO、INV_CODE、VIRTUALGRP_LIST、UNIT_ID、UNIT_NAME、PRINT_FEE、PRINT_ITEM、PRINT_SEQ、
	 *        LOGIN_NO、GROUP_ID、OP_CODE
	 */
	@SuppressWarnings("unchecked")
	@Override
	public InvNoOccupyEntity printGrpInvoice(Map<String, Object> reqInfo) {
		String invNo = (String) reqInfo.get("INV_NO");
		String invCode = (String) reqInfo.get("INV_CODE");
		String loginNo = (String) reqInfo.get("LOGIN_NO");
		long printFee = ValueUtils.longValue(reqInfo.get("PRINT_FEE"));
		List<VirtualGrpEntity> grpList = (List<VirtualGrpEntity>) reqInfo.get("VIRTUALGRP_LIST");
		long printSn = invoice.getPrintSn();

		List<BalInvprintInfoEntity> printList = new ArrayList<BalInvprintInfoEntity>();
		List<InvCondEntity> condList = new ArrayList<InvCondEntity>();
		// Records are numbered 1, 2, 3 under one serial. Each carries that payment's own fee and a
		// user id of 0.
		for (VirtualGrpEntity pay : grpList) {
			long contractNo = ValueUtils.longValue(pay.getGrpContractNo());
			BalInvprintInfoEntity recd = PrintDataXML.printRecd(printSn, printList.size() + 1, contractNo, 0L,
					pay.getGrpPhoneNo(), pay.getPaySn(), invNo, invCode, GRP_INV_TYPE, pay.getPayFee(), loginNo,
					(String) reqInfo.get("GROUP_ID"), (String) reqInfo.get("OP_CODE"), "集团发票");
			// Every record gets the same print count, defaulting to 1; unlike printPreInvoice,
			// nothing is added for a reprint.
			recd.setPrintSeq(reqInfo.get("PRINT_SEQ") == null ? 1 : ValueUtils.intValue(reqInfo.get("PRINT_SEQ")));
			printList.add(recd);

			InvCondEntity cond = new InvCondEntity();
			cond.setContractNo(contractNo);
			cond.setPhoneNo(pay.getGrpPhoneNo());
			cond.setPaySn(pay.getPaySn());
			condList.add(cond);
		}
		// Records are stored before the XML is requested, so an error while building the XML comes
		// after they are written.
		invoice.iBalInvprintInfo(printList);

		InvoiceEntity inv = new InvoiceEntity();
		inv.setUnitId(String.valueOf(reqInfo.get("UNIT_ID")));
		inv.setUnitName((String) reqInfo.get("UNIT_NAME"));
		inv.setItemName((String) reqInfo.get("PRINT_ITEM"));
		inv.setlPayFee(printFee);
		inv.setsBeginNo(invNo);
		inv.setsInvCode(invCode);
		inv.setsLoginNo(loginNo);
		inv.setPrintSn(printSn);
		inv.setRemark("集团发票");
		// 打印明细已按每笔缴费金额记过，这里只取xml
		Map<String, Object> xmlMap = printDataXML.getPrePrintOfBlocXML(inv, condList, 0);

		InvNoOccupyEntity occupy = new InvNoOccupyEntity();
		occupy.setInvNo(invNo);
		occupy.setInvCode(invCode);
		occupy.setInvTypeCode(GRP_INV_TYPE);
		// The occupation fee is the requested PRINT_FEE, not a sum over the payments.
		occupy.setFee(printFee);
		occupy.setXmlStr((String) xmlMap.get("XML_STR"));
		return occupy;
	}

	/**
	 * 8068 打印一笔缴费的收据(不占用发票)
	 * @param reqInfo PAY_SN、YEAR_MONTH(缴费年月)、LOGIN_NO、GROUP_ID
	 */
	@Override
	public InvNoOccupyEntity print8068Accept(Map<String, Object> reqInfo) {
		long paySn = ValueUtils.longValue(reqInfo.get("PAY_SN"));
		PayMentEntity payment = getPayment(paySn, ValueUtils.intValue(reqInfo.get("YEAR_MONTH")));
		Map<String, Object> header = preInvHeader.getInvHeadGrp(payment.getPhoneNo(), payment.getContractNo(), 0, 0);

		// A receipt uses print serial 0 and occupies no invoice number or code, and no print
		// record is written.
		InvoiceEntity inv = payInvoice(payment, (String) header.get("DECODE_NAME"), 0);
		inv.setsLoginNo((String) reqInfo.get("LOGIN_NO"));
		inv.setsGroupId((String) reqInfo.get("GROUP_ID"));

		InvNoOccupyEntity occupy = new InvNoOccupyEntity();
		occupy.setFee(payment.getPayFee());
		occupy.setXmlStr(printDataXML.getRecPrintDataXML(inv));
		return occupy;
	}

	/** 没有调用方 */
	@Override
	public List<InvNoOccupyEntity> printMonthInvoice(Map<String, Object> reqInfo) {
		throw new UnsupportedOperationException("printMonthInvoice");
	}

	/** 没有调用方 */
	@Override
	public InvNoOccupyEntity printGrpYuInvoice(Map<String, Object> reqInfo) {
		throw new UnsupportedOperationException("printGrpYuInvoice");
	}

	private PayMentEntity getPayment(long paySn, int yearMonth) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("SUFFIX", yearMonth);
		inMap.put("PAY_SN", paySn);
		List<PayMentEntity> payList = record.getPayMentList(inMap);
		// The error is also raised when the record query returns null. With several rows, only the
		// first is used.
		if (payList == null || payList.isEmpty()) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00002"),
					"缴费记录不存在,PAY_SN=" + paySn + ",YEAR_MONTH=" + yearMonth);
		}
		return payList.get(0);
	}

	/** 一笔缴费的发票内容 */
	private InvoiceEntity payInvoice(PayMentEntity payment, String custName, long printSn) {
		// Shared by the pre-payment invoice and the receipt: the item name is the payment's
		// function name and the print date is today.
		InvoiceEntity inv = new InvoiceEntity();
		inv.setInvType(PRE_INV_TYPE);
		inv.setPrintSn(printSn);
		inv.setsPhoneNo(payment.getPhoneNo());
		inv.setsCustName(custName);
		inv.setlContractNo(payment.getContractNo());
		inv.setlIdNo(payment.getIdNo());
		inv.setlPaySn(payment.getPaySn());
		inv.setsPayTime(payment.getOpTime());
		inv.setlPayFee(payment.getPayFee());
		inv.setItemName(payment.getFunctionName());
		inv.setsPrintDate(DateUtil.format(new Date(), "yyyy年MM月dd日"));
		return inv;
	}

	public IInvoice getInvoice() {
		return invoice;
	}

	public void setInvoice(IInvoice invoice) {
		this.invoice = invoice;
	}

	public IRecord getRecord() {
		return record;
	}

	public void setRecord(IRecord record) {
		this.record = record;
	}

	public IPreInvHeader getPreInvHeader() {
		return preInvHeader;
	}

	public void setPreInvHeader(IPreInvHeader preInvHeader) {
		this.preInvHeader = preInvHeader;
	}

	public IRemainFee getRemainFee() {
		return remainFee;
	}

	public void setRemainFee(IRemainFee remainFee) {
		this.remainFee = remainFee;
	}

	public IPrintDataXML getPrintDataXML() {
		return printDataXML;
	}

	public void setPrintDataXML(IPrintDataXML printDataXML) {
		this.printDataXML = printDataXML;
	}

	public ILogin getLogin() {
		return login;
	}

	public void setLogin(ILogin login) {
		this.login = login;
	}
}
