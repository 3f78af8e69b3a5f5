package com.ralreno.acctmgr.atom.busi.pay.inter;

import com.ralreno.acctmgr.atom.domains.pay.TransFeeEntity;

import java.util.List;
import java.util.Map;

/**
 * 转账类型：每种转账限定可转出的账本，给出可转金额、账本列表和操作备注
 */
public interface ITransType {

	/** 账户可转出金额 */
	long getTranFee(long inContractNo);

	/** 可转出的余额账本 */
	List<TransFeeEntity> getComTranFeeList(long inContractNo);

	/** 可转出的账本明细 */
	List<Map<String, Object>> getTranFeeList(long inContractNo);

	/** 转账操作备注 */
	String getOpNote(String opNote);
}
