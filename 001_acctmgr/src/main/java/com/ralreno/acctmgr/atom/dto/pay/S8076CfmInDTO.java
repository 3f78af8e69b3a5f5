/*
 * Decodes a request to pay arrears. After the base class decodes, decode() reads the phone number,
 * user id, owed year and month, owed amount and late fee from BUSI_INFO. The three numeric fields
 * go through ValueUtils into primitive longs; the rest stay strings.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 欠费催缴缴费确认入参
 */
public class S8076CfmInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.ID_NO", cons = ConsType.CT001, type = "long", len = "14", desc = "用户标识", memo = "略")
	private long idNo;

	/**
	 * Year and month arrive as separate strings of up to four and two characters per their
	 * ParamDesc, not as one date value.
	 */
	@ParamDesc(path = "BUSI_INFO.OWE_YEAR", cons = ConsType.CT001, type = "String", len = "4", desc = "欠费年", memo = "略")
	private String oweYear;

	@ParamDesc(path = "BUSI_INFO.OWE_MONTH", cons = ConsType.CT001, type = "String", len = "2", desc = "欠费月", memo = "略")
	private String oweMonth;

	/**
	 * Both amounts are in fen. Paying 120 yuan of arrears with a 3.60 yuan late fee arrives as
	 * oweFeePay 12000 and delayFee 360.
	 */
	@ParamDesc(path = "BUSI_INFO.OWE_FEE_PAY", cons = ConsType.CT001, type = "long", len = "14", desc = "缴纳欠费", memo = "单位：分")
	private long oweFeePay;

	@ParamDesc(path = "BUSI_INFO.DELAY_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "滞纳金", memo = "单位：分")
	private long delayFee;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		// Unlike S8076InitInDTO, the user id here is a primitive long and so cannot be null.
		this.idNo = ValueUtils.longValue(mBean.getObject(getPathByProperName("idNo")));
		this.oweYear = mBean.getStr(getPathByProperName("oweYear"));
		this.oweMonth = mBean.getStr(getPathByProperName("oweMonth"));
		this.oweFeePay = ValueUtils.longValue(mBean.getObject(getPathByProperName("oweFeePay")));
		this.delayFee = ValueUtils.longValue(mBean.getObject(getPathByProperName("delayFee")));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public long getIdNo() {
		return idNo;
	}

	public String getOweYear() {
		return oweYear;
	}

	public String getOweMonth() {
		return oweMonth;
	}

	public long getOweFeePay() {
		return oweFeePay;
	}

	public long getDelayFee() {
		return delayFee;
	}
}
