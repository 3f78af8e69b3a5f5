/*
 * Declares doWriteoffOrOpenOrder, one InDTO-to-OutDTO call that implementing classes supply.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public abstract interface IWriteoffOrOpenOrder {
	public abstract OutDTO doWriteoffOrOpenOrder(InDTO inparam);
}
