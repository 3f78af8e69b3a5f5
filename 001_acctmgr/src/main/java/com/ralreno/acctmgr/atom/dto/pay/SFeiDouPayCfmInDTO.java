/*
 * Reads the request for confirming a Feidou top-up from an incoming MBean. decode reads the
 * operation sequence, phone number and SMS reply text from paths under BUSI_INFO, each looked up
 * by property name.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 斐豆充值确认ICTRL
 * @约定
 *    不从cacheDB进行参数校验
 *    
 */
public class SFeiDouPayCfmInDTO extends CommonInDTO{
	private static final long serialVersionUID = 8108351473283993199L;
	
	@ParamDesc( path = "BUSI_INFO.OPT_SEQ", cons = ConsType.CT001, type = "String", len = "32", desc = "操作流水", memo = "略")
	private String optSeq;	
	
	@ParamDesc( path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "用户号码", memo = "略")
	private String phoneNo;	
	
	@ParamDesc( path = "BUSI_INFO.SMS_CONTENT", cons = ConsType.CT001, type = "String", len = "20", desc = "短信回复内容", memo = "略")
	private String smsContent;
	
	@Override
	public void decode(MBean arg0) {
		// The parent decode must run first, since it supplies opCode, which the check below reads.
		super.decode(arg0);
		setOptSeq(arg0.getStr(this.getPathByProperName("optSeq")));
		setPhoneNo(arg0.getStr(getPathByProperName("phoneNo")));
		setSmsContent(arg0.getStr(getPathByProperName("smsContent")));
		// default operation code when none is supplied
		if(StringUtils.isEmptyOrNull(opCode)){
			opCode="8073";
		}
	}
	public String getOptSeq() {
		return optSeq;
	}
	public void setOptSeq(String optSeq) {
		this.optSeq = optSeq;
	}
	public String getPhoneNo() {
		return phoneNo;
	}
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	public String getSmsContent() {
		return smsContent;
	}
	public void setSmsContent(String smsContent) {
		this.smsContent = smsContent;
	}

}
