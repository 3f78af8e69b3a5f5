/*
 * Builds the data for a receipt of a cash payment. print finds the header by phone number, the
 * paid amount and time for the payment serial, and the contract's remaining balance and unbilled
 * fee. It packs these into one InvoiceEntity with a single fee line and passes it to the
 * print-data builder. printContainFormat does no lookups: it fills the entity from the caller's
 * invoice numbers, codes and fee lines and gets back a list of detail records. The collaborators
 * come in through setters and must be set first; print needs preInvHeader, invFee, reFee, bill and
 * printDataXml.
 */
package com.ralreno.acctmgr.atom.impl.invoice;

import com.ralreno.acctmgr.atom.busi.invoice.inter.IInvFee;
import com.ralreno.acctmgr.atom.busi.invoice.inter.IPreInvHeader;
import com.ralreno.acctmgr.atom.busi.invoice.inter.IPrintDataXML;
import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.domains.bill.UnbillEntity;
import com.ralreno.acctmgr.atom.domains.fee.OutFeeData;
import com.ralreno.acctmgr.atom.domains.invoice.BuildInvInfoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.BuildInvoDetEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvoMutiMonEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvoiceEntity;
import com.ralreno.acctmgr.atom.dto.invoice.SBuildInvcInfoPrintInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.SBuildInvcInfoPrintOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.SBuildInvcInfoQryInvoInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.SBuildInvcInfoQryInvoOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IBill;
import com.ralreno.acctmgr.atom.entity.inter.IInvoice;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.acctmgr.inter.invoice.IBuildInvcInfoAo;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import com.ralreno.jcfx.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 获取已现付的话费票据，以及相应的余额、未销账信息
 */
@ParamTypes(value = {
@ParamType(c = SBuildInvcInfoQryInvoInDTO.class, m = "qryInvo", oc = SBuildInvcInfoQryInvoOutDTO.class),
@ParamType(c = SBuildInvcInfoPrintInDTO.class, m = "print", oc = SBuildInvcInfoPrintOutDTO.class),
})
public class SBuildInvcInfo implements IBuildInvcInfoAo {
	protected IBalance balance;
	protected IPreInvHeader preInvHeader;
	// Gives print the paid amount and pay time for a payment serial.
	protected IInvFee invFee;
	protected IPrintDataXML printDataXml;
	protected IInvoice invoice;
	// Gives print the contract's remaining balance.
	protected IRemainFee reFee;
	// Gives print the contract's unbilled fee.
	protected IBill bill;

	public IBill getBill() {
		return bill;
	}

	public void setBill(IBill bill) {
		this.bill = bill;
	}

	public IRemainFee getReFee() {
		return reFee;
	}

	public void setReFee(IRemainFee reFee) {
		this.reFee = reFee;
	}

	public IInvoice getInvoice() {
		return invoice;
	}

	public void setInvoice(IInvoice invoice) {
		this.invoice = invoice;
	}

	public IPrintDataXML getPrintDataXml() {
		return printDataXml;
	}

	public void setPrintDataXml(IPrintDataXML printDataXml) {
		this.printDataXml = printDataXml;
	}

	public IInvFee getInvFee() {
		return invFee;
	}

	public void setInvFee(IInvFee invFee) {
		this.invFee = invFee;
	}

	public IPreInvHeader getPreInvHeader() {
		return preInvHeader;
	}

	public void setPreInvHeader(IPreInvHeader preInvHeader) {
		this.preInvHeader = preInvHeader;
	}

	public IBalance getBalance() {
		return balance;
	}

	public void setBalance(IBalance balance) {
		this.balance = balance;
	}

