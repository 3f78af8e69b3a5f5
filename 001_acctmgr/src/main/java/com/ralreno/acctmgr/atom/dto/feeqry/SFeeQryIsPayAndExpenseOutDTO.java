/*
 * Tells whether an account has any payment or consumption record, and carries the consumed and
 * paid amounts, as an MBean for the response. Callers fill the four fields through the setters.
 * encode then writes each field as a root entry, keyed by the path looked up from that field's
 * name.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 验证是否存在缴费或者是消费记录
 */
public class SFeeQryIsPayAndExpenseOutDTO extends CommonOutDTO {
	/**
	 * Holds 0 or 1 as its memo describes, and defaults to 0, so a flag that is never set reads as
	 * "never paid".
	 */
	@ParamDesc(path = "IS_PAY", cons = ConsType.CT001, type = "int", len = "2", desc = "是否缴费", memo = "0：未缴过费，1：缴过费")
	private int isPay = 0;
	
	@ParamDesc(path = "IS_EXPENSE", cons = ConsType.CT001, type = "int", len = "2", desc = "是否产生过消费", memo = "0：未消费过， 1：消费过")
	private int isExpense = 0;
    
    @ParamDesc(path = "REAL_PAY", cons = ConsType.CT001, type = "long", len = "20", desc = "消费金额", memo = "查询开户用户的消费金额")
	private long realPay = 0L;

	@ParamDesc(path = "PAY_FEE", cons = ConsType.CT001, type = "long", len = "20", desc = "缴费金额", memo = "除开户缴费后，其它缴费总金额")
	private long payFee = 0L;

	@Override
	public MBean encode() {
		// Starts from an empty MBean rather than super.encode(), so only these four entries reach
		// the output and nothing the base class would add is included.
		MBean out = new MBean();
		out.setRoot(this.getPathByProperName("isPay"), this.isPay);
		out.setRoot(this.getPathByProperName("isExpense"), this.isExpense);
		out.setRoot(this.getPathByProperName("realPay"), this.realPay);
		out.setRoot(this.getPathByProperName("payFee"), this.payFee);
		return out;
	}

	public int getIsPay() {
		return isPay;
	}

	public void setIsPay(int isPay) {
		this.isPay = isPay;
	}

	public int getIsExpense() {
		return isExpense;
	}

	public void setIsExpense(int isExpense) {
		this.isExpense = isExpense;
	}

	public long getRealPay() {
		return realPay;
	}

	public void setRealPay(long realPay) {
		this.realPay = realPay;
	}

	public long getPayFee() {
		return payFee;
	}

	public void setPayFee(long payFee) {
		this.payFee = payFee;
	}
}
