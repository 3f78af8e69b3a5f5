/*
 * Carries the account query result as a list of TaxAcctInfo, and encode adds that list to the
 * MBean built by the parent class under the path found for acctInfo.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.TaxAcctInfo;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 增值税专用发票账户信息查询出参
 */
public class S8248QryAcctNoOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 账户信息列表
	 */
	@JSONField(name = "ACCT_INFO")
	@ParamDesc(path = "ACCT_INFO", cons = ConsType.STAR, type = "compx", len = "1", desc = "账户信息列表", memo = "略")
	private List<TaxAcctInfo> acctInfo;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// The list goes in at the root level of the message, not under BUSI_INFO, and is set with
		// no check for a null or empty list.
		result.setRoot(getPathByProperName("acctInfo"), acctInfo);
		return result;
	}

	public List<TaxAcctInfo> getAcctInfo() {
		return acctInfo;
	}

	public void setAcctInfo(List<TaxAcctInfo> acctInfo) {
		this.acctInfo = acctInfo;
	}
}
