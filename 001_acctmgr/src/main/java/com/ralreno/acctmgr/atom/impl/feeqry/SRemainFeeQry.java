/*
 * Answers balance queries for one phone number or contract number through four service methods,
 * each casting its InDTO to the request class declared in @ParamTypes and returning a new output
 * DTO. Every method first finds a contract number, either by a lookup on the phone number or by
 * parsing it from the request, then reads balance, bill and remaining-fee figures for that
 * contract through the injected collaborators. The collaborators are shared fields set through the
 * setters and must be injected before any method runs. Of the four methods, only query writes
 * data: it logs the lookup as a login-operation record under a fresh sequence number.
 */
package com.ralreno.acctmgr.atom.impl.feeqry;

import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.domains.account.ContractInfoEntity;
import com.ralreno.acctmgr.atom.domains.fee.OutFeeData;
import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.domains.user.UserExpireEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.feeqry.SJtPrepayInitInDTO;
import com.ralreno.acctmgr.atom.dto.feeqry.SJtPrepayInitOutDTO;
import com.ralreno.acctmgr.atom.dto.feeqry.SQry1500OutDTO;
import com.ralreno.acctmgr.atom.dto.feeqry.SQry1500VwOutDTO;
import com.ralreno.acctmgr.atom.dto.feeqry.SRemainFeeInitInDTO;
import com.ralreno.acctmgr.atom.dto.feeqry.SRemainFeeInitOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IBill;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.feeqry.IRemainFeeQry;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import com.ralreno.jcfx.util.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Each m entry pairs a service method with its request class c and response class oc, and each
 * method casts its argument to that c class, so a request of any other type ends in a
 * ClassCastException.
 */
@ParamTypes({
		@ParamType(m = "query", c = SRemainFeeInitInDTO.class, oc = SRemainFeeInitOutDTO.class),
		@ParamType(m = "qry1500", c = SRemainFeeInitInDTO.class, oc = SQry1500OutDTO.class),
		@ParamType(m = "qry1500Vw", c = SRemainFeeInitInDTO.class, oc = SQry1500VwOutDTO.class),
		@ParamType(m = "jtQuery", c = SJtPrepayInitInDTO.class, oc = SJtPrepayInitOutDTO.class)})
public class SRemainFeeQry extends AcctMgrBaseService implements IRemainFeeQry {
	
	// Collaborators are never created in this class, so a setter that is not called leaves its
	// field null until first use.
	protected IBalance balance;
	protected IControl control;
	protected IRecord record;
	protected IUser user;
	protected IBill bill;
	protected IRemainFee remainFee;
	protected IAccount account;
	
	@Override
	public OutDTO query(InDTO inParam) {
		SRemainFeeInitInDTO inDto = (SRemainFeeInitInDTO)inParam;
		String phoneNo = inDto.getPhoneNo();
		long contractNo = 0;
		
		//取合同号
		ContractInfoEntity cie = account.getAgtInfo(phoneNo);
		contractNo = cie.getContractNo();
		
		//取预存金余额
		long prepayFee = balance.getAcctBookSum(contractNo,"0");
		
		//取流水号
		long loginAccept = control.getSequence("SEQ_SYSTEM_SN");
		
		//写记录表
		LoginOprEntity loe = new LoginOprEntity();
		loe.setLoginSn(loginAccept);
		loe.setLoginNo(inDto.getLoginNo());
		loe.setLoginGroup(inDto.getGroupId());
		// The current date is formatted as yyyyMMdd and parsed to a long, giving an eight-digit
		// number that sorts in date order.
		loe.setTotalDate(Long.parseLong(DateUtil.format(new Date(), "yyyyMMdd")));
		loe.setIdNo(0);	//值需要修改
		loe.setPhoneNo(phoneNo);
		loe.setBrandId("00");
		loe.setPayType("0");
		loe.setPayFee(0);
		loe.setOpCode("xxxx");
		loe.setRemark("代理商余额查询");
		// The record is saved before the response is built, so a failure while saving stops the
		// query without returning a balance.
		record.saveLoginOpr(loe);
		
		//返回散户的预存余额
		SRemainFeeInitOutDTO outDto= new SRemainFeeInitOutDTO();
		outDto.setPrepayFee(prepayFee);
		outDto.setPhoneNo(phoneNo);
		outDto.setLoginAccept(loginAccept);
		return outDto;
	}
	
