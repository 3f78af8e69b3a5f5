package com.ralreno.acctmgr.inter.feeqry;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * queryBackFee and qryBackFee carry the same Javadoc title but are separate entry points that each
 * implementer must provide.
 */
public interface IBalance
{
	/**
	 * 账户余额查询
	 * 
	 * @param inDTO
	 * @return outDTO
	 */
	public OutDTO query(InDTO inDTO);

	/**
	 * 滞纳金退费查询
	 * 
	 * @param inDTO
	 * @return outDTO
	 */
	public OutDTO queryBackFee(InDTO inDTO);

	/**
	 * 滞纳金退费查询
	 * 
	 * @param inDTO
	 * @return outDTO
	 */
	public OutDTO qryBackFee(InDTO inDTO);

	/**
	 * 冲帐余额查询
	 * 
	 * @param inDTO
	 * @return outDTO
	 */
	public OutDTO qryRestPay(InDTO inDTO);
	
}
