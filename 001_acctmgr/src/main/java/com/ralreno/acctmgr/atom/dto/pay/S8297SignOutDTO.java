/*
 * Output for the auto-payment signing call; its encode adds nothing to the parent's MBean.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

/**
 * 建立自动签约接口
 */
public class S8297SignOutDTO extends CommonOutDTO {

	@Override
	public MBean encode() {
		MBean result = super.encode();
		return result;
	}

}
