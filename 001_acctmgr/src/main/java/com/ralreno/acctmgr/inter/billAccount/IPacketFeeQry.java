package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Package fee query and capping; the method comment lists the tables involved.
 */
public interface IPacketFeeQry {

	/**
	 * 套餐资费查询及封顶功能：包括 月租费查询、标准资费查询==套餐封顶 TABLES:PLAN_POLY_PLAN_SO,
	 * PLAN_POLY_PLAN, PLAN_POLY_ITEM, PLAN_POLY_ITEM_FILE,SVM_PARA_ITEM,
	 * CUST_POLY_FEE_RELA , BILL_BASE_REC_M 
	 * PLAN_BIZ_PRODUCT_SO,PLAN_BIZ_PRODUCT
	 * @param inDto
	 * @return
	 */
	OutDTO query(InDTO inDto);
}
