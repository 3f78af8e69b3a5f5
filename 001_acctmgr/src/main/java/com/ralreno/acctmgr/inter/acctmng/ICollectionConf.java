/*
 * Declares one query that fetches configuration information for an InDTO request.
 */
package com.ralreno.acctmgr.inter.acctmng;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface ICollectionConf {
	/**
	 * 获取配置信息
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO query(InDTO inDto);
}
