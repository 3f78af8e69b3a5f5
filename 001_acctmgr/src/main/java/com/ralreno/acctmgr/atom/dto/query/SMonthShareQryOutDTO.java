/*
 * Output DTO returning a list of UserPdPrcInfoEntity, which encode adds to the MBean the parent
 * builds.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.atom.domains.prod.UserPdPrcInfoEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class SMonthShareQryOutDTO extends CommonOutDTO{

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "USER_PRC_LIST", cons = ConsType.CT001, desc = "资费列表", len = "10", type = "list", memo = "")
	private List<UserPdPrcInfoEntity> userPrcList;

	@Override
	public MBean encode() {
		MBean encode = super.encode();
		// userPrcList has no initializer, so an unset list is passed to setRoot as null.
		encode.setRoot(getPathByProperName("userPrcList"), this.userPrcList);
		
		return encode;
	}

	public List<UserPdPrcInfoEntity> getUserPrcList() {
		return userPrcList;
	}

	public void setUserPrcList(List<UserPdPrcInfoEntity> userPrcList) {
		this.userPrcList = userPrcList;
	}
}
