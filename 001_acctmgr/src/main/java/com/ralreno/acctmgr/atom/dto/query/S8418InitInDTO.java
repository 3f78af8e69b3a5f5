/*
 * Decodes a request carrying one account-subject name: after the base decode, payName is read as a
 * string from the path resolved for it.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/*
 * 查询账户科目信息
 * */
public class S8418InitInDTO extends CommonInDTO {
	private static final long serialVersionUID = 1L;

	/**
	 * 账户科目名称
	 * 类型：string
	 * 长度：100
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_NAME", cons = ConsType.CT001, desc = "账户科目", len = "100", type = "string", memo = "略")
	private String payName;

	@Override
	public void decode(MBean mbean) {
		super.decode(mbean);
		// The value is assigned to the field directly, not through setPayName.
		payName = mbean.getStr(getPathByProperName("payName"));
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}
}
