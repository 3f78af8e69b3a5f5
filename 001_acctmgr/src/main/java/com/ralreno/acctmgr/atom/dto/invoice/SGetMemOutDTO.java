/*
 * Returns a virtual group's name together with the users related to it; encode puts both values at
 * the root of a fresh MBean under the paths named in their annotations.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.user.VirtualGrpEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class SGetMemOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = 18176594341629527L;

	
	@JSONField(name = "VIRTUAL_NAME")
	@ParamDesc(path = "VIRTUAL_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "虚拟集团名称", memo = "略")
	private String virtualName;
	
	@JSONField(name = "RELATIVE_USER")
	@ParamDesc(path = "RELATIVE_USER", cons = ConsType.PLUS, type = "complx", len = "1", desc = "关系用户", memo = "略")
	private List<VirtualGrpEntity> relaUserInfo;
	
	

	public List<VirtualGrpEntity> getRelaUserInfo() {
		return relaUserInfo;
	}

	public void setRelaUserInfo(List<VirtualGrpEntity> relaUserInfo) {
		this.relaUserInfo = relaUserInfo;
	}

	public String getVirtualName() {
		return virtualName;
	}

	public void setVirtualName(String virtualName) {
		this.virtualName = virtualName;
	}

	@Override
	public MBean encode() {
		MBean result = new MBean();
		// Both fields go through setRoot, so in the reply they are placed side by side by the same
		// call rather than split between root and body.
		result.setRoot(this.getPathByProperName("virtualName"), virtualName);
		result.setRoot(this.getPathByProperName("relaUserInfo"), relaUserInfo);
		return result;
	}

}
