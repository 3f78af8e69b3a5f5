/*
 * Holds one value-added-tax invoice total record as a mutable, serializable bean: identifying
 * serial numbers, fee and tax amounts, taxpayer and bank details, two parallel line-item groups
 * and red-invoice fields. Each field's @JSONField name fixes the JSON key that fastjson uses for
 * that field, and @ParamDesc repeats the same key as its path along with type, length and
 * description metadata. Callers fill the object through setters, either directly or when fastjson
 * populates it, and read it back through getters. Only setTaxFee, setAddtaxTaxFee and
 * setDiscodeTaxFee change their input before storing it: each divides by 100 and rounds to a whole
 * number. Every other accessor stores and returns its field unchanged.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Only the implicit no-argument constructor exists, so each String field starts as null and each
 * numeric field starts at zero until its setter runs; nothing checks that required keys were ever
 * filled.
 */
public class TaxInvoTotalEntity implements Serializable {

    /**
     * The JSON key comes from the name attribute, not from the Java field name, so renaming a
     * field here leaves the wire key unchanged as long as its annotation keeps the same name.
     */
    @JSONField(name = "AUDIT_SN")
    @ParamDesc(path = "AUDIT_SN", cons = ConsType.CT001, type = "string", len = "10", desc = "关联流水", memo = "略")
    private String auditSn;

    @JSONField(name = "PRINT_SN")
    @ParamDesc(path = "PRINT_SN", cons = ConsType.CT001, type = "long", len = "10", desc = "打印流水", memo = "略")
    private long printSn;

    @JSONField(name = "ORDER_SN")
    @ParamDesc(path = "ORDER_SN", cons = ConsType.CT001, type = "long", len = "10", desc = "流水", memo = "略")
    private long orderSn;

    /**
     * Stored exactly as passed to setTotalFee; unlike taxFee it is not scaled, so the two fields
     * do not share a scale.
     */
    @JSONField(name = "TOTAL_FEE")
    @ParamDesc(path = "TOTAL_FEE", cons = ConsType.CT001, type = "long", len = "10", desc = "增值税金额", memo = "略")
    private long totalFee;

    /**
     * A double, while most other amounts here are long, so values read from this field can carry
     * binary fractions such as 0.1 that are not exact.
     */
    @JSONField(name = "PRINT_FEE")
    @ParamDesc(path = "PRINT_FEE", cons = ConsType.CT001, type = "double", len = "10", desc = "发票金额", memo = "略")
    private double printFee;

    /**
     * Holds the already-rounded result of setTaxFee, not the raw input; for example, an input of
     * 12345 is stored as 123.
     */
    @JSONField(name = "TAX_FEE")
    @ParamDesc(path = "TAX_FEE", cons = ConsType.CT001, type = "long", len = "10", desc = "税额", memo = "略")
    private long taxFee;

    /**
     * The Java name uses an underscore, and its accessors follow it (getTax_rate, setTax_rate),
     * but the annotation keeps the JSON key as TAX_RATE.
     */
    @JSONField(name = "TAX_RATE")
    @ParamDesc(path = "TAX_RATE", cons = ConsType.CT001, type = "double", len = "10", desc = "税率", memo = "略")
    private double tax_rate;

    @JSONField(name = "STATE")
    @ParamDesc(path = "STATE", cons = ConsType.CT001, type = "string", len = "10", desc = "审批单状态名字", memo = "略")
    private String state;

    /**
     * Paired with state, which holds the display name of the same approval status; the two are set
     * independently and nothing keeps them consistent.
     */
    @JSONField(name = "STATE_TYPE")
    @ParamDesc(path = "STATE_TYPE", cons = ConsType.QUES, type = "string", len = "2", desc = "审批单状态", memo = "略")
    private String stateType;