	@Override
	public OutDTO print(InDTO inParam) {
		// The cast throws ClassCastException unless the caller passes the DTO type that @ParamType
		// maps to print.
		SBuildInvcInfoPrintInDTO inArg = (SBuildInvcInfoPrintInDTO) inParam;
		SBuildInvcInfoPrintOutDTO outArg = new SBuildInvcInfoPrintOutDTO();
		long contractNo = inArg.getContractNo();
		inArg.getPhoneNo();
		long paySn = inArg.getPaySn();
		// The same total-day value goes to the fee lookup and becomes the bill cycle on both the
		// fee line and the entity.
		int totalday = inArg.getTotalDate();

		// Only the phone number picks the header; the other three arguments are zero. The map must
		// hold ID_NO and CUST_ID, and a null map fails on the next call.
		Map<String, Object> urAndConInfo = preInvHeader.getInvHeadGrp(
				inArg.getPhoneNo(), 0L, 0, 0);

		// The user id from the header narrows the fee lookup. The result must hold PAY_FEE and
		// PAY_TIME, and a missing PAY_TIME throws NullPointerException when the pay time is set.
		Map<String, Object> outTemp = invFee.getPaySumFee(paySn, totalday,
				contractNo,ValueUtils.longValue(urAndConInfo.get("ID_NO")));

		OutFeeData outFeeEnt = reFee.getConRemainFee(contractNo);
		long remainFee = outFeeEnt.getRemainFee();

		UnbillEntity unbill=bill.getUnbillFee(contractNo);
		long unBillFee= unbill.getUnBillFee();

		// Exactly one fee line is built, and its print and total fees both equal PAY_FEE. For
		// example, PAY_FEE 5000 gives print fee 5000, total fee 5000 and entity pay fee 5000.
		List<InvoMutiMonEntity> invoFeeList = new ArrayList<InvoMutiMonEntity>();
		InvoMutiMonEntity invFeeEnt = new InvoMutiMonEntity();
		invFeeEnt.setPrintFee(ValueUtils.longValue(outTemp.get("PAY_FEE")));
		invFeeEnt.setTotalFee(ValueUtils.longValue(outTemp.get("PAY_FEE")));
		invFeeEnt.setBillCycle(totalday);
		// The begin and end dates are both the current day in yyyyMMdd form.
		invFeeEnt.setBillBegin(DateUtil.format(new Date(), "yyyyMMdd"));
		invFeeEnt.setBillEnd(DateUtil.format(new Date(), "yyyyMMdd"));
		invoFeeList.add(invFeeEnt);

		InvoiceEntity invEntry = new InvoiceEntity();
		invEntry.setsPayTime(outTemp.get("PAY_TIME").toString());
		invEntry.setsPhoneNo(inArg.getPhoneNo());
		invEntry.setsCustName(inArg.getCustName());
		invEntry.setsPrintType("0");
		invEntry
				.setsPrintDate(DateUtil.format(new Date(), "yyyy\u5e74MM\u6708dd\u65e5"));
		invEntry.setsLoginNo(inArg.getLoginNo());
		invEntry.setsGroupId(inArg.getGroupId());
		invEntry.setsOpCode(inArg.getOpCode());
		invEntry.setInvFeeList(invoFeeList);
		invEntry.setlContractNo(inArg.getContractNo());
		// The contract number comes from the input, but the customer id comes from the header
		// lookup.
		invEntry.setlCustId(ValueUtils.longValue(urAndConInfo.get("CUST_ID")));
		invEntry.setiInvNum(inArg.getInvNum());
		invEntry.setlPayFee(ValueUtils.longValue(outTemp.get("PAY_FEE")));
		invEntry.setInvType("MM3001");
		invEntry.setRemainFee(remainFee);
		invEntry.setlPaySn(paySn);
		invEntry.setUnBillFee(unBillFee);
		invEntry.setBillCycle(totalday);
		invEntry.setState("1");

		// The builder's single result goes into buildInvEnt, while printContainFormat fills
		// invInfo instead.
		BuildInvInfoEntity invInfo = printDataXml
				.getBuildInvowithoutformat(invEntry);

		System.out.println("invInfo="+invInfo);
		outArg.setBuildInvEnt(invInfo);

		return outArg;
	}

	@Override
	public OutDTO qryInvo(InDTO inParam){
		return null;
	}
	
	@Override
	public OutDTO printContainFormat(InDTO inParam) {
		// This reuses print's input DTO, so the caller must also supply the begin and end numbers,
		// invoice code, fee lines and invoice number list.
		SBuildInvcInfoPrintInDTO inArg = (SBuildInvcInfoPrintInDTO) inParam;
		SBuildInvcInfoPrintOutDTO outArg = new SBuildInvcInfoPrintOutDTO();
		
		InvoiceEntity invEntry = new InvoiceEntity();
		invEntry.setsPhoneNo(inArg.getPhoneNo());
		invEntry.setsCustName(inArg.getCustName());
		invEntry.setsBeginNo(inArg.getBeginNo());
		invEntry.setsEndNo(inArg.getEndNo());
		invEntry.setsInvCode(inArg.getInvCode());
		invEntry.setsPrintType(inArg.getPrintType());
		invEntry.setsPrintDate(DateUtil.format(new Date(), "yyyy\u5e74MM\u6708dd\u65e5"));
		invEntry.setsLoginNo(inArg.getLoginNo());
		invEntry.setsGroupId(inArg.getGroupId());
		invEntry.setsOpCode(inArg.getOpCode());
		// The caller's fee lines are used as they are, with no fee, balance or unbilled lookup.
		invEntry.setInvFeeList(inArg.getInvFeeInfo());
		invEntry.setlContractNo(inArg.getContractNo());
		invEntry.setlCustId(inArg.getCustId());
		invEntry.setiInvNum(inArg.getInvNum());
		invEntry.setInvNoList(inArg.getInvNoList());
		// Only the print date and this invoice type are set here; every other value comes from the
		// input.
		invEntry.setInvType("MM3001");
		
		// The builder returns one detail entity per produced record, as a list.
		List<BuildInvoDetEntity> invInfo = printDataXml.getBuildInvDataXML(invEntry);
		
		System.out.println("invInfo="+invInfo);
		outArg.setInvInfo(invInfo);
		return outArg;
	}

	

}
