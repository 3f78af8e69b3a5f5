/*
 * Broadband query response carrying a phone number, account number and authorisation flag.
 * fastjson property names come from JSONField. Encode writes all three at the root of the common
 * output bean using the annotation paths.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 8008 - 宽带查询出参
 */
public class S8008BbdOutDTO extends CommonOutDTO{
	private static final long serialVersionUID = 1L;
	/**
	 * 电话号码
	 */
	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.STAR, type = "String", len = "40", desc = "电话号", memo = "略")
	protected String PHONE_NO;
	/**
	 * 账户号码
	 */
	@JSONField(name = "CONTRACT_NO")
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.STAR, type = "long", len = "40", desc = "账户号", memo = "略")
	protected Long CONTRACT_NO;
	/**
	 * 权限标志
	 */
	@JSONField(name = "AUTHORISE_FLAG")
	@ParamDesc(path = "AUTHORISE_FLAG", cons = ConsType.STAR, type = "String", len = "1", desc = "a272权限标志", memo = "略")
	protected String authoriseFlag;

	public Long getCONTRACT_NO() {
		return CONTRACT_NO;
	}
	/**
	 * Besides storing the value, it prints it to standard output on every call.
	 */
	public void setCONTRACT_NO(Long cONTRACT_NO) {
		CONTRACT_NO = cONTRACT_NO;
		System.out.println(cONTRACT_NO);
	}
	public String getPHONE_NO() {
		return PHONE_NO;
	}
	public void setPHONE_NO(String phoneNo) {
		PHONE_NO = phoneNo;
	}
	public String getAuthoriseFlag() {
		return authoriseFlag;
	}
	public void setAuthoriseFlag(String authoriseFlag) {
		this.authoriseFlag = authoriseFlag;
	}
	
	@Override
	public MBean encode() {
		MBean result = super.encode();					
		// getPathByProperName takes the Java field name. PHONE_NO and CONTRACT_NO are therefore
		// looked up under their upper-case names, and the flag under authoriseFlag.
		result.setRoot(this.getPathByProperName("PHONE_NO"), this.PHONE_NO);	
		result.setRoot(this.getPathByProperName("CONTRACT_NO"), this.CONTRACT_NO);
		result.setRoot(this.getPathByProperName("authoriseFlag"), this.authoriseFlag);		
		return result;
	}

}
