/*
 * Declares three after-pay invoice operations, each mapping an InDTO to an OutDTO; the interface
 * enforces no call order.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8000Invoice {
    OutDTO printAfterPay(InDTO inDto);
    OutDTO instanceforAfterPay(InDTO inDto);
    OutDTO applyElecAfterPay(InDTO inDto);
}
