package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * <p>
 * Title:签约银行信息查询
 * </p>
 * <p>
 * Description:ATM交费、网上交费
 * </p>
 */

public abstract interface IBank {
	/**
	 * query and postQuery are separate calls with identical signatures.
	 */
	public abstract OutDTO query(InDTO inDTO);

	public abstract OutDTO postQuery(InDTO inDTO);
}
