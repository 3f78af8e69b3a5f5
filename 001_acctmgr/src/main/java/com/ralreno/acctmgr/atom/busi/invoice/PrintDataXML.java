/*
 * Turns invoice, receipt and collection-invoice data into print XML strings and line lists, and
 * writes print records for the invoice numbers it consumes. Each XML document is assembled in a
 * StringBuilder with tag, which escapes text, and fee, which emits an amount both in yuan and in
 * Chinese capitals. The methods that consume numbers build records with printRecd and pass them in
 * one batch to the injected IInvoice through iBalInvprintInfo. The formatting-only methods write
 * nothing. The invoice collaborator must be set before any writing method runs.
 */
package com.ralreno.acctmgr.atom.busi.invoice;

import com.ralreno.acctmgr.atom.busi.invoice.inter.IPrintDataXML;
import com.ralreno.acctmgr.atom.domains.invoice.BalInvprintInfoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.BuildInvInfoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.BuildInvoDetEntity;
import com.ralreno.acctmgr.atom.domains.invoice.BuildInvoLineMsg;
import com.ralreno.acctmgr.atom.domains.invoice.InvCondEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvNoOccupyEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvcCollEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvcCollPrintEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvoMutiMonEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvoiceDispEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvoiceEntity;
import com.ralreno.acctmgr.atom.domains.invoice.PrtXmlEntity;
import com.ralreno.acctmgr.atom.entity.inter.IInvoice;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.common.utils.ValueUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发票打印数据：把发票内容组织成打印xml(每个元素一项内容，金额为元，另有大写)，
 * 占用了发票号码的打印记入发票打印记录。
 */
public class PrintDataXML extends BaseBusi implements IPrintDataXML {

	/**
	 * Stores print records through iBalInvprintInfo and, in collection printing, supplies a print
	 * serial for each invoice through getPrintSn. It stays null until setInvoice is called.
	 */
	private IInvoice invoice;

	@Override
	public Map<String, Object> getPrintDataXML(InvoiceEntity inv) {
		List<InvNoOccupyEntity> occupyList = new ArrayList<InvNoOccupyEntity>();
		InvNoOccupyEntity occupy = null;
		// Only the first occupied number is used. It is copied into inv before the XML is built so
		// that INV_NO and INV_CODE appear in it, which also changes the caller's inv.
		if (inv.getInvNoList() != null && !inv.getInvNoList().isEmpty()) {
			occupy = inv.getInvNoList().get(0);
			inv.setsBeginNo(occupy.getInvNo());
			inv.setsInvCode(occupy.getInvCode());
		}
		String xml = invoiceXml("INVOICE", inv);
		PrtXmlEntity prt = new PrtXmlEntity();
		prt.setPrtXml(xml);
		List<PrtXmlEntity> prtList = new ArrayList<PrtXmlEntity>();
		prtList.add(prt);

		// Without an occupied number nothing is recorded and INVNO_LIST comes back empty. With
		// one, the occupy entry receives the fee, the type and the same XML, and a single print
		// record at array position 1 is written.
		if (occupy != null) {
			occupy.setFee(inv.getlPayFee());
			occupy.setInvTypeCode(inv.getInvType());
			occupy.setXmlStr(xml);
			occupyList.add(occupy);
			List<BalInvprintInfoEntity> printList = new ArrayList<BalInvprintInfoEntity>();
			printList.add(printRecd(inv.getPrintSn(), 1, inv.getlContractNo(), inv.getlIdNo(), inv.getsPhoneNo(),
					inv.getlPaySn(), occupy.getInvNo(), occupy.getInvCode(), inv.getInvType(), inv.getlPayFee(),
					inv.getsLoginNo(), inv.getsGroupId(), inv.getsOpCode(), inv.getItemName()));
			// The cust id is not one of printRecd's parameters, so it is set on the record
			// afterwards, before the batch write.
			printList.get(0).setCustId(inv.getlCustId());
			invoice.iBalInvprintInfo(printList);
		}

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("INV_LIST", prtList);
		outMap.put("INVNO_LIST", occupyList);
		return outMap;
	}

	/**
	 * Uses the same builder as invoices but with RECEIPT as the root. No number is taken from
	 * invNoList and no record is written, so INV_NO holds whatever sBeginNo inv already carries.
	 */
	@Override
	public String getRecPrintDataXML(InvoiceEntity inv) {
		return invoiceXml("RECEIPT", inv);
	}