    @JSONField(name = "CONTRACT_NO")
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "10", desc = "账号", memo = "略")
    private long contractNo;

    @JSONField(name = "BILL_CYCLE")
    @ParamDesc(path = "BILL_CYCLE", cons = ConsType.CT001, type = "long", len = "10", desc = "账期月份", memo = "略")
    private long billCycle;

    @JSONField(name = "YEAR_MONTH")
    @ParamDesc(path = "YEAR_MONTH", cons = ConsType.CT001, type = "long", len = "10", desc = "生成数据月份", memo = "略")
    private long yearMonth;

    @JSONField(name = "REMARK")
    @ParamDesc(path = "REMARK", cons = ConsType.CT001, type = "String", len = "10", desc = "发票备注", memo = "略")
    private String remark;

    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "手机号", memo = "略")
    private String phoneNo;

    @JSONField(name = "INV_NO")
    @ParamDesc(path = "INV_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "发票号码", memo = "略")
    private String invNo;

    @JSONField(name = "INV_CODE")
    @ParamDesc(path = "INV_CODE", cons = ConsType.CT001, type = "String", len = "20", desc = "发票代码", memo = "略")
    private String invCode;

    /**
     * The key is INV_CNT although the field and its accessors are spelled invcnt.
     */
    @JSONField(name = "INV_CNT")
    @ParamDesc(path = "INV_CNT", cons = ConsType.CT001, type = "String", len = "20", desc = "发票总数", memo = "略")
    private int invcnt;

    /**
     * The field and accessors use the spelling adress while the JSON key is ADDRESS; any code that
     * reflects on field names must use adress.
     */
    @JSONField(name = "ADDRESS")
    @ParamDesc(path = "ADDRESS", cons = ConsType.QUES, type = "String", len = "100", desc = "纳税人公司地址", memo = "略")
    private String adress;

    @JSONField(name = "BANK_NAME")
    @ParamDesc(path = "BANK_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "纳税人开户行", memo = "略")
    private String bankName;

    @JSONField(name = "BANK_ACCOUNT")
    @ParamDesc(path = "BANK_ACCOUNT", cons = ConsType.QUES, type = "string", len = "30", desc = "纳税人开户行账号", memo = "略")
    private String bankAccount;

    @JSONField(name = "COM_PHONE")
    @ParamDesc(path = "COM_PHONE", cons = ConsType.QUES, type = "String", len = "20", desc = "纳税人公司电号", memo = "略")
    private String comPhoneNo;

    @JSONField(name = "TAXPAYER_ID")
    @ParamDesc(path = "TAXPAYER_ID", cons = ConsType.QUES, type = "String", len = "30", desc = "增值税发票资质号", memo = "略")
    private String taxPayerId;

    @JSONField(name = "UNIT_NAME")
    @ParamDesc(path = "UNIT_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "集团名称", memo = "略")
    private String unitName;

    @JSONField(name = "PRINT_SEQ")
    @ParamDesc(path = "PRINT_SEQ", cons = ConsType.QUES, type = "int", len = "2", desc = "发票序号", memo = "略")
    private int printSeq;

    /**
     * Starts the ADDTAX_ line-item group (name, order, price, amount, fee, tax fee, total fee,
     * flag). The DISCODE_ group from DISCODE_SHOWNAME onward has the same layout, and in both
     * groups only the tax-fee setter rescales its value.
     */
    @JSONField(name = "ADDTAX_SHOWNAME")
    @ParamDesc(path = "ADDTAX_SHOWNAME", cons = ConsType.CT001, type = "string", len = "10", desc = "获取或应税劳务名称", memo = "略")
    private String addtaxShowName;

    @JSONField(name = "ADDTAX_SHOWNORDER")
    @ParamDesc(path = "ADDTAX_SHOWNORDER", cons = ConsType.CT001, type = "long", len = "10", desc = "账目顺序", memo = "略")
    private long addtaxShowOrder;

    @JSONField(name = "ADDTAX_PRICE")
    @ParamDesc(path = "ADDTAX_PRICE", cons = ConsType.CT001, type = "long", len = "10", desc = "单价费用", memo = "略")
    private long addtaxPrice;

    @JSONField(name = "ADDTAX_AMOUNT")
    @ParamDesc(path = "ADDTAX_AMOUNT", cons = ConsType.CT001, type = "long", len = "10", desc = "数量", memo = "略")
    private long addtaxAmount;

    @JSONField(name = "ADDTAX_FEE")
    @ParamDesc(path = "ADDTAX_FEE", cons = ConsType.CT001, type = "long", len = "10", desc = "单价金额", memo = "略")
    private long addtaxFee;

    @JSONField(name = "ADDTAX_TAXFEE")
    @ParamDesc(path = "ADDTAX_TAXFEE", cons = ConsType.CT001, type = "long", len = "10", desc = "税费金额", memo = "略")
    private long addtaxTaxFee;

    @JSONField(name = "ADDTAX_TOTALFEE")
    @ParamDesc(path = "ADDTAX_TOTALFEE", cons = ConsType.CT001, type = "long", len = "10", desc = "账目项总额", memo = "略")
    private long addtaxTotaleFee;

    /**
     * The explicit 0 matches Java's default for long, so an unset flag and a flag set to 0 cannot
     * be told apart.
     */
    @JSONField(name = "ADDTAX_FLAG")
    @ParamDesc(path = "ADDTAX_FLAG", cons = ConsType.CT001, type = "long", len = "10", desc = "标志", memo = "略")
    private long addtaxFlag = 0;

    @JSONField(name = "DISCODE_SHOWNAME")
    @ParamDesc(path = "DISCODE_SHOWNAME", cons = ConsType.CT001, type = "string", len = "10", desc = "获取或应税劳务名称", memo = "略")
    private String discodeShowName;

    @JSONField(name = "DISCODE_SHOWNORDER")
    @ParamDesc(path = "DISCODE_SHOWNORDER", cons = ConsType.CT001, type = "long", len = "10", desc = "账目顺序", memo = "略")
    private long discodeShowOrder;

    @JSONField(name = "DISCODE_PRICE")
    @ParamDesc(path = "DISCODE_PRICE", cons = ConsType.CT001, type = "long", len = "10", desc = "单价费用", memo = "略")
    private long discodePrice;

    @JSONField(name = "DISCODE_AMOUNT")
    @ParamDesc(path = "DISCODE_AMOUNT", cons = ConsType.CT001, type = "long", len = "10", desc = "数量", memo = "略")
    private long discodeAmount;

    @JSONField(name = "DISCODE_FEE")
    @ParamDesc(path = "DISCODE_FEE", cons = ConsType.CT001, type = "long", len = "10", desc = "单价金额", memo = "略")
    private long discodeFee;

    @JSONField(name = "DISCODE_TAXFEE")
    @ParamDesc(path = "DISCODE_TAXFEE", cons = ConsType.CT001, type = "long", len = "10", desc = "税费金额", memo = "略")
    private long discodeTaxFee;

    @JSONField(name = "DISCODE_TOTALFEE")
    @ParamDesc(path = "DISCODE_TOTALFEE", cons = ConsType.CT001, type = "long", len = "10", desc = "账目项总额", memo = "略")
    private long discodeTotaleFee;

    @JSONField(name = "DISCODE_FLAG")
    @ParamDesc(path = "DISCODE_FLAG", cons = ConsType.CT001, type = "long", len = "10", desc = "标志", memo = "略")
    private long discodeFlag = 0;

    /**
     * Kept as a free-form string; no date format or ordering against endYmd is checked here.
     */
    @JSONField(name = "BEGIN_YMD")
    @ParamDesc(path = "BEGIN_YMD", cons = ConsType.QUES, type = "String", len = "100", desc = "集团名称", memo = "略")
    private String beginYmd;

    @JSONField(name = "END_YMD")
    @ParamDesc(path = "END_YMD", cons = ConsType.QUES, type = "String", len = "100", desc = "集团名称", memo = "略")
    private String endYmd;

    @JSONField(name = "FLOW_ID")
    @ParamDesc(path = "FLOW_ID", cons = ConsType.QUES, type = "long", len = "100", desc = "模块信息", memo = "略")
    private long flowId;

    /**
     * The three per-rate counts are plain ints that are set independently of each other and of
     * invcnt, so their sum is not guaranteed to equal the total count.
     */
    @JSONField(name = "SIXTAX_CNT")
    @ParamDesc(path = "SIXTAX_CNT", cons = ConsType.QUES, type = "long", len = "100", desc = "6%税务发票", memo = "略")
    private int taxrate6Cnt;

    @JSONField(name = "ELSIXTAX_CNT")
    @ParamDesc(path = "ELSIXTAX_CNT", cons = ConsType.QUES, type = "long", len = "100", desc = "11%税务发票", memo = "略")
    private int taxrate11Cnt;

    @JSONField(name = "SEVELSIXTAX_CNT")
    @ParamDesc(path = "SEVELSIXTAX_CNT", cons = ConsType.QUES, type = "long", len = "100", desc = "17%税务发票", memo = "略")
    private int taxrate17Cnt;

    @JSONField(name = "INV_TYPE")
    @ParamDesc(path = "INV_TYPE", cons = ConsType.QUES, type = "String", len = "2", desc = "发票类型", memo = "略")
    private String invType;

    /**
     * Starts the red-invoice group of plain strings, which are stored as given and are null unless
     * a caller sets them.
     */
    @JSONField(name = "REDINV_CAUSE")
    @ParamDesc(path = "REDINV_CAUSE", cons = ConsType.QUES, type = "String", len = "2", desc = "红字发票原因", memo = "略")
    private String redinvCause;

    @JSONField(name = "REDINV_ORDERNO")
    @ParamDesc(path = "REDINV_ORDERNO", cons = ConsType.QUES, type = "String", len = "200", desc = "红字发票通知单号", memo = "略")
    private String redinvOrderNO;

    @JSONField(name = "REDINV_REMARK")
    @ParamDesc(path = "REDINV_REMARK", cons = ConsType.QUES, type = "String", len = "200", desc = "红字发票申请原因", memo = "略")
    private String redinvRemark;

    @JSONField(name = "REDINV_CRMREMARK")
    @ParamDesc(path = "REDINV_CRMREMARK", cons = ConsType.QUES, type = "String", len = "200", desc = "红字发票申请原因", memo = "略")
    private String redinvCrmRemark;

    public String getStateType() {
        return stateType;
    }

    public void setStateType(String stateType) {
        this.stateType = stateType;
    }

    public String getRedinvCrmRemark() {
        return redinvCrmRemark;
    }

    public void setRedinvCrmRemark(String redinvCrmRemark) {
        this.redinvCrmRemark = redinvCrmRemark;
    }

    public String getRedinvCause() {
        return redinvCause;
    }

    public void setRedinvCause(String redinvCause) {
        this.redinvCause = redinvCause;
    }

    public String getRedinvOrderNO() {
        return redinvOrderNO;
    }

    public void setRedinvOrderNO(String redinvOrderNO) {
        this.redinvOrderNO = redinvOrderNO;
    }

    public String getRedinvRemark() {
        return redinvRemark;
    }

    public void setRedinvRemark(String redinvRemark) {
        this.redinvRemark = redinvRemark;
    }

    public String getInvType() {
        return invType;
    }

    public void setInvType(String invType) {
        this.invType = invType;
    }

    public long getFlowId() {
        return flowId;
    }

    public void setFlowId(long flowId) {
        this.flowId = flowId;
    }

    public int getTaxrate6Cnt() {
        return taxrate6Cnt;
    }

    public void setTaxrate6Cnt(int taxrate6Cnt) {
        this.taxrate6Cnt = taxrate6Cnt;
    }

    public int getTaxrate11Cnt() {
        return taxrate11Cnt;
    }

    public void setTaxrate11Cnt(int taxrate11Cnt) {
        this.taxrate11Cnt = taxrate11Cnt;
    }

    public int getTaxrate17Cnt() {
        return taxrate17Cnt;
    }

    public void setTaxrate17Cnt(int taxrate17Cnt) {
        this.taxrate17Cnt = taxrate17Cnt;
    }

    public long getAddtaxTaxFee() {
        return addtaxTaxFee;
    }

    /**
     * Applies the same divide-by-100 and round rule as setTaxFee: 250 is stored as 3 and 249 as 2.
     */
    public void setAddtaxTaxFee(long addtaxTaxFee) {
        // The long is first divided as a double, so magnitudes beyond about 9.0e15 are no longer
        // exact before rounding. new BigDecimal(double) takes the exact binary value, and
        // setScale(0, ROUND_HALF_UP) rounds to a whole number with halves going away from zero, so
        // -250 becomes -3.
        this.addtaxTaxFee = new BigDecimal(addtaxTaxFee / 100.00).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    public long getDiscodeTaxFee() {
        return discodeTaxFee;
    }

    /**
     * Mirrors setAddtaxTaxFee for the DISCODE_ group: 1050 is stored as 11 and 1049 as 10.
     */
    public void setDiscodeTaxFee(long discodeTaxFee) {
        // Inputs ending in 50 give a quotient ending in .5, which a double holds exactly, so these
        // halves always round up in magnitude rather than being affected by binary error.
        this.discodeTaxFee = new BigDecimal(discodeTaxFee / 100.00).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    public String getAddtaxShowName() {
        return addtaxShowName;
    }

    public void setAddtaxShowName(String addtaxShowName) {
        this.addtaxShowName = addtaxShowName;
    }

    public long getAddtaxShowOrder() {
        return addtaxShowOrder;
    }

    public void setAddtaxShowOrder(long addtaxShowOrder) {
        this.addtaxShowOrder = addtaxShowOrder;
    }

    public long getAddtaxPrice() {
        return addtaxPrice;
    }

    public void setAddtaxPrice(long addtaxPrice) {
        this.addtaxPrice = addtaxPrice;
    }

    public long getAddtaxAmount() {
        return addtaxAmount;
    }

    public void setAddtaxAmount(long addtaxAmount) {
        this.addtaxAmount = addtaxAmount;
    }

    public long getAddtaxFee() {
        return addtaxFee;
    }

    /**
     * Stored unscaled, unlike addtaxTaxFee, so the line fee and its tax fee are held at different
     * scales after both setters run.
     */
    public void setAddtaxFee(long addtaxFee) {
        this.addtaxFee = addtaxFee;
    }

    public long getAddtaxTotaleFee() {
        return addtaxTotaleFee;
    }

    /**
     * Stored unscaled; nothing here checks this total against the price, amount, fee or tax fee
     * fields of the same group.
     */
    public void setAddtaxTotaleFee(long addtaxTotaleFee) {
        this.addtaxTotaleFee = addtaxTotaleFee;
    }

    public long getAddtaxFlag() {
        return addtaxFlag;
    }

    public void setAddtaxFlag(long addtaxFlag) {
        this.addtaxFlag = addtaxFlag;
    }

    public String getDiscodeShowName() {
        return discodeShowName;
    }

    public void setDiscodeShowName(String discodeShowName) {
        this.discodeShowName = discodeShowName;
    }

    public long getDiscodeShowOrder() {
        return discodeShowOrder;
    }

    public void setDiscodeShowOrder(long discodeShowOrder) {
        this.discodeShowOrder = discodeShowOrder;
    }

    public long getDiscodePrice() {
        return discodePrice;
    }

    public void setDiscodePrice(long discodePrice) {
        this.discodePrice = discodePrice;
    }

    public long getDiscodeAmount() {
        return discodeAmount;
    }

    public void setDiscodeAmount(long discodeAmount) {
        this.discodeAmount = discodeAmount;
    }

    public long getDiscodeFee() {
        return discodeFee;
    }

    /**
     * Stored unscaled, like addtaxFee; only discodeTaxFee in this group is divided by 100.
     */
    public void setDiscodeFee(long discodeFee) {
        this.discodeFee = discodeFee;
    }

    public long getDiscodeTotaleFee() {
        return discodeTotaleFee;
    }

    public void setDiscodeTotaleFee(long discodeTotaleFee) {
        this.discodeTotaleFee = discodeTotaleFee;
    }

    public long getDiscodeFlag() {
        return discodeFlag;
    }

    public void setDiscodeFlag(long discodeFlag) {
        this.discodeFlag = discodeFlag;
    }

    /**
     * Returns the field spelled adress, which is serialized under the ADDRESS key.
     */
    public String getAdress() {
        return adress;
    }

    public int getPrintSeq() {
        return printSeq;
    }

    public void setPrintSeq(int printSeq) {
        this.printSeq = printSeq;
    }

    /**
     * Sets the same field that getAdress reads; the printSeq accessors happen to sit between this
     * pair.
     */
    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getComPhoneNo() {
        return comPhoneNo;
    }

    public void setComPhoneNo(String comPhoneNo) {
        this.comPhoneNo = comPhoneNo;
    }

    public String getAuditSn() {
        return auditSn;
    }

    public void setAuditSn(String auditSn) {
        this.auditSn = auditSn;
    }

    public long getPrintSn() {
        return printSn;
    }

    public void setPrintSn(long printSn) {
        this.printSn = printSn;
    }

    public long getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(long orderSn) {
        this.orderSn = orderSn;
    }

    public long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(long totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Returns the double as stored; any rounding for display has to happen in the caller.
     */
    public double getPrintFee() {
        return printFee;
    }

    public void setPrintFee(double printFee) {
        this.printFee = printFee;
    }

    /**
     * Returns the value already divided and rounded by setTaxFee. Feeding it back into setTaxFee
     * divides it again, so 12345 becomes 123 and then 1.
     */
    public long getTaxFee() {
        return taxFee;
    }

    /**
     * Converts the argument to a whole number at one hundredth of its size. For 12345: 12345 /
     * 100.00 = 123.45, which rounds down to 123. For 12350: 123.5, which rounds up to 124. For 49
     * the result is 0, and for 50 it is 1.
     */
    public void setTaxFee(long taxFee) {
        // Dividing by the double literal 100.00 rather than the long 100 keeps the fraction, so
        // the rounding step sees 123.45 instead of a quotient already truncated to 123.
        this.taxFee = new BigDecimal(taxFee / 100.00).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    /**
     * The only accessor pair here with an underscore in its name, so it follows the field name
     * tax_rate rather than camel case.
     */
    public double getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(double tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public long getContractNo() {
        return contractNo;
    }

    public void setContractNo(long contractNo) {
        this.contractNo = contractNo;
    }

    public long getBillCycle() {
        return billCycle;
    }

    /**
     * Stored as given; no month range or format is checked, and yearMonth is set separately.
     */
    public void setBillCycle(long billCycle) {
        this.billCycle = billCycle;
    }

    public long getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(long yearMonth) {
        this.yearMonth = yearMonth;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public String getInvCode() {
        return invCode;
    }

    public void setInvCode(String invCode) {
        this.invCode = invCode;
    }

    public String getTaxPayerId() {
        return taxPayerId;
    }

    public void setTaxPayerId(String taxPayerId) {
        this.taxPayerId = taxPayerId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Returns the count read from or written to INV_CNT; it is an int, so it starts at zero when
     * unset.
     */
    public int getInvcnt() {
        return invcnt;
    }

    public void setInvcnt(int invcnt) {
        this.invcnt = invcnt;
    }

    public String getBeginYmd() {
        return beginYmd;
    }

    public void setBeginYmd(String beginYmd) {
        this.beginYmd = beginYmd;
    }

    public String getEndYmd() {
        return endYmd;
    }

    public void setEndYmd(String endYmd) {
        this.endYmd = endYmd;
    }

    public boolean compareTo(TaxInvoTotalEntity taxInvoTotalEntity) {

        return true;
    }

}
