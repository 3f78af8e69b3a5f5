package com.ralreno.acctmgr.inter.feeqry;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * qryBill and qryBillDetail declare throws Exception, but qryOweBill does not, so its callers need
 * no catch.
 */
public interface I8412 {
	/**
	 * Function:集团账单查询
	 * @param inDTO
	 * @return
	 * @throws Exception
	 */
	public OutDTO qryBill(InDTO inDTO) throws Exception;
	/**
	 * Function:集团账单明细查询
	 * @param inDTO
	 * @return
	 * @throws Exception
	 */
	public OutDTO qryBillDetail(InDTO inDTO) throws Exception;
	/**
	 * Function:欠费账单查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO qryOweBill(InDTO inDTO);
}
