package com.ralreno.acctmgr.inter.adj;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * FeiDou payment in two calls: check validates and cfm submits.
 */
public interface IFeiDouPay {
	
	/**
	 * 飞豆缴费--校验
	 * 
	 * @param inDto
	 * @return
	 */
	public OutDTO check(InDTO inDto);
	
	/**
	 * 飞豆缴费--提交
	 * 
	 * @param inDto
	 * @return
	 */
	public OutDTO cfm(InDTO inDto);

}
