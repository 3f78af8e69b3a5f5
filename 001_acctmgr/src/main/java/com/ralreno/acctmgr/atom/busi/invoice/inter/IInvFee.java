package com.ralreno.acctmgr.atom.busi.invoice.inter;

import com.ralreno.acctmgr.atom.domains.invoice.InvCondEntity;
import com.ralreno.acctmgr.atom.domains.invoice.PreInvoiceDispEntity;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoEntity;
import com.ralreno.acctmgr.atom.domains.user.VirtualGrpEntity;

import java.util.List;
import java.util.Map;

/**
 * Fee lookups for pre-invoice, monthly and tax invoices, plus updates of tax invoice flags. The
 * tax methods take invoice mode, account region and org code. Per its javadoc, getTaxInvoFee works
 * at customer level, while getTotalTaxInvoFee takes a list of conditions for regional totals or
 * one-point payment.
 */
public interface IInvFee {

	/**
	 * 获取预开发票费用
	 * @param reqInfo 请求参数
	 * @return 预开发票费用
	 */
	PreInvoiceDispEntity getPreInvoiceFee(Map<String, Object> reqInfo);
	/**
	 * 查询客户局客账户is_rela对应账户使用is_rela的账户，不是is_rela的使用自己账户
	 * @param type 1-客户级，2-账户级、
	 * @param region_id 地区
	 * @param cust_id 客户ID
	 * @param acct_id 账户ID
	 * @return 查询结果
	 */
	List<Map<String,Object>> qryWritoffInfo(int type, long region_id, long cust_id, long acct_id);
	/**
	 * 获取月结发票
	 * @param reqInfo 请求参数 
	 * @return 查询结果
	 */
	Map<String, Object> getMonthInvoiceFee(Map<String, Object> reqInfo);

	/**
	 * 获取税务发票金额 （客户级 ）
	 * @param billCycleId 账期标识
	 * @param invoiceMode 发票模式
	 * @param acctRegion 账户区域
	 */
	List<TaxInvoEntity> getTaxInvoFee(String billCycleId, int invoiceMode, int acctRegion, String orgCode);
	/**
	 * 获取税务发票金额(区域汇总 or 一点支付 月结)
	 * @param qryList
	 * @param invoiceMode
	 * @param acctRegion
	 * @param orgCode
	 * @return
	 */
	List<TaxInvoEntity> getTotalTaxInvoFee(List<InvCondEntity> qryList, int invoiceMode, int acctRegion, String orgCode);
	/**
	 * 获取conf_para
	 * @param paraCode
	 * @return
	 */
	long getCfValue(String paraCode);
	/**
	 * 更新发票标记
	 * @param invoId
	 * @param type
	 * @param endTime
	 * @param taxFee
	 * @param bllCycId
	 * @param acctRegion
	 */
	void upTaxInvoFlag(long invoId, int type, String endTime, double taxFee, String bllCycId, long acctRegion);
	/**
	 * 更新一点支付里面分子集团的状态
	 * @param invoId
	 * @param type
	 * @param endTime
	 * @param taxFee
	 * @param bllCycId
	 * @param acctRegion
	 */
	void upTaxOnePonitInvoFlag(long invoId, int type, String endTime, double taxFee, String bllCycId, long acctRegion);
	
	/**
	 * 根据一点支付区域汇总的invoiceId 获取下面分子账户收款记录
	 * @param invoId
	 * @param type
	 * @return
	 */
	List<TaxInvoEntity> getAddTaxFee(long invoId, int type);

	/**
	 * 一笔缴费的金额、时间和缴费方式
	 * @param paySn 缴费流水
	 * @param yearMonth 缴费年月yyyyMM(或缴费日期yyyyMMdd)
	 * @param contractNo 账户，0为不限
	 * @param idNo 用户，0为不限
	 * @return PAY_FEE、PAY_TIME(yyyyMMddHHmmss)、PAY_METHOD_NAME；没有该缴费时为null
	 */
	Map<String, Object> getPaySumFee(long paySn, int yearMonth, long contractNo, long idNo);

	/**
	 * 虚拟集团成员在日期范围内未打印发票的缴费，每笔缴费一条
	 * @param members 虚拟集团成员
	 * @param beginDate 开始日期yyyyMMdd
	 * @param endDate 结束日期yyyyMMdd
	 */
	List<VirtualGrpEntity> getPayInfoForBloc(List<VirtualGrpEntity> members, int beginDate, int endDate);
}
