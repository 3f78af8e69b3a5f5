/*
 * Declares a single query operation from an InDTO request to an OutDTO reply.
 */
package com.ralreno.acctmgr.inter.detail;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IGrpDetail {
    public OutDTO query(InDTO inDTO);
}
