/*
 * Carries one related sub-account entry in a pay message: an account id, a payment amount, a phone
 * number and a customer name. Each is bound by fastjson to an upper-case JSON key and described by
 * ParamDesc metadata. The fields start at 0 or null, and every accessor reads or writes its field
 * directly with no checks.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class GroupRelConInfo {
	/**
	 * ParamDesc calls this a secondary account; it is a primitive long, so an absent key leaves it
	 * at 0.
	 */
	@JSONField(name = "REL_CON")
	@ParamDesc(path = "REL_CON", cons = ConsType.CT001, type = "long", len = "14", desc = "二级账户", memo = "略")
	private long relCon;
	@JSONField(name = "PAY_VALUE")
	@ParamDesc(path = "PAY_VALUE", cons = ConsType.CT001, type = "long", len = "14", desc = "支付定额", memo = "略")
	private long payValue;
	@JSONField(name = "REL_PHONENO")
	@ParamDesc(path = "REL_PHONENO", cons = ConsType.CT001, type = "String", len = "14", desc = "手机号", memo = "略")
	private String relPhoneNo;
	@JSONField(name = "CON_ENCRYP_NAME")
	@ParamDesc(path = "CON_ENCRYP_NAME", cons = ConsType.CT001, type = "String", len = "14", desc = "客户姓名", memo = "略")
	private String conEncrypName;

	public long getRelCon() {
		return relCon;
	}

	public void setRelCon(long relCon) {
		this.relCon = relCon;
	}

	public long getPayValue() {
		return payValue;
	}

	public void setPayValue(long payValue) {
		this.payValue = payValue;
	}

	public String getRelPhoneNo() {
		return relPhoneNo;
	}

	public void setRelPhoneNo(String relPhoneNo) {
		this.relPhoneNo = relPhoneNo;
	}

	public String getConEncrypName() {
		return conEncrypName;
	}

	public void setConEncrypName(String conEncrypName) {
		this.conEncrypName = conEncrypName;
	}

	/**
	 * Lists all four fields in declaration order; a null string prints as "null".
	 */
	@Override
	public String toString() {
		return "GroupRelConInfo [relCon=" + relCon + ", payValue=" + payValue
				+ ", relPhoneNo=" + relPhoneNo + ", conEncrypName="
				+ conEncrypName + "]";
	}

}
