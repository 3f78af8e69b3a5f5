/*
 * Returns the departed users of a group. The service sets cnt and userList, and encode() writes
 * both at the MBean root after the base output fields.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.user.UserDeadEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 集团离网用户查询出参
 */
public class SGrpUserOffLineByUnitIdOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 用户数
	 */
	@JSONField(name = "CNT")
	@ParamDesc(path = "CNT", cons = ConsType.CT001, type = "int", len = "8", desc = "用户数", memo = "略")
	private int cnt;

	/**
	 * 离网用户列表
	 */
	@JSONField(name = "USER_LIST")
	@ParamDesc(path = "USER_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "离网用户列表", memo = "略")
	private List<UserDeadEntity> userList;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// cnt is written exactly as it was set and is not derived from userList, so the service
		// must keep it equal to the list size itself. A cnt never set goes out as 0.
		result.setRoot(getPathByProperName("cnt"), cnt);
		result.setRoot(getPathByProperName("userList"), userList);
		return result;
	}

	public int getCnt() {
		return cnt;
	}

	public void setCnt(int cnt) {
		this.cnt = cnt;
	}

	public List<UserDeadEntity> getUserList() {
		return userList;
	}

	public void setUserList(List<UserDeadEntity> userList) {
		this.userList = userList;
	}
}
