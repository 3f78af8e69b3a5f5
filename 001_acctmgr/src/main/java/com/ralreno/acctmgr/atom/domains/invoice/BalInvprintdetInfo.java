package com.ralreno.acctmgr.atom.domains.invoice;

import java.io.Serializable;

/**
 * Plain holder for one printed invoice detail line. Unlike BalInvprintInfoEntity it has no
 * JSONField annotations, so any fastjson mapping uses the Java property names, such as orderSn
 * rather than ORDER_SN. All fields, including the byte array, are serializable, and
 * serialVersionUID stays 1L.
 */
public class BalInvprintdetInfo implements Serializable {
    // 序列号字段
    private static final long serialVersionUID = 1L;
    // 定单流水
    private Long orderSn;
    // 打印流水
    private Long printSn;
    // 发票关联号码
    private String phoneNo;
    // 用户标识
    private Long idNo;
    // 帐户标识
    private Long contractNo;
    // 发票号码
    private String invNo;
    // 发票代码
    private String invCode;
    // 顺序
    private Integer showOrder;
    // 名称
    private String showName;
    // 数量
    private Integer amount;
    // 单价
    private Long unitePrice;
    // 总金额 分
    private Long totalFee;
    // 税率
    private Double taxRate;
    // 账务月份
    private String yearMonth;
    // 打印信息
    private byte[] printData;
    // 已打印次数
    private Integer printedNum;
    // 发票打印位置
    private Integer printArray;
    // 税额 单位：分
    private Long taxFee;

    /** 无参构造函数 */
    public BalInvprintdetInfo() {
        super();
    }

    /**
     * @return 定单流水
     */
    public Long getOrderSn() {
        return orderSn;
    }

    /**
     * @param orderSn
     *            定单流水
     */
    public void setOrderSn(Long orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * @return 打印流水
     */
    public Long getPrintSn() {
        return printSn;
    }

    /**
     * @param printSn
     *            打印流水
     */
    public void setPrintSn(Long printSn) {
        this.printSn = printSn;
    }

    /**
     * @return 发票关联号码
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * @param phoneNo
     *            发票关联号码
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * @return 用户标识
     */
    public Long getIdNo() {
        return idNo;
    }

    /**
     * @param idNo
     *            用户标识
     */
    public void setIdNo(Long idNo) {
        this.idNo = idNo;
    }

    /**
     * @return 帐户标识
     */
    public Long getContractNo() {
        return contractNo;
    }

    /**
     * @param contractNo
     *            帐户标识
     */
    public void setContractNo(Long contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * @return 发票号码
     */
    public String getInvNo() {
        return invNo;
    }

    /**
     * @param invNo
     *            发票号码
     */
    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    /**
     * @return 发票代码
     */
    public String getInvCode() {
        return invCode;
    }

    /**
     * @param invCode
     *            发票代码
     */
    public void setInvCode(String invCode) {
        this.invCode = invCode;
    }

    /**
     * @return 顺序
     */
    public Integer getShowOrder() {
        return showOrder;
    }

    /**
     * @param showOrder
     *            顺序
     */
    public void setShowOrder(Integer showOrder) {
        this.showOrder = showOrder;
    }

    /**
     * @return 名称
     */
    public String getShowName() {
        return showName;
    }

    /**
     * @param showName
     *            名称
     */
    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * @return 数量
     */
    public Integer getAmount() {
        // amount is a boxed Integer and may be null, so unboxing it without a check throws
        // NullPointerException.
        return amount;
    }

    /**
     * @param amount
     *            数量
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    /**
     * @return 单价
     */
    public Long getUnitePrice() {
        return unitePrice;
    }

    /**
     * @param unitePrice
     *            单价
     */
    public void setUnitePrice(Long unitePrice) {
        this.unitePrice = unitePrice;
    }

    /**
     * @return 总金额 分
     */
    public Long getTotalFee() {
        // totalFee is in fen. taxFee is also in fen, as its field comment says, even though its
        // accessor comments omit the unit.
        return totalFee;
    }

    /**
     * @param totalFee
     *            总金额 分
     */
    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * @return 税率
     */
    public Double getTaxRate() {
        return taxRate;
    }

    /**
     * @param taxRate
     *            税率
     */
    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * @return 账务月份
     */
    public String getYearMonth() {
        // yearMonth is a free-form String. No format or range is checked here.
        return yearMonth;
    }

    /**
     * @param yearMonth
     *            账务月份
     */
    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    /**
     * @return 打印信息
     */
    public byte[] getPrintData() {
        // Returns the stored array itself, so writing into the returned array changes this object.
        return printData;
    }

    /**
     * @param printData
     *            打印信息
     */
    public void setPrintData(byte[] printData) {
        // Keeps the caller's array reference, so later writes by the caller to that array show up
        // here.
        this.printData = printData;
    }

    /**
     * @return 已打印次数
     */
    public Integer getPrintedNum() {
        return printedNum;
    }

    /**
     * @param printedNum
     *            已打印次数
     */
    public void setPrintedNum(Integer printedNum) {
        this.printedNum = printedNum;
    }

    /**
     * @return 发票打印位置
     */
    public Integer getPrintArray() {
        return printArray;
    }

    /**
     * @param printArray
     *            发票打印位置
     */
    public void setPrintArray(Integer printArray) {
        this.printArray = printArray;
    }

    /**
     * @return 税额
     */
    public Long getTaxFee() {
        return taxFee;
    }

    /**
     * @param taxFee
     *            税额
     */
    public void setTaxFee(Long taxFee) {
        this.taxFee = taxFee;
    }

    @Override
    public String toString() {
        // printData is concatenated as an array object, so the text shows its type and identity
        // hash, such as [B@1b6d3586, not its bytes. Unset fields print as null.
        return "BalInvprintdetInfo [orderSn=" + orderSn + ", printSn=" + printSn + ", phoneNo=" + phoneNo + ", idNo="
                + idNo + ", contractNo=" + contractNo + ", invNo=" + invNo + ", invCode=" + invCode + ", showOrder="
                + showOrder + ", showName=" + showName + ", amount=" + amount + ", unitePrice=" + unitePrice
                + ", totalFee=" + totalFee + ", taxRate=" + taxRate + ", yearMonth=" + yearMonth + ", printData="
                + printData + ", printedNum=" + printedNum + ", printArray=" + printArray + ", taxFee=" + taxFee + "]";
    }
}
