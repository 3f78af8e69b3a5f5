/*
 * Carries the query for the last payment receipt, keyed only by account number, which decode reads
 * from BUSI_INFO after the parent decode.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 上次缴费票据查询入参
 */
public class S8068QueryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 账户号码
	 */
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "账户号码", memo = "略")
	private long contractNo;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// The account number is converted from text; if decode does not set it, the field stays at
		// 0.
		contractNo = ValueUtils.longValue(mBean.getStr(getPathByProperName("contractNo")));
	}

	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}
}
