/*
 * Declares the single operation cfm, mapping an InDTO request to an OutDTO result.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public abstract interface IGrpUnifyPay {
	public abstract OutDTO cfm(InDTO inparam);            //集团缴费确认
}
