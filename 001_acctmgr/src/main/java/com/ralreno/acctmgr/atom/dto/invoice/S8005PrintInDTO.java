/*
 * Carries the request for printing an invoice against a prepayment. decode copies each field out
 * of a message bean from its BUSI_INFO path, and the service then reads the values through the
 * getters. The parent's decode runs first, so the shared request data is filled before these
 * fields. Text fields are stored as read, numeric fields pass through ValueUtils conversions, and
 * the print switch is set only when its text is present. The setters let a caller build or adjust
 * the request by hand without a message bean.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 预存发票打印入参
 */
public class S8005PrintInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 服务号码
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * 账户号码
	 */
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "18", desc = "账户号码", memo = "略")
	private long contractNo;

	/**
	 * 用户标识
	 */
	@ParamDesc(path = "BUSI_INFO.ID_NO", cons = ConsType.QUES, type = "long", len = "18", desc = "用户标识", memo = "略")
	private long idNo;

	/**
	 * 用户类型
	 */
	@ParamDesc(path = "BUSI_INFO.USER_FLAG", cons = ConsType.QUES, type = "int", len = "1", desc = "用户类型", memo = "略")
	private int userFlag;

	/**
	 * 打印标志
	 */
	@ParamDesc(path = "BUSI_INFO.PRINT_FLAG", cons = ConsType.QUES, type = "int", len = "1", desc = "打印标志", memo = "略")
	private int printFlag;

	/**
	 * 打印权限标志
	 */
	@ParamDesc(path = "BUSI_INFO.AUTH_FLAG", cons = ConsType.QUES, type = "int", len = "1", desc = "打印权限标志", memo = "略")
	private int authFlag;

	/**
	 * 缴费工号
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_LOGIN_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "缴费工号", memo = "略")
	private String payLoginNo;

	/**
	 * 缴费日期
	 */
	@ParamDesc(path = "BUSI_INFO.TOTAL_DATE", cons = ConsType.CT001, type = "int", len = "8", desc = "缴费日期", memo = "略")
	private int totalDate;

	/**
	 * 缴费流水
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_SN", cons = ConsType.CT001, type = "long", len = "18", desc = "缴费流水", memo = "略")
	private long paySn;

	/**
	 * 发票号码
	 */
	@ParamDesc(path = "BUSI_INFO.INV_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "发票号码", memo = "略")
	private String invNo;

	/**
	 * 发票代码
	 */
	@ParamDesc(path = "BUSI_INFO.INV_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "发票代码", memo = "略")
	private String invCode;

	/**
	 * 是否打印
	 */
	@ParamDesc(path = "BUSI_INFO.IS_PRINT", cons = ConsType.QUES, type = "boolean", len = "5", desc = "是否打印", memo = "略")
	private Boolean print;

	/**
	 * Each lookup passes the field's own name as a string literal, so renaming a field means
	 * changing its literal here as well. Numeric values are always read as text with getStr and
	 * then converted, never taken from the bean as numbers.
	 */
	@Override
	public void decode(MBean mBean) {
		// The parent decode must run before the fields below; without it the common request data
		// held by CommonInDTO would stay unset.
		super.decode(mBean);
		phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		// Account, user and payment serial numbers are kept as long and the flags and date as int.
		// Until decode runs, or when it is bypassed, each of them holds the Java default of 0.
		contractNo = ValueUtils.longValue(mBean.getStr(getPathByProperName("contractNo")));
		idNo = ValueUtils.longValue(mBean.getStr(getPathByProperName("idNo")));
		userFlag = ValueUtils.intValue(mBean.getStr(getPathByProperName("userFlag")));
		printFlag = ValueUtils.intValue(mBean.getStr(getPathByProperName("printFlag")));
		authFlag = ValueUtils.intValue(mBean.getStr(getPathByProperName("authFlag")));
		payLoginNo = mBean.getStr(getPathByProperName("payLoginNo"));
		// The payment date is an eight-digit value held as an int rather than a date type, so any
		// comparison on it is numeric.
		totalDate = ValueUtils.intValue(mBean.getStr(getPathByProperName("totalDate")));
		paySn = ValueUtils.longValue(mBean.getStr(getPathByProperName("paySn")));
		invNo = mBean.getStr(getPathByProperName("invNo"));
		invCode = mBean.getStr(getPathByProperName("invCode"));
		// print is a Boolean wrapper, so a missing or empty value leaves it at whatever it held
		// before, which is null on a fresh object. Only present text is parsed. Boolean.valueOf
		// gives true for "true" in any letter case and false for anything else, so "TRUE" gives
		// true while "1" or "yes" give false.
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("print")))) {
			print = Boolean.valueOf(mBean.getStr(getPathByProperName("print")));
		}
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	public long getIdNo() {
		return idNo;
	}

	public void setIdNo(long idNo) {
		this.idNo = idNo;
	}

	public int getUserFlag() {
		return userFlag;
	}

	public void setUserFlag(int userFlag) {
		this.userFlag = userFlag;
	}

	public int getPrintFlag() {
		return printFlag;
	}

	public void setPrintFlag(int printFlag) {
		this.printFlag = printFlag;
	}

	public int getAuthFlag() {
		return authFlag;
	}

	public void setAuthFlag(int authFlag) {
		this.authFlag = authFlag;
	}

	public String getPayLoginNo() {
		return payLoginNo;
	}

	public void setPayLoginNo(String payLoginNo) {
		this.payLoginNo = payLoginNo;
	}

	public int getTotalDate() {
		return totalDate;
	}

	public void setTotalDate(int totalDate) {
		this.totalDate = totalDate;
	}

	public long getPaySn() {
		return paySn;
	}

	public void setPaySn(long paySn) {
		this.paySn = paySn;
	}

	public String getInvNo() {
		return invNo;
	}

	public void setInvNo(String invNo) {
		this.invNo = invNo;
	}

	public String getInvCode() {
		return invCode;
	}

	public void setInvCode(String invCode) {
		this.invCode = invCode;
	}

	/**
	 * This returns the wrapper and can be null when the request carried no print value; unboxing
	 * it without a check throws a NullPointerException.
	 */
	public Boolean isPrint() {
		return print;
	}

	public void setPrint(Boolean print) {
		this.print = print;
	}
}
