/*
 * Carries the request to set up an automatic signing. decode reads the base fields, then takes
 * five values from BUSI_INFO: the service number, business type, a list of signing fields, a
 * signing serial number and a signing time. The list is the only structured value; getList builds
 * FieldEntity objects from it. The other values are plain strings.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.atom.domains.pay.FieldEntity;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 建立自动签约入参
 */
public class S8297SignInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.BUSI_TYPE", cons = ConsType.CT001, type = "String", len = "40", desc = "业务类型", memo = "1001、1002、1003")
	private String busiType;

	@ParamDesc(path = "BUSI_INFO.SIGN_FIELD_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "签约字段列表", memo = "略")
	private List<FieldEntity> signFieldList;

	@ParamDesc(path = "BUSI_INFO.SIGN_SN", cons = ConsType.QUES, type = "String", len = "40", desc = "签约流水", memo = "略")
	private String signSn;

	/**
	 * Signing time as a string; decode stores it as read, with no parsing.
	 */
	@ParamDesc(path = "BUSI_INFO.SIGN_TIME", cons = ConsType.QUES, type = "String", len = "14", desc = "签约时间", memo = "略")
	private String signTime;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		this.busiType = mBean.getStr(getPathByProperName("busiType"));
		// Converts the list at this path into FieldEntity objects. The getter returns this same
		// list instance, so a caller that changes it changes this DTO's state.
		this.signFieldList = mBean.getList(getPathByProperName("signFieldList"), FieldEntity.class);
		this.signSn = mBean.getStr(getPathByProperName("signSn"));
		this.signTime = mBean.getStr(getPathByProperName("signTime"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getBusiType() {
		return busiType;
	}

	public List<FieldEntity> getSignFieldList() {
		return signFieldList;
	}

	public String getSignSn() {
		return signSn;
	}

	public String getSignTime() {
		return signTime;
	}
}