	/**
	 * Produces the same document as getPrintDataXML but neither consumes a number nor writes a
	 * print record.
	 */
	@Override
	public String getPrePrintDataXML(InvoiceEntity inv) {
		return invoiceXml("INVOICE", inv);
	}

	/**
	 * Amounts arrive in fen. Only the remaining fee and the unbilled owe are converted to yuan
	 * text here; the pay money is stored as given and is also rendered in capitals.
	 */
	@Override
	public BuildInvInfoEntity getBuildInvowithoutformat(InvoiceEntity inv) {
		BuildInvInfoEntity info = new BuildInvInfoEntity();
		info.setLoginNo(inv.getsLoginNo());
		info.setPrintDate(DateUtils.getCurDay());
		info.setCustName(inv.getsCustName());
		info.setPhoneNo(inv.getsPhoneNo());
		info.setContractNo(inv.getlContractNo());
		info.setPayMoney(inv.getlPayFee());
		info.setBigMoney(bigMoney(inv.getlPayFee()));
		// 缴费前余额 = 缴费后余额 - 本次缴费
		info.setLastMoney(inv.getRemainFee() - inv.getlPayFee());
		info.setRemainFee(ValueUtils.transFenToYuan(inv.getRemainFee()));
		info.setUnbillOwe(ValueUtils.transFenToYuan(inv.getUnBillFee()));
		info.setLoginAccept(inv.getlPaySn());
		info.setOpNote(inv.getItemName());
		info.setRemark(inv.getRemark());
		return info;
	}

	/**
	 * 发票张数取发票号码列表的张数(没有号码时1张)，帐期费用按顺序每张一条，号码不够时余下的都打在最后一张
	 */
	@Override
	public List<BuildInvoDetEntity> getBuildInvDataXML(InvoiceEntity inv) {
		// Null lists are treated as empty. With no numbers and no fees, one invoice is still
		// built, holding only the customer, account and issuer lines and a zero total.
		List<InvoMutiMonEntity> feeList = inv.getInvFeeList() == null ? new ArrayList<InvoMutiMonEntity>() : inv.getInvFeeList();
		List<InvNoOccupyEntity> noList = inv.getInvNoList() == null ? new ArrayList<InvNoOccupyEntity>() : inv.getInvNoList();
		int invNum = Math.max(1, noList.size());
		List<BuildInvoDetEntity> outList = new ArrayList<BuildInvoDetEntity>();
		for (int i = 0; i < invNum; i++) {
			BuildInvoDetEntity det = new BuildInvoDetEntity();
			// The code/number line is added only when a number exists for this position. With an
			// empty number list, the single invoice starts at the customer line.
			if (i < noList.size()) {
				addLine(det, "发票代码:" + noList.get(i).getInvCode() + " 发票号码:" + noList.get(i).getInvNo());
			}
			addLine(det, "客户名称:" + inv.getsCustName());
			addLine(det, "服务号码:" + inv.getsPhoneNo() + " 账户:" + inv.getlContractNo());
			long total = 0;
			// Invoice i takes fee i alone, and the last invoice takes every fee from index
			// invNum-1 onward. With 2 numbers and 4 fees, invoice 0 gets fee 0 and invoice 1 gets
			// fees 1 to 3. With 3 numbers and 2 fees, invoice 2 gets none and totals 0.
			int last = i == invNum - 1 ? feeList.size() : Math.min(i + 1, feeList.size());
			for (int j = i; j < last; j++) {
				InvoMutiMonEntity fee = feeList.get(j);
				addLine(det, "帐期:" + fee.getBillCycle() + " 金额:" + ValueUtils.transFenToYuan(fee.getPrintFee()));
				total += fee.getPrintFee();
			}
			// The total is summed in fen and printed both in capitals and in yuan.
			addLine(det, "合计(大写):" + bigMoney(total) + " (小写):" + ValueUtils.transFenToYuan(total));
			addLine(det, "开票:" + inv.getsLoginNo() + " " + inv.getsPrintDate());
			outList.add(det);
		}
		return outList;
	}

