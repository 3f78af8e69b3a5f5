package com.ralreno.acctmgr.atom.domains.invoice;

import java.io.Serializable;
import java.util.Date;

/**
 * Plain holder for one invoice audit record, with no checks of its own. Every field is a boxed or
 * reference type, so null means unset, and nothing keeps the fields consistent with each other.
 * serialVersionUID is fixed at 1L, so a stream written before a field was added still reads back,
 * with the new field left null. Every field must stay serializable for Java serialization to keep
 * working.
 */
public class BalInvauditInfo implements Serializable{
    // 序列号字段
    private static final long serialVersionUID = 1L;
    // 审计流水
    private Long auditSn;
    // 定单流水
    private Long orderSn;
    // 打印流水
    private String printSn;
    // 打印次数
    private Integer printNum;
    // 来源标识
    private String dataSource;
    // 发票关联号码
    private String phoneNo;
    // 客户标识
    private Long custId;
    // 状态
    private String state;
    // 发票类型
    private String printType;
    // 发票类型
    private String invType;
    // 发票号码
    private String invNo;
    // 发票代码
    private String invCode;
    // TCM码
    private String tcmCode;
    // 账务周期 记录月份
    private Integer billCycle;
    // 业务工号
    private String loginNo;
    // 上报方
    private String reportTo;
    // 审核码
    private String auditNo;
    // 插入时间
    private Date insertTime;
    // 上报时间
    private Date reportTime;
    // 审核时间
    private Date auditTime;
    // 发票信息
    private String invMsg;
    // 返回信息
    private String returnMsg;
    // 备注
    private String remark;
    // 单位名称
    private String unitName;
    // 纳税人识别号
    private String taxpayerId;
    // 打印时间
    private Date printTime;
    // 作废时间
    private Date disabledTime;
    // 审核时间
    private Date auditokTime;
    // 回调时间
    private Date callbackTime;
    // 流失号码
    private String dealNo;
    // 流水时间
    private Date dealTime;
    // 业务流程分支ID 生成发票的业务流程分支id
    private Integer flowId;
    // 详单信息
    private String orderInfo;
    // redinv_cause
    private String redinvCause;
    // redinv_orderno
    private String redinvOrderno;
    // redinv_remark
    private String redinvRemark;
    // redinv_crmremark
    private String redinvCrmremark;
    // 关联定单流水
    private Long orderSnRel;
    // 关联审计流水
    private Long auditSnRel;

    /** 无参构造函数 */
    public BalInvauditInfo(){
    }

    /**
     * @return 审计流水
     */
    public Long getAuditSn(){
        // auditSn is a boxed Long, so compare values with equals. == only matches reliably for
        // small values that Java caches, from -128 to 127.
        return auditSn;
    }
    /**
     * @param auditSn 审计流水
     */
    public void setAuditSn(Long auditSn){
        this.auditSn = auditSn;
    }

    /**
     * @return 定单流水
     */
    public Long getOrderSn(){
        // orderSnRel and auditSnRel are stored apart from orderSn and auditSn. Nothing here ties
        // them together, so setting one never changes the other.
        return orderSn;
    }
    /**
     * @param orderSn 定单流水
     */
    public void setOrderSn(Long orderSn){
        this.orderSn = orderSn;
    }

    /**
     * @return 打印流水
     */
    public String getPrintSn(){
        // printSn is a String here but a Long in BalInvprintInfoEntity. Copying between the two
        // needs an explicit conversion, and a non-numeric value cannot be carried across.
        return printSn;
    }
    /**
     * @param printSn 打印流水
     */
    public void setPrintSn(String printSn){
        this.printSn = printSn;
    }

    /**
     * @return 打印次数
     */
    public Integer getPrintNum(){
        return printNum;
    }
    /**
     * @param printNum 打印次数
     */
    public void setPrintNum(Integer printNum){
        // printNum is null on a fresh record, so arithmetic such as printNum + 1 unboxes it and
        // throws NullPointerException until a value is set.
        this.printNum = printNum;
    }

    /**
     * @return 来源标识
     */
    public String getDataSource(){
        return dataSource;
    }
    /**
     * @param dataSource 来源标识
     */
    public void setDataSource(String dataSource){
        this.dataSource = dataSource;
    }

    /**
     * @return 发票关联号码
     */
    public String getPhoneNo(){
        return phoneNo;
    }
    /**
     * @param phoneNo 发票关联号码
     */
    public void setPhoneNo(String phoneNo){
        this.phoneNo = phoneNo;
    }

