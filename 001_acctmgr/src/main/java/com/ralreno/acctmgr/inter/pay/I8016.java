/*
 * Declares one cfm method taking an InDTO and returning an OutDTO.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8016 {
    public OutDTO cfm(InDTO inDTO);
}
