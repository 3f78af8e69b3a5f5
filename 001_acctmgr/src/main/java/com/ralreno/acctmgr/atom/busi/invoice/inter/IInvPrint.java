package com.ralreno.acctmgr.atom.busi.invoice.inter;

import com.ralreno.acctmgr.atom.domains.invoice.InvNoOccupyEntity;

import java.util.List;
import java.util.Map;

/**
 * Invoice printing entry points. Monthly printing returns a list of occupied invoice numbers, and
 * the other methods return one.
 */
public interface IInvPrint {
	/**
	 * 普通预结帐打印发票
	 * @param reqInfo
	 * @return
	 */
	Map<String, Object> printPreInvoice(Map<String, Object> reqInfo);
	/**
	 * 月结打印发票
	 * @param reqInfo
	 * @return
	 */
	List<InvNoOccupyEntity> printMonthInvoice( Map<String, Object> reqInfo);
	/**
	 * 集团预结帐打印发票
	 * @param reqInfo
	 * @return
	 */
	InvNoOccupyEntity printGrpInvoice( Map<String, Object> reqInfo);
	/**
	 * 集团月结预结帐打印发票--一点支付
	 * @param reqInfo
	 * @return
	 */
	InvNoOccupyEntity printGrpYuInvoice( Map<String, Object> reqInfo);
	
	
	/**
	 * 8068 普通打票----摸底已并账
	 * 
	 * @param reqInfo--请求参数
	 * @return
	 */
	InvNoOccupyEntity print8068Accept(Map<String, Object> reqInfo);
	
	
}
