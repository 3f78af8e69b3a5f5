/*
 * Declares queryUsers, init and cfm, each taking an InDTO and returning an OutDTO, with no
 * enforced order.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Reason: 随e行开户注册缴费优惠开户接口
 */
public interface I8076 {
	public OutDTO queryUsers(InDTO inDto);
	
	public OutDTO init(InDTO inDto);

	public OutDTO cfm(InDTO inDto);

}
