/*
 * Input for configuring an account's reminder phone number. decode fills the account number,
 * phone, operation flag and remark from a request MBean, and callers read them through getters.
 * The class has no setters, so decode is the only code that writes these fields.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 账户短信提醒号码配置入参
 */
public class S8283CfmInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "账户号码", memo = "略")
	private long contractNo;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "提醒号码", memo = "略")
	private String phoneNo;

	/**
	 * One-character operation flag: per its memo, 1 adds, 2 modifies and 3 deletes; the class
	 * stores the string without checking it.
	 */
	@ParamDesc(path = "BUSI_INFO.UPDATE_FLAG", cons = ConsType.CT001, type = "String", len = "1", desc = "操作标志", memo = "1:新增 2:修改 3:删除")
	private String updateFlag;

	@ParamDesc(path = "BUSI_INFO.REMARK", cons = ConsType.QUES, type = "String", len = "1024", desc = "备注", memo = "略")
	private String remark;

	@Override
	public void decode(MBean mBean) {
		// Inherited fields are decoded first. Each lookup below passes the field's own name, so
		// renaming a field means changing its string literal too.
		super.decode(mBean);
		this.contractNo = ValueUtils.longValue(mBean.getObject(getPathByProperName("contractNo")));
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		this.updateFlag = mBean.getStr(getPathByProperName("updateFlag"));
		this.remark = mBean.getStr(getPathByProperName("remark"));
	}

	public long getContractNo() {
		return contractNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getUpdateFlag() {
		return updateFlag;
	}

	public String getRemark() {
		return remark;
	}
}