    /**
     * @return 客户标识
     */
    public Long getCustId(){
        return custId;
    }
    /**
     * @param custId 客户标识
     */
    public void setCustId(Long custId){
        this.custId = custId;
    }

    /**
     * @return 状态
     */
    public String getState(){
        return state;
    }
    /**
     * @param state 状态
     */
    public void setState(String state){
        this.state = state;
    }

    /**
     * @return 发票类型
     */
    public String getPrintType(){
        // printType and invType carry the same label but are separate fields. Filling one never
        // fills the other, so set the one the reader of this record uses.
        return printType;
    }
    /**
     * @param printType 发票类型
     */
    public void setPrintType(String printType){
        this.printType = printType;
    }

    /**
     * @return 发票类型
     */
    public String getInvType(){
        return invType;
    }
    /**
     * @param invType 发票类型
     */
    public void setInvType(String invType){
        this.invType = invType;
    }

    /**
     * @return 发票号码
     */
    public String getInvNo(){
        return invNo;
    }
    /**
     * @param invNo 发票号码
     */
    public void setInvNo(String invNo){
        this.invNo = invNo;
    }

    /**
     * @return 发票代码
     */
    public String getInvCode(){
        return invCode;
    }
    /**
     * @param invCode 发票代码
     */
    public void setInvCode(String invCode){
        this.invCode = invCode;
    }

    /**
     * @return TCM码
     */
    public String getTcmCode(){
        return tcmCode;
    }
    /**
     * @param tcmCode TCM码
     */
    public void setTcmCode(String tcmCode){
        this.tcmCode = tcmCode;
    }

    /**
     * @return 账务周期 记录月份
     */
    public Integer getBillCycle(){
        // billCycle is stored as given. There is no range or format check, so any int or null is
        // accepted.
        return billCycle;
    }
    /**
     * @param billCycle 账务周期 记录月份
     */
    public void setBillCycle(Integer billCycle){
        this.billCycle = billCycle;
    }

    /**
     * @return 业务工号
     */
    public String getLoginNo(){
        return loginNo;
    }
    /**
     * @param loginNo 业务工号
     */
    public void setLoginNo(String loginNo){
        this.loginNo = loginNo;
    }

    /**
     * @return 上报方
     */
    public String getReportTo(){
        return reportTo;
    }
    /**
     * @param reportTo 上报方
     */
    public void setReportTo(String reportTo){
        this.reportTo = reportTo;
    }

    /**
     * @return 审核码
     */
    public String getAuditNo(){
        return auditNo;
    }
    /**
     * @param auditNo 审核码
     */
    public void setAuditNo(String auditNo){
        this.auditNo = auditNo;
    }

    /**
     * @return 插入时间
     */
    public Date getInsertTime(){
        // Returns the stored Date object itself, not a copy, so changing the returned Date changes
        // this record. Every Date getter in this class behaves the same way.
        return insertTime;
    }
    /**
     * @param insertTime 插入时间
     */
    public void setInsertTime(Date insertTime){
        // Keeps the caller's Date reference, so later changes the caller makes to that Date show
        // up here. Every Date setter in this class behaves the same way.
        this.insertTime = insertTime;
    }

    /**
     * @return 上报时间
     */
    public Date getReportTime(){
        return reportTime;
    }
    /**
     * @param reportTime 上报时间
     */
    public void setReportTime(Date reportTime){
        this.reportTime = reportTime;
    }

    /**
     * @return 审核时间
     */
    public Date getAuditTime(){
        // auditTime and auditokTime carry the same label but are independent fields. Setting one
        // leaves the other unchanged.
        return auditTime;
    }
    /**
     * @param auditTime 审核时间
     */
    public void setAuditTime(Date auditTime){
        this.auditTime = auditTime;
    }

    /**
     * @return 发票信息
     */
    public String getInvMsg(){
        return invMsg;
    }
    /**
     * @param invMsg 发票信息
     */
    public void setInvMsg(String invMsg){
        this.invMsg = invMsg;
    }

    /**
     * @return 返回信息
     */
    public String getReturnMsg(){
        return returnMsg;
    }
    /**
     * @param returnMsg 返回信息
     */
    public void setReturnMsg(String returnMsg){
        this.returnMsg = returnMsg;
    }

    /**
     * @return 备注
     */
    public String getRemark(){
        return remark;
    }
    /**
     * @param remark 备注
     */
    public void setRemark(String remark){
        this.remark = remark;
    }

