/*
 * Declares cfm and init from InDTO to OutDTO; only cfm throws the checked IOException, which
 * callers must catch or rethrow.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.io.IOException;

public interface I8295 {

	OutDTO cfm(InDTO inDto) throws IOException ;

    public OutDTO init(InDTO inDto);
}
