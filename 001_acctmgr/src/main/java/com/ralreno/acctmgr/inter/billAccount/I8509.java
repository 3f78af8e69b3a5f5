package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Wireless access pause: query the status, query the operation records, then confirm the status
 * change.
 */
public interface I8509 {
	/**
	 * 无线上网暂停状态查询-查询 GPRS 暂停状态及输入GPRS 暂停
	 * 查询该号码是否开始无线上网业务。
	 * 
	 * @param inDTO
	 * @return
	 */
	public OutDTO queryGprsOrShipNetStatus(InDTO inDTO);

	/**
	 * 暂停上网年费-查询业务操作记录
	 * 
	 * @param inDTO
	 * @return
	 */
	public OutDTO queryOperRecd(InDTO inDTO);

	/**
	 * 暂停上网年费-查询确认
	 * 
	 * @param inDTO
	 * @return
	 */
	public OutDTO changeShipStatus(InDTO inDTO);
}