	@Override
	public Map<String, Object> getPrePrintOfBlocXML(InvoiceEntity inv, List<InvCondEntity> feeList, int oprType) {
		// Builds one group-payment document whose fee list names each member's contract, phone and
		// pay serial from feeList. INV_NO and INV_CODE are taken from inv as they stand.
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><INVOICE>");
		tag(xml, "INV_CODE", inv.getsInvCode());
		tag(xml, "INV_NO", inv.getsBeginNo());
		tag(xml, "PRINT_SN", inv.getPrintSn());
		tag(xml, "OPR_TYPE", oprType);
		tag(xml, "UNIT_ID", inv.getUnitId());
		tag(xml, "UNIT_NAME", inv.getUnitName());
		tag(xml, "MANAGER_NAME", inv.getManagerName());
		tag(xml, "ITEM_NAME", inv.getItemName());
		tag(xml, "PAY_TIME", inv.getsPayTime());
		fee(xml, inv.getlPayFee());
		xml.append("<FEE_LIST>");
		if (feeList != null) {
			for (InvCondEntity cond : feeList) {
				xml.append("<FEE_ITEM>");
				tag(xml, "CONTRACT_NO", cond.getContractNo());
				tag(xml, "PHONE_NO", cond.getPhoneNo());
				tag(xml, "PAY_SN", cond.getPaySn());
				xml.append("</FEE_ITEM>");
			}
		}
		xml.append("</FEE_LIST>");
		tag(xml, "LOGIN_NO", inv.getsLoginNo());
		tag(xml, "REMARK", inv.getRemark());
		xml.append("</INVOICE>");

		// Exactly one occupy entry is returned, even when inv has no begin number. It carries the
		// whole pay fee and the finished XML.
		InvNoOccupyEntity occupy = new InvNoOccupyEntity();
		occupy.setInvNo(inv.getsBeginNo());
		occupy.setInvCode(inv.getsInvCode());
		occupy.setFee(inv.getlPayFee());
		occupy.setXmlStr(xml.toString());
		List<InvNoOccupyEntity> occupyList = new ArrayList<InvNoOccupyEntity>();
		occupyList.add(occupy);

		// Records are written only when oprType is positive and feeList is non-null, one record
		// per fee item, numbered 1, 2, 3 from the growing list size. All records share the print
		// serial and the invoice number, and each carries the full inv pay fee. An empty feeList
		// sends an empty batch.
		if (oprType > 0 && feeList != null) {
			List<BalInvprintInfoEntity> printList = new ArrayList<BalInvprintInfoEntity>();
			for (InvCondEntity cond : feeList) {
				printList.add(printRecd(inv.getPrintSn(), printList.size() + 1, cond.getContractNo(), cond.getIdNo(), cond.getPhoneNo(),
						cond.getPaySn(), inv.getsBeginNo(), inv.getsInvCode(), inv.getInvType(), inv.getlPayFee(), inv.getsLoginNo(),
						inv.getsGroupId(), inv.getsOpCode(), inv.getRemark()));
			}
			invoice.iBalInvprintInfo(printList);
		}

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("XML_STR", xml.toString());
		outMap.put("INVNO_LIST", occupyList);
		return outMap;
	}

