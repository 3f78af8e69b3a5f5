/*
 * Returns the tax invoice items that have already been combined, together with their number.
 * encode copies both into a fresh MBean under the paths found for invFeeInfo and invFeeCnt.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 增值税查询已组合的发票服务
 * 
 */
public class S8248TaxInvoCompQryInvoOutDTO extends CommonOutDTO {
	/**
	 * 1.序列号
	 */
	private static final long serialVersionUID = 4178971637265297892L;

	/**
	 * 2.增值税发票项
	 */
	@JSONField(name = "INVFEE_INFO")
	@ParamDesc(path = "INVFEE_INFO", cons = ConsType.CT001, type = "compx", len = "1", desc = "增值税发票项", memo = "略")
	private List<TaxInvoEntity> invFeeInfo = null;

	/**
	 * 3.增值税发票项个数
	 */
	@JSONField(name = "INVFEE_CONT")
	@ParamDesc(path = "INVFEE_CONT", cons = ConsType.CT001, type = "int", len = "10", desc = "增值税发票项数目", memo = "略")
	private int invFeeCnt;

	public List<TaxInvoEntity> getInvFeeInfo() {
		return invFeeInfo;
	}

	public void setInvFeeInfo(List<TaxInvoEntity> invFeeInfo) {
		this.invFeeInfo = invFeeInfo;
	}

	public int getInvFeeCnt() {
		return invFeeCnt;
	}

	public void setInvFeeCnt(int invFeeCnt) {
		this.invFeeCnt = invFeeCnt;
	}

	/**
	 * 编码
	 */
	@Override
	public MBean encode() {
		MBean result = new MBean();
		// There is no super.encode() call, so only these two keys appear. An unset list goes out
		// as null, and the count stays 0 unless it is set, whatever the list size.
		result.setRoot(getPathByProperName("invFeeInfo"), this.invFeeInfo);
		result.setRoot(getPathByProperName("invFeeCnt"), this.invFeeCnt);

		return result;
	}

}
