/*
 * Holds the reply to a virtual group invoice print. The service sets the invoice-number entity,
 * and encode writes it at the root of the parent's bean under INVNO_OCCUPY.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.InvNoOccupyEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 虚拟集团发票打印出参
 */
public class S8241PrintOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 发票占用信息
	 */
	@JSONField(name = "INVNO_OCCUPY")
	@ParamDesc(path = "INVNO_OCCUPY", cons = ConsType.CT001, type = "compx", len = "1", desc = "发票占用信息", memo = "略")
	private InvNoOccupyEntity invNoOccupy;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// The entity is placed as it is, so a null value is passed on unchanged.
		result.setRoot(getPathByProperName("invNoOccupy"), invNoOccupy);
		return result;
	}

	public InvNoOccupyEntity getInvNoOccupy() {
		return invNoOccupy;
	}

	public void setInvNoOccupy(InvNoOccupyEntity invNoOccupy) {
		this.invNoOccupy = invNoOccupy;
	}
}
