/*
 * Declares one check operation that takes an InDTO and returns an OutDTO.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public abstract interface ISpecialFee {
public abstract OutDTO check(InDTO inparam);	
}
