/*
 * Declares init and cfm, each taking an InDTO and returning an OutDTO.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 免费号码开户缴费优惠开户接口
 */
public interface I8078 {
	public OutDTO init(InDTO inDto);
	public OutDTO cfm(InDTO inDto);
}
