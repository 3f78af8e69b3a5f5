/*
 * Pairs a billing cycle with the invoice number and invoice code printed for it. Unlike the other
 * entities here, it does not implement Serializable. JSON keys are fixed by @JSONField.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class InvBillCycleEntity {

	/**
	 * Int billing cycle with a ParamDesc length of 6; it reads 0 when absent from the input.
	 */
	@ParamDesc(path="BILL_CYCLE",cons = ConsType.CT001,len="6",desc="打印账期",memo="略",type="int")
	@JSONField(name = "BILL_CYCLE")
	private int billCycle;
	/**
	 * Invoice number and code are Strings, so leading zeros and any non-digit characters are kept.
	 */
	@ParamDesc(path="INV_NO",cons = ConsType.CT001,len="6",desc="发票号码",memo="略",type="string")
	@JSONField(name = "INV_NO")
	private String invNo;
	@ParamDesc(path="INV_CODE",cons = ConsType.CT001,len="6",desc="发票代码",memo="略",type="string")
	@JSONField(name = "INV_CODE")
	private String invCode;
	public int getBillCycle() {
		return billCycle;
	}
	public void setBillCycle(int billCycle) {
		this.billCycle = billCycle;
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
	@Override
	public String toString() {
		return "InvBillCycleEntity [billCycle=" + billCycle + ", invNo="
				+ invNo + ", invCode=" + invCode + "]";
	}
	
}
