package com.ralreno.acctmgr.inter.adj;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Micro-coin payment: init queries, cfm submits the payment and backCfm submits its reversal.
 */
public interface IMicroPay {
	
	/**
	 * 微币缴费--初始化查询
	 * 
	 * @param inDto
	 * @return
	 */
	public OutDTO init(InDTO inDto);
	
	/**
	 * 微币缴费--提交
	 * 
	 * @param inDto
	 * @return
	 */
	public OutDTO cfm(InDTO inDto);
	
	
	/**
	 * 微币缴费返销--提交
	 * 
	 * @param inDto
	 * @return
	 */
	public OutDTO backCfm(InDTO inDto);
	

}
