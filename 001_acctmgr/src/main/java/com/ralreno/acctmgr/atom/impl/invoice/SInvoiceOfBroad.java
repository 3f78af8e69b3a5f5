/*
 * Serves broadband invoice requests. qryBroadPayInfo looks up the invoice header for a phone
 * number through the injected preInvHeader. It copies the run name, customer name, address and
 * account list into the output, and echoes the phone number and month range from the input.
 * preInvHeader must be set through its setter before the query runs.
 */
package com.ralreno.acctmgr.atom.impl.invoice;

import com.ralreno.acctmgr.atom.busi.invoice.inter.IPreInvHeader;
import com.ralreno.acctmgr.atom.domains.account.AccountListEntity;
import com.ralreno.acctmgr.atom.dto.invoice.SBroadInvoicePrintInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.SBroadInvoicePrintOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.SBroadInvoiceQryPayInfoInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.SBroadInvoiceQryPayInfoOutDTO;
import com.ralreno.acctmgr.inter.invoice.IInvoiceOfBroad;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.List;
import java.util.Map;

@ParamTypes(value = {
@ParamType(c = SBroadInvoiceQryPayInfoInDTO.class, m = "qryBroadPayInfo", oc = SBroadInvoiceQryPayInfoOutDTO.class),
@ParamType(c = SBroadInvoicePrintInDTO.class, m = "print", oc = SBroadInvoicePrintOutDTO.class),
})
public class SInvoiceOfBroad implements IInvoiceOfBroad {
	protected IPreInvHeader preInvHeader;

	public IPreInvHeader getPreInvHeader() {
		return preInvHeader;
	}

	public void setPreInvHeader(IPreInvHeader preInvHeader) {
		this.preInvHeader = preInvHeader;
	}

	@Override
	public OutDTO print(InDTO inParam) {
		SBroadInvoicePrintInDTO inArg = (SBroadInvoicePrintInDTO) inParam;

		SBroadInvoicePrintOutDTO outArg = new SBroadInvoicePrintOutDTO();
		
		
		return outArg;
	}

	@Override
	public OutDTO qryBroadPayInfo(InDTO inParam) {
		SBroadInvoiceQryPayInfoInDTO inArg = (SBroadInvoiceQryPayInfoInDTO) inParam;

		SBroadInvoiceQryPayInfoOutDTO outArg = new SBroadInvoiceQryPayInfoOutDTO();
		
		// The map must hold RUN_NAME, CUST_NAME, ADDRESS and ACCT_LIST. A null name or address
		// throws NullPointerException on toString, and a null list fails at size().
		Map<String, Object> broadHeadMap = preInvHeader.getInvHeadOfBroad(inArg.getPhoneNo());
		
		String runName=broadHeadMap.get("RUN_NAME").toString();
		String custName=broadHeadMap.get("CUST_NAME").toString();
		String address=broadHeadMap.get("ADDRESS").toString();		

		// The cast checks only that the value is a List. Elements of another type fail later, when
		// they are read as AccountListEntity.
		@SuppressWarnings("unchecked")
		List<AccountListEntity> acctList=(List<AccountListEntity>)broadHeadMap.get("ACCT_LIST");
		
		// The count is the list size, so three accounts give a count of 3.
		outArg.setCnt(acctList.size());
		outArg.setRunName(runName);
		outArg.setAcctList(acctList);
		outArg.setCustName(custName);
		outArg.setAddress(address);
		outArg.setPhoneNo(inArg.getPhoneNo());
		// The month range is echoed back and plays no part in the lookup.
		outArg.setBeginMon(inArg.getBeginMon());
		outArg.setEndMon(inArg.getEndMon());
		return outArg;
	}

}
