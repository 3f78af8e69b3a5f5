/*
 * Declares account book (prepaid balance) operations: sums and lists filtered by account and book
 * type, deductions and removal of empty books during write-off, and payment-related records such
 * as card top-up requests, transfer details and payment channel parameters. The Dead variants
 * mirror the plain book methods for off-network accounts. saveInBook and backInBook form the
 * posting and reversal pair; backInBook returns 0 for a payment that was already reversed, so
 * repeating the call does not deduct twice.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.balance.TransFeeEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayBookEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayUserBaseEntity;
import com.ralreno.acctmgr.atom.domains.query.TdUnifyPayEntity;

import java.util.List;
import java.util.Map;

/**
 * 账本(预存款)的查询与更新、缴费相关的流水记录
 */
public interface IBalance {

	/**
	 * 账户下的账本明细(含账本类型的属性名称)
	 */
	public List<Map<String, Object>> getAcctBookInfo(Map<String, Object> inParam);

	/**
	 * 账户当前有效账本余额合计；payType非空时只计该账本类型
	 */
	public long getAcctBookSum(long contractNo, String payType);

	/**
	 * 按条件(CONTRACT_NO、SPECIAL_FLAG)合计当前有效账本余额
	 */
	public long getAcctBookSumByMap(Map<String, Object> inParam);

	/**
	 * 账户下账本类型在payTypeStr(逗号分隔)中的当前有效账本余额合计
	 */
	public long getSumBalacneByPayTypes(long contractNo, String payTypeStr);

	/**
	 * 账户(CONTRACT_NO)下账本类型在PAY_TYPE_STR(逗号分隔)中的账本明细
	 */
	public List<Map<String, Object>> getAcctBookList(Map<String, Object> inParam);

	/**
	 * 按账本类型名称(PAY_NAME)取账本类型
	 */
	public Map<String, Object> getBookTypeDict(Map<String, Object> inParam);

	/**
	 * 冲销时按账本标识扣减余额(BALANCE_ID、PAYED_OWE)
	 */
	public void updateAcctBook(Map<String, Object> inParam);

	/**
	 * Dead variant of updateAcctBook that takes the book id and the amount to deduct as arguments
	 * instead of the BALANCE_ID and PAYED_OWE map keys.
	 */
	public void updateAcctBookDead(long balanceId, long payedOwe);

	/**
	 * 账户下余额为零的账本移入历史
	 */
	public void removeAcctBook(long contractNo, String loginNo);

	/**
	 * Dead variant of removeAcctBook, taking the same contract number and login number.
	 */
	public void removeAcctBookDead(long contractNo, String loginNo);

	/**
	 * 实时冲销同步记录
	 */
	public void saveRtwroffChg(Map<String, Object> inParam);

	/**
	 * 缴费流水对应的冲销金额：OUT_FEE 冲销欠费，DELAY_FEE 滞纳金
	 */
	public Map<String, Object> getWriteFeeByPaySn(Map<String, Object> inParam);

	/**
	 * 充值卡充值请求记录
	 */
	public void iCardPayrequestInfo(Map<String, Object> inParam);

	/**
	 * 缴费渠道参数：PAY_PATH、PAY_METHOD
	 */
	public Map<String, Object> getPayParameter(String svcName, String opCode, String organId);

	/**
	 * Saves a payment record built from the caller's map; this interface declares no required keys
	 * for it.
	 */
	public void saveTotalPayRecd(Map<String, Object> inParam);

	/**
	 * 该月是否已有同一交易流水的成功缴费
	 */
	public boolean isZdzRepetitionPay(String yearMonth, String transactionId);

	/**
	 * 代理商转账明细
	 */
	public List<TransFeeEntity> getAgentTrasfeeInfo(Map<String, Object> inParam);

	/**
	 * 代理商转账合计：CONTRACTNO_IN 为笔数，TRANS_FEE 为金额
	 */
	public TransFeeEntity getSumAgentTrasfee(Map<String, Object> inParam);

	/**
	 * 账户某月的统一支付转账记录
	 */
	public List<TdUnifyPayEntity> getTdTrasfeeInfo(long contractNo, String yearMonth);

	/**
	 * 交费入账：按PAY_TYPE建账本(余额为PAY_FEE)并记入账来源，endTime为空时长期有效；返回账本标识
	 */
	public long saveInBook(PayUserBaseEntity payUser, PayBookEntity inBook, String endTime);

	/**
	 * 冲正入账：原缴费(ORIGINAL_SN，originalYm月入账)该账本类型的入账置为已冲正，从原账本扣回(原账本已删除时按负金额建账本)；
	 * 返回冲正金额，已冲正过的返回0
	 */
	public long backInBook(PayUserBaseEntity payUser, PayBookEntity backBook, int originalYm);
}
