/*
 * Serves two virtual-group invoice requests. query collects the payment records of every contract
 * in a virtual group over a date range and keeps those not yet printed on a monthly or pre-deposit
 * invoice. print packs the caller's chosen records and invoice details into one parameter map and
 * hands it to the group invoice printer. Both methods depend only on the collaborators injected
 * through the setters, which must all be set before either method is called.
 */
package com.ralreno.acctmgr.atom.impl.invoice;

import com.ralreno.acctmgr.atom.busi.invoice.inter.IInvPrint;
import com.ralreno.acctmgr.atom.domains.account.ContractInfoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvNoOccupyEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayMentEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.atom.domains.user.VirtualGrpEntity;
import com.ralreno.acctmgr.atom.dto.invoice.S8241PrintInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8241PrintOutDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8241QryInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.S8241QryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IInvoice;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.acctmgr.inter.invoice.I8241;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 *虚拟集团发票服务。
 *<br>
 *1）query：查询虚拟集团下各账户在日期范围内尚未打印发票的缴费记录
 *2）print：打印虚拟集团发票
 *<br>
 *服务码：8241
 */
@ParamTypes({
	@ParamType(c=S8241QryInDTO.class,oc=S8241QryOutDTO.class,m="query"),
	@ParamType(c=S8241PrintInDTO.class,oc=S8241PrintOutDTO.class,m="print")
})
public class S8241 extends AcctMgrBaseService implements I8241 {
	// Collaborators supplied through the setters at the end of the class; none is created here, so
	// one that was never set fails on its first use.
	private IUser user;
	private IRecord record;
	private IInvoice invoice;
	private IInvPrint invPrint;
	private IControl control;
    private IAccount account;
    
	public OutDTO query(InDTO inParam) {
		S8241QryInDTO inDto = (S8241QryInDTO) inParam;
		long unitId=inDto.getUnitId();
		int beginDate=inDto.getBeginDate();
		int endDate=inDto.getEndDate();
		Map<String,Object> inMap = new HashMap<String,Object>();
		
		//查询虚拟集团信息
		List<VirtualGrpEntity> virtualList=user.getVirtualGrpList(unitId,"");
		// A null or empty group list stops the query with error 00001 before any payment lookup;
		// otherwise the first entry supplies the unit name returned to the caller.
		if(virtualList==null || virtualList.size()==0){
			throw new BusiException(AcctMgrError.getErrorCode("8241", "00001"),"查询虚拟集团信息失败");
		}
		String unitName=virtualList.get(0).getUnitName();

		
		// Every group member's contract number goes into one list, so each monthly query covers
		// the whole group at once.
		List<Long> virturalConList=new ArrayList<Long>();
		for(VirtualGrpEntity virtualGrp:virtualList){
			virturalConList.add(ValueUtils.longValue(virtualGrp.getGrpContractNo()));
		}
		
		List<PayMentEntity> paymentList=new ArrayList<PayMentEntity>();
		
		// The full yyyymmdd bounds are passed as strings alongside the per-month table suffix set
		// in the loop below.
		inMap.put("BEGIN_TIME", beginDate + "");
		inMap.put("END_TIME", endDate + "");
		
		//取代码类1200下的操作代码作为缴费记录的查询条件
		long codeClass=1200;
		// Only operation codes listed under dictionary class 1200 count as qualifying payments; an
		// empty class yields an empty code list in the query map.
		List<PubCodeDictEntity> pubCodeList=control.getPubCodeList(codeClass, "", "", "");
		List<String> opCodeList=new ArrayList<String>();
		for(PubCodeDictEntity pubCode:pubCodeList){
			opCodeList.add(pubCode.getCodeId());
		}
		inMap.put("OP_CODE_LIST",opCodeList);
		inMap.put("REMARK","手机支付企业缴话费%");
		inMap.put("NOT_PAY_TYPES",new String[]{"JQ"});
		inMap.put("STATUS","0");
		
		int ym;
		// Dividing a yyyymmdd date by 100 gives its yyyymm month, for example 20231115 becomes
		// 202311. The loop queries one monthly suffix at a time, advancing with DateUtils.addMonth
		// until it passes endDate/100, and appends every month's results in order.
		for(ym=beginDate/100;ym<=endDate/100;ym=DateUtils.addMonth(ym, 1)){
			inMap.put("SUFFIX", ym);
			inMap.put("CONTRACT_NO_LIST",virturalConList);
			List<PayMentEntity> paymentListTmp=record.getPayMentList(inMap);
			paymentList.addAll(paymentListTmp);
		}
		log.debug(paymentList+"*************");
		//判断这些交费记录是否已经打印过，如打印过则不返回
		List<VirtualGrpEntity> outList=new ArrayList<VirtualGrpEntity>();
		for(PayMentEntity payment:paymentList){
			// A fresh map keeps the payment-query keys out of the two printed-invoice checks,
			// which need only the month suffix and pay serial.
			inMap=new HashMap<String,Object>();
			inMap.put("SUFFIX", payment.getYearMonth());
			inMap.put("PAY_SN", payment.getPaySn());
			
			int printedMonth=invoice.isPrintMonthInvoice(inMap);
			log.debug("查询是否打印过预存发票的入参："+inMap);
			int printedPre=invoice.isPrintPreInvoice(inMap);
			
			// A record is kept only when both checks return zero or less; a positive result from
			// either means it was already invoiced.
			if(printedMonth<=0 && printedPre<=0){
				long contractNo=payment.getContractNo();
				// The contract name is looked up once per kept record, so several payments on one
				// contract repeat the lookup.
				ContractInfoEntity conInfo=account.getConInfo(contractNo);
				String contractName=conInfo.getContractName();
				
				// VirtualGrpEntity doubles as the output row type, carrying the pay serial,
				// contract number as text, phone, time, fee and contract name.
				VirtualGrpEntity virtualGrp=new VirtualGrpEntity();
				virtualGrp.setPaySn(payment.getPaySn());
				virtualGrp.setGrpContractNo(payment.getContractNo()+"");
				virtualGrp.setGrpPhoneNo(payment.getPhoneNo());
				virtualGrp.setOpTime(payment.getOpTime());
				virtualGrp.setPayFee(payment.getPayFee());
				virtualGrp.setContractName(contractName);
				outList.add(virtualGrp);
			}
		}
		
		S8241QryOutDTO outDto=new S8241QryOutDTO();
		outDto.setVirtualList(outList);
		outDto.setUnitName(unitName);
		outDto.setUnitId(unitId+"");
		return outDto;
	}

