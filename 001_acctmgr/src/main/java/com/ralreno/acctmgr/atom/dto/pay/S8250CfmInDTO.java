/*
 * Request for confirming monthly fee-return settings. decode() lets the base class decode first,
 * then copies eight values from paths under BUSI_INFO in the incoming MBean. Every value is kept
 * as a String, including the amount and the month counts. Any conversion to numbers is left to the
 * code that reads them through the getters.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8250CfmInDTO extends CommonInDTO  {

	private static final long serialVersionUID = 762890844709039120L;

	/**
	 * 地市代码
	 */
	@ParamDesc(path="BUSI_INFO.REGION_CODE",cons=ConsType.CT001,type="String",len="5",desc="配置地市",memo="略")
	private String regionCode;
	
	/**
	 * 业务操作类型
	 */
	@ParamDesc(path="BUSI_INFO.OP_CODE", cons = ConsType.CT001, type = "String", len = "5", desc = "opCode", memo = "略")
	private String opCode;
	
	/**
	 * 每月返费金额
	 */
	@ParamDesc(path="BUSI_INFO.REST_PAY", cons = ConsType.CT001, type = "String", len = "14", desc = "每月返费金额", memo = "略")
	private String restPay;
	
	/**
	 * 返费专款类型
	 */
	@ParamDesc(path="BUSI_INFO.REST_PAYTYPE", cons = ConsType.CT001, type = "String", len = "5", desc = "返费专款类型", memo = "略")
	private String restPayType;
	
	/**
	 * 返费月数
	 */
	@ParamDesc(path="BUSI_INFO.REST_MONTH", cons = ConsType.CT001, type = "String", len = "6", desc = "返费月数", memo = "略")
	private String restMonth;
	
	/**
	 * 消费月数
	 */
	@ParamDesc(path="BUSI_INFO.EXPENSE_MONTH", cons = ConsType.CT001, type = "String", len = "6", desc = "消费月数", memo = "略")
	private String expenseMonth;
	
	/**
	 * 是否累积类型
	 */
	@ParamDesc(path="BUSI_INFO.ACCUMULATE_TYPE", cons = ConsType.CT001, type = "String", len = "5", desc = "是否累积到次月", memo = "略")
	private String accumulateType;
	
	/**
	 * 工号
	 */
	@ParamDesc(path="BUSI_INFO.LOGIN_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "工号", memo = "略")
	private String loginNo;
	
	@Override
	public void decode(MBean arg0) {
		// The base part is decoded before this class's own fields. Each getStr call below fills a
		// different field, and each path is found from the field name given as a string literal,
		// so these literals must follow any rename of the fields.
		super.decode(arg0);
		
		setRegionCode(arg0.getStr(getPathByProperName("regionCode")));
		
		setAccumulateType(arg0.getStr(getPathByProperName("accumulateType")));
		
		setExpenseMonth(arg0.getStr(getPathByProperName("expenseMonth")));
		
		setLoginNo(arg0.getStr(getPathByProperName("loginNo")));
		
		setOpCode(arg0.getStr(getPathByProperName("opCode")));
		
		setRestMonth(arg0.getStr(getPathByProperName("restMonth")));
		
		// restPay is stored as the text received, so "100" stays the string "100" here and is not
		// checked as a number.
		setRestPay(arg0.getStr(getPathByProperName("restPay")));
		
		setRestPayType(arg0.getStr(getPathByProperName("restPayType")));
	}

	public String getRegionCode() {
		return regionCode;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	/**
	 * This override makes both the getter and the setter work on this class's own private opCode,
	 * which decode() fills from BUSI_INFO.OP_CODE. Code that holds the object as its base type
	 * therefore gets this value too.
	 */
	@Override
	public String getOpCode() {
		return opCode;
	}

	@Override
	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}

	public String getRestPay() {
		return restPay;
	}

	public void setRestPay(String restPay) {
		this.restPay = restPay;
	}

	public String getRestPayType() {
		return restPayType;
	}

	public void setRestPayType(String restPayType) {
		this.restPayType = restPayType;
	}

	public String getRestMonth() {
		return restMonth;
	}

	public void setRestMonth(String restMonth) {
		this.restMonth = restMonth;
	}

	public String getExpenseMonth() {
		return expenseMonth;
	}

	public void setExpenseMonth(String expenseMonth) {
		this.expenseMonth = expenseMonth;
	}

	public String getAccumulateType() {
		return accumulateType;
	}

	public void setAccumulateType(String accumulateType) {
		this.accumulateType = accumulateType;
	}

	/**
	 * loginNo follows the same pattern as opCode: it is kept in this class, read from
	 * BUSI_INFO.LOGIN_NO, and the override lets base-type callers see it.
	 */
	@Override
	public String getLoginNo() {
		return loginNo;
	}

	@Override
	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}
	
	
}
