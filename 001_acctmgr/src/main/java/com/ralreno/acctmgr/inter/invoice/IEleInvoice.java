/*
 * One operation, tetherDataAfterApply, turning an InDTO request into an OutDTO.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IEleInvoice {
	OutDTO tetherDataAfterApply(InDTO inDto);
}
