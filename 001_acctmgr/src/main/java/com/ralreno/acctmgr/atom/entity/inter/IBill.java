package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.bill.Bill1LevelEntity;
import com.ralreno.acctmgr.atom.domains.bill.BillDispDetailEntity;
import com.ralreno.acctmgr.atom.domains.bill.BillEntity;
import com.ralreno.acctmgr.atom.domains.bill.ItemEntity;
import com.ralreno.acctmgr.atom.domains.bill.UnbillEntity;
import com.ralreno.acctmgr.atom.domains.user.UserOweEntity;

import java.util.List;
import java.util.Map;

/**
 * 账单：未缴欠费(act_unpayowe_info)、离网欠费(act_deadowe_info)、未出帐费用与已出帐单(计费服务器)、
 * 离网用户催缴欠费(bal_pressowe_info)。欠费 = 应收 - 优惠 - 预存划拨 - 新交款
 */
public interface IBill {

	/**
	 * 账户是否有未缴欠费
	 */
	public boolean isUnPayOwe(long contractNo);

	/**
	 * 未缴欠费明细(每帐目一条)，键：CONTRACT_NO；ID_NO、BILL_CYCLE可选；
	 * 出帐期间传BILL_DAY、NATURAL_MONTH，不取该自然月出帐日不小于BILL_DAY的帐单
	 */
	public List<BillEntity> getUnPayOwe(Map<String, Object> inParam);

	/**
	 * 未缴欠费按帐期汇总，idNo为空取账户全部
	 */
	public List<BillEntity> getUnpayOweOnBillCycle(long contractNo, Long idNo);

	/**
	 * 未缴欠费合计，键：SHOULD_PAY、FAVOUR_FEE、PAYED_PREPAY、PAYED_LATER、OWE_FEE；
	 * 参数为空或0表示不限
	 */
	public Map<String, Long> getSumUnpayInfo(Long contractNo, Long idNo, Integer billCycle);

	/**
	 * 离网欠费按帐期汇总，参数为空或0表示不限
	 */
	public List<BillEntity> getCycleDeadOwe(Long idNo, Long contractNo, Integer billCycle);

	/**
	 * 离网欠费合计(指定状态)
	 */
	public BillEntity getSumDeadFee(long idNo, long contractNo, String status);

	/**
	 * 账户当月未出帐费用
	 */
	public UnbillEntity getUnbillFee(long contractNo);

	/**
	 * 未出帐费用，qryType透传计费服务器(01:按账户，02:按用户)
	 */
	public UnbillEntity getUnbillFee(long contractNo, long idNo, String qryType);

	/**
	 * 账户某帐期的帐单明细(应收、优惠、实收)
	 */
	public List<BillDispDetailEntity> getGrpAllBillList(long contractNo, int billCycle);

	/**
	 * 账户某帐期按一级帐目汇总的实收
	 */
	public List<Bill1LevelEntity> get1LevelBillList(long contractNo, int billCycle);

	/**
	 * 专款账本可冲销的帐目
	 */
	public List<ItemEntity> getPayTypeItem(String payType);

	/**
	 * 催缴用户列表，payedStatus：0未缴，2已缴
	 */
	public List<UserOweEntity> qOweUser(String phoneNo, String payedStatus);

	/**
	 * 催缴用户资料
	 */
	public List<UserOweEntity> qOweUserInfo(String phoneNo, Long idNo);

	/**
	 * 催缴用户各月欠费
	 */
	public List<UserOweEntity> qOweFeeInfo(String phoneNo, Long idNo);

	/**
	 * 更新催缴欠费的缴费状态(oldStatus -> newStatus)，返回更新条数
	 */
	public int updateOweUserInfo(String phoneNo, long idNo, String oweYear, String oweMonth, String loginNo,
			long paySn, String newStatus, String oldStatus, String bakChar);
}
