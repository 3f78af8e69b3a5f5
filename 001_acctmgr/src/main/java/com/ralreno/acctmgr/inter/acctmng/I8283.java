/*
 * Declares the transfer-type page contract: one call prepares the page, the other carries out the
 * chosen operation.
 */
package com.ralreno.acctmgr.inter.acctmng;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8283 {
	/**
	 * 转账类型页面初始化
	 */
	public OutDTO init(InDTO inDto);

	/**
	 * 转账类型页面执行操作
	 */
	public OutDTO cfm(InDTO inDto);
}