    /**
     * @return 单位名称
     */
    public String getUnitName(){
        return unitName;
    }
    /**
     * @param unitName 单位名称
     */
    public void setUnitName(String unitName){
        this.unitName = unitName;
    }

    /**
     * @return 纳税人识别号
     */
    public String getTaxpayerId(){
        return taxpayerId;
    }
    /**
     * @param taxpayerId 纳税人识别号
     */
    public void setTaxpayerId(String taxpayerId){
        this.taxpayerId = taxpayerId;
    }

    /**
     * @return 打印时间
     */
    public Date getPrintTime(){
        return printTime;
    }
    /**
     * @param printTime 打印时间
     */
    public void setPrintTime(Date printTime){
        this.printTime = printTime;
    }

    /**
     * @return 作废时间
     */
    public Date getDisabledTime(){
        return disabledTime;
    }
    /**
     * @param disabledTime 作废时间
     */
    public void setDisabledTime(Date disabledTime){
        this.disabledTime = disabledTime;
    }

    /**
     * @return 审核时间
     */
    public Date getAuditokTime(){
        return auditokTime;
    }
    /**
     * @param auditokTime 审核时间
     */
    public void setAuditokTime(Date auditokTime){
        this.auditokTime = auditokTime;
    }

    /**
     * @return 回调时间
     */
    public Date getCallbackTime(){
        return callbackTime;
    }
    /**
     * @param callbackTime 回调时间
     */
    public void setCallbackTime(Date callbackTime){
        this.callbackTime = callbackTime;
    }

    /**
     * @return 流失号码
     */
    public String getDealNo(){
        return dealNo;
    }
    /**
     * @param dealNo 流失号码
     */
    public void setDealNo(String dealNo){
        this.dealNo = dealNo;
    }

    /**
     * @return 流水时间
     */
    public Date getDealTime(){
        return dealTime;
    }
    /**
     * @param dealTime 流水时间
     */
    public void setDealTime(Date dealTime){
        this.dealTime = dealTime;
    }

    /**
     * @return 业务流程分支ID 生成发票的业务流程分支id
     */
    public Integer getFlowId(){
        // flowId is a boxed Integer, so compare it with equals and guard against null before
        // unboxing.
        return flowId;
    }
    /**
     * @param flowId 业务流程分支ID 生成发票的业务流程分支id
     */
    public void setFlowId(Integer flowId){
        this.flowId = flowId;
    }

    /**
     * @return 详单信息
     */
    public String getOrderInfo(){
        return orderInfo;
    }
    /**
     * @param orderInfo 详单信息
     */
    public void setOrderInfo(String orderInfo){
        this.orderInfo = orderInfo;
    }

    /**
     * @return redinv_cause
     */
    public String getRedinvCause(){
        return redinvCause;
    }
    /**
     * @param redinvCause redinv_cause
     */
    public void setRedinvCause(String redinvCause){
        this.redinvCause = redinvCause;
    }

    /**
     * @return redinv_orderno
     */
    public String getRedinvOrderno(){
        return redinvOrderno;
    }
    /**
     * @param redinvOrderno redinv_orderno
     */
    public void setRedinvOrderno(String redinvOrderno){
        this.redinvOrderno = redinvOrderno;
    }

    /**
     * @return redinv_remark
     */
    public String getRedinvRemark(){
        return redinvRemark;
    }
    /**
     * @param redinvRemark redinv_remark
     */
    public void setRedinvRemark(String redinvRemark){
        this.redinvRemark = redinvRemark;
    }

    /**
     * @return redinv_crmremark
     */
    public String getRedinvCrmremark(){
        return redinvCrmremark;
    }
    /**
     * @param redinvCrmremark redinv_crmremark
     */
    public void setRedinvCrmremark(String redinvCrmremark){
        this.redinvCrmremark = redinvCrmremark;
    }

    /**
     * @return 关联定单流水
     */
    public Long getOrderSnRel(){
        return orderSnRel;
    }
    /**
     * @param orderSnRel 关联定单流水
     */
    public void setOrderSnRel(Long orderSnRel){
        this.orderSnRel = orderSnRel;
    }

    /**
     * @return 关联审计流水
     */
    public Long getAuditSnRel(){
        return auditSnRel;
    }
    /**
     * @param auditSnRel 关联审计流水
     */
    public void setAuditSnRel(Long auditSnRel){
        this.auditSnRel = auditSnRel;
    }

}
