/*
 * Decodes an account-query request that carries a certificate number read from BUSI_INFO.ID_ICCID.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8020AccountInDTO extends CommonInDTO{
	//证件号码
    @ParamDesc(path = "BUSI_INFO.ID_ICCID", cons = ConsType.CT001, type = "String", len = "50", desc = "证件号码", memo = "略")
	protected String idICCID;
    
	@Override
	public void decode(MBean arg0) {
		super.decode(arg0);
		// Trims surrounding whitespace before storing, so lookups by idICCID are not thrown off by
		// padded input.
		this.setIdICCID(arg0.getStr(this.getPathByProperName("idICCID")).trim());
	}

	public String getIdICCID() {
		return idICCID;
	}
	public void setIdICCID(String idICCID) {
		this.idICCID = idICCID;
	}
	
}
