/*
 * Implements the electronic invoice interface's apply, unprinted-query and printed-query
 * operations, each of which returns null without reading its input.
 */
package com.ralreno.acctmgr.comp.impl.invoice;

import com.ralreno.acctmgr.inter.invoice.IElecInvoiceComp;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public class   ElecInvoiceComp  implements IElecInvoiceComp {

	@Override
	public OutDTO apply(InDTO inParam) {
		return null;
	}
	
	@Override
	public OutDTO queryUnprint(InDTO inParam) {
		return null;
	}
	
	@Override
	public OutDTO queryPrinted(InDTO inParam) {
		return null;
	}

}
