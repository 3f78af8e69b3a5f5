/*
 * Declares qryInfo, the only operation here, which takes an InDTO and returns an OutDTO.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 渭南一点支付组件-信息查询
 *
 */
public abstract interface I8073 {
    public abstract OutDTO qryInfo(InDTO inparam);
}
