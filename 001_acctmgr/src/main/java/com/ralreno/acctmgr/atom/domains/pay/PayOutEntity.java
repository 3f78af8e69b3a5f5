/*
 * Wraps the single serial number of a payment, bound to the JSON key PAY_SN and left at 0 until
 * set; it is Serializable and prints that number in toString.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

public class PayOutEntity implements Serializable{

	@JSONField(name = "PAY_SN")
	@ParamDesc(path = "PAY_SN", cons = ConsType.CT001, type = "long", len = "14", desc = "缴费流水", memo = "略")
	private long paySn;
	
	public long getPaySn() {
		return paySn;
	}

	public void setPaySn(long paySn) {
		this.paySn = paySn;
	}

	@Override
	public String toString() {
		return "PayOutEntity [paySn=" + paySn + "]";
	}
	
}
