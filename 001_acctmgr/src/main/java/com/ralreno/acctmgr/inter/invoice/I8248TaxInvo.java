package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Six operations share one signature, and each reads its request fields from the InDTO.
 */
public interface I8248TaxInvo {
    OutDTO qryAcctNo(InDTO inDto);
    
    OutDTO qryInvo(InDTO inDto);
    
    OutDTO cfmBoss(InDTO inDto);
    
    OutDTO qryCrmQry(InDTO inDto);
    
    OutDTO qryAcctNoRel(InDTO inDto);
    
    OutDTO getSubConInvc(InDTO inDto);
    
}
