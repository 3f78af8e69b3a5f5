/*
 * Carries the result of a reversal confirmation: the reversal serial number and its date string.
 * It can be set directly or parsed from a JSON reply, and encode writes both under the same key
 * names the parser reads.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 无卡预付费冲正确认服务需要输入的参数Out类
 */
public class S8056CfmOutDTO extends CommonOutDTO{
	private static final long serialVersionUID = -1702327482142658109L;
	// 缴费冲正流水
    @JSONField(name = "PAY_SN")
    @ParamDesc(path = "PAY_SN", cons = ConsType.CT001, type = "long", len = "14", desc = "缴费冲正流水", memo = "略")
	protected long paybackPaysn;
    // 冲正时间
    @JSONField(name = "TOTAL_DATE")
    @ParamDesc(path = "TOTAL_DATE", cons = ConsType.CT001, type = "String", len = "8", desc = "冲正时间", memo = "略")
	protected String totalDate;
    
    
    public S8056CfmOutDTO(){}
    
    public S8056CfmOutDTO(String sJson) {
		MBean mBean = new MBean(sJson);
		// The serial number is read by literal path from OUT_DATA.LOGIN_ACCEPT, the same key name
		// encode writes.
		this.paybackPaysn = mBean.getBodyLong("OUT_DATA.LOGIN_ACCEPT");
		this.totalDate = mBean.getBodyStr("OUT_DATA.TOTAL_DATE");
	}
    
    
	@Override
	public MBean encode() {
		// A fresh MBean is used, so none of the inherited encoded output is included; only these
		// two body values go out.
		MBean mBean = new MBean();
		mBean.setBody("LOGIN_ACCEPT", this.paybackPaysn);
		mBean.setBody("TOTAL_DATE", this.totalDate);
		return mBean;
	}
	public long getPaybackPaysn() {
		return paybackPaysn;
	}
	public void setPaybackPaysn(long paybackPaysn) {
		this.paybackPaysn = paybackPaysn;
	}
	public String getTotalDate() {
		return totalDate;
	}
	public void setTotalDate(String totalDate) {
		this.totalDate = totalDate;
	}
    
}
