/*
 * Declares print and qryBroadPayInfo; both take an InDTO and return an OutDTO.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IInvoiceOfBroad {
    OutDTO print(InDTO inDTO);
    
    OutDTO qryBroadPayInfo(InDTO inDTO);
}
