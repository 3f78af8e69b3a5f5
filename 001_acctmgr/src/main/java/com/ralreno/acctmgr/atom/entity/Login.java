/*
 * Looks up an operator record by login number, optionally limited to a province. The two-argument
 * form always applies the province filter, and a missing record is returned as null rather than
 * thrown.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.base.LoginEntity;
import com.ralreno.acctmgr.atom.entity.inter.ILogin;
import com.ralreno.acctmgr.common.BaseBusi;

import java.util.HashMap;
import java.util.Map;

/**
 * 工号信息(bs_loginmsg_dict)
 */
public class Login extends BaseBusi implements ILogin {

	/**
	 * 按工号和省份取工号信息，查不到返回null
	 */
	@Override
	public LoginEntity getLoginInfo(String loginNo, String provinceId) {
		return getLoginInfo(loginNo, provinceId, true);
	}

	/**
	 * f_orgId为true时按省份限定，否则只按工号查询；查不到返回null
	 */
	@Override
	public LoginEntity getLoginInfo(String loginNo, String provinceId, boolean f_orgId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("LOGIN_NO", loginNo);
		// With f_orgId false the province argument is never put into the map.
		if (f_orgId) {
			inMap.put("PROVINCE_ID", provinceId);
		}
		return (LoginEntity) baseDao.queryForObject("bs_loginmsg_dict.qLoginInfo", inMap);
	}
}
