/*
 * Input for the collection configuration query; it has no fields, and decode only delegates to the
 * base class.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.dt.MBean;

/**
 * 托收配置文件明细查询：入参
 */
public class SCollectionConfQueryInDTO extends CommonInDTO{
	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
	}
}
