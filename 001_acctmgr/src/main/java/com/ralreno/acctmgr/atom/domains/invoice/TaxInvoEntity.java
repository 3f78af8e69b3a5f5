/*
 * Holds one tax-invoice record as a flat, serializable bean with fee, tax and rate amounts,
 * billing and print state, requester and approver numbers and names, company name, address and
 * bank fields, and two parallel blocks of ADDTAX_ and DISCODE_ line-item fields. Each field
 * carries a fastjson @JSONField name, so JSON read or written through fastjson uses the upper-case
 * key rather than the Java name, plus a @ParamDesc entry repeating that key with a declared type
 * and length. Values arrive in two ways. The Map constructor fills only the fee, rate, cycle and
 * print fields from a row keyed by the same upper-case names. Every other field is filled through
 * its setter or by fastjson.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class TaxInvoEntity implements Serializable
{
    /**
     * The Map constructor never sets this, so an object built from a row keeps 0 here until
     * setRateAmount or fastjson supplies RATE_AMOUNT.
     */
    @JSONField(name = "RATE_AMOUNT")
    @ParamDesc(path = "RATE_AMOUNT", cons = ConsType.CT001, type = "long", len = "10", desc = "单价费用", memo = "略")
    private long rateAmount;
    
    /**
     * The Map constructor turns a missing or null FEE_NAME into the empty string, so this is
     * non-null on that path but null after the no-argument constructor.
     */
    @JSONField(name = "FEE_NAME")
    @ParamDesc(path = "FEE_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "增值税发票项名称", memo = "略")
    private String feeName;
    
    /**
     * The Java name and the JSON key differ here: totalFee is exchanged as BILL_FEE, both by
     * fastjson and by the Map constructor, so payloads and row maps never contain a totalFee key.
     */
    @JSONField(name = "BILL_FEE")
    @ParamDesc(path = "BILL_FEE", cons = ConsType.CT001, type = "long", len = "10", desc = "总费用", memo = "略")
    private long totalFee;
    
    @JSONField(name = "UNIT_FEE")
    @ParamDesc(path = "UNIT_FEE", cons = ConsType.CT001, type = "long", len = "10", desc = "单价", memo = "略")
    private long unitFee;
    
    @JSONField(name = "TAX_FEE")
    @ParamDesc(path = "TAX_FEE", cons = ConsType.CT001, type = "long", len = "10", desc = "税费", memo = "略")
    private long taxFee;
    
    /**
     * A double, unlike the long amounts around it; the Map constructor reads it with
     * MapUtils.getDoubleValue, which yields 0.0 when TAX_RATE is absent, null or not parseable as
     * a number.
     */
    @JSONField(name = "TAX_RATE")
    @ParamDesc(path = "TAX_RATE", cons = ConsType.CT001, type = "double", len = "10", desc = "税率0", memo = "略")
    private double taxRate;
    
    /**
     * Read by MapUtils.getIntValue in the Map constructor, so a missing BILL_CYCLE becomes 0
     * rather than failing.
     */
    @JSONField(name = "BILL_CYCLE")
    @ParamDesc(path = "BILL_CYCLE", cons = ConsType.CT001, type = "int", len = "10", desc = "账务年月", memo = "略")
    private int billCycle;
    
    /**
     * Defaults to the string "0" under the Map constructor when PRINT_FLAG is missing, but stays
     * null after the no-argument constructor, so code that compares it must handle both.
     */
    @JSONField(name = "PRINT_FLAG")
    @ParamDesc(path = "PRINT_FLAG", cons = ConsType.CT001, type = "String", len = "3", desc = "发票打印标志", memo = "略")
    private String printFlag;
    
    /**
     * Paired with printFlag. The Map constructor substitutes the literal "未打印" when PRINTED_NAME
     * is missing, while the no-argument constructor leaves it null.
     */
    @JSONField(name = "PRINTED_NAME")
    @ParamDesc(path = "PRINTED_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "打印标志指示", memo = "略")
    private String printedName;
    
    /**
     * The Java name is printedYm while the JSON key is PRINT_MONTH, and the value is held as a
     * String.
     */
    @JSONField(name = "PRINT_MONTH")
    @ParamDesc(path = "PRINT_MONTH", cons = ConsType.QUES, type = "int", len = "10", desc = "打印月份", memo = "略")
    private String printedYm;
    
    @JSONField(name = "INV_NO")
    @ParamDesc(path = "INV_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "发票号码", memo = "略")
    private String invNo;
    
    @JSONField(name = "INV_CODE")
    @ParamDesc(path = "INV_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "发票代码", memo = "略")
    private String invCode;
    
    /**
     * A primitive long, so an absent ORDER_SN reads back as 0 rather than null, and a stored 0
     * cannot be told apart from "never set"; printSn below behaves the same way.
     */
    @JSONField(name = "ORDER_SN")
    @ParamDesc(path = "ORDER_SN", cons = ConsType.QUES, type = "long", len = "20", desc = "订单号", memo = "略")
    private long orderSn;
    
    @JSONField(name = "PRINT_SN")
    @ParamDesc(path = "PRINT_SN", cons = ConsType.QUES, type = "long", len = "20", desc = "打印流水", memo = "略")
    private long printSn;
    
    @JSONField(name = "TAXPAYER_ID")
    @ParamDesc(path = "TAXPAYER_ID", cons = ConsType.QUES, type = "String", len = "30", desc = "增值税发票资质号", memo = "略")
    private String taxPayerId;
    
    @JSONField(name = "UNIT_NAME")
    @ParamDesc(path = "UNIT_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "集团名称", memo = "略")
    private String unitName;
    
    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号", memo = "略")
    private String phoneNo;
    
    @JSONField(name = "LOGIN_NAME")
    @ParamDesc(path = "LOGIN_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "申请工号名称", memo = "略")
    private String loginName;
    
    @JSONField(name = "REPORT_NAME")
    @ParamDesc(path = "REPORT_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "审批工号名称", memo = "略")
    private String reportName;
    
    @JSONField(name = "LOGIN_NO")
    @ParamDesc(path = "LOGIN_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "申请工号", memo = "略")
    private String loginNo;
    
    @JSONField(name = "REPORT_TO")
    @ParamDesc(path = "REPORT_TO", cons = ConsType.QUES, type = "String", len = "20", desc = "审批工号", memo = "略")
    private String reportTo;
    
    @JSONField(name = "CONTRACT_NO")
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "20", desc = "账号", memo = "略")
    private String contractNo;
    
    @JSONField(name = "STATE")
    @ParamDesc(path = "STATE", cons = ConsType.QUES, type = "String", len = "2", desc = "发票流程状态", memo = "略")
    private String state;
    
    @JSONField(name = "PRINT_NAME")
    @ParamDesc(path = "PRINT_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "发票流程状态名称", memo = "略")
    private String printName;
    
    @JSONField(name = "REMARK")
    @ParamDesc(path = "REMARK", cons = ConsType.QUES, type = "String", len = "100", desc = "备注", memo = "略")
    private String remark;
    
    /**
     * Bound to the JSON key ADDRESS, while the field and its accessors use the spelling adress
     * (getAdress/setAdress), so method-based bean tools see a property named adress.
     */
    @JSONField(name = "ADDRESS")
    @ParamDesc(path = "ADDRESS", cons = ConsType.QUES, type = "String", len = "100", desc = "公司地址", memo = "略")
    private String adress;
    
    @JSONField(name = "BANK_NAME")
    @ParamDesc(path = "BANK_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "开户行", memo = "略")
    private String bankName;
    
    /**
     * A primitive long, so a record without BANK_ACCOUNT carries 0 here.
     */
    @JSONField(name = "BANK_ACCOUNT")
    @ParamDesc(path = "BANK_ACCOUNT", cons = ConsType.QUES, type = "long", len = "30", desc = "开户行账号", memo = "略")
    private long bankAccount;
    
    /**
     * The field name comPhoneNo maps to the shorter JSON key COM_PHONE.
     */
    @JSONField(name = "COM_PHONE")
    @ParamDesc(path = "COM_PHONE", cons = ConsType.QUES, type = "String", len = "20", desc = "公司电号", memo = "略")
    private String comPhoneNo;
    
    /**
     * FAVRATE_FEE and FAVRATE_TAXFEE are stored as two separate values. Nothing here derives one
     * from the other or subtracts either from totalFee or taxFee.
     */
    @JSONField(name = "FAVRATE_FEE")
    @ParamDesc(path = "FAVRATE_FEE", cons = ConsType.CT001, type = "long", len = "10", desc = "折扣折让费用", memo = "略")
    private long favrateFee;
    
    @JSONField(name = "FAVRATE_TAXFEE")
    @ParamDesc(path = "FAVRATE_TAXFEE", cons = ConsType.CT001, type = "long", len = "10", desc = "折扣折让税费", memo = "略")
    private long favrateTaxFee;
    
    @JSONField(name = "FAVNAME")
    @ParamDesc(path = "FAVNAME", cons = ConsType.CT001, type = "string", len = "10", desc = "折扣折让费用", memo = "略")
    private String favName;
    
    /**
     * The name says month while the key is BEGIN_YMD; the int is stored as received, and nothing
     * checks it against endMonth.
     */
    @JSONField(name = "BEGIN_YMD")
    @ParamDesc(path = "BEGIN_YMD", cons = ConsType.CT001, type = "int", len = "10", desc = "开始月份", memo = "略")
    private int beginMonth;
    
    /**
     * Bound to END_YMD. The class does not check that it is on or after beginMonth.
     */
    @JSONField(name = "END_YMD")
    @ParamDesc(path = "END_YMD", cons = ConsType.CT001, type = "int", len = "10", desc = "结束月份", memo = "略")
    private int endMonth;
    
    @JSONField(name = "INVC_INITFEE")
    @ParamDesc(path = "INVC_INITFEE", cons = ConsType.CT001, type = "long", len = "10", desc = "冲销表里初始化费用", memo = "略")
    private long invcInitFee;
    
    /**
     * This is the first of seven ADDTAX_ fields that describe one line item: name, order, price,
     * amount, fee, total and flag. The DISCODE_ block below repeats the same seven keys with the
     * same types, and nothing in this class keeps the two blocks in step.
     */
    @JSONField(name = "ADDTAX_SHOWNAME")
    @ParamDesc(path = "ADDTAX_SHOWNAME", cons = ConsType.CT001, type = "string", len = "10", desc = "获取或应税劳务名称", memo = "略")
    private String addtaxShowName;
    
    /**
     * The JSON key is spelled ADDTAX_SHOWNORDER, so a payload using ADDTAX_SHOWORDER would not
     * reach this field through fastjson.
     */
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
    @ParamDesc(path = "ADDTAX_FEE", cons = ConsType.CT001, type = "long", len = "10", desc = "税费金额", memo = "略")
    private long addtaxFee;
    
    /**
     * The field is spelled addtaxTotaleFee and maps to ADDTAX_TOTALFEE. It is stored, not
     * computed: an addtaxPrice of 500 with an addtaxAmount of 3 leaves this at whatever was set,
     * not 1500.
     */
    @JSONField(name = "ADDTAX_TOTALFEE")
    @ParamDesc(path = "ADDTAX_TOTALFEE", cons = ConsType.CT001, type = "long", len = "10", desc = "账目项总额", memo = "略")
    private long addtaxTotaleFee;
    
    /**
     * The explicit 0 matches the Java default, so the flag reads 0 after either constructor until
     * a setter or fastjson changes it.
     */
    @JSONField(name = "ADDTAX_FLAG")
    @ParamDesc(path = "ADDTAX_FLAG", cons = ConsType.CT001, type = "long", len = "10", desc = "增值税标示", memo = "略")
    private long addtaxFlag = 0;
    
    /**
     * The DISCODE_ line-item block mirrors the ADDTAX_ block field for field and is populated only
     * through setters or fastjson.
     */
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
    @ParamDesc(path = "DISCODE_FEE", cons = ConsType.CT001, type = "long", len = "10", desc = "税费金额", memo = "略")
    private long discodeFee;
    
    /**
     * Like addtaxTotaleFee, this holds the value as set and is not derived from discodePrice and
     * discodeAmount.
     */
    @JSONField(name = "DISCODE_TOTALFEE")
    @ParamDesc(path = "DISCODE_TOTALFEE", cons = ConsType.CT001, type = "long", len = "10", desc = "账目项总额", memo = "略")
    private long discodeTotaleFee;
    
    /**
     * Starts at 0 after either constructor, as addtaxFlag does.
     */
    @JSONField(name = "DISCODE_FLAG")
    @ParamDesc(path = "DISCODE_FLAG", cons = ConsType.CT001, type = "long", len = "10", desc = "账目项总额", memo = "略")
    private long discodeFlag = 0;
    
    @JSONField(name = "DATA_SOURCE")
    @ParamDesc(path = "DATA_SOURCE", cons = ConsType.CT001, type = "long", len = "10", desc = "账目项总额", memo = "略")
    private String dataSource;
    
    @JSONField(name = "INV_TYPE")
    @ParamDesc(path = "INV_TYPE", cons = ConsType.CT001, type = "long", len = "10", desc = "账目项总额", memo = "略")
    private String invType;
    
    /**
     * Kept as a single string of up to the declared 500 characters. This class never parses or
     * splits it.
     */
    @JSONField(name = "ORDER_INFO")
    @ParamDesc(path = "ORDER_INFO", cons = ConsType.CT001, type = "string", len = "500", desc = "订单集合信息", memo = "略")
    private String orderInfo;
    
    public String getOrderInfo()
    {
        return orderInfo;
    }
    
    public void setOrderInfo(String orderInfo)
    {
        this.orderInfo = orderInfo;
    }
    
    public String getInvType()
    {
        return invType;
    }
    
    public void setInvType(String invType)
    {
        this.invType = invType;
    }
    
    public String getDataSource()
    {
        return dataSource;
    }
    
    public void setDataSource(String dataSource)
    {
        this.dataSource = dataSource;
    }
    
    public String getAddtaxShowName()
    {
        return addtaxShowName;
    }
    
    public void setAddtaxShowName(String addtaxShowName)
    {
        this.addtaxShowName = addtaxShowName;
    }
    
    public long getAddtaxShowOrder()
    {
        return addtaxShowOrder;
    }
    
    public void setAddtaxShowOrder(long addtaxShowOrder)
    {
        this.addtaxShowOrder = addtaxShowOrder;
    }
    
    public long getAddtaxPrice()
    {
        return addtaxPrice;
    }
    
    public void setAddtaxPrice(long addtaxPrice)
    {
        this.addtaxPrice = addtaxPrice;
    }
    
    public long getAddtaxAmount()
    {
        return addtaxAmount;
    }
    
    public void setAddtaxAmount(long addtaxAmount)
    {
        this.addtaxAmount = addtaxAmount;
    }
    
    public long getAddtaxFee()
    {
        return addtaxFee;
    }
    
    public void setAddtaxFee(long addtaxFee)
    {
        this.addtaxFee = addtaxFee;
    }
    
    /**
     * Returns ADDTAX_TOTALFEE exactly as it was set, with no arithmetic over the price, amount or
     * fee getters.
     */
    public long getAddtaxTotaleFee()
    {
        return addtaxTotaleFee;
    }
    
    public void setAddtaxTotaleFee(long addtaxTotaleFee)
    {
        this.addtaxTotaleFee = addtaxTotaleFee;
    }
    
    public long getAddtaxFlag()
    {
        return addtaxFlag;
    }
    
    public void setAddtaxFlag(long addtaxFlag)
    {
        this.addtaxFlag = addtaxFlag;
    }
    
    public String getDiscodeShowName()
    {
        return discodeShowName;
    }
    
    public void setDiscodeShowName(String discodeShowName)
    {
        this.discodeShowName = discodeShowName;
    }
    
    public long getDiscodeShowOrder()
    {
        return discodeShowOrder;
    }
    
    public void setDiscodeShowOrder(long discodeShowOrder)
    {
        this.discodeShowOrder = discodeShowOrder;
    }
    
    public long getDiscodePrice()
    {
        return discodePrice;
    }
    
    public void setDiscodePrice(long discodePrice)
    {
        this.discodePrice = discodePrice;
    }
    
    public long getDiscodeAmount()
    {
        return discodeAmount;
    }
    
    public void setDiscodeAmount(long discodeAmount)
    {
        this.discodeAmount = discodeAmount;
    }
    
    public long getDiscodeFee()
    {
        return discodeFee;
    }
    
    public void setDiscodeFee(long discodeFee)
    {
        this.discodeFee = discodeFee;
    }
    
    public long getDiscodeTotaleFee()
    {
        return discodeTotaleFee;
    }
    
    public void setDiscodeTotaleFee(long discodeTotaleFee)
    {
        this.discodeTotaleFee = discodeTotaleFee;
    }
    
    public long getDiscodeFlag()
    {
        return discodeFlag;
    }
    
    public void setDiscodeFlag(long discodeFlag)
    {
        this.discodeFlag = discodeFlag;
    }
    
    /**
     * This is the accessor for the ADDRESS key; its method name keeps the field's spelling.
     */
    public String getAdress()
    {
        return adress;
    }
    
    public void setAdress(String adress)
    {
        this.adress = adress;
    }
    
    public String getBankName()
    {
        return bankName;
    }
    
    public void setBankName(String bankName)
    {
        this.bankName = bankName;
    }
    
    /**
     * Returns 0 when BANK_ACCOUNT was never supplied, because the field is a primitive long.
     */
    public long getBankAccount()
    {
        return bankAccount;
    }
    
    public void setBankAccount(long bankAccount)
    {
        this.bankAccount = bankAccount;
    }
    
    public String getComPhoneNo()
    {
        return comPhoneNo;
    }
    
    public void setComPhoneNo(String comPhoneNo)
    {
        this.comPhoneNo = comPhoneNo;
    }
    
    public String getRemark()
    {
        return remark;
    }
    
    public void setRemark(String remark)
    {
        this.remark = remark;
    }
    
    public String getPrintName()
    {
        return printName;
    }
    
    public void setPrintName(String printName)
    {
        this.printName = printName;
    }
    
    public String getState()
    {
        return state;
    }
    
    public void setState(String state)
    {
        this.state = state;
    }
    
    public String getContractNo()
    {
        return contractNo;
    }
    
    public void setContractNo(String contractNo)
    {
        this.contractNo = contractNo;
    }
    
    public String getLoginNo()
    {
        return loginNo;
    }
    
    public void setLoginNo(String loginNo)
    {
        this.loginNo = loginNo;
    }
    
    public String getReportTo()
    {
        return reportTo;
    }
    
    public void setReportTo(String reportTo)
    {
        this.reportTo = reportTo;
    }
    
    public String getLoginName()
    {
        return loginName;
    }
    
    public void setLoginName(String loginName)
    {
        this.loginName = loginName;
    }
    
    public String getReportName()
    {
        return reportName;
    }
    
    public void setReportName(String reportName)
    {
        this.reportName = reportName;
    }
    
    public String getPhoneNo()
    {
        return phoneNo;
    }
    
    public void setPhoneNo(String phoneNo)
    {
        this.phoneNo = phoneNo;
    }
    
    public long getOrderSn()
    {
        return orderSn;
    }
    
    public void setOrderSn(long orderSn)
    {
        this.orderSn = orderSn;
    }
    
    public long getPrintSn()
    {
        return printSn;
    }
    
    public void setPrintSn(long printSn)
    {
        this.printSn = printSn;
    }
    
    public String getTaxPayerId()
    {
        return taxPayerId;
    }
    
    public void setTaxPayerId(String taxPayerId)
    {
        this.taxPayerId = taxPayerId;
    }
    
    public String getUnitName()
    {
        return unitName;
    }
    
    public void setUnitName(String unitName)
    {
        this.unitName = unitName;
    }
    
    /**
     * Returns the PRINT_MONTH value as a String, or null, since the Map constructor does not read
     * that key.
     */
    public String getPrintedYm()
    {
        return printedYm;
    }
    
    public void setPrintedYm(String printedYm)
    {
        this.printedYm = printedYm;
    }
    
    public String getInvNo()
    {
        return invNo;
    }
    
    public void setInvNo(String invNo)
    {
        this.invNo = invNo;
    }
    
    public String getInvCode()
    {
        return invCode;
    }
    
    public void setInvCode(String invCode)
    {
        this.invCode = invCode;
    }
    
    /**
     * Leaves every field at its declared default, with null strings and zero numbers. This
     * includes printFlag and printedName, which the Map constructor would otherwise default.
     * fastjson can create the bean through this constructor before filling it from JSON.
     */
    public TaxInvoEntity()
    {}
    
    /**
     * Copies eight keys from a row map and leaves rateAmount and every other field at Java
     * defaults. Commons MapUtils returns the given default, or zero, when the map is null or the
     * key is missing or null. For example, {BILL_FEE: 1250L, TAX_RATE: 0.06} gives totalFee 1250
     * and taxRate 0.06, with feeName "", unitFee 0, printFlag "0" and printedName "未打印".
     */
    public TaxInvoEntity(Map<String, Object> in)
    {
        this.feeName = MapUtils.getString(in, "FEE_NAME", "");
        // BILL_FEE is the one key in this constructor whose name differs from the field it fills.
        this.totalFee = MapUtils.getLongValue(in, "BILL_FEE");
        this.unitFee = MapUtils.getLongValue(in, "UNIT_FEE");
        this.taxFee = MapUtils.getLongValue(in, "TAX_FEE");
        this.taxRate = MapUtils.getDoubleValue(in, "TAX_RATE");
        this.billCycle = MapUtils.getIntValue(in, "BILL_CYCLE");
        // The "0" default keeps printFlag non-null for rows that have no print state yet, and
        // printedName below gets its own default the same way.
        this.printFlag = MapUtils.getString(in, "PRINT_FLAG", "0");
        this.printedName = MapUtils.getString(in, "PRINTED_NAME", "未打印");
    }
    
    public MBean encode(MBean in)
    {
        return in;
    }
    
    public String getFeeName()
    {
        return feeName;
    }
    
    public void setFeeName(String feeName)
    {
        this.feeName = feeName;
    }
    
    /**
     * Returns the amount exchanged as BILL_FEE, which is the value the Map constructor read from
     * that key.
     */
    public long getTotalFee()
    {
        return totalFee;
    }
    
    public void setTotalFee(long totalFee)
    {
        this.totalFee = totalFee;
    }
    
    public long getUnitFee()
    {
        return unitFee;
    }
    
    public void setUnitFee(long unitFee)
    {
        this.unitFee = unitFee;
    }
    
    public long getTaxFee()
    {
        return taxFee;
    }
    
    public void setTaxFee(long taxFee)
    {
        this.taxFee = taxFee;
    }
    
    public double getTaxRate()
    {
        return taxRate;
    }
    
    public void setTaxRate(double taxRate)
    {
        this.taxRate = taxRate;
    }
    
    public int getBillCycle()
    {
        return billCycle;
    }
    
    public void setBillCycle(int billCycle)
    {
        this.billCycle = billCycle;
    }
    
    /**
     * Returns "0" for a Map-built object whose row lacked PRINT_FLAG, but null for one made with
     * the no-argument constructor and never set.
     */
    public String getPrintFlag()
    {
        return printFlag;
    }
    
    public void setPrintFlag(String printFlag)
    {
        this.printFlag = printFlag;
    }
    
    public String getPrintedName()
    {
        return printedName;
    }
    
    public void setPrintedName(String printedName)
    {
        this.printedName = printedName;
    }
    
    /**
     * Returns 0 for any object built from a row map, since that constructor skips RATE_AMOUNT.
     */
    public long getRateAmount()
    {
        return rateAmount;
    }
    
    public void setRateAmount(long rateAmount)
    {
        this.rateAmount = rateAmount;
    }
    
    public long getFavrateFee()
    {
        return favrateFee;
    }
    
    public void setFavrateFee(long favrateFee)
    {
        this.favrateFee = favrateFee;
    }
    
    public String getFavName()
    {
        return favName;
    }
    
    public void setFavName(String favName)
    {
        this.favName = favName;
    }
    
    /**
     * Returns the BEGIN_YMD value unchanged; getEndMonth below returns END_YMD the same way.
     */
    public int getBeginMonth()
    {
        return beginMonth;
    }
    
    public void setBeginMonth(int beginMonth)
    {
        this.beginMonth = beginMonth;
    }
    
    public int getEndMonth()
    {
        return endMonth;
    }
    
    public void setEndMonth(int endMonth)
    {
        this.endMonth = endMonth;
    }
    
    public long getFavrateTaxFee()
    {
        return favrateTaxFee;
    }
    
    public void setFavrateTaxFee(long favrateTaxFee)
    {
        this.favrateTaxFee = favrateTaxFee;
    }
    
    public long getInvcInitFee()
    {
        return invcInitFee;
    }
    
    public void setInvcInitFee(long invcInitFee)
    {
        this.invcInitFee = invcInitFee;
    }
    
    @Override
    public String toString()
    {
        // Lists every field under its Java name rather than its JSON key, so log output shows
        // totalFee, not BILL_FEE. A newly added field appears here only if it is appended to this
        // concatenation by hand.
        return "TaxInvoEntity [rateAmount=" + rateAmount + ", feeName=" + feeName + ", totalFee=" + totalFee
            + ", unitFee=" + unitFee + ", taxFee=" + taxFee + ", taxRate=" + taxRate + ", billCycle=" + billCycle
            + ", printFlag=" + printFlag + ", printedName=" + printedName + ", printedYm=" + printedYm + ", invNo="
            + invNo + ", invCode=" + invCode + ", orderSn=" + orderSn + ", printSn=" + printSn + ", taxPayerId="
            + taxPayerId + ", unitName=" + unitName + ", phoneNo=" + phoneNo + ", loginName=" + loginName
            + ", reportName=" + reportName + ", loginNo=" + loginNo + ", reportTo=" + reportTo + ", contractNo="
            + contractNo + ", state=" + state + ", printName=" + printName + ", remark=" + remark + ", adress="
            + adress + ", bankName=" + bankName + ", bankAccount=" + bankAccount + ", comPhoneNo=" + comPhoneNo
            + ", favrateFee=" + favrateFee + ", favrateTaxFee=" + favrateTaxFee + ", favName=" + favName
            + ", beginMonth=" + beginMonth + ", endMonth=" + endMonth + ", invcInitFee=" + invcInitFee
            + ", addtaxShowName=" + addtaxShowName + ", addtaxShowOrder=" + addtaxShowOrder + ", addtaxPrice="
            + addtaxPrice + ", addtaxAmount=" + addtaxAmount + ", addtaxFee=" + addtaxFee + ", addtaxTotaleFee="
            + addtaxTotaleFee + ", addtaxFlag=" + addtaxFlag + ", discodeShowName=" + discodeShowName
            + ", discodeShowOrder=" + discodeShowOrder + ", discodePrice=" + discodePrice + ", discodeAmount="
            + discodeAmount + ", discodeFee=" + discodeFee + ", discodeTotaleFee=" + discodeTotaleFee + ", discodeFlag="
            + discodeFlag + ", dataSource=" + dataSource + ", invType=" + invType + ", orderInfo=" + orderInfo + "]";
    }
    
    public boolean compareTo(TaxInvoEntity tmEntityb)
    {
        return true;
    }
}
