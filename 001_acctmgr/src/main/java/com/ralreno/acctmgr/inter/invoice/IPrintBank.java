/*
 * Declares a single print method taking an InDTO and returning an OutDTO.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Reason: 银行托收退费页面发票打印
 */
public interface IPrintBank {
	OutDTO print(InDTO inDto) ;
}