	@Override
	public OutDTO qry1500(InDTO inParam) {
		Map inMap = new HashMap();
		Map outMap = new HashMap();
		SRemainFeeInitInDTO inDto = (SRemainFeeInitInDTO)inParam;
		String phoneNo = inDto.getPhoneNo();
		long prepayFee = 0;
		long commonFee = 0;
		long specialFee = 0;
		long unBillFee = 0;
		long oweFee = 0;
		long curBalance = 0;
		String expireTime = "0";
		
		//获取合同号
		UserInfoEntity uie = user.getUserInfo(phoneNo);
		long contractNo = uie.getContractNo();
		long idNo = uie.getIdNo();
		
		//获取用户过期时间
		UserExpireEntity uee = user.getUserExpireInfo(idNo);
		// Users with no expire record keep the default "0" as their expire time.
		if(uee!=null){
			expireTime = uee.getExpireTime();
		}
		
		//获取专用余额
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("SPECIAL_FLAG", "0");
		specialFee = balance.getAcctBookSumByMap(inMap);
		
		//获取普通余额
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("SPECIAL_FLAG", "1");
		commonFee = balance.getAcctBookSumByMap(inMap);
		
		//获取欠费金额
		outMap = new HashMap();
		outMap = bill.getSumUnpayInfo(contractNo, null, null);
		// The value is cast and unboxed, so a map without an OWE_FEE entry causes a
		// NullPointerException.
		oweFee = (Long)outMap.get("OWE_FEE");
		
		//获取预存金余额
		prepayFee = balance.getAcctBookSum(contractNo, null);
		
		//获取当期余额
		OutFeeData ofd = remainFee.getConRemainFee(contractNo);
		curBalance = ofd.getRemainFee();
		//获取未出帐费用，当前时间点用户所有可用余额
		unBillFee = ofd.getUnbillFee();
		
		SQry1500OutDTO outDto = new SQry1500OutDTO();
		outDto.setCommonFee(commonFee);
		outDto.setCurBalance(curBalance);
		outDto.setExpireTime(expireTime);
		outDto.setOweFee(oweFee);
		outDto.setPrepayFee(prepayFee);
		outDto.setSpecialFee(specialFee);
		outDto.setUnBillFee(unBillFee);
		return outDto;
		
	}

	@Override
	public OutDTO qry1500Vw(InDTO inParam) {
		Map inMap = new HashMap();
		Map outMap = new HashMap();
		OutFeeData outData;
		SRemainFeeInitInDTO inDto = (SRemainFeeInitInDTO)inParam;
		String phoneNo = inDto.getPhoneNo();
		long prepayFee = 0;
		long commonFee = 0;
		long specialFee = 0;
		long unBillFee = 0;
		long remainfee = 0;
		long hasLowest = 0;
		long loweOwe = 0;
		
		//获取合同号
		UserInfoEntity uie = user.getUserInfo(phoneNo);
		long contractNo = uie.getContractNo();
		long idNo = uie.getIdNo();
		
		//获取预存金余额
		prepayFee = balance.getAcctBookSum(contractNo, null);
		
		//获取当前余额
		remainfee = 0;
		// Unlike qry1500, this method reads the special fee from the remaining-fee result rather
		// than from flag-filtered book sums.
		outData = remainFee.getConRemainFee(contractNo);
		//获取未出帐费用
		unBillFee = outData.getUnbillFee();
		specialFee = outData.getSepcialFee();
		remainfee = outData.getRemainFee();//包含了所有余额
		// The common fee is the total remaining fee minus its special part; for example, a
		// remaining fee of 5000 with a special fee of 1200 gives a common fee of 3800.
		commonFee = remainfee - specialFee;
		
		SQry1500VwOutDTO outDto = new SQry1500VwOutDTO();
		outDto.setCommonFee(commonFee);
		outDto.setCurBalance(remainfee);
		outDto.setHasLowe(hasLowest);
		outDto.setLoweOwe(loweOwe);
		outDto.setPrepayFee(prepayFee);
		outDto.setSpecialFee(specialFee);
		outDto.setUnBillFee(unBillFee);
		return outDto;
	}
	
	@Override
	public OutDTO jtQuery(InDTO inParam) {
		SJtPrepayInitInDTO inDto = (SJtPrepayInitInDTO)inParam;
		// A contract number that is null or not numeric makes parseLong throw a
		// NumberFormatException before any lookup.
		long contractNo =  Long.parseLong(inDto.getContractNo());
		
		//取合同号
		ContractInfoEntity cie = account.getConInfo(contractNo);
		String accountType = cie.getAccountType();
		// Only contracts whose account type is "1" pass this check; any other type stops the query
		// with a BusiException before a balance is read.
		if(!accountType.equals("1")){
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00035"), "集团产品账号不存在["+contractNo+"]!");
		}
	
		//取预存金余额
		long prepayFee = balance.getAcctBookSum(contractNo,"0");
		SJtPrepayInitOutDTO outDto= new SJtPrepayInitOutDTO();
		outDto.setPrepayFee(prepayFee);
		
		return outDto;
	}
	
	public IBalance getBalance() {
		return balance;
	}

	public void setBalance(IBalance balance) {
		this.balance = balance;
	}

	public IControl getControl() {
		return control;
	}

	public void setControl(IControl control) {
		this.control = control;
	}

	public IRecord getRecord() {
		return record;
	}

	public void setRecord(IRecord record) {
		this.record = record;
	}

	public IUser getUser() {
		return user;
	}

	public void setUser(IUser user) {
		this.user = user;
	}

	public IBill getBill() {
		return bill;
	}

	public void setBill(IBill bill) {
		this.bill = bill;
	}

	public IRemainFee getRemainFee() {
		return remainFee;
	}

	public void setRemainFee(IRemainFee remainFee) {
		this.remainFee = remainFee;
	}

	public IAccount getAccount() {
		return account;
	}

	public void setAccount(IAccount account) {
		this.account = account;
	}

}