	/**
	 * 托收发票：每个托收账户一张，依次使用发票号码，张数为 invcNum；isChk 为真时记打印记录
	 */
	@Override
	public List<PrtXmlEntity> getCollPrintDataXML(InvcCollPrintEntity coll, boolean isChk) {
		List<PrtXmlEntity> outList = new ArrayList<PrtXmlEntity>();
		List<BalInvprintInfoEntity> printList = new ArrayList<BalInvprintInfoEntity>();
		// The count is the smallest of invcNum and the two list sizes. For example, invcNum 5 with
		// 3 fees and 4 numbers prints 3 invoices. Fee i is paired with number i, and both lists
		// must be non-null because their sizes are read.
		int num = Math.min(coll.getInvcNum(), Math.min(coll.getInvFeeList().size(), coll.getInvNoList().size()));
		for (int i = 0; i < num; i++) {
			InvcCollEntity fee = coll.getInvFeeList().get(i);
			InvNoOccupyEntity invNo = coll.getInvNoList().get(i);
			StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><INVOICE>");
			tag(xml, "INV_TYPE", coll.getInvcType());
			tag(xml, "INV_CODE", invNo.getInvCode());
			tag(xml, "INV_NO", invNo.getInvNo());
			tag(xml, "PRINT_DATE", coll.getPrintDate());
			tag(xml, "BILL_CYCLE", fee.getBillCycle());
			tag(xml, "BEGIN_YMD", fee.getBeginYmd());
			tag(xml, "END_YMD", fee.getEndYmd());
			tag(xml, "PHONE_NO", fee.getPhoneNo());
			tag(xml, "CONTRACT_NO", fee.getContractNo());
			tag(xml, "CONTRACT_NAME", fee.getContractName());
			tag(xml, "BANK_CODE", fee.getBankCode());
			tag(xml, "BANK_NAME", fee.getBankName());
			tag(xml, "ACCOUNT_NO", fee.getAccountNo());
			tag(xml, "PAYEE_NAME", fee.getPayeeContractName());
			tag(xml, "PAYEE_BANK_NAME", fee.getBankNameColl());
			tag(xml, "PAYEE_ACCOUNT_NO", fee.getPayeeAccountNo());
			tag(xml, "PRINT_NO", fee.getPrintNo());
			tag(xml, "LONG_DIS_FEE", ValueUtils.transFenToYuan(fee.getLongDisFee()));
			tag(xml, "ROAM_FEE", ValueUtils.transFenToYuan(fee.getRoamFee()));
			tag(xml, "OTHER_FEE", ValueUtils.transFenToYuan(fee.getOtherFee()));
			fee(xml, fee.getPayFee());
			tag(xml, "LOGIN_NO", coll.getLoginNo());
			xml.append("</INVOICE>");

			PrtXmlEntity prt = new PrtXmlEntity();
			prt.setPrtXml(xml.toString());
			outList.add(prt);
			// Each recorded invoice draws its own print serial from invoice.getPrintSn and keeps
			// array position 1. Id and pay serial are 0. The bill cycle is set after printRecd
			// because it is not one of that method's parameters.
			if (isChk) {
				BalInvprintInfoEntity recd = printRecd(invoice.getPrintSn(), 1, fee.getContractNo(), 0L, fee.getPhoneNo(),
						0L, invNo.getInvNo(), invNo.getInvCode(), coll.getInvcType(), fee.getPayFee(), coll.getLoginNo(),
						coll.getGroupId(), coll.getOpCode(), "托收发票");
				recd.setBillCycle(fee.getBillCycle());
				printList.add(recd);
			}
		}
		// Records are collected across the loop and written in one batch. The write is skipped
		// when isChk is false or no invoice was printed.
		if (!printList.isEmpty()) {
			invoice.iBalInvprintInfo(printList);
		}
		return outList;
	}

	/** 没有调用方 */
	@Override
	public String getPrintXml(InvoiceDispEntity invoice, int printType, String CUST_EXT_2) {
		throw new UnsupportedOperationException("getPrintXml");
	}

	/** 没有调用方 */
	@Override
	public String getRedPrtDataXML(InvoiceEntity invoice) {
		throw new UnsupportedOperationException("getRedPrtDataXML");
	}

	/** 没有调用方 */
	@Override
	public String getPrintXml(Map<String, Object> paraMap) {
		throw new UnsupportedOperationException("getPrintXml");
	}

	/** 没有调用方 */
	@Override
	public List<PrtXmlEntity> getCollPrtInfo(Map<String, Object> paraMap, boolean isChk) {
		throw new UnsupportedOperationException("getCollPrtInfo");
	}

