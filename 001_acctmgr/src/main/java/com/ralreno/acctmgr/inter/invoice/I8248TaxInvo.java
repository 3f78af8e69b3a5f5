/*
 * Declares eighteen operations, split between qry-prefixed queries, Cfm-suffixed methods and
 * request methods ending in Req; the interface enforces no call order among them.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Each operation shares one signature, and each reads its request fields from the InDTO.
 */
public interface I8248TaxInvo {
    OutDTO qryAcctNo(InDTO inDto);
    
    OutDTO qryInvo(InDTO inDto);
    
    OutDTO cfmBOSS(InDTO inDto);
    
    OutDTO getSubConInvc(InDTO inDto);

    OutDTO queryRedReason(InDTO inDto);

    OutDTO redInvoiceReq(InDTO inDto);

    OutDTO qryLoginNo(InDTO inDto);

    OutDTO cfmCRM(InDTO inDto);

    OutDTO qryPrintedInfo(InDTO inDto);

    OutDTO printedCfm(InDTO inDto);

    OutDTO qryFlowOfOver(InDTO inDto);

    OutDTO flowOverCfm(InDTO inDto);

    OutDTO dataRestCfm(InDTO inDto);

    OutDTO disabledInvReq(InDTO inDto);

    /**
     * redInvReq is a separate abstract method from redInvoiceReq, so an implementation must
     * provide both.
     */
    OutDTO redInvReq(InDTO inDto);

    OutDTO getAccoutByIccid(InDTO inDto);

    OutDTO subConCfmInv(InDTO inDto);

    OutDTO OneInvSyn(InDTO inDto);
}
