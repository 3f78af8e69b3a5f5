/*
 * Implements IEleInvoice with tetherDataAfterApply, which builds no output and returns null.
 */
package com.ralreno.acctmgr.atom.impl.invoice;

import com.ralreno.acctmgr.inter.invoice.IEleInvoice;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public class SEleInvoice implements IEleInvoice {

	@Override
	public OutDTO tetherDataAfterApply(InDTO inParam) {

		return null;
	}
	
	
	
}
