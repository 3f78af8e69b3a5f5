/*
 * Carries one supplementary-card line of a query result: month, phone number, customer name,
 * several amounts and flags, and a status name. Each field is annotated with its upper-case JSON
 * key and ParamDesc metadata. Each getter repeats that key because the snake_case field names do
 * not match the camelCase property names the accessors imply. Strings start empty and amounts
 * start at zero, so a fresh instance yields no nulls from its getters.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class SubCardEntity {

	/**
	 * Six characters per the declared length, year then month as the description states.
	 */
	@JSONField(name = "BEGIN_YM")
	@ParamDesc(path = "BEGIN_YM", cons = ConsType.CT001, type = "String", len = "6", desc = "开始年月", memo = "略")
	private String begin_ym = "";

	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "电话号码", memo = "略")
	private String phone_no = "";

	@JSONField(name = "CUST_NAME")
	@ParamDesc(path = "CUST_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "客户名称", memo = "略")
	private String cust_name = "";

	/**
	 * Amount in fen per the memo, so 5000 stands for 50.00 yuan; as a primitive long, a missing
	 * key leaves 0, which cannot be told apart from an explicit zero.
	 */
	@JSONField(name = "LIMIT_PAY")
	@ParamDesc(path = "LIMIT_PAY", cons = ConsType.CT001, type = "long", len = "15", desc = "限制金额", memo = "单位:分")
	private long limit_pay = 0;

	/**
	 * Also in fen, so it can be compared with LIMIT_PAY directly without scaling.
	 */
	@JSONField(name = "SUM_PAY_FEE")
	@ParamDesc(path = "SUM_PAY_FEE", cons = ConsType.CT001, type = "long", len = "40", desc = "付费金额", memo = "单位:分")
	private long sum_pay_fee = 0;

	/**
	 * No unit or description is recorded for this amount, unlike the two above.
	 */
	@JSONField(name = "NOW_PAY")
	@ParamDesc(path = "NOW_PAY", cons = ConsType.CT001, type = "long", len = "20", desc = "", memo = "略")
	private long now_pay = 0;

	@JSONField(name = "STATE_FLAG1")
	@ParamDesc(path = "STATE_FLAG1", cons = ConsType.CT001, type = "String", len = "1", desc = "", memo = "略")
	private String state_flag1 = "";

	@JSONField(name = "FLAG2")
	@ParamDesc(path = "FLAG2", cons = ConsType.CT001, type = "String", len = "1", desc = "", memo = "略")
	private String flag2 = "";

	@JSONField(name = "BILL_FEE1")
	@ParamDesc(path = "BILL_FEE1", cons = ConsType.CT001, type = "long", len = "15", desc = "", memo = "略")
	private long bill_fee1 = 0;

	@JSONField(name = "SUB_NAME")
	@ParamDesc(path = "SUB_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "副卡状态名称", memo = "略")
	private String sub_name = "";

	/**
	 * Annotated again on the getter so that serialization writes BEGIN_YM rather than beginYm; the
	 * other getters follow the same pattern.
	 */
	@JSONField(name = "BEGIN_YM")
	public String getBeginYm() {
		return begin_ym;
	}

	/**
	 * Setters carry no annotation, and a null passed here replaces the empty default, so the
	 * getter can return null afterwards.
	 */
	public void setBeginYm(String begin_ym) {
		this.begin_ym = begin_ym;
	}

	@JSONField(name = "PHONE_NO")
	public String getPhoneNo() {
		return phone_no;
	}

	public void setPhoneNo(String phone_no) {
		this.phone_no = phone_no;
	}

	@JSONField(name = "CUST_NAME")
	public String getCustName() {
		return cust_name;
	}

	public void setCustName(String cust_name) {
		this.cust_name = cust_name;
	}

	@JSONField(name = "LIMIT_PAY")
	public long getLimitPay() {
		return limit_pay;
	}

	public void setLimitPay(long limit_pay) {
		this.limit_pay = limit_pay;
	}

	@JSONField(name = "SUM_PAY_FEE")
	public long getSumPayFee() {
		return sum_pay_fee;
	}

	public void setSumPayFee(long sum_pay_fee) {
		this.sum_pay_fee = sum_pay_fee;
	}

	@JSONField(name = "NOW_PAY")
	public long getNowPay() {
		return now_pay;
	}

	public void setNowPay(long now_pay) {
		this.now_pay = now_pay;
	}

	@JSONField(name = "STATE_FLAG1")
	public String getStateFlag1() {
		return state_flag1;
	}

	public void setStateFlag1(String state_flag1) {
		this.state_flag1 = state_flag1;
	}

	@JSONField(name = "FLAG2")
	public String getFlag2() {
		return flag2;
	}

	public void setFlag2(String flag2) {
		this.flag2 = flag2;
	}

	@JSONField(name = "BILL_FEE1")
	public long getBillFee1() {
		return bill_fee1;
	}

	public void setBillFee1(long bill_fee1) {
		this.bill_fee1 = bill_fee1;
	}

	@JSONField(name = "SUB_NAME")
	public String getSubName() {
		return sub_name;
	}

	public void setSubName(String sub_name) {
		this.sub_name = sub_name;
	}

}
