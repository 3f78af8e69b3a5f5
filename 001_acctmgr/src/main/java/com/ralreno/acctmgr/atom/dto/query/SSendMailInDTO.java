/*
 * Decodes the bill e-mail sending request, which carries only an optional query date from
 * BUSI_INFO.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 账单邮件发送入参
 */
public class SSendMailInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 查询日期
	 */
	@ParamDesc(path = "BUSI_INFO.QRY_DATE", cons = ConsType.QUES, type = "String", len = "8", desc = "查询日期", memo = "略")
	private String qryDate;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// The date is optional and stored without validation, so it may be null.
		qryDate = mBean.getStr(getPathByProperName("qryDate"));
	}

	public String getQryDate() {
		return qryDate;
	}

	public void setQryDate(String qryDate) {
		this.qryDate = qryDate;
	}
}
