package com.ralreno.acctmgr.atom.busi.pay.inter;

import com.ralreno.acctmgr.atom.domains.balance.BalanceEntity;
import com.ralreno.acctmgr.atom.domains.bill.BillEntity;
import com.ralreno.acctmgr.atom.domains.bill.UnbillEntity;
import com.ralreno.acctmgr.atom.domains.fee.OutFeeData;

import java.util.List;
import java.util.Map;

/**
 * 冲销：用账本余额冲销欠费账单
 */
public interface IWriteOffer {

	/** 冲销入口：按异步标志实时冲销或发送冲销消息 */
	long doWriteOff(Map<String, Object> inParam);

	/** 实时冲销 */
	long doRealWriteOff(Map<String, Object> inParam, int flag);

	/** 停机用户销账 */
	void doRealDeadWriteOff(Map<String, Object> inMapTmp);

	/** 停机销账获取账期 */
	List<Map<String, Object>> getDeadOweBillCycle(Long idNo, Long contractNo, String status);

	/** 离线计算账户预存 */
	OutFeeData getOffLineConPre(Long contractNo, Double delayFavourRate, UnbillEntity unbill);

	/** 在线计算账户预存 */
	Map<String, Object> getOnLineConPre(Long contractNo, Double delayFavourRate,
			List<BalanceEntity> unBillBookList, List<BillEntity> unBillBillList);
}
