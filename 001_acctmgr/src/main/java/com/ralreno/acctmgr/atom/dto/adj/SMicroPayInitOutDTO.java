/*
 * Response object for the micro-payment account initialization call, carrying available balance,
 * an arrears flag, the account opening time and last month's voice spend. Each field has a
 * fastjson JSON key and a ParamDesc path. encode() adds the four values to the MBean built by the
 * parent class, so the common output fields come out alongside them.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 
 * <p/>
 * <li>
 * <li>Description:小微支付账户体系初始化接口返回参数类</li>
 * 
 */
public class SMicroPayInitOutDTO extends CommonOutDTO{
	
	private static final long serialVersionUID = -4585496109396052753L;
	/**
	 * Available balance, serialized as PREPAY_FEE.
	 */
	@JSONField (name = "PREPAY_FEE")
	@ParamDesc ( path = "PREPAY_FEE", cons = ConsType.CT001, type = "long", len = "100", desc = "可用余额", memo = "略")
	private long leftPrepayFee;	//可用余额
	
	/**
	 * The annotation documents 1 as in arrears and 0 as not in arrears. The field keeps its
	 * capital O, which the encode lookup string must match.
	 */
	@JSONField (name = "OWE_FLAG")
	@ParamDesc ( path = "OWE_FLAG", cons = ConsType.CT001, type = "long", len = "20", desc = "欠费标识", memo = "1：欠费，0：不欠费")
	private long OweFlag;	//欠费标识
	
	/**
	 * Opening time is kept as a String and passed through unparsed.
	 */
	@JSONField (name = "OPEN_TIME")
	@ParamDesc ( path = "OPEN_TIME", cons = ConsType.CT001, type = "String", len = "100", desc = "开户时间", memo = "略")
	private String vOpenTime;	//开户时间
	
	/**
	 * Described as last month's point-to-point voice spend.
	 */
	@JSONField (name = "PAY_FEE")
	@ParamDesc ( path = "PAY_FEE", cons = ConsType.CT001, type = "long", len = "100", desc = "上月点对点语音消费", memo = "略")
	private long vPayFee;		//上月点对点语音消费
	
	@Override
	public MBean encode() {
		// Starting from the parent's MBean keeps the common result fields; the setRoot calls below
		// only add to it.
		MBean result = super.encode();
		// Each string must equal the field name exactly, such as "OweFlag", so renaming a field
		// means changing its string here too.
		result.setRoot( getPathByProperName( "leftPrepayFee" ), leftPrepayFee );
		result.setRoot( getPathByProperName( "OweFlag" ), OweFlag );
		result.setRoot( getPathByProperName( "vOpenTime" ), vOpenTime );
		result.setRoot( getPathByProperName( "vPayFee" ), vPayFee );
		return result;
	}
	
	public long getLeftPrepayFee() {
		return leftPrepayFee;
	}

	public void setLeftPrepayFee(long leftPrepayFee) {
		this.leftPrepayFee = leftPrepayFee;
	}

	public long getOweFlag() {
		return OweFlag;
	}

	public void setOweFlag(long oweFlag) {
		OweFlag = oweFlag;
	}

	public String getvOpenTime() {
		return vOpenTime;
	}

	public void setvOpenTime(String vOpenTime) {
		this.vOpenTime = vOpenTime;
	}

	public long getvPayFee() {
		return vPayFee;
	}

	public void setvPayFee(long vPayFee) {
		this.vPayFee = vPayFee;
	}

}
