/*
 * Declares query, queryDetail and invoiceRecycle, each from InDTO to OutDTO; the interface
 * enforces no call order.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IPreInvoiceRecycle {
    OutDTO query(InDTO inDto);
    OutDTO queryDetail(InDTO inDto);
    OutDTO invoiceRecycle(InDTO inDto);
}
