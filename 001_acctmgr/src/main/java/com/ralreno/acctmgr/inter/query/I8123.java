/*
 * Declares one query method: callers pass an InDTO and receive an OutDTO.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 套餐赠送流量月查询
 *
 */
public abstract interface I8123 {
    public abstract OutDTO query(InDTO inparam);
}
