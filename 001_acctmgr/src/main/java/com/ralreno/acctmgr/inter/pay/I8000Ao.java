/*
 * Declares init, cfm, cfmDiscount and familyQuery, each taking an InDTO and returning an OutDTO;
 * nothing here requires init before cfm.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8000Ao {
	public OutDTO init(InDTO inDto) ;
	public OutDTO cfm(InDTO inDto) ;
	/**
	 * 8053 cfm为普通缴费，cfmDiscount为优免退费
	 */
	public OutDTO cfmDiscount(InDTO inDto);
	
	public OutDTO familyQuery(InDTO inDto);
}
