/*
 * Declares one record query operation that turns an InDTO request into an OutDTO reply.
 */
package com.ralreno.acctmgr.inter.detail;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8426 {
	/**
	 * Function:数据流量充值卡充值记录查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO qryRecordQry(InDTO inDTO);
}
