/*
 * Carries the serial number of a confirmed payment, either set directly or parsed from a JSON
 * reply, and adds it to the inherited encoded output.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8020CfmOutDTO extends CommonOutDTO{
	private static final long serialVersionUID = -4484709076460754428L;
	//流水
    @JSONField(name = "PAY_ACCEPT")
    @ParamDesc(path = "PAY_ACCEPT", cons = ConsType.CT001, type = "long", len = "18", desc = "流水", memo = "略")
    long payAccept;
    
    public S8020CfmOutDTO(){}
    public S8020CfmOutDTO(String sJson){
		MBean mBean = new MBean(sJson);
		// Reads payAccept via getLong at the path getPathByProperName gives for the property.
		this.payAccept = mBean.getLong(this.getPathByProperName("payAccept"));
    }
    
	@Override
	public MBean encode() {
		// Starts from the inherited encode result so the common output is kept, then sets
		// payAccept at the root.
		MBean mBean = super.encode();
		mBean.setRoot(this.getPathByProperName("payAccept"), this.payAccept);
		return mBean;
	}

	public long getPayAccept() {
		return payAccept;
	}

	public void setPayAccept(long payAccept) {
		this.payAccept = payAccept;
	}

	
}
