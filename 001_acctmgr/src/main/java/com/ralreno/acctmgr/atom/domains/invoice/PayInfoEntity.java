/*
 * Carries one payment record: service number, operator, payment method, the paid, prepaid, owed
 * and late-fee amounts, customer, account, and print and channel flags. It is a Serializable bean
 * whose fields fastjson reads and writes under the upper-case names in @JSONField, while
 * @ParamDesc attaches a path, type, length and description to each field. Every accessor only
 * returns or assigns its field, so nothing here validates, converts or totals the amounts.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

public class PayInfoEntity implements Serializable{
	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * fail to deserialize into this class.
	 */
	private static final long serialVersionUID = 1L;

	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_no", cons = ConsType.CT001, type = "int", len = "10", desc = "服务号码", memo = "略")
	private String phoneNo ;
	
	/**
	 * Kept as a String, so the time format is whatever the producer sent; nothing here parses it,
	 * and the same holds for totalDate.
	 */
	@JSONField(name = "OP_TIME")
	@ParamDesc(path = "OP_TIME", cons = ConsType.CT001, type = "int", len = "10", desc = "操作时间", memo = "略")
	private String opTime ;
	
	/**
	 * Held as a primitive long, so a record whose JSON omits LOGIN_ACCEPT reads back as 0 rather
	 * than null; the same holds for the other long and int fields here.
	 */
	@JSONField(name = "LOGIN_ACCEPT")
	@ParamDesc(path = "LOGIN_ACCEPT", cons = ConsType.CT001, type = "int", len = "10", desc = "操作流水", memo = "略")
	private long loginAccept ;
	
	@JSONField(name = "OP_NAME")
	@ParamDesc(path = "OP_NAME", cons = ConsType.CT001, type = "int", len = "10", desc = "操作代码", memo = "略")
	private String opName ;
	
	@JSONField(name = "PAY_METHOD")
	@ParamDesc(path = "PAY_METHOD", cons = ConsType.CT001, type = "int", len = "10", desc = "缴费方式", memo = "略")
	private String payMethod ;
	
	/**
	 * Payment, prepayment, owed and late-fee amounts are whole-number longs; the class applies no
	 * unit or scale and leaves any sum or balance to its callers.
	 */
	@JSONField(name = "PAY_MONEY")
	@ParamDesc(path = "PAY_MONEY", cons = ConsType.CT001, type = "int", len = "10", desc = "缴费金额", memo = "略")
	private long payMoney ;
	
	@JSONField(name = "PREPAY_FEE")
	@ParamDesc(path = "PREPAY_FEE", cons = ConsType.CT001, type = "int", len = "10", desc = "预存款", memo = "略")
	private long prepayFee ;
	
	@JSONField(name = "ALL_OWE")
	@ParamDesc(path = "ALL_OWE", cons = ConsType.CT001, type = "int", len = "10", desc = "话费", memo = "略")
	private long allOwe ;
	
	@JSONField(name = "ALL_DELAY")
	@ParamDesc(path = "ALL_DELAY", cons = ConsType.CT001, type = "int", len = "10", desc = "滞纳金", memo = "略")
	private long allDelay ;

	@JSONField(name = "LOGIN_NO")
	@ParamDesc(path = "LOGIN_NO", cons = ConsType.CT001, type = "int", len = "10", desc = "操作工号", memo = "略")
	private String loginNo ;

	/**
	 * Per its memo, 0 means not yet printed and 1 means printed; setPrintFlag still accepts any
	 * other int.
	 */
	@JSONField(name = "PRINT_FLAG")
	@ParamDesc(path = "PRINT_FLAG", cons = ConsType.CT001, type = "int", len = "10", desc = "打印标示", memo = "0：未打印 1：已打印")
	private int printFlag ;

	/**
	 * Per its memo, 1 marks an operator number from a bank channel and 0 one that is not; the
	 * value is not checked against these two.
	 */
	@JSONField(name = "POWER_FLAG")
	@ParamDesc(path = "POWER_FLAG", cons = ConsType.CT001, type = "int", len = "10", desc = "是否为银行渠道工号", memo = "0:否  1：是")
	private int powerFlag ;

	@JSONField(name = "TOTAL_DATE")
	@ParamDesc(path = "TOTAL_DATE", cons = ConsType.CT001, type = "int", len = "10", desc = "缴费日期", memo = "")
	private String totalDate ;
	
	@JSONField(name = "CUST_NAME")
	@ParamDesc(path = "CUST_NAME", cons = ConsType.CT001, type = "string", len = "10", desc = "用户名称", memo = "")
	private String custName ;

	@JSONField(name = "CONTRACT_NO")
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "10", desc = "账户号码", memo = "")
	private long contractNo ;

	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getOpTime() {
		return opTime;
	}

	public void setOpTime(String opTime) {
		this.opTime = opTime;
	}

	public long getLoginAccept() {
		return loginAccept;
	}

	public void setLoginAccept(long loginAccept) {
		this.loginAccept = loginAccept;
	}

	public String getOpName() {
		return opName;
	}

	public void setOpName(String opName) {
		this.opName = opName;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public long getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(long payMoney) {
		this.payMoney = payMoney;
	}

	public long getPrepayFee() {
		return prepayFee;
	}

	public void setPrepayFee(long prepayFee) {
		this.prepayFee = prepayFee;
	}

	public long getAllOwe() {
		return allOwe;
	}

	public void setAllOwe(long allOwe) {
		this.allOwe = allOwe;
	}

	public long getAllDelay() {
		return allDelay;
	}

	public void setAllDelay(long allDelay) {
		this.allDelay = allDelay;
	}

	public String getLoginNo() {
		return loginNo;
	}

	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}

	public int getPrintFlag() {
		return printFlag;
	}

	public void setPrintFlag(int printFlag) {
		this.printFlag = printFlag;
	}

	public int getPowerFlag() {
		return powerFlag;
	}

	public void setPowerFlag(int powerFlag) {
		this.powerFlag = powerFlag;
	}

	public String getTotalDate() {
		return totalDate;
	}

	public void setTotalDate(String totalDate) {
		this.totalDate = totalDate;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}


}
