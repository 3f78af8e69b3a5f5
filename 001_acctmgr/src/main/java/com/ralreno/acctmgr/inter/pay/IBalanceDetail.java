/*
 * Declares one query method taking an InDTO and returning an OutDTO.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IBalanceDetail {
    public OutDTO query(InDTO inDto);
}
