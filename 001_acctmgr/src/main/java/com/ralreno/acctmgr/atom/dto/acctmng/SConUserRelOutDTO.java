/*
 * Output of the account–user relation query: a caller sets an account list and a count, and encode
 * writes both onto the MBean from the parent class.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.account.AccountListEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 账户用户关系查询出参
 */
public class SConUserRelOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "CON_LIST")
	@ParamDesc(path = "CON_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "账户列表", memo = "略")
	private List<AccountListEntity> conList;

	/**
	 * The count is set separately from conList and is never derived from it, so nothing here ties
	 * it to the list size; it reads 0 if never set.
	 */
	@JSONField(name = "CNT")
	@ParamDesc(path = "CNT", cons = ConsType.CT001, type = "int", len = "10", desc = "账户个数", memo = "略")
	private int cnt;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("conList"), conList);
		result.setRoot(getPathByProperName("cnt"), cnt);
		return result;
	}

	public void setConList(List<AccountListEntity> conList) {
		this.conList = conList;
	}

	public void setCnt(int cnt) {
		this.cnt = cnt;
	}
}
