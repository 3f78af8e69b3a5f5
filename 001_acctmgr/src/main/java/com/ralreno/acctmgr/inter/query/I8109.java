/*
 * Declares a single query method from an InDTO request to an OutDTO result.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 业务消费详单下载
 *
 */
public abstract interface I8109 {
    public abstract OutDTO query(InDTO inparam);
}
