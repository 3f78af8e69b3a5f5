/*
 * Supports invoices for a virtual group and its member users. getMembersByUnitId finds the group
 * name and members by unit id, and for query type 1 swaps in the member list with payment info for
 * a date range. printGenInv takes one print serial and, when oprType is positive, marks each
 * listed prepayment as printed under it. It then builds an InvoiceEntity from the input and group
 * name, and the print-data builder returns an XML string and an invoice-number list. The
 * collaborators come in through setters and must be set first.
 */
package com.ralreno.acctmgr.atom.impl.invoice;

import com.ralreno.acctmgr.atom.busi.invoice.inter.IInvFee;
import com.ralreno.acctmgr.atom.busi.invoice.inter.IPreInvHeader;
import com.ralreno.acctmgr.atom.busi.invoice.inter.IPrintDataXML;
import com.ralreno.acctmgr.atom.domains.invoice.InvCondEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvoiceEntity;
import com.ralreno.acctmgr.atom.domains.user.VirtualGrpEntity;
import com.ralreno.acctmgr.atom.dto.invoice.SGetMemInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.SGetMemOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.SPrintGenInvInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.SPrintGenInvOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.ICust;
import com.ralreno.acctmgr.atom.entity.inter.IInvoice;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.acctmgr.inter.invoice.IPrePrintForIndivInBloc;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.List;
import java.util.Map;

/**
 * 一般集团票据相关信息获取
 */
@ParamTypes(value = {
@ParamType(c = SGetMemInDTO.class, m = "getMembersByUnitId", oc = SGetMemOutDTO.class),
@ParamType(c = SPrintGenInvInDTO.class, m = "printGenInv", oc = SPrintGenInvOutDTO.class),
})
public class SPrePrintForIndivInBloc implements IPrePrintForIndivInBloc {
	private ICust cust;
	private IPrintDataXML printDataXml;
	private IPreInvHeader preInvHeader;
	private IInvFee invFee;
	private IInvoice invoice;
	

	public IInvoice getInvoice() {
		return invoice;
	}

	public void setInvoice(IInvoice invoice) {
		this.invoice = invoice;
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

	public IPrintDataXML getPrintDataXml() {
		return printDataXml;
	}

	public void setPrintDataXml(IPrintDataXML printDataXml) {
		this.printDataXml = printDataXml;
	}

	public ICust getCust() {
		return cust;
	}

	public void setCust(ICust cust) {
		this.cust = cust;
	}

	@Override
	public OutDTO getMembersByUnitId(InDTO inParam) {
		SGetMemInDTO inArg = (SGetMemInDTO) inParam;
		SGetMemOutDTO outArg = new SGetMemOutDTO();

		// The unit id goes through ValueUtils.longValue before both lookups, so the DTO's unit id
		// need not already be a long.
		String blocName=preInvHeader.getVirtualName(ValueUtils.longValue(inArg.getUnitId()));
		
		// The second argument is null, so the member lookup is narrowed by unit id only.
		List<VirtualGrpEntity> relaUserInfo=preInvHeader.getUserInfoByVtrBloc(ValueUtils.longValue(inArg.getUnitId()), null);
		
		// Only query type 1 adds payment details for the begin and end dates. Any other value
		// returns the plain member list.
		if(inArg.getQryType()==1){
			relaUserInfo=invFee.getPayInfoForBloc(relaUserInfo, inArg.getBeginDate(), inArg.getEndDate());
		}
		
		outArg.setRelaUserInfo(relaUserInfo);
		outArg.setVirtualName(blocName);
		System.out.println("outArg="+outArg.toJson());
		return outArg;
	}

	@Override
	public OutDTO printGenInv(InDTO inParam) {
		SPrintGenInvInDTO inArg = (SPrintGenInvInDTO) inParam;
		SPrintGenInvOutDTO outArg = new SPrintGenInvOutDTO();
		String blocName=preInvHeader.getVirtualName(ValueUtils.longValue(inArg.getUnitId()));
		
		// The serial is taken once, before the loop. Every flag update and the entity share it, so
		// three fee entries are all stamped with the same printSn.
		long printSn=invoice.getPrintSn();
		
		// An oprType of zero or below leaves the prepayment records unmarked, though the XML is
		// still built.
		if(inArg.getOprType()>0){
			// Each entry's pay serial, contract number and user id pick the prepayment that gets
			// the print serial.
			for (InvCondEntity invConEnt : inArg.getUserFeeList()) {
				invoice.upPrintFlagByPrestore(invConEnt.getPaySn(),invConEnt.getContractNo(),
						invConEnt.getIdNo(),printSn);
			}
		}		

		System.out.println("invNo="+inArg.getInvNo()+" invCode="+inArg.getInvCode());
		
		InvoiceEntity invEntry = new InvoiceEntity();
		invEntry.setUnitId(inArg.getUnitId());	
		invEntry.setUnitName(blocName);
		invEntry.setsLoginNo(inArg.getLoginNo());
		invEntry.setItemName(inArg.getItemName());
		invEntry.setsBeginNo(inArg.getInvNo());
		invEntry.setManagerName(inArg.getManagerName());
		// The pay time field holds the return date from the input.
		invEntry.setsPayTime(inArg.getReturnDate());
		invEntry.setlPayFee(inArg.getInvFee());
		invEntry.setsGroupId(inArg.getGroupId());
		invEntry.setsInvCode(inArg.getInvCode());
		// Only oprType 0 gets the first remark; any other value, negatives included, gets the
		// second.
		if(inArg.getOprType()==0){
			invEntry.setRemark("集团预开发票");
		}else{
			invEntry.setRemark("集团发票");
		}
		invEntry.setPrintSn(printSn);
		invEntry.setsOpCode(inArg.getOpCode());
		
		// The builder also gets the user fee list and oprType. The returned map must hold XML_STR,
		// or toString throws NullPointerException, and INVNO_LIST is cast as a raw List.
		Map<String, Object> outParam=printDataXml.getPrePrintOfBlocXML(invEntry, inArg.getUserFeeList(),inArg.getOprType());
		System.out.println("@@@777"+(List) outParam.get("INVNO_LIST"));		
		outArg.setInvInfoXMLStr(outParam.get("XML_STR").toString());
		outArg.setInvNoList((List) outParam.get("INVNO_LIST"));
		System.out.println("outArg="+outArg.toJson());
		return outArg;
	}

}
