package com.ralreno.acctmgr.inter.bill;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Bill queries for version, six-month history, scheme, approximation and SMS bill, each InDTO to
 * OutDTO.
 */
public interface I8143 {
	/**
	 * 帐单版本号查询
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO qryBillHome(InDTO inDto);

	/**
	 * 查询6个月帐单
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO qrySixBill(InDTO inDto);

	/**
	 * 查询帐单
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO qryBillScheme(InDTO inDto);

	/**
	 * 查询帐单近似值
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO qryBillApx(InDTO inDto);

	/**
	 * 短信帐单查询
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO smsBillQuery(InDTO inDto);
}