	/** 单张缴费发票(或收据)的xml */
	private String invoiceXml(String root, InvoiceEntity inv) {
		// The root name opens and closes the document, so INVOICE and RECEIPT output differ only
		// in that element. A null fee list still yields an empty FEE_LIST element.
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><").append(root).append('>');
		tag(xml, "INV_TYPE", inv.getInvType());
		tag(xml, "INV_CODE", inv.getsInvCode());
		tag(xml, "INV_NO", inv.getsBeginNo());
		tag(xml, "PRINT_SN", inv.getPrintSn());
		tag(xml, "PRINT_DATE", inv.getsPrintDate());
		tag(xml, "CUST_NAME", inv.getsCustName());
		tag(xml, "PHONE_NO", inv.getsPhoneNo());
		tag(xml, "CONTRACT_NO", inv.getlContractNo());
		tag(xml, "BRAND_NAME", inv.getBrandName());
		tag(xml, "PAY_SN", inv.getlPaySn());
		tag(xml, "PAY_TIME", inv.getsPayTime());
		tag(xml, "PAY_METHOD", inv.getPayMethod());
		tag(xml, "ITEM_NAME", inv.getItemName());
		fee(xml, inv.getlPayFee());
		xml.append("<FEE_LIST>");
		if (inv.getInvFeeList() != null) {
			for (InvoMutiMonEntity fee : inv.getInvFeeList()) {
				xml.append("<FEE_ITEM>");
				tag(xml, "BILL_CYCLE", fee.getBillCycle());
				tag(xml, "BILL_BEGIN", fee.getBillBegin());
				tag(xml, "BILL_END", fee.getBillEnd());
				tag(xml, "PRINT_FEE", ValueUtils.transFenToYuan(fee.getPrintFee()));
				xml.append("</FEE_ITEM>");
			}
		}
		xml.append("</FEE_LIST>");
		tag(xml, "LOGIN_NO", inv.getsLoginNo());
		tag(xml, "LOGIN_NAME", inv.getLoginName());
		tag(xml, "REMARK", inv.getRemark());
		xml.append("</").append(root).append('>');
		return xml.toString();
	}

	/**
	 * Every amount comes as a pair of elements from the same fen value: FEE in yuan text and
	 * FEE_CHN in Chinese capitals.
	 */
	private static void fee(StringBuilder xml, long fen) {
		tag(xml, "FEE", ValueUtils.transFenToYuan(fen));
		tag(xml, "FEE_CHN", bigMoney(fen));
	}

	/**
	 * The fen value goes through its yuan text and back to double before the capitals conversion,
	 * so the capitals are derived from the same yuan text that FEE shows.
	 */
	private static String bigMoney(long fen) {
		return ValueUtils.transYuanToChnaBig(Double.parseDouble(ValueUtils.transFenToYuan(fen)));
	}

	/**
	 * Writes one element per call, and a null value gives an empty element. & is replaced before <
	 * and > so the entities those replacements produce are not escaped a second time.
	 */
	private static void tag(StringBuilder xml, String name, Object value) {
		xml.append('<').append(name).append('>');
		if (value != null) {
			xml.append(value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
		}
		xml.append("</").append(name).append('>');
	}

	/**
	 * Line numbers are 1-based and come from the list's current size, so lines are numbered in the
	 * order they are added. The list returned by getLineMsgList is both read and appended to, so
	 * it must be non-null.
	 */
	private static void addLine(BuildInvoDetEntity det, String msg) {
		BuildInvoLineMsg line = new BuildInvoLineMsg();
		line.setLineNum(String.valueOf(det.getLineMsgList().size() + 1));
		line.setLineMsg(msg);
		det.getLineMsgList().add(line);
	}

	/**
	 * Package-visible builder shared by the printing methods. It sets state to "0", print count
	 * and print sequence to 1, both total fee and printed fee to the given fee, and the record
	 * date to the current day.
	 */
	static BalInvprintInfoEntity printRecd(long printSn, int printArray, long contractNo, long idNo, String phoneNo,
			long paySn, String invNo, String invCode, String invType, long fee, String loginNo, String groupId,
			String opCode, String remark) {
		BalInvprintInfoEntity recd = new BalInvprintInfoEntity();
		recd.setPrintSn(printSn);
		recd.setPrintArray(printArray);
		recd.setContractNo(contractNo);
		recd.setIdNo(idNo);
		recd.setPhoneNo(phoneNo);
		recd.setPaySn(paySn);
		recd.setInvNo(invNo);
		recd.setInvCode(invCode);
		recd.setInvType(invType);
		recd.setState("0");
		recd.setTotalFee(fee);
		recd.setPrintFee(fee);
		recd.setPrintNum(1);
		recd.setPrintSeq(1);
		recd.setLoginNo(loginNo);
		recd.setGroupId(groupId);
		recd.setOpCode(opCode);
		recd.setTotalDate(DateUtils.getCurDay());
		recd.setRemark(remark);
		return recd;
	}

	public IInvoice getInvoice() {
		return invoice;
	}

	public void setInvoice(IInvoice invoice) {
		this.invoice = invoice;
	}
}
