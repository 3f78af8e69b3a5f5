package com.ralreno.acctmgr.inter.feeqry;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * All four methods declare throws Exception, so every caller must catch or rethrow it, unlike most
 * interfaces here.
 */
public interface I8107 {
	/**
	 * Function:帐户余额查询
	 * @param inDTO
	 * @return
	 * @throws Exception
	 */
	public OutDTO query(InDTO inDTO) throws Exception;
	/**
	 * Function:充值单查询
	 * @param inDTO
	 * @return
	 * @throws Exception
	 */
	public OutDTO qryPay(InDTO inDTO) throws Exception;
	/**
	 * Function:账单查询
	 * @param inDTO
	 * @return
	 * @throws Exception
	 */
	public OutDTO qryBill(InDTO inDTO) throws Exception;
	/**
	 * Function:账单明细查询
	 * @param inDTO
	 * @return
	 * @throws Exception
	 */
	public OutDTO qryBillDetail(InDTO inDTO) throws Exception;
}
