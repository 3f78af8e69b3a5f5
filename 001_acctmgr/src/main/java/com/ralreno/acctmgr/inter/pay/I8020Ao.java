/*
 * Declares five operations, each taking an InDTO and returning an OutDTO, including lookups such
 * as getBankOrCheck and getRegionId; no call order is enforced.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8020Ao {
	public OutDTO getAccoutByZJ(InDTO inDto);//针对单新农合使用的收款方式查询已经开户的对方账户，进行普通缴费
	public OutDTO getBankOrCheck(InDTO inDto) ;
	public OutDTO init(InDTO inDto) ;
	public OutDTO cfm(InDTO inDto) ;
	
	public OutDTO getRegionId(InDTO inDto) ;
}
