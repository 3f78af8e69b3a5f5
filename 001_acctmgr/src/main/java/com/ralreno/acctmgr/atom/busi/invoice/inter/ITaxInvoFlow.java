package com.ralreno.acctmgr.atom.busi.invoice.inter;

import com.ralreno.acctmgr.atom.domains.invoice.InvCondEntity;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoTotalEntity;

import java.util.List;
import java.util.Map;

/**
 * Tax invoice flow: application, approval, audit, transfer, completion, void and red-reversal
 * steps. Most confirm methods take invoice mode or type to select the flow.
 */
public interface ITaxInvoFlow {
	//应该提供原子接口，传入入参，根据入参调用不同数据层接口，数据层接口返回纳入流程的数据更新到原表，再插入一份到流程表
	void appPrtBOSSInvo(Map<String, Object>reqInfo, List<TaxInvoEntity> invoList, List<InvCondEntity> qryList);
	/**
	 * 生成相关记录,CRM侧发票申请(插表并更新原表)
	 * @param reqInfo
	 */
	void appPrtCRMInvo(Map<String, Object> reqInfo);
	/**
	 * 生成相关记录,DIS侧发票申请(插表并更新原表)
	 * @param reqInfo
	 */
	void appDISInvo(Map<String, Object> reqInfo);
	/**
	 * 1.生成相关记录,红票录入(插表并更新原表)
	 *   2.B/C系统发票申请至DIS 
	 * @param reqInfo
	 */
	void appRedInvo(Map<String, Object> reqInfo);
	/**
	 * 查询打票流程未完成记录
	 * @param custId
	 * @param type
	 * @return
	 */
	List<TaxInvoEntity> qryUnfinishFlow(long custId, int type, int logRegion, List<TaxInvoEntity> custList);
	/**
	 * Takes the same custList shape that qryUnfinishFlow accepts, plus one invoice id.
	 */
	void delCurYmFlow(List<TaxInvoEntity> custList, long invoId);
	/**
	 * tansFlag here is the same kind of flag that redPrintedInvo takes.
	 */
	List<TaxInvoEntity> qryPrintedInfo(long custId, int tansFlag);
	/**
	 * 作废纳入流程的发票号码处理
	 * @param invoType
	 * @param invoMode
	 * @param invoId
	 * @param invoNo
	 */
	void disPrintedInvo(int invoType, String invoMode,long invoId,  String invoNo);
	/**
	 * 1.红冲纳入流程的发票号码处理
	 * 注：红冲，发票必须已经传输成功
  	   2.MP侧做处理
	 * @param tansFlag
	 * @param lastMonth
	 * @param flowId
	 * @param custIdList
	 */
	void redPrintedInvo(int tansFlag, String lastMonth, long flowId, String custIdList);
	/**
	 * 获取营业已打印待审批的发票流水
	 * @param invoMode
	 * @param custType
	 * @param invoNo
	 * @param speFlg
	 * @return
	 */
	List<TaxInvoEntity> getApproveInvInfo(int invoMode, String custType, String invoNo, String speFlg);
	/**
	 * 营业已打印待审批发票确认 (103-到审核 105-打印未匹配 106-打印匹配必须作废或者重开 107-不传输匹配 无需作废或者项目中处理（代销商固定），108-账户账单未传输，打票未处理（打印待处理）链路问题处理,109-账单未传输,
	 * @param reqInfo
	 */
	void approveCfm(Map<String, Object> reqInfo);
	/**
	 * 获取待审核的发票流水
	 * @param invoMode
	 * @param lastmonth
	 * @return
	 */
	List<TaxInvoEntity> getAuditInvInfo(int invoMode, String lastmonth);
	/**
	 * 审核确认
	 * @param invoMode
	 * @param invoId
	 * @param person
	 */
	void auditCfm(int invoMode, long invoId, String person);
	/**
	 * 获取已审核待接口传输流水
	 * @param invoMode
	 * @param lastmonth
	 * @return
	 */
	List<TaxInvoEntity> getAuditedInfo(int invoMode, String lastmonth);
	/**
	 * 接口传输确认  1.改为红冲流程完成
	 * 			   2.当月打印当月作废
	 * 			   3.当月取消发票
	 * @param yearMon
	 * @param orderSn
	 * @param groupId
	 * @param opCode
	 */
	void tansferedInfoCfm(int yearMon, long orderSn, String groupId, String opCode);
	/**
	 * 获取已传输成功等待收款未收款的打票流水
	 * @param lastMonth 上个月
	 * @param invoMode
	 * @return
	 */
	List<TaxInvoEntity> getFlowOverInfo(String lastMonth, int invoMode);
	/**
	 * 确认流程完成(开启新的打票流程)
	 * @param userId
	 * @param invoType
	 */
	void flowOverCfm(long userId, int invoType);
	/**
	 * 删除本月打票流程
	 * @param invoId
	 */
	void delTaxInvo(long invoId, int invoType);
	/**
	 * 获取作废审批记录（当月）
	 * @param ym
	 * @param invoMode
	 * @return
	 */
	List<TaxInvoEntity> getDisApproInfo(String ym, int invoMode);
	/**
	 * 确认作废(1.插表processtype=3 2.当月作废)
	 * @param invoId
	 */
	void invoDisCfm(long invoId, int invoType);
	/**
	 * 获取红票申请审批记录
	 * @param ym
	 * @param invoMode
	 * @return
	 */
	List<TaxInvoEntity> getRedApproInfo(String ym, int invoMode);
	/**
	 * 审核确认
	 * @param reqInfo
	 */
	void redApproCfm(Map<String, Object> reqInfo);
	/**
	 *  获取汇总界面查询列表（自定义sql，未区分条件类型）
	 * @param reqInfo
	 * @return
	 */
	List<TaxInvoTotalEntity> qtaxInvosubTotal(Map<String, Object> reqInfo);
	/**
	 * 数据重置确认（插invo表processtype=9 + 插flow表）
	 * @param reqInfo
	 */
	void dataRestCfm(Map<String, Object> reqInfo);
	
	/*******************************一点支付新功能*************************************/
	
	/**
	 * 作废申请,生成作废记录
	 * @param reqInfo
	 */
	public void disabledInvReq(Map<String, Object> reqInfo);
	
	/**
	 * 红冲申请，生成重开记录，原流程完成，原取款流程作废
	 * @param reqInfo
	 */
	public void redInvReq(Map<String, Object> reqInfo);
	
	/**
	 * 重开审批确认，加入打票流程，原流程完成，原取款流程作废(第一次生成invoId打印)
	 * @param invoId
	 * @param month
	 * @param remark
	 */
	public void redInvCfm(long invoId, String month, String remark);

	/**
	 * Part of the one-point payment functions. Takes the raw request map.
	 */
	void OneInvRqSyn(Map<String, Object> reqInfo);

	/**
	 * Part of the one-point payment functions. Takes the raw request map, like OneInvRqSyn.
	 */
	void OneInvResetSyn(Map<String, Object> reqInfo);
    
}
