/*
 * Declares the data operations for adjustments: monthly positive and negative adjustment totals
 * per account, the items that can be adjusted, batch adjustment records and the three-level
 * complaint refund reason codes. The reason methods share codeClass and groupId, which select the
 * reason code table and its scope.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.adj.BatchAdjInfoEntity;
import com.ralreno.acctmgr.atom.domains.adj.ComplainAdjReasonEntity;
import com.ralreno.acctmgr.atom.domains.bill.ItemEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;

import java.util.List;
import java.util.Map;

/**
 * 补收(调帐)：月累计补收金额、补收帐目、批量补收、投诉退费原因(代码表2410、2411、2412三级)
 */
public interface IAdj {

	/**
	 * 账户当月正补收累计，键：CONTRACT_NO、YEAR_MONTH
	 */
	public long getMonthFee(Map<String, Object> inParam);

	/**
	 * 账户当月负补收累计(负数)，键：CONTRACT_NO、YEAR_MONTH
	 */
	public long getMinusMonthFee(Map<String, Object> inParam);

	/**
	 * 品牌可补收的帐目，键：BRAND_ID
	 */
	public List<ItemEntity> getAdjItemByBrandId(Map<String, Object> inParam);

	/**
	 * 全部可补收的帐目
	 */
	public List<ItemEntity> getAdjItemList();

	/**
	 * Records one batch adjustment entry.
	 */
	public void saveBatchadjInfo(BatchAdjInfoEntity batchAdjInfo);

	/**
	 * Records a failed batch adjustment entry together with the error type, error code and error
	 * message supplied by the caller.
	 */
	public void saveBatchadjErr(BatchAdjInfoEntity batchAdjInfo, String errType, String errCode, String errMsg);

	/**
	 * 退费原因三级列表，secondCode为空不限二级，status为一级原因状态
	 */
	public List<ComplainAdjReasonEntity> getAdjReasonInfo(String firstCode, String secondCode, String[] status,
			String groupId);

	/**
	 * 退费原因代码，codeValue为上级原因，codeDesc为受理类别；参数为空不限
	 */
	public List<PubCodeDictEntity> getReaosnCodeList(long codeClass, String codeValue, String groupId, String[] status,
			String codeId, String codeDesc);

	/**
	 * 最大原因代码，无则返回null
	 */
	public String getMaxCodeId(long codeClass, String groupId);

	/**
	 * 同名同状态的原因是否存在
	 */
	public boolean isReasonInfo(long codeClass, String groupId, String codeName, String status);

	/**
	 * Inserts one reason code entry described by the dictionary entity.
	 */
	public void insReason(PubCodeDictEntity reason);

	/**
	 * 是否有下级原因
	 */
	public boolean isLowerReason(long codeClass, String groupId, String codeValue, String codeId, String[] status);

	/**
	 * 更新原因状态，返回更新条数
	 */
	public int updateReasonStatus(long codeClass, String groupId, String codeId, String status);
}
