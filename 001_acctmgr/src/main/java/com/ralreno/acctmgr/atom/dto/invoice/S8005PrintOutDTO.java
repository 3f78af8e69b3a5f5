/*
 * Holds the reply to a prepayment invoice print. The service sets printInfo, and encode adds it at
 * the root of the bean built by the parent. The JSONField name gives fastjson output the same
 * PRINT_INFO key.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.InvNoOccupyEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 预存发票打印出参
 */
public class S8005PrintOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 发票打印信息
	 */
	@JSONField(name = "PRINT_INFO")
	@ParamDesc(path = "PRINT_INFO", cons = ConsType.CT001, type = "compx", len = "1", desc = "发票打印信息", memo = "略")
	private InvNoOccupyEntity printInfo;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// The entity object is placed into the bean as it is, and a null is passed on unchanged.
		result.setRoot(getPathByProperName("printInfo"), printInfo);
		return result;
	}

	public InvNoOccupyEntity getPrintInfo() {
		return printInfo;
	}

	public void setPrintInfo(InvNoOccupyEntity printInfo) {
		this.printInfo = printInfo;
	}
}
