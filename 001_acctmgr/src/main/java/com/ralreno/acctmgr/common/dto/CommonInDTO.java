/*
 * Holds the operator block OPR_INFO that requests share. Each field's @ParamDesc gives its path in
 * the message. decode lets the parent class decode first, then reads the six fields from the MBean
 * by those paths. The fields and the logger are protected, so subclasses can read them directly or
 * through the getters and setters.
 */
package com.ralreno.acctmgr.common.dto;

import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 公共入参：操作员信息 OPR_INFO
 */
public class CommonInDTO extends InDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Named after the runtime subclass, not CommonInDTO, because it uses this.getClass().
	 */
	protected Logger log = LoggerFactory.getLogger(this.getClass());

	@ParamDesc(path = "OPR_INFO.LOGIN_NO", cons = ConsType.CT001, type = "string", len = "20", desc = "操作工号", memo = "")
	protected String loginNo;

	@ParamDesc(path = "OPR_INFO.GROUP_ID", cons = ConsType.QUES, type = "string", len = "10", desc = "工号归属", memo = "")
	protected String groupId;

	@ParamDesc(path = "OPR_INFO.OP_CODE", cons = ConsType.QUES, type = "string", len = "4", desc = "操作代码", memo = "")
	protected String opCode;

	@ParamDesc(path = "OPR_INFO.PROVINCE_ID", cons = ConsType.QUES, type = "string", len = "4", desc = "省份编码", memo = "")
	protected String provinceId;

	@ParamDesc(path = "OPR_INFO.REGION_ID", cons = ConsType.QUES, type = "string", len = "4", desc = "地市编码", memo = "")
	protected String regionId;

	@ParamDesc(path = "OPR_INFO.OP_NOTE", cons = ConsType.QUES, type = "string", len = "200", desc = "操作备注", memo = "")
	protected String opNote;

	@Override
	public void decode(MBean mBean) {
		// The parent decodes before the six operator fields below are read, and these lines do not
		// depend on its result.
		super.decode(mBean);
		// Each path is looked up by the field name passed as a string literal. If a field is
		// renamed, its literal here must change with it and stay matched to the annotated field.
		loginNo = mBean.getStr(getPathByProperName("loginNo"));
		groupId = mBean.getStr(getPathByProperName("groupId"));
		opCode = mBean.getStr(getPathByProperName("opCode"));
		provinceId = mBean.getStr(getPathByProperName("provinceId"));
		regionId = mBean.getStr(getPathByProperName("regionId"));
		opNote = mBean.getStr(getPathByProperName("opNote"));
	}

	public String getLoginNo() {
		return loginNo;
	}

	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getOpCode() {
		return opCode;
	}

	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getOpNote() {
		return opNote;
	}

	public void setOpNote(String opNote) {
		this.opNote = opNote;
	}
}
