package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * GPRS reminder parameter queries for payment, monthly fee and interval reminders, yearly package
 * type, and the yearly-user check.
 */
public interface IGprsRemind {
	/**
	 * GPRS业务缴费提醒参数配置-查询页面
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO gprsRemind(InDTO inDto);

	/**
	 * GPRS月租费提醒参数配置查询页面
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO gprsRemindNew(InDTO inDto);

	/**
	 * GPRS 间隔缴费参数提醒查询
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO gprsInterRemind(InDTO inDto);

	/**
	 * 包年类别查询
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO integratedRemind(InDTO inDto);

	/**
	 * GPRS包年入库完成后判断是不是包年用户
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO gprsTimeRemind(InDTO inDto);
}
