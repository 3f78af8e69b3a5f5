/*
 * Output carrying the refund reason flag: encode puts the one-character spFlag at the MBean root
 * under SP_FLAG.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * <p>Title: S8041GetSPFlagOutDTO</p>
 * <p>Description: 退费原因标识
 *
 */


public class S8041GetSPFlagOutDTO extends CommonOutDTO {
     	
	private static final long serialVersionUID = -8172228855319941665L;

	/** 退费原因标识 */
    @JSONField(name = "SP_FLAG")
    @ParamDesc(path = "SP_FLAG", cons = ConsType.QUES, type = "String", len = "1", desc = "退费原因标识", memo = "略")
	protected String spFlag;

	@Override
	public MBean encode() {
		MBean mbean = super.encode();
        // The path comes from the field's @ParamDesc and is looked up by the literal field name,
        // which must change along with the field.
        mbean.setRoot(getPathByProperName("spFlag"), this.spFlag);
		return mbean;
	}

	public String getSpFlag() {
		return spFlag;
	}

	public void setSpFlag(String spFlag) {
		this.spFlag = spFlag;
	}

}
