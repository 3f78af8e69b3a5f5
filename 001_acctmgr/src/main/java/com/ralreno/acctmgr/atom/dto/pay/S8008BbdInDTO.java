/*
 * Decodes the broadband user query request by copying the service number, on-net flag and
 * broadband type from BUSI_INFO into string fields.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 8008 - 宽带用户资料查询入参
 */
public class S8008BbdInDTO extends CommonInDTO{
	private static final long serialVersionUID = 1L;
	/**
	 * 服务号码
	 */
	@ParamDesc(path = "BUSI_INFO.SERVICE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "宽带号码", memo = "略")
	protected String serviceNo;
	
	/**
	 * 在网标识
	 * 
	 * 1:在网
	 * 2:离网
	 */
	@ParamDesc(path = "BUSI_INFO.IN_IF_ONNET", cons = ConsType.CT001, type = "String", len = "1", desc = "在网标识", memo = "1:在网；2:离网")
	protected String inIfOnNet;

	/**
	 * 宽带类型标识，0：普通宽带；1：铁通宽带；2：8010宽带查询
	 */
	@ParamDesc(path = "BUSI_INFO.BBD_TYPE", cons = ConsType.CT001, type = "String", len = "1", desc = "宽带类型标识", memo = "0:普通宽带；1:铁通宽带;2:8010宽带查询")
	protected String bbdType;
	
	
	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// None of the three values is checked or defaulted here. Null or empty strings pass
		// through to later readers, and the allowed codes listed in the annotations are not
		// enforced.
		this.setServiceNo(mBean.getStr(this.getPathByProperName("serviceNo")));
		this.setInIfOnNet(mBean.getStr(this.getPathByProperName("inIfOnNet")));		
		this.setBbdType(mBean.getStr(this.getPathByProperName("bbdType")));
	}

	public String getServiceNo() {
		return serviceNo;
	}

	public void setServiceNo(String serviceNo) {
		this.serviceNo = serviceNo;
	}

	/**
	 * Returns the type code exactly as decoded.
	 */
	public String getBbdType() {
		return bbdType;
	}

	public void setBbdType(String bbdType) {
		this.bbdType = bbdType;
	}

	/**
	 * in_if_onnet 在网标识(在网/离网)
	 * @return
	 */
	public String getInIfOnNet() {
		return inIfOnNet;
	}

	public void setInIfOnNet(String inIfOnNet) {
		this.inIfOnNet = inIfOnNet;
	}

}
