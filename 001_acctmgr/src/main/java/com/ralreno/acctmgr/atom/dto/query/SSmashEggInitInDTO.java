/*
 * Input DTO that turns a request MBean into four string fields: phone number, operation note,
 * channel flag and login serial. decode lets the superclass read its part of the bean first, then
 * looks up each field's path from its ParamDesc annotation and reads the value found there. Until
 * decode or a setter runs, each getter returns an empty string.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.Objects;

/**
* @ClassName: SSmashEggInitInDTO
* @Description: 砸金蛋初始化接口入参
*/

public class SSmashEggInitInDTO extends CommonInDTO {
	//服务号码
    @ParamDesc(path="BUSI_INFO.PHONE_NO",cons=ConsType.QUES,type="String",len="20",
            desc="服务号码",memo="略")
	protected String phoneNo="";
	
	// 操作备注
    @ParamDesc(path = "BUSI_INFO.OP_NOTE", cons = ConsType.QUES, type = "String", len = "200", desc = "操作备注", memo = "略")
    protected String opNote = "";

    // 渠道标识
    @ParamDesc(path = "BUSI_INFO.CHANNEL_FLAG", cons = ConsType.QUES, type = "String", len = "2", desc = "渠道标识", memo = "略")
    protected String channelFlag = "";
    
	 //操作流水
    @ParamDesc(path = "BUSI_INFO.LOGIN_ACCEPT", cons = ConsType.QUES, type = "String", len = "14", desc = "操作流水", memo = "略")
    protected String loginAccept = "";
	
    @Override
    public void decode(MBean mBean) {
        // Runs first so that the superclass reads its part of the same bean before this class
        // reads its own paths.
        super.decode(mBean);
        // The empty-string defaults only last until decode runs; decode replaces each of the four
        // with whatever is found at its path, and keeps the default when nothing is found.
        setPhoneNo(Objects.toString(mBean.getObject(this.getPathByProperName("phoneNo")), phoneNo));
        // Objects.toString(value, fallback) returns the fallback only when the value is null and
        // otherwise calls toString, so a numeric 12 found at the path becomes "12".
        setOpNote(Objects.toString(mBean.getObject(this.getPathByProperName("opNote")), opNote));
        setChannelFlag(Objects.toString(mBean.getObject(this.getPathByProperName("channelFlag")), channelFlag));
        setLoginAccept(Objects.toString(mBean.getObject(this.getPathByProperName("loginAccept")), loginAccept));
    }

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getOpNote() {
		return opNote;
	}

	public void setOpNote(String opNote) {
		this.opNote = opNote;
	}

	public String getChannelFlag() {
		return channelFlag;
	}

	public void setChannelFlag(String channelFlag) {
		this.channelFlag = channelFlag;
	}

	public String getLoginAccept() {
		return loginAccept;
	}

	public void setLoginAccept(String loginAccept) {
		this.loginAccept = loginAccept;
	}
}
