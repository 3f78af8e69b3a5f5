/*
 * Input DTO that decode fills with a reason level flag, a parent reason code and a page flag from
 * the request bean. The getters return these values afterwards.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 退费原因列表查询入参
 */
public class S8292QueryReasonInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * The flag is held as the raw string. The levels named in the memo, 1 to 3, are not checked
	 * here, so any value read from the bean passes through.
	 */
	@ParamDesc(path = "BUSI_INFO.REASON_FLAG", cons = ConsType.CT001, type = "String", len = "1", desc = "退费原因标志", memo = "1:一级原因 2：二级原因 3：三级原因")
	private String reasonFlag;

	@ParamDesc(path = "BUSI_INFO.REASON_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "上级原因代码", memo = "略")
	private String reasonCode;

	@ParamDesc(path = "BUSI_INFO.PAGE_FLAG", cons = ConsType.QUES, type = "String", len = "1", desc = "页面标志", memo = "1:受理 2:撤单")
	private String pageFlag;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.reasonFlag = mBean.getStr(getPathByProperName("reasonFlag"));
		this.reasonCode = mBean.getStr(getPathByProperName("reasonCode"));
		this.pageFlag = mBean.getStr(getPathByProperName("pageFlag"));
	}

	public String getReasonFlag() {
		return reasonFlag;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public String getPageFlag() {
		return pageFlag;
	}
}
