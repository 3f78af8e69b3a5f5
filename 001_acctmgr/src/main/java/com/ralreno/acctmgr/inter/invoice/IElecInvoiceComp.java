/*
 * Declares apply plus two queries, queryUnprint and queryPrinted, each mapping an InDTO to an
 * OutDTO.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IElecInvoiceComp {

	OutDTO apply(InDTO inDto);
	
	OutDTO queryUnprint(InDTO inDto);
	
	OutDTO queryPrinted(InDTO inDto);
	
}
