/*
 * Carries one payment summary made of a year, a month, a paid amount, a late fee and a total, and
 * adds them to the bean built by the parent's encode. Each @JSONField name matches its @ParamDesc
 * path, so fastjson output and the MBean use the same keys. The values are written at root paths
 * rather than under BUSI_INFO. allFee is sent exactly as it was set, because nothing here derives
 * it from payFee and delayFee.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 8080专用outDTO
 */
public class S8080QueryPayInfoOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 879859969191944100L;

	@JSONField(name="BILL_YEAR")
	@ParamDesc(path = "BILL_YEAR", type = "String",
	len = "40", cons = ConsType.STAR, desc = "欠费年",memo="略")
	private String billYear;
	
	@JSONField(name="BILL_MONTH")
	@ParamDesc(path = "BILL_MONTH", type = "String",
	len = "100", cons = ConsType.STAR, desc = "欠费月",memo="略")
	private String billMonth;
	
	@JSONField(name="PAY_FEE")
	@ParamDesc(path = "PAY_FEE",desc = "缴费金额",
	len = "40",cons = ConsType.STAR, type = "long",memo="略")
	private long payFee;
	
	@JSONField(name="DELAY_FEE")
	@ParamDesc(path = "DELAY_FEE",desc = "缴滞纳金金额", 
	len = "40",cons = ConsType.STAR , type = "long",memo="略")
	private long delayFee;
	
	@JSONField(name="ALL_FEE")
	@ParamDesc(path = "ALL_FEE",desc = "缴费总金额",
	len = "40",cons = ConsType.STAR, type = "long",memo="略")
	private long allFee;
	
	@Override
	public MBean encode() {
		// Starting from the parent's bean keeps the common output fields, and the five values
		// below are added beside them.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("billYear"), billYear);
		result.setRoot(getPathByProperName("billMonth"), billMonth);
		// The long fields default to 0, so a fee that was never set is sent as 0. A year or month
		// that was never set is passed as null.
		result.setRoot(getPathByProperName("delayFee"), delayFee);
		result.setRoot(getPathByProperName("payFee"), payFee);
		result.setRoot(getPathByProperName("allFee"), allFee);
		return result;
	}
	
	public String getBillYear() {
		return billYear;
	}

	public void setBillYear(String billYear) {
		this.billYear = billYear;
	}

	public String getBillMonth() {
		return billMonth;
	}

	public void setBillMonth(String billMonth) {
		this.billMonth = billMonth;
	}

	public long getPayFee() {
		return payFee;
	}

	public void setPayFee(long payFee) {
		this.payFee = payFee;
	}

	public long getDelayFee() {
		return delayFee;
	}

	public void setDelayFee(long delayFee) {
		this.delayFee = delayFee;
	}

	public long getAllFee() {
		return allFee;
	}

	public void setAllFee(long allFee) {
		this.allFee = allFee;
	}
}
