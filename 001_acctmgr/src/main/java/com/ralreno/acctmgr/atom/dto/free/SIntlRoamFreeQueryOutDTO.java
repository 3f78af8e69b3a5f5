/*
 * Holds the reply of the international roaming free-resource query: the data used while roaming
 * and the roaming fee. encode adds both as root entries of the base reply MBean.
 */
package com.ralreno.acctmgr.atom.dto.free;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 国际漫游免费资源查询出参
 */
public class SIntlRoamFreeQueryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 国际漫游已用流量(M)
	 */
	@JSONField(name = "INTL_ROAM_USED")
	@ParamDesc(path = "INTL_ROAM_USED", cons = ConsType.CT001, type = "String", len = "15", desc = "国际漫游已用流量(M)", memo = "略")
	private String intlRoamUsed;

	/**
	 * 国际漫游通信费
	 */
	@JSONField(name = "INTL_ROAM_FEE")
	@ParamDesc(path = "INTL_ROAM_FEE", cons = ConsType.CT001, type = "long", len = "15", desc = "国际漫游通信费", memo = "略")
	private long intlRoamFee;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// intlRoamUsed is a String while intlRoamFee is a primitive long. An unset usage therefore
		// goes out as null, but an unset fee goes out as 0.
		result.setRoot(getPathByProperName("intlRoamUsed"), intlRoamUsed);
		result.setRoot(getPathByProperName("intlRoamFee"), intlRoamFee);
		return result;
	}

	public String getIntlRoamUsed() {
		return intlRoamUsed;
	}

	public void setIntlRoamUsed(String intlRoamUsed) {
		this.intlRoamUsed = intlRoamUsed;
	}

	public long getIntlRoamFee() {
		return intlRoamFee;
	}

	public void setIntlRoamFee(long intlRoamFee) {
		this.intlRoamFee = intlRoamFee;
	}
}
