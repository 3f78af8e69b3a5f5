package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 银行托收退费
 *
 */
public interface I8080 {
	/**查询可退金额**/
	public OutDTO queryPayInfo(InDTO inTDO);
	/**退费提交**/
	public OutDTO backCfm(InDTO inDto);
}
