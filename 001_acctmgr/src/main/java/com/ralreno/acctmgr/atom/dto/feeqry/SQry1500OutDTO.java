/*
 * Balance query output with seven fields: prepaid amount, current balance, unbilled charges,
 * special-purpose and ordinary funds, prior-month arrears and an expiry time. Callers fill them
 * through the setters, and encode writes each one as a root entry of a new MBean. Unlike the
 * output classes here that extend the base encoding, encode does not start from super.encode(), so
 * the result holds only these seven entries.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 余额查询
 * 
 */
public class SQry1500OutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Amounts are longs that default to 0, so any amount left unset is encoded as 0.
	 */
	@ParamDesc(path = "PREPAY_FEE", cons = ConsType.CT001, type = "long", len = "20", desc = "当前预存", memo = "略")
	private long prepayFee = 0;
	
	@ParamDesc(path = "CUR_BALANCE", cons = ConsType.CT001, type = "long", len = "20", desc = "余额", memo = "略")
	private long curBalance = 0;

	@ParamDesc(path = "UNBILL_FEE", cons = ConsType.CT001, type = "long", len = "20", desc = "未出帐话费", memo = "略")
	private long unBillFee = 0;

	@ParamDesc(path = "SPECIAL_FEE", cons = ConsType.CT001, type = "long", len = "20", desc = "专款", memo = "略")
	private long specialFee = 0;

	@ParamDesc(path = "COMMON_FEE", cons = ConsType.CT001, type = "long", len = "20", desc = "普通款", memo = "略")
	private long commonFee = 0;

	@ParamDesc(path = "OWE_FEE", cons = ConsType.CT001, type = "long", len = "20", desc = "往月欠费", memo = "略")
	private long oweFee = 0;

	/**
	 * Defaults to an empty string, so EXPIRE_TIME is written as an empty string when it is never
	 * set.
	 */
	@ParamDesc(path = "EXPIRE_TIME", cons = ConsType.CT001, type = "String", len = "20", desc = "有效期", memo = "略")
	private String expireTime = "";

    @Override
    public MBean encode() {
        // A fresh MBean is used here, so fields the base class would encode are absent from this
        // response; starting from super.encode() instead would add them.
        MBean result = new MBean();

		result.setRoot(this.getPathByProperName("prepayFee"), this.prepayFee);
        result.setRoot(this.getPathByProperName("curBalance"), this.curBalance);

		result.setRoot(this.getPathByProperName("unBillFee"), this.unBillFee);
		result.setRoot(this.getPathByProperName("specialFee"), this.specialFee);
		result.setRoot(this.getPathByProperName("commonFee"), this.commonFee);
		result.setRoot(this.getPathByProperName("oweFee"), this.oweFee);
		result.setRoot(this.getPathByProperName("expireTime"), this.expireTime);
		
        return result;
    }

	public long getPrepayFee() {
		return prepayFee;
	}

	public void setPrepayFee(long prepayFee) {
		this.prepayFee = prepayFee;
	}

	public long getCurBalance() {
		return curBalance;
	}

	public void setCurBalance(long curBalance) {
		this.curBalance = curBalance;
	}

	public long getUnBillFee() {
		return unBillFee;
	}

	public void setUnBillFee(long unBillFee) {
		this.unBillFee = unBillFee;
	}

	public long getSpecialFee() {
		return specialFee;
	}

	public void setSpecialFee(long specialFee) {
		this.specialFee = specialFee;
	}

	public long getCommonFee() {
		return commonFee;
	}

	public void setCommonFee(long commonFee) {
		this.commonFee = commonFee;
	}

	public long getOweFee() {
		return oweFee;
	}

	public void setOweFee(long oweFee) {
		this.oweFee = oweFee;
	}

	public String getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}
}
