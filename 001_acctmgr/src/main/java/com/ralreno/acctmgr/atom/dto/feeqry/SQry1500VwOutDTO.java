/*
 * A second form of the balance query output. It has the same prepaid, balance, unbilled, special
 * and ordinary amounts as the plain balance output, with two floor-fee fields (HAS_LOWE and
 * LOWE_OWE) in place of arrears and expiry time. encode writes all seven into a new MBean rather
 * than one from super.encode(), so base-class entries are not included.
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
public class SQry1500VwOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Every amount defaults to 0, so a caller that sets only some of them still gets all seven
	 * keys, with the rest holding 0.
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

	/**
	 * hasLowe and loweOwe both default to 0 and are encoded under their own paths, HAS_LOWE and
	 * LOWE_OWE.
	 */
	@ParamDesc(path = "HAS_LOWE", cons = ConsType.CT001, type = "long", len = "20", desc = "底线费用", memo = "略")
	private long hasLowe = 0;

	@ParamDesc(path = "LOWE_OWE", cons = ConsType.CT001, type = "String", len = "20", desc = "底线费用", memo = "略")
	private long loweOwe = 0;

    @Override
    public MBean encode() {
        // Starting from an empty MBean keeps the output to exactly these seven entries, in the
        // order they are set below.
        MBean result = new MBean();

		result.setRoot(this.getPathByProperName("prepayFee"), this.prepayFee);
		result.setRoot(this.getPathByProperName("curBalance"), this.curBalance);

		result.setRoot(this.getPathByProperName("unBillFee"), this.unBillFee);
		result.setRoot(this.getPathByProperName("specialFee"), this.specialFee);
		result.setRoot(this.getPathByProperName("commonFee"), this.commonFee);
		result.setRoot(this.getPathByProperName("hasLowe"), this.hasLowe);
		result.setRoot(this.getPathByProperName("loweOwe"), this.loweOwe);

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

	public long getHasLowe() {
		return hasLowe;
	}

	public void setHasLowe(long hasLowe) {
		this.hasLowe = hasLowe;
	}

	public long getLoweOwe() {
		return loweOwe;
	}

	public void setLoweOwe(long loweOwe) {
		this.loweOwe = loweOwe;
	}
}
