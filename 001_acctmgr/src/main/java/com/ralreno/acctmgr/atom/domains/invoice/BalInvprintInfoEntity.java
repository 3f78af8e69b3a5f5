package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * JSON keys for fastjson come from the JSONField names, such as PRINT_SN, not from the Java field
 * names. Renaming a Java field keeps its key, but changing a name value breaks any reader of the
 * old key. serialVersionUID is fixed at 1L, so fields added later read back as null from older
 * streams.
 */
public class BalInvprintInfoEntity implements Serializable{
    // 序列号字段
    private static final long serialVersionUID = 1L;
    // 打印流水
    @JSONField(name = "PRINT_SN")
    private Long printSn;
    // 发票打印位置
    @JSONField(name = "PRINT_ARRAY")
    private Integer printArray;
    // 发票关联号码
    @JSONField(name = "PHONE_NO")
    private String phoneNo;
    // 客户标识
    @JSONField(name = "CUST_ID")
    private Long custId;
    // 用户标识
    @JSONField(name = "ID_NO")
    private Long idNo;
    // 帐户标识
    @JSONField(name = "CONTRACT_NO")
    private Long contractNo;
    // 账务号
    @JSONField(name = "BILL_CYCLE")
    private Integer billCycle;
    // 发票号码
    @JSONField(name = "INV_NO")
    private String invNo;
    // 发票代码
    @JSONField(name = "INV_CODE")
    private String invCode;
    // TCM码
    @JSONField(name = "TCM_CODE")
    private String tcmCode;
    // 退票关联号
    @JSONField(name = "INV_REL_NO")
    private String invRelNo;
    // 状态
    @JSONField(name = "STATE")
    private String state;
    // 发票类型
    @JSONField(name = "INV_TYPE")
    private String invType;
    // 所缴账务流水
    @JSONField(name = "PAY_SN")
    private Long paySn;
    // 总金额 单位：分，包含税
    @JSONField(name = "TOTAL_FEE")
    private Long totalFee;
    // 税率
    @JSONField(name = "TAX_RATE")
    private Double taxRate;
    // 税额 单位：分
    @JSONField(name = "TAX_FEE")
    private Long taxFee;
    // 打印费用
    @JSONField(name = "PRINT_FEE")
    private Long printFee;
    // 打印次数
    @JSONField(name = "PRINT_NUM")
    private Integer printNum;
    // 工号
    @JSONField(name = "LOGIN_NO")
    private String loginNo;
    // 组标识
    @JSONField(name = "GROUP_ID")
    private String groupId;
    // 操作代码
    @JSONField(name = "OP_CODE")
    private String opCode;
    // 汇总总次数 yyyymm
    @JSONField(name = "TOTAL_DATE")
    private Integer totalDate;
    // 操作时间  yyyymmddhh24miss
    @JSONField(name = "OP_TIME")
    private String opTime;
    // 备注
    @JSONField(name = "REMARK")
    private String remark;
    // 打印次序
    @JSONField(name = "PRINT_SEQ")
    private Integer printSeq;
    // 开始时间 yyyymm
    @JSONField(name = "BEGIN_YMD")
    private String beginYmd;
    // 结束时间 yyyymm
    @JSONField(name = "END_YMD")
    private String endYmd;
    // 押金退款申请单号
    @JSONField(name = "REQUEST_SN")
    private String requestSn;

    /**
     * cnt has no JSONField, so fastjson uses the property name cnt as its key. As a primitive int
     * it is 0, never null, when it is never set or is missing from the input.
     */
    private int cnt;

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    /**
     * @return 打印流水
     */
    public Long getPrintSn(){
        // printSn is a Long here but a String in BalInvauditInfo, so moving it between the two
        // needs a conversion.
        return printSn;
    }
    /**
     * @param printSn 打印流水
     */
    public void setPrintSn(Long printSn){
        this.printSn = printSn;
    }

