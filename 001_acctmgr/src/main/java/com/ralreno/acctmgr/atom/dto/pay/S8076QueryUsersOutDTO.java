/*
 * Builds the reply for the owed-fee user query. The service fills a count and a list of
 * UserOweEntity through the setters. encode then writes both at root-level paths of the MBean
 * returned by the base class.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.user.UserOweEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 欠费用户查询出参
 */
public class S8076QueryUsersOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "LEN_USEROWEINFO")
	@ParamDesc(path = "LEN_USEROWEINFO", cons = ConsType.CT001, type = "int", len = "10", desc = "欠费用户列表长度", memo = "略")
	private int lenUserOweInfo;

	@JSONField(name = "LIST_USEROWEINFO")
	@ParamDesc(path = "LIST_USEROWEINFO", cons = ConsType.STAR, type = "compx", len = "1", desc = "欠费用户列表", memo = "略")
	private List<UserOweEntity> listUserOweInfo;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("lenUserOweInfo"), lenUserOweInfo);
		result.setRoot(getPathByProperName("listUserOweInfo"), listUserOweInfo);
		return result;
	}

	/**
	 * The count is set separately from the list and never checked against it, so a caller
	 * returning three entries must also pass 3 here; if this setter is never called, encode writes
	 * 0.
	 */
	public void setLenUserOweInfo(int lenUserOweInfo) {
		this.lenUserOweInfo = lenUserOweInfo;
	}

	public void setListUserOweInfo(List<UserOweEntity> listUserOweInfo) {
		this.listUserOweInfo = listUserOweInfo;
	}
}
