/*
 * Output DTO that returns a credit limit, its expiry time and the user identifier. A service sets
 * the three values, and encode writes them into the response bean.
 */
package com.ralreno.acctmgr.atom.dto.cct;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 动态信用度查询出参
 */
public class SDnyCreditQryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a primitive long, so an unset limit encodes as 0 rather than being left out.
	 * expireTime, which is a String, would be null instead.
	 */
	@JSONField(name = "LIMIT_OWE")
	@ParamDesc(path = "LIMIT_OWE", cons = ConsType.CT001, type = "long", len = "14", desc = "动态信用度", memo = "略")
	private long limitOwe;

	@JSONField(name = "EXPIRE_TIME")
	@ParamDesc(path = "EXPIRE_TIME", cons = ConsType.CT001, type = "String", len = "14", desc = "失效时间", memo = "略")
	private String expireTime;

	/**
	 * The identifier is echoed as a long, matching the long idNo in SDnyCreditQryInDTO.
	 */
	@JSONField(name = "ID_NO")
	@ParamDesc(path = "ID_NO", cons = ConsType.CT001, type = "long", len = "14", desc = "用户标识", memo = "略")
	private long idNo;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("limitOwe"), limitOwe);
		result.setRoot(getPathByProperName("expireTime"), expireTime);
		result.setRoot(getPathByProperName("idNo"), idNo);
		return result;
	}

	public void setLimitOwe(long limitOwe) {
		this.limitOwe = limitOwe;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

	public void setIdNo(long idNo) {
		this.idNo = idNo;
	}
}
