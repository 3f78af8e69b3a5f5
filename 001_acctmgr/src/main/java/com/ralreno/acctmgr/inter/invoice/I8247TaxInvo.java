/*
 * Declares eighteen operations, each taking an InDTO and returning an OutDTO; qry-prefixed queries
 * sit beside Cfm-suffixed methods, and the interface enforces no order among them.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8247TaxInvo {
	OutDTO qryInvo(InDTO inDto);

	OutDTO qryInvDetail(InDTO inDto);

	OutDTO taxInvoCfm(InDTO inDto);

	OutDTO qryAuditInvoInfo(InDTO inDto);

	OutDTO auditInvoCfm(InDTO inDto);

	OutDTO qryAuditedInvo(InDTO inDto);

	OutDTO tansferCfm(InDTO inDto);
	
	OutDTO qryDisAppro(InDTO inDto);
	
	OutDTO disApproCfm(InDTO inDto);
	
	OutDTO qryRedAppro(InDTO inDto);
	
	OutDTO redApproCfm(InDTO inDto);
	
	OutDTO qryTotalInvc(InDTO inDto);
	
	OutDTO qryInvcByAuditsn(InDTO inDto);
	
	/**
	 * redApplyCfm is declared apart from redApproCfm, so implementers must supply both.
	 */
	OutDTO redApplyCfm(InDTO inDto);
	
	OutDTO flowSheet(InDTO inDto);
	
	OutDTO qryTaxInvInfo(InDTO inDto);
	
	OutDTO updateFlow(InDTO inDto);
	
	OutDTO saleTaxInfo(InDTO inDto);
}
