/*
 * Returns the list of users who have left the network, as UserDeadEntity rows, by putting it into
 * an MBean in encode.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.user.UserDeadEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8005QryDeadInfoOutDTO extends CommonOutDTO {
	
	private static final long serialVersionUID = 1943831377053828180L;
	/**
	 * Defaults to null, unlike the list fields in the other output DTOs here, so encode passes
	 * null when the setter was never called.
	 */
	@JSONField(name = "USERDEAD_INFO")
	@ParamDesc(path = "USERDEAD_INFO", cons = ConsType.CT001, type = "compx", len = "1", desc = "离网用户信息列表", memo = "略")
	protected List<UserDeadEntity> deadUserInfo = null;
	

	public List<UserDeadEntity> getDeadUserInfo() {
		return deadUserInfo;
	}


	public void setDeadUserInfo(List<UserDeadEntity> deadUserInfo) {
		this.deadUserInfo = deadUserInfo;
	}


	@Override
    public MBean encode() {
        MBean result = new MBean();
        
        result.setRoot(getPathByProperName("deadUserInfo"), this.deadUserInfo);
       
        return result;
    }
}
