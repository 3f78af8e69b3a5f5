package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.free.FamilyFreeFeeUserEntity;
import com.ralreno.acctmgr.atom.domains.free.FreeUseInfoEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.atom.domains.query.FreeMinBill;

import java.util.List;
import java.util.Map;

/**
 * 免费资源展示：取计费服务器(free)的免费资源并转为展示实体
 */
public interface IFreeDisplayer {

	/**
	 * 用户某月的免费资源明细，busiCode透传计费服务器("0"为全部)
	 */
	public List<FreeMinBill> getFreeDetailList(String phoneNo, int yearMonth, String busiCode);

	/**
	 * 按资源类别汇总：VOICE_、SMS_、GPRS_、MMS_、CMWAP_加TOTAL、USED、REMAIN
	 */
	public Map<String, Long> getFreeTotalMap(List<FreeMinBill> freeList);

	/**
	 * 亲情网资源汇总(键同getFreeTotalMap)，chatFlag：0亲情网，1家庭畅聊，2、3、4亲情网A、B、C
	 */
	public Map<String, Long> getFamlilyFreeTotalMap(List<FreeMinBill> freeList, String chatFlag);

	/**
	 * 亲情网资费配置，status为客户群类型，不是亲情网资费返回null
	 */
	public PubCodeDictEntity getFamPrcIdInfo(String prodPrcId);

	/**
	 * 已出帐月份的亲情网赠送记录
	 */
	public List<FamilyFreeFeeUserEntity> getFamilyFreeFeeList(String phoneNo, int yearMonth);

	/**
	 * 免费资源使用量，键为 业务类型^优惠类型
	 */
	public Map<String, FreeUseInfoEntity> getFreeTotalInfo(String phoneNo, int yearMonth, String busiCode);
}
