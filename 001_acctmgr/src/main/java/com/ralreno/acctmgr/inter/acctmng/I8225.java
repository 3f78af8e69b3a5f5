/*
 * Declares the collection-bill operations: querying bills by account, phone number or contract,
 * handling collection codes and calculating bills, each turning an InDTO request into an OutDTO.
 */
package com.ralreno.acctmgr.inter.acctmng;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8225 {
	/**
	 * 查询电信或移动账户
	 */
	public OutDTO qryCollBill(InDTO inDto);

	/**
	 * 输入电话号码查询代收费账单(移动)
	 * 
	 * @param inDto
	 * @return
	 */
	public OutDTO qryCollBillByPhone(InDTO inDto);

	/**
	 * 输入身份证(集团padi编码)代收电信(移动)账单 输入合同号通过账户接口查询代收费账单
	 */
	public OutDTO qryCollBillByCon(InDTO inDto);

	/**
	 * 代收费编码操作
	 */
	public OutDTO collCodeOpr(InDTO inDto);
	
    public OutDTO calCollBill(InDTO inDto);
}
