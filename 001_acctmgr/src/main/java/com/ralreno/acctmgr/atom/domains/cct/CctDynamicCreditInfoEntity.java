/*
 * Holds a dynamic credit limit and its expiry time, each mapped to its fastjson key: the limit is
 * a primitive long that defaults to 0 and the expiry is text.
 */
package com.ralreno.acctmgr.atom.domains.cct;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 动态信用度签约信息。
 */
public class CctDynamicCreditInfoEntity implements Serializable {

	/**
	 * 动态信用度
	 */
	@JSONField(name = "LIMIT_OWE")
	@ParamDesc(path = "LIMIT_OWE", cons = ConsType.QUES, type = "long", len = "14", desc = "动态信用度", memo = "略")
	private long limitOwe;

	/**
	 * 失效时间
	 */
	@JSONField(name = "EXP_TIME")
	@ParamDesc(path = "EXP_TIME", cons = ConsType.QUES, type = "String", len = "64", desc = "失效时间", memo = "略")
	private String expTime;

	public long getLimitOwe() {
		return limitOwe;
	}

	public void setLimitOwe(long limitOwe) {
		this.limitOwe = limitOwe;
	}

	public String getExpTime() {
		return expTime;
	}

	/**
	 * The expiry text is neither parsed nor checked here.
	 */
	public void setExpTime(String expTime) {
		this.expTime = expTime;
	}
}
