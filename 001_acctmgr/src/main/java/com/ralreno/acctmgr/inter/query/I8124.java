/*
 * Declares a single query operation with the InDTO-in, OutDTO-out signature.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 加油包月出账详单查询
 *
 */
public abstract interface I8124 {
    public abstract OutDTO query(InDTO inparam);
}
