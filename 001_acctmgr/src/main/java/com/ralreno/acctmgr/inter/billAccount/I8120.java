package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 套餐资费实时查询及封顶
 * 
 */
public interface I8120 {

	/**
	 * 自动封顶资费实时查询处理
	 * 判断用户无线上网业务开通情况-根据号码各优惠账户 开始时间、结束时间 比对
	 * 
	 * 页面 /tab/8120.htm
	 * 
	 * @param inDTO
	 * @return
	 */
	public OutDTO query(InDTO inDTO);
	
}
