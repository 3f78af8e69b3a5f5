/*
 * Holds an account query request made of a query mode and, optionally, a service number and a
 * taxpayer ID. decode fills all three from an incoming MBean after the parent class has read its
 * own part, and the getters hand the values back unchanged.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 增值税专用发票账户信息查询入参
 */
public class S8248QryAcctNoInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 查询方式
	 */
	@ParamDesc(path = "BUSI_INFO.QRY_TYPE", cons = ConsType.CT001, type = "int", len = "1", desc = "查询方式", memo = "略")
	private int qryType;

	/**
	 * 服务号码
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * 纳税人识别号
	 */
	@ParamDesc(path = "BUSI_INFO.TAXPAYER_ID", cons = ConsType.QUES, type = "String", len = "30", desc = "纳税人识别号", memo = "略")
	private String taxPayerId;

	@Override
	public void decode(MBean mBean) {
		// The parent decode runs first, so the parent's fields are set before this class reads its
		// BUSI_INFO entries.
		super.decode(mBean);
		// Each path is looked up by the field's name as a string, so renaming a field means
		// changing this string too; the query mode arrives as text and ValueUtils.intValue turns
		// it into an int, e.g. "2" becomes 2.
		qryType = ValueUtils.intValue(mBean.getStr(getPathByProperName("qryType")));
		phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		taxPayerId = mBean.getStr(getPathByProperName("taxPayerId"));
	}

	public int getQryType() {
		return qryType;
	}

	public void setQryType(int qryType) {
		this.qryType = qryType;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getTaxPayerId() {
		return taxPayerId;
	}

	public void setTaxPayerId(String taxPayerId) {
		this.taxPayerId = taxPayerId;
	}
}
