package com.ralreno.acctmgr.inter.adj;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Account usage write-off page: getItem loads the items and cfm submits the write-off.
 */
public interface I8011 {

	/**
	 * 属性账目输入,初始化查询
	 * 页面：acctUseCancel.htm
	 * @param inDTO
	 * @return
	 */
	public OutDTO getItem(InDTO inDTO);
	
	/**
	 * 账户使用抹销处理
	 * 页面：acctUseCancel.htm
	 * @param inDTO
	 * @return
	 */
	public OutDTO cfm(InDTO inDTO);
}
