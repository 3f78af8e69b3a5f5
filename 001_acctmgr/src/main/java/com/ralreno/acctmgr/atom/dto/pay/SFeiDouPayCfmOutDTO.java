/*
 * Carries the result of a Feidou top-up confirmation: the payment serial, platform id, user id and
 * paying-account id. encode adds these four values at the root of the MBean the parent builds.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 斐豆充值确认OCTRL
 *@约定
 *    不从cacheDB进行数据操作
 *    不从cacheDB进行业务处理
 * 
 */
public class SFeiDouPayCfmOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 4164659318145859662L;
	
	/**
	 * These fields are package-private, so code in the same package can set them without the
	 * setters.
	 */
	@JSONField(name = "PAY_ACCEPT")
	@ParamDesc( path = "PAY_ACCEPT", cons = ConsType.CT001, type = "long", len = "20", desc = "交费流水", memo = "略")
	long payAccept;
	
	@JSONField(name = "SYSPLAT_ID")
	@ParamDesc( path = "SYSPLAT_ID", cons = ConsType.CT001, type = "long", len = "4", desc = "平台标识号", memo = "平台标识号 1-飞信 2-139邮箱 3-MM")
	String sysplatId;
	
	/**
	 * As primitive longs, servId, payAccid and payAccept encode as 0 when never set, whereas the
	 * String sysplatId encodes as null.
	 */
	@JSONField(name = "SERV_ID")
	@ParamDesc( path = "SERV_ID", cons = ConsType.CT001, type = "long", len = "20", desc = "用户标识", memo = "略")
	long servId;
	
	@JSONField(name = "PAY_ACCID")
	@ParamDesc( path = "PAY_ACCID", cons = ConsType.CT001, type = "long", len = "20", desc = "支付帐户标识", memo = "略")
	long payAccid;

	@Override
	public MBean encode() {
		// Calling super.encode first keeps the parent's common response fields, and the four
		// values are added to that same MBean.
		MBean result = super.encode();
		result.setRoot(this.getPathByProperName("payAccept"), payAccept);
		result.setRoot(this.getPathByProperName("sysplatId"), sysplatId);
		result.setRoot(this.getPathByProperName("servId"), servId);
		result.setRoot(this.getPathByProperName("payAccid"), payAccid);		
		return result;
	}
	
	
	public String getSysplatId() {
		return sysplatId;
	}

	public void setSysplatId(String sysplatId) {
		this.sysplatId = sysplatId;
	}

	public long getPayAccept() {
		return payAccept;
	}

	public void setPayAccept(long payAccept) {
		this.payAccept = payAccept;
	}

	public long getServId() {
		return servId;
	}

	public void setServId(long servId) {
		this.servId = servId;
	}

	public long getPayAccid() {
		return payAccid;
	}

	public void setPayAccid(long payAccid) {
		this.payAccid = payAccid;
	}
}
