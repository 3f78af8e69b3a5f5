/*
 * Declares a single query call that takes an InDTO and hands back an OutDTO.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 预付费交易信息查询(ITopPayTransQry)
 */
public abstract interface ITopPayTransQry {
    public abstract OutDTO query(InDTO inDTO);
}
