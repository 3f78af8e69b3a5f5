/*
 * Groups eight operations, each mapping an InDTO to an OutDTO; the interface fixes no order
 * between calls such as queryInvo, redInvo and rePrint.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8240InvAdmin {
	
	OutDTO queryInvo(InDTO inDto);
	
	OutDTO disabledInvoice(InDTO inDto);
	
	OutDTO qryInvInfo(InDTO inDto);

	/**
	 * disabledInvoice and disabledInvo are separate abstract methods, so every implementation must
	 * supply both.
	 */
	OutDTO disabledInvo(InDTO inDto);

	OutDTO redInvo(InDTO inDto);

	OutDTO rePrint(InDTO inDto);

	OutDTO assembleRedInvo(InDTO inDto);
	
	OutDTO getCrmInvData(InDTO inDto); //用于打印传crm老格式xml
}
