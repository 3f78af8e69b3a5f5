/*
 * Holds the reply of the over-the-air top-up invoice query. It carries a list of PayInfoEntity
 * top-up records, which encode places at the root of the base reply MBean.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.PayInfoEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 空中充值发票打印信息查询出参
 */
public class S3101QryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 充值记录列表
	 */
	@JSONField(name = "PAYINFO_LIST")
	@ParamDesc(path = "PAYINFO_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "充值记录列表", memo = "略")
	private List<PayInfoEntity> payInfoList;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// The list is added whole under the path found for payInfoList; an unset list reaches
		// setRoot as null.
		result.setRoot(getPathByProperName("payInfoList"), payInfoList);
		return result;
	}

	public List<PayInfoEntity> getPayInfoList() {
		return payInfoList;
	}

	public void setPayInfoList(List<PayInfoEntity> payInfoList) {
		this.payInfoList = payInfoList;
	}
}
