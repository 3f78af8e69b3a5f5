/*
 * Holiday discount maintenance output; encode returns a new empty MBean instead of the base
 * class's result.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

/**
 * 节日优惠资料维护（接触用户）：输出
 */
public class SHolidayOprOutDTO extends CommonOutDTO {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	@Override
	public MBean encode() {
		MBean result = new MBean();
		return result;
	}
}
