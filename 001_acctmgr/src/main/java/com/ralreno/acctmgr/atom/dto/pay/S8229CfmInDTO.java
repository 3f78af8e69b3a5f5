/*
 * Holds the request that confirms a cheque registration. decode first lets the base class read its
 * shared fields, then pulls eleven values from BUSI_INFO: bank code, staff password, pop type,
 * cheque number, bank account, amount and customer details. The service reads them through the
 * getters. No setters exist, so decode is the only way these fields get values.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 支票登记确认入参
 */
public class S8229CfmInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.BANK_CODE", cons = ConsType.CT001, type = "String", len = "10", desc = "银行编码", memo = "略")
	private String bankCode;

	@ParamDesc(path = "BUSI_INFO.LOGIN_PWD", cons = ConsType.QUES, type = "String", len = "40", desc = "工号密码", memo = "略")
	private String loginPwd;

	@ParamDesc(path = "BUSI_INFO.POP_TYPE", cons = ConsType.QUES, type = "String", len = "2", desc = "弹出类型", memo = "略")
	private String popType;

	@ParamDesc(path = "BUSI_INFO.CHECK_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "支票号码", memo = "略")
	private String checkNo;

	@ParamDesc(path = "BUSI_INFO.BANK_COUNT", cons = ConsType.CT001, type = "String", len = "40", desc = "银行账号", memo = "略")
	private String bankCount;

	/**
	 * Amount in fen: a cheque for 1,500.00 yuan arrives as 150000.
	 */
	@ParamDesc(path = "BUSI_INFO.CHECK_MONEY", cons = ConsType.CT001, type = "long", len = "14", desc = "支票金额", memo = "单位：分")
	private long checkMoney;

	@ParamDesc(path = "BUSI_INFO.POWNER_UNIT", cons = ConsType.QUES, type = "String", len = "100", desc = "客户单位名称", memo = "略")
	private String pownerUnit;

	@ParamDesc(path = "BUSI_INFO.POWNER_NAME", cons = ConsType.QUES, type = "String", len = "60", desc = "客户名称", memo = "略")
	private String pownerName;

	/**
	 * Per its description, this one string holds either an ID card number or an ICCID.
	 */
	@ParamDesc(path = "BUSI_INFO.POWNER_ID", cons = ConsType.QUES, type = "String", len = "40", desc = "客户身份证号/iccid", memo = "略")
	private String pownerId;

	@ParamDesc(path = "BUSI_INFO.CONTACT_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "联系电话", memo = "略")
	private String contactNo;

	@ParamDesc(path = "BUSI_INFO.REMARK", cons = ConsType.QUES, type = "String", len = "1024", desc = "操作备注", memo = "略")
	private String remark;

	@Override
	public void decode(MBean mBean) {
		// Base request fields are decoded first; the lines below only fill this class's own
		// fields.
		super.decode(mBean);
		// Each lookup passes the field's own name as a string, so renaming a field without
		// changing its string here breaks the lookup.
		this.bankCode = mBean.getStr(getPathByProperName("bankCode"));
		this.loginPwd = mBean.getStr(getPathByProperName("loginPwd"));
		this.popType = mBean.getStr(getPathByProperName("popType"));
		this.checkNo = mBean.getStr(getPathByProperName("checkNo"));
		this.bankCount = mBean.getStr(getPathByProperName("bankCount"));
		// The amount is the only non-string field, so it is read as a raw object and turned into a
		// long by ValueUtils instead of going through getStr.
		this.checkMoney = ValueUtils.longValue(mBean.getObject(getPathByProperName("checkMoney")));
		this.pownerUnit = mBean.getStr(getPathByProperName("pownerUnit"));
		this.pownerName = mBean.getStr(getPathByProperName("pownerName"));
		this.pownerId = mBean.getStr(getPathByProperName("pownerId"));
		this.contactNo = mBean.getStr(getPathByProperName("contactNo"));
		this.remark = mBean.getStr(getPathByProperName("remark"));
	}

	public String getBankCode() {
		return bankCode;
	}

	public String getLoginPwd() {
		return loginPwd;
	}

	public String getPopType() {
		return popType;
	}

	public String getCheckNo() {
		return checkNo;
	}

	public String getBankCount() {
		return bankCount;
	}

	public long getCheckMoney() {
		return checkMoney;
	}

	public String getPownerUnit() {
		return pownerUnit;
	}

	public String getPownerName() {
		return pownerName;
	}

	public String getPownerId() {
		return pownerId;
	}

	public String getContactNo() {
		return contactNo;
	}

	public String getRemark() {
		return remark;
	}
}
