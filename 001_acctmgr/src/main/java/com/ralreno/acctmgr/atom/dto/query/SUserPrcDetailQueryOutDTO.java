/*
 * Output DTO that returns a list of user price detail entities. encode extends the superclass bean
 * by placing the whole list at the root under the DETAIL_LIST path.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.atom.domains.user.UserPrcDetailEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class SUserPrcDetailQueryOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = 1L;
    
    @ParamDesc(path="DETAIL_LIST",desc="详细列表",cons=ConsType.CT001,type="List",len="1",memo="")
    private List<UserPrcDetailEntity> userPrcDetailList;

	@Override
	public MBean encode() {
        MBean mbean = super.encode();
        // The list is passed in one setRoot call and is not looped over here, so how each entity
        // is written depends on MBean.
        mbean.setRoot(getPathByProperName("userPrcDetailList"), userPrcDetailList);
        return mbean;
	}

	public List<UserPrcDetailEntity> getUserPrcDetailList() {
		return userPrcDetailList;
	}

	public void setUserPrcDetailList(List<UserPrcDetailEntity> userPrcDetailList) {
		this.userPrcDetailList = userPrcDetailList;
	}
    
}
