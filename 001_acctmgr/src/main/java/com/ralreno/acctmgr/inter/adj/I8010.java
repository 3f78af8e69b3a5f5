package com.ralreno.acctmgr.inter.adj;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Adjustment rollback flow: init queries acct_adj_info records, then getItem, queryGiveInfo and
 * cfm act on rollBackAcctItem1.htm.
 */
public interface I8010 {

	/**
	 * 返销调帐记录查询（表acct_adj_info )
	 * 页面：rollBackAcctItem.htm
	 * 页面按钮：调帐记录查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO init(InDTO inDTO);
	/**
	 * 账户调帐记录返销提交 
	 * 页面：rollBackAcctItem1.htm
	 * 页面按钮：提交
	 * @param inDTO
	 * @return
	 */
	public OutDTO cfm(InDTO inDTO);
	/**
	 * 属性账目输入,初始化查询
	 * 页面：rollBackAcctItem1.htm
	 * @param inDTO
	 * @return
	 */
	public OutDTO getItem(InDTO inDTO);
	/**
	 * 账户预存返销
	 * 页面：rollBackAcctItem1.htm
	 * 预存赠款返销。
	 * @param inDTO
	 * @return
	 */
	public OutDTO queryGiveInfo(InDTO inDTO);
}
