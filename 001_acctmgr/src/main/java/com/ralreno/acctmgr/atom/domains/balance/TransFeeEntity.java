/*
 * Carries one transfer record as a plain bean: six private fields, each mapped by fastjson's
 * JSONField to an upper-case JSON key and described by a ParamDesc annotation, read and written
 * only through the paired getters and setters. No method checks or derives anything, so the values
 * are exactly what a caller or the JSON parser put in.
 */
package com.ralreno.acctmgr.atom.domains.balance;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 转帐/代理商划拨记录。
 */
public class TransFeeEntity implements Serializable {

	/**
	 * 划拨流水
	 */
	@JSONField(name = "TRANS_SN")
	@ParamDesc(path = "TRANS_SN", cons = ConsType.QUES, type = "long", len = "14", desc = "划拨流水", memo = "略")
	private long transSn;

	/**
	 * 转入号码
	 */
	@JSONField(name = "PHONENO_IN")
	@ParamDesc(path = "PHONENO_IN", cons = ConsType.QUES, type = "String", len = "64", desc = "转入号码", memo = "略")
	private String phonenoIn;

	/**
	 * 转入帐户
	 */
	@JSONField(name = "CONTRACTNO_IN")
	@ParamDesc(path = "CONTRACTNO_IN", cons = ConsType.QUES, type = "long", len = "14", desc = "转入帐户", memo = "略")
	private long contractnoIn;

	/**
	 * 划拨金额
	 */
	@JSONField(name = "TRANS_FEE")
	@ParamDesc(path = "TRANS_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "划拨金额", memo = "略")
	private long transFee;

	/**
	 * 操作时间
	 */
	@JSONField(name = "OP_TIME")
	@ParamDesc(path = "OP_TIME", cons = ConsType.QUES, type = "String", len = "64", desc = "操作时间", memo = "略")
	private String opTime;

	/**
	 * 帐务日期
	 */
	@JSONField(name = "TOTAL_DATE")
	@ParamDesc(path = "TOTAL_DATE", cons = ConsType.QUES, type = "int", len = "8", desc = "帐务日期", memo = "略")
	private int totalDate;

	/**
	 * Returns 0 when the record was built without a TRANS_SN key, because the field is a primitive
	 * long.
	 */
	public long getTransSn() {
		return transSn;
	}

	public void setTransSn(long transSn) {
		this.transSn = transSn;
	}

	public String getPhonenoIn() {
		return phonenoIn;
	}

	public void setPhonenoIn(String phonenoIn) {
		this.phonenoIn = phonenoIn;
	}

	public long getContractnoIn() {
		return contractnoIn;
	}

	public void setContractnoIn(long contractnoIn) {
		this.contractnoIn = contractnoIn;
	}

	public long getTransFee() {
		return transFee;
	}

	/**
	 * Accepts any long, including zero or negative amounts; nothing here bounds the value.
	 */
	public void setTransFee(long transFee) {
		this.transFee = transFee;
	}

	public String getOpTime() {
		return opTime;
	}

	/**
	 * Stored as given; the time text is not parsed and its format is not checked.
	 */
	public void setOpTime(String opTime) {
		this.opTime = opTime;
	}

	public int getTotalDate() {
		return totalDate;
	}

	public void setTotalDate(int totalDate) {
		this.totalDate = totalDate;
	}
}
