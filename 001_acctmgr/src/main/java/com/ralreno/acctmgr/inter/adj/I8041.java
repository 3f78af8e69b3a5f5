package com.ralreno.acctmgr.inter.adj;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Fee-transfer operations covering flags, transfer, reversal and record queries, each as one InDTO
 * to OutDTO call.
 */
public interface I8041 {
	/**
	 * 判断是否是宽带用户或充值卡计费用户
	 * 
	 * @param inDto
	 * @return
	 */
	public OutDTO getSPFlag(InDTO inDto);

	/**
	 * 话费划拨处理；话费划拨冲正处理
	 * @param inDto
	 * @return
	 */
	public OutDTO init(InDTO inDto) ;
	
	/**
	 * Undocumented confirm step; the init comment above covers transfer and correction.
	 */
	public OutDTO cfm(InDTO inDto);
	/**
	 * 判断是否有转入方信息
	 * @param inDto
	 * @return
	 */
	public OutDTO getSpList(InDTO inDto);
	
	/**
	 * Undocumented; the reversal itself is done by backCfm below.
	 */
	public OutDTO backInit(InDTO inDto);
	
	/**
	 * 话费划拨返销处理
	 * @param inDto
	 * @return
	 */
	public OutDTO backCfm(InDTO inDto);
	
	/**
	 * 划拨信息查询
	 * @param inDto
	 * @return
	 */
	public OutDTO qryInfo(InDTO inDto);
	/**
	 * 批量划拨记录查询（acct_group_adj）
	 * 页面：zhenjiang\batchBalExefer_qry.htm，过期bill3\batch_bal_transfer_qry.htm
	 * rowcount
	 * @param inDto
	 * @return
	 */
	public OutDTO qryBatchInfo(InDTO inDto);
}
