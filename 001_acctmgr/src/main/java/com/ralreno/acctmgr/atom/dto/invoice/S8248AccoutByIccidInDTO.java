/*
 * Input of an account lookup by the identity document number at BUSI_INFO.ID_ICCID. decode stores
 * the value trimmed, after the base decode.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8248AccoutByIccidInDTO extends CommonInDTO {
private static final long serialVersionUID = 2684373654160652529L;

	@ParamDesc(path = "BUSI_INFO.ID_ICCID", cons = ConsType.CT001, type = "String", len = "50", desc = "证件号码", memo = "略")
	protected String idICCID;

	@Override
	public void decode(MBean bean) {
		super.decode(bean);
		// No emptiness check comes before trim, unlike the other input DTOs. A present value has
		// its surrounding spaces removed, so " 123 " is stored as "123".
		setIdICCID(bean.getStr(this.getPathByProperName("idICCID")).trim());
	}

	public String getIdICCID() {
		return idICCID;
	}

	public void setIdICCID(String idICCID) {
		this.idICCID = idICCID;
	}
	
}
