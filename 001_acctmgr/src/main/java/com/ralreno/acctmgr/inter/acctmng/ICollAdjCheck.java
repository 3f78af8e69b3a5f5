/*
 * Declares a single check of collection-fee adjustment rules, mapping InDTO to OutDTO.
 */
package com.ralreno.acctmgr.inter.acctmng;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface ICollAdjCheck {
	/**
	 * 代收费(代理商/公司)调帐规则验证
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO validate(InDTO inDto);
}
