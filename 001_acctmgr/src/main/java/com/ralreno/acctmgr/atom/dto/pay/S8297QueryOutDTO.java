/*
 * Builds the reply for the signed-business query. The service sets the service number, business
 * type and business name. encode adds them at root-level paths to the MBean from the base class.
 * Any field that has no setter call is passed to setRoot as null.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 签约业务查询出参
 */
public class S8297QueryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@JSONField(name = "BUSI_TYPE")
	@ParamDesc(path = "BUSI_TYPE", cons = ConsType.CT001, type = "String", len = "40", desc = "业务类型", memo = "略")
	private String busiType;

	@JSONField(name = "BUSI_NAME")
	@ParamDesc(path = "BUSI_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "业务名称", memo = "略")
	private String busiName;

	@Override
	public MBean encode() {
		// Reply paths have no BUSI_INFO prefix, unlike the request DTOs, so these values sit at
		// the top level of the MBean.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("phoneNo"), phoneNo);
		result.setRoot(getPathByProperName("busiType"), busiType);
		result.setRoot(getPathByProperName("busiName"), busiName);
		return result;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	public void setBusiName(String busiName) {
		this.busiName = busiName;
	}
}