    /**
     * @return 发票打印位置
     */
    public Integer getPrintArray(){
        return printArray;
    }
    /**
     * @param printArray 发票打印位置
     */
    public void setPrintArray(Integer printArray){
        this.printArray = printArray;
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
     * @return 用户标识
     */
    public Long getIdNo(){
        return idNo;
    }
    /**
     * @param idNo 用户标识
     */
    public void setIdNo(Long idNo){
        this.idNo = idNo;
    }

    /**
     * @return 帐户标识
     */
    public Long getContractNo(){
        return contractNo;
    }
    /**
     * @param contractNo 帐户标识
     */
    public void setContractNo(Long contractNo){
        this.contractNo = contractNo;
    }

    /**
     * @return 账务号
     */
    public Integer getBillCycle(){
        return billCycle;
    }
    /**
     * @param billCycle 账务号
     */
    public void setBillCycle(Integer billCycle){
        this.billCycle = billCycle;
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
     * @return 退票关联号
     */
    public String getInvRelNo(){
        return invRelNo;
    }
    /**
     * @param invRelNo 退票关联号
     */
    public void setInvRelNo(String invRelNo){
        this.invRelNo = invRelNo;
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
     * @return 所缴账务流水
     */
    public Long getPaySn(){
        return paySn;
    }
    /**
     * @param paySn 所缴账务流水
     */
    public void setPaySn(Long paySn){
        this.paySn = paySn;
    }

    /**
     * @return 总金额 单位：分，包含税
     */
    public Long getTotalFee(){
        // totalFee is in fen and includes tax, and taxFee is the tax part of it, also in fen. So
        // the pre-tax amount is totalFee − taxFee, for example 10600 − 600 = 10000 fen, which is
        // 100.00 yuan.
        return totalFee;
    }
    /**
     * @param totalFee 总金额 单位：分，包含税
     */
    public void setTotalFee(Long totalFee){
        this.totalFee = totalFee;
    }

    /**
     * @return 税率
     */
    public Double getTaxRate(){
        // taxRate is a Double and so subject to binary rounding, while the fee fields hold whole
        // fen as Long. Nothing here checks that taxFee matches taxRate.
        return taxRate;
    }
    /**
     * @param taxRate 税率
     */
    public void setTaxRate(Double taxRate){
        this.taxRate = taxRate;
    }

    /**
     * @return 税额 单位：分
     */
    public Long getTaxFee(){
        return taxFee;
    }
    /**
     * @param taxFee 税额 单位：分
     */
    public void setTaxFee(Long taxFee){
        this.taxFee = taxFee;
    }

    /**
     * @return 打印费用
     */
    public Long getPrintFee(){
        return printFee;
    }
    /**
     * @param printFee 打印费用
     */
    public void setPrintFee(Long printFee){
        this.printFee = printFee;
    }

    /**
     * @return 打印次数
     */
    public Integer getPrintNum(){
        // printNum is null until set, so unboxing it in arithmetic on a fresh object throws
        // NullPointerException.
        return printNum;
    }
    /**
     * @param printNum 打印次数
     */
    public void setPrintNum(Integer printNum){
        this.printNum = printNum;
    }

    /**
     * @return 工号
     */
    public String getLoginNo(){
        return loginNo;
    }
    /**
     * @param loginNo 工号
     */
    public void setLoginNo(String loginNo){
        this.loginNo = loginNo;
    }

    /**
     * @return 组标识
     */
    public String getGroupId(){
        return groupId;
    }
    /**
     * @param groupId 组标识
     */
    public void setGroupId(String groupId){
        this.groupId = groupId;
    }

    /**
     * @return 操作代码
     */
    public String getOpCode(){
        return opCode;
    }
    /**
     * @param opCode 操作代码
     */
    public void setOpCode(String opCode){
        this.opCode = opCode;
    }

    /**
     * @return 汇总总次数 yyyymm
     */
    public Integer getTotalDate(){
        // totalDate holds a six-digit yyyymm month as an Integer, with the month in the last two
        // digits. No range check is made.
        return totalDate;
    }
    /**
     * @param totalDate 汇总总次数 yyyymm
     */
    public void setTotalDate(Integer totalDate){
        this.totalDate = totalDate;
    }

    /**
     * @return 操作时间  yyyymmddhh24miss
     */
    public String getOpTime(){
        // opTime is kept as a String in yyyymmddhh24miss form, which is 14 characters on a 24-hour
        // clock. It is never parsed here, so any string is accepted as is.
        return opTime;
    }
    /**
     * @param opTime 操作时间  yyyymmddhh24miss
     */
    public void setOpTime(String opTime){
        this.opTime = opTime;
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
     * @return 打印次序
     */
    public Integer getPrintSeq(){
        return printSeq;
    }
    /**
     * @param printSeq 打印次序
     */
    public void setPrintSeq(Integer printSeq){
        this.printSeq = printSeq;
    }

    /**
     * @return 开始时间 yyyymm
     */
    public String getBeginYmd(){
        // beginYmd and endYmd hold yyyymm month strings of six characters, not full days. They are
        // stored unchecked.
        return beginYmd;
    }
    /**
     * @param beginYmd 开始时间 yyyymm
     */
    public void setBeginYmd(String beginYmd){
        this.beginYmd = beginYmd;
    }

    /**
     * @return 结束时间 yyyymm
     */
    public String getEndYmd(){
        return endYmd;
    }
    /**
     * @param endYmd 结束时间 yyyymm
     */
    public void setEndYmd(String endYmd){
        this.endYmd = endYmd;
    }

    /**
     * @return 押金退款申请单号
     */
    public String getRequestSn(){
        return requestSn;
    }
    /**
     * @param requestSn 押金退款申请单号
     */
    public void setRequestSn(String requestSn){
        this.requestSn = requestSn;
    }

}
