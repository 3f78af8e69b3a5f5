/*
 * Holds the input of a group product account prepaid query. decode reads the contract number after
 * the base fields and keeps it as a String.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 集团产品账户预存款查询入参
 */
public class SJtPrepayInitInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 集团产品账号
	 */
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "String", len = "18", desc = "集团产品账号", memo = "略")
	private String contractNo;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// The contract number is not parsed into a number here, so its 18-character value reaches
		// the service exactly as getStr returned it.
		contractNo = mBean.getStr(getPathByProperName("contractNo"));
	}

	public String getContractNo() {
		return contractNo;
	}

	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}
}