	public OutDTO print(InDTO inParam) {
		S8241PrintInDTO inDto = (S8241PrintInDTO) inParam;
		log.debug("inDto="+inDto.getMbean());
		String invCode = inDto.getInvCode();
		String invNo = inDto.getInvNo();
		int beginDate = inDto.getBeginDate();
		int endDate = inDto.getEndDate();
		int beginYm = beginDate / 100;
		int endYm = endDate / 100;
		String opCode = inDto.getOpCode();
		String groupId = inDto.getGroupId();
		String loginNo=inDto.getLoginNo();
		String unitName=inDto.getUnitName();
		long unitId=inDto.getUnitId();
		String printItem=inDto.getPrintItem();
		List<VirtualGrpEntity> virtualGrpList=inDto.getVirtualGrpList();
		
		// All request data travels to printGrpInvoice in this single map, so these keys must match
		// what that method reads. BEGIN_YM and END_YM are the yyyymm parts of the dates, and the
		// print sequence is fixed at 1.
		Map<String,Object> inMap=new HashMap<String,Object>();
		
		inMap.put("INV_CODE", invCode);
		inMap.put("INV_NO", invNo);
		inMap.put("BEGIN_DATE", beginDate);
		inMap.put("BEGIN_YM", beginYm);
		inMap.put("END_DATE", endDate);
		inMap.put("END_YM", endYm);
		inMap.put("OP_CODE", opCode);
		inMap.put("LOGIN_NO", loginNo);
		inMap.put("GROUP_ID", groupId);
		inMap.put("VIRTUALGRP_LIST",virtualGrpList);
		inMap.put("UNIT_ID",unitId);
		inMap.put("UNIT_NAME",unitName);
		inMap.put("PROVICE_ID", inDto.getProvinceId());
		inMap.put("PRINT_FEE", inDto.getPrintFee());	
		inMap.put("PRINT_ITEM",inDto.getPrintItem());
		inMap.put("UNIT_NAME",inDto.getUnitName());
		inMap.put("PRINT_ITEM",inDto.getPrintItem());
		inMap.put("OP_CODE",inDto.getOpCode());
		inMap.put("PRINT_SEQ",1);
		inMap.put("PRINT_ITEM",printItem);
		
		// The invoice-number occupation record from the printer is returned to the caller as is.
		InvNoOccupyEntity invNoOccupy=invPrint.printGrpInvoice(inMap);
		
		S8241PrintOutDTO outDto=new S8241PrintOutDTO();
		outDto.setInvNoOccupy(invNoOccupy);
		return outDto;
	}

	// Accessor pairs through which the collaborators used by query and print are injected.
	public IUser getUser() {
		return user;
	}

	public void setUser(IUser user) {
		this.user = user;
	}

	public IRecord getRecord() {
		return record;
	}

	public void setRecord(IRecord record) {
		this.record = record;
	}

	public IInvoice getInvoice() {
		return invoice;
	}

	public void setInvoice(IInvoice invoice) {
		this.invoice = invoice;
	}

	public IInvPrint getInvPrint() {
		return invPrint;
	}

	public void setInvPrint(IInvPrint invPrint) {
		this.invPrint = invPrint;
	}

	public IControl getControl() {
		return control;
	}

	public void setControl(IControl control) {
		this.control = control;
	}

	public IAccount getAccount() {
		return account;
	}

	public void setAccount(IAccount account) {
		this.account = account;
	}
	
}
