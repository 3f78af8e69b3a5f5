/*
 * Exposes two receipt operations for op code 8068. query asks invoice.getLastPay for a contract's
 * last payment in the current month only and returns its pay serial number and total date. print
 * copies the pay serial number, month, group, province and login from the request into a map,
 * passes it to invPrint.print8068Accept and returns the XML string of the resulting occupation
 * entity.
 */
package com.ralreno.acctmgr.atom.impl.invoice;

import com.ralreno.acctmgr.atom.busi.invoice.InvPrint;
import com.ralreno.acctmgr.atom.domains.invoice.InvNoOccupyEntity;
import com.ralreno.acctmgr.atom.dto.invoice.S8068PrintInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8068PrintOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8068QueryInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8068QueryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IInvoice;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.acctmgr.inter.invoice.I8068Invoice;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.HashMap;
import java.util.Map;

@ParamTypes({
    @ParamType(c = S8068PrintInDTO.class, m = "print", oc =  S8068PrintOutDTO.class),
    @ParamType(c = S8068QueryInDTO.class, m = "query", oc =  S8068QueryOutDTO.class)
})
public class S8068Invoice extends AcctMgrBaseService implements I8068Invoice {

	// Holds the concrete InvPrint class, not an interface, because print calls its
	// print8068Accept.
	private InvPrint invPrint;
	
	private IInvoice invoice;

	@Override
	public OutDTO query(InDTO inParam) {
		S8068QueryInDTO inDTO = (S8068QueryInDTO)inParam;
		long contractNo = inDTO.getContractNo();
		//返回上次票据只查当月
		Map<String,Object> outMap = invoice.getLastPay("8068",contractNo,DateUtils.getCurYm());
		

		S8068QueryOutDTO outDto = new S8068QueryOutDTO();
		// Both values are converted from map entries with ValueUtils, since getLastPay returns a
		// plain map.
		outDto.setPaySn(ValueUtils.longValue(outMap.get("PAY_SN")));
		outDto.setTotalDate(ValueUtils.intValue(outMap.get("TOTAL_DATE")));
		
		return outDto;
	
	}

	@Override
	public OutDTO print(InDTO inParam) {
		S8068PrintInDTO inDto = (S8068PrintInDTO)inParam;
		long paySn = inDto.getPaySn();
		int yearMonth = inDto.getYearMonth();
		String loginNo = inDto.getLoginNo();

		String groupId = inDto.getGroupId();
		String proviceId = inDto.getProvinceId();

		
		Map<String,Object> inMap = new HashMap<String,Object>();
		inMap.put("PAY_SN",paySn);
		inMap.put("YEAR_MONTH",yearMonth);
		inMap.put("GROUP_ID",groupId);
		inMap.put("PROVICE_ID",proviceId);
		inMap.put("LOGIN_NO",loginNo);
		
		// The result is used directly, so print8068Accept must return an entity for getXmlStr to
		// be read.
		InvNoOccupyEntity invNoOccupy = invPrint.print8068Accept(inMap);
		
		S8068PrintOutDTO outDto = new S8068PrintOutDTO();
		outDto.setXmlStr(invNoOccupy.getXmlStr());
		
		return outDto;
	}
	
	// Both collaborators must be set before query or print runs.
	public InvPrint getInvPrint() {
		return invPrint;
	}

	public void setInvPrint(InvPrint invPrint) {
		this.invPrint = invPrint;
	}

	public IInvoice getInvoice() {
		return invoice;
	}

	public void setInvoice(IInvoice invoice) {
		this.invoice = invoice;
	}

}
