/*
 * Carries one invoice print request or result as a flat, serializable bean. fastjson reads and
 * writes each field under the upper-case key in its JSONField annotation, and the ParamDesc
 * annotation beside it records a path, a cons kind, a declared type, a maximum length and a
 * Chinese label for the same value. Scalar fields hold who is billed (customer, user, account,
 * phone), the payment (serial, time, amount), invoice numbers and codes, and printing options,
 * while three fields nest other entities: two lists and one display object. The class does no
 * checking or computation of its own: every accessor reads or writes one field directly, and
 * toString renders the values as text.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;
import java.util.List;

/**
 * Strings initialised to an empty string and numbers initialised to zero read back as those values
 * when nothing sets them. Fields with no initialiser, such as regionId, sPayTime, brandName and
 * most strings further down, stay null instead, so callers must null-check those before use.
 */
public class InvoiceEntity implements Serializable {

    /**
     * Invoice count, declared as an int of up to 3 digits; the field is a plain int, so that
     * length appears only in the descriptor and is not enforced by this class.
     */
    @JSONField(name = "INV_NUM")
    @ParamDesc(path = "INV_NUM", cons = ConsType.QUES, type = "int", len = "3", desc = "发票数目", memo = "略")
    private int iInvNum = 0;

    @JSONField(name = "REGION_ID")
    @ParamDesc(path = "REGION_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "地市编码", memo = "略")
    private String regionId;

    /**
     * Begin and end invoice numbers are strings of up to 40 characters, so leading zeros and
     * non-digit characters survive intact; together with sEndNo they mark the ends of a range of
     * invoice numbers.
     */
    @JSONField(name = "BEGIN_NO")
    @ParamDesc(path = "BEGIN_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "开始发票号", memo = "略")
    private String sBeginNo = "";

    @JSONField(name = "END_NO")
    @ParamDesc(path = "END_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "结束发票号", memo = "略")
    private String sEndNo = "";

    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "电话号", memo = "略")
    private String sPhoneNo = "";

    @JSONField(name = "CUST_NAME")
    @ParamDesc(path = "CUST_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "客户名称", memo = "略")
    private String sCustName = "";

    /**
     * Customer, user and account identifiers are primitive longs defaulting to 0, so an entity
     * built without them carries 0 rather than null, and this class cannot tell that apart from a
     * real id of 0.
     */
    @JSONField(name = "CUST_ID")
    @ParamDesc(path = "CUST_ID", cons = ConsType.QUES, type = "long", len = "20", desc = "客户ID", memo = "略")
    private long lCustId = 0;

    @JSONField(name = "ID_NO")
    @ParamDesc(path = "ID_NO", cons = ConsType.QUES, type = "long", len = "20", desc = "用户ID", memo = "略")
    private long lIdNo = 0;

    @JSONField(name = "CONTRACT_NO")
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "20", desc = "账户号", memo = "略")
    private long lContractNo = 0;

    @JSONField(name = "INV_CODE")
    @ParamDesc(path = "INV_CODE", cons = ConsType.QUES, type = "String", len = "40", desc = "发票代码", memo = "略")
    private String sInvCode = "";

    /**
     * Print type is limited to 2 characters by its descriptor and is separate from the two
     * 5-character print options further down.
     */
    @JSONField(name = "PRINT_TYPE")
    @ParamDesc(path = "PRINT_TYPE", cons = ConsType.QUES, type = "String", len = "2", desc = "打印类型", memo = "略")
    private String sPrintType = "";

    /**
     * Staff number of the operator who printed the invoice; the operator's display name is kept
     * separately in loginName.
     */
    @JSONField(name = "LOGIN_NO")
    @ParamDesc(path = "LOGIN_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "打印工号", memo = "略")
    private String sLoginNo = "";

    @JSONField(name = "GROUP_ID")
    @ParamDesc(path = "GROUP_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "组织编码", memo = "略")
    private String sGroupId = "";

    @JSONField(name = "OPERATION_CODE")
    @ParamDesc(path = "OPERATION_CODE", cons = ConsType.QUES, type = "String", len = "6", desc = "操作代码", memo = "略")
    private String sOpCode = "";

    /**
     * The descriptor names type Long, but the field is a primitive long defaulting to 0, so it can
     * never hold null; the same holds for lPayFee.
     */
    @JSONField(name = "PAY_SN")
    @ParamDesc(path = "PAY_SN", cons = ConsType.QUES, type = "Long", len = "20", desc = "缴费流水", memo = "略")
    private long lPaySn = 0;

    /**
     * Payment time is a free-form string of up to 30 characters with no parsing here; its format
     * is whatever the producer writes.
     */
    @JSONField(name = "PAY_TIME")
    @ParamDesc(path = "PAY_TIME", cons = ConsType.QUES, type = "String", len = "30", desc = "缴费时间", memo = "略")
    private String sPayTime;

    @JSONField(name = "PAY_FEE")
    @ParamDesc(path = "PAY_FEE", cons = ConsType.QUES, type = "Long", len = "15", desc = "缴费金额", memo = "略")
    private long lPayFee = 0;

    /**
     * Per-period invoice detail rows. Like INVNO_APPLIED below, the descriptor marks this list
     * with ConsType.PLUS and type compx, unlike the scalar fields, which use QUES. The reference
     * starts null and is stored and returned as is.
     */
    @JSONField(name = "INV_FEE_LIST")
    @ParamDesc(path = "INV_FEE_LIST", cons = ConsType.PLUS, type = "compx", len = "1", desc = "发票数据列表", memo = "略")
    private List<InvoMutiMonEntity> invFeeList;

    @JSONField(name = "PRINT_DATE")
    @ParamDesc(path = "PRINT_DATE", cons = ConsType.QUES, type = "String", len = "15", desc = "打印日期", memo = "略")
    private String sPrintDate;

    /**
     * Applied-for invoice numbers as a list under key INVNO_APPLIED; its Chinese label is the same
     * as that of the single-valued INVNO field that follows.
     */
    @JSONField(name = "INVNO_APPLIED")
    @ParamDesc(path = "INVNO_APPLIED", cons = ConsType.PLUS, type = "compx", len = "1", desc = "申请的发票号", memo = "略")
    private List<InvNoOccupyEntity> invNoList;

    @JSONField(name = "INVNO")
    @ParamDesc(path = "INVNO", cons = ConsType.PLUS, type = "compx", len = "1", desc = "申请的发票号", memo = "略")
    private InvNoOccupyEntity invNoOccupy;

    @JSONField(name = "BRAND_NAME")
    @ParamDesc(path = "BRAND_NAME", cons = ConsType.QUES, type = "String", len = "50", desc = "品牌名称", memo = "略")
    private String brandName;

    /**
     * procName starts as an empty string, while brandName above and payMethod below start null.
     */
    @JSONField(name = "PROC_NAME")
    @ParamDesc(path = "PROC_NAME", cons = ConsType.QUES, type = "String", len = "50", desc = "主资费名称", memo = "略")
    private String procName = "";

    @JSONField(name = "PAY_METHOD")
    @ParamDesc(path = "PAY_METHOD", cons = ConsType.QUES, type = "String", len = "50", desc = "缴费方式", memo = "略")
    private String payMethod;

    /**
     * The only boolean field here, and it defaults to true, so the remark applies unless a setter
     * call or an incoming REMARK_FLAG sets it false.
     */
    @JSONField(name = "REMARK_FLAG")
    @ParamDesc(path = "REMARK_FLAG", cons = ConsType.QUES, type = "Boolean", len = "20", desc = "备注标示", memo = "略")
    private boolean remarkFlag = true;

    /**
     * The Java name is billCycleDisFlag but the JSON key is DATE_PRESENT_FLAG, so code that reads
     * the raw message must look up the latter.
     */
    @JSONField(name = "DATE_PRESENT_FLAG")
    @ParamDesc(path = "DATE_PRESENT_FLAG", cons = ConsType.QUES, type = "int", len = "10", desc = "日期显示标示", memo = "略")
    private int billCycleDisFlag;

    @JSONField(name = "ITEM_NAME")
    @ParamDesc(path = "ITEM_NAME", cons = ConsType.QUES, type = "String", len = "50", desc = "项目名称", memo = "略")
    private String itemName;

    /**
     * Two short print-option codes of up to 5 characters each, held apart from sPrintType.
     */
    @JSONField(name = "PRINT_TYPE_ONE")
    @ParamDesc(path = "PRINT_TYPE_ONE", cons = ConsType.QUES, type = "String", len = "5", desc = "打印方式选项1", memo = "略")
    private String printTypeOne;

    @JSONField(name = "PRINT_TYPE_TWO")
    @ParamDesc(path = "PRINT_TYPE_TWO", cons = ConsType.QUES, type = "String", len = "5", desc = "打印方式选项2", memo = "略")
    private String printTypeTwo;

    @JSONField(name = "INV_TYPE")
    @ParamDesc(path = "INV_TYPE", cons = ConsType.QUES, type = "String", len = "10", desc = "模板类型", memo = "略")
    private String invType;

    /**
     * Invoice serial number, kept separate from lPaySn, which is the payment serial; both are
     * primitive longs defaulting to 0.
     */
    @JSONField(name = "PRINT_SN")
    @ParamDesc(path = "PRINT_SN", cons = ConsType.QUES, type = "Long", len = "20", desc = "发票流水号", memo = "略")
    private long printSn;

    /**
     * Per its memo, "1" marks an invoice issued before payment. The value is a String, so compare
     * it with equals against "1" rather than as a number; it is null when never set.
     */
    @JSONField(name = "BEFORE_PAY")
    @ParamDesc(path = "BEFORE_PAY", cons = ConsType.QUES, type = "String", len = "10", desc = "先开后交费标识", memo = "1：先开票")
    private String beforePay;

    /**
     * Account number shown on the invoice, taken from the detail records and sent under key
     * PRESENT_ACCT; it is kept apart from lContractNo and defaults to 0.
     */
    @JSONField(name = "PRESENT_ACCT")
    @ParamDesc(path = "PRESENT_ACCT", cons = ConsType.QUES, type = "Long", len = "20", desc = "明细表中账户号，也就是展现出的账户号", memo = "略")
    private long detAcct;

    /**
     * Per its memo, 1 means an electronic invoice and 0 means not; as an int it reads 0 when never
     * set, which is the same as "not electronic".
     */
    @JSONField(name = "ELECTRICAL_INVOICE")
    @ParamDesc(path = "ELECTRICAL_INVOICE", cons = ConsType.QUES, type = "int", len = "2", desc = "电子发票标示", memo = "1：电子发票；0：不是")
    private int elecType;

    /**
     * Per its memo, "0" is an electronic-invoice application and "1" is normal. It is a String and
     * starts null, so an unset state matches neither value.
     */
    @JSONField(name = "STATE")
    @ParamDesc(path = "STATE", cons = ConsType.QUES, type = "String", len = "2", desc = "电子发票标示", memo = "0:电子发票申请，1：正常")
    private String state;

    @JSONField(name = "UNIT_ID")
    @ParamDesc(path = "UNIT_ID", cons = ConsType.QUES, type = "String", len = "14", desc = "集团编码", memo = "略")
    private String unitId;

    @JSONField(name = "UNIT_NAME")
    @ParamDesc(path = "UNIT_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "集团名字", memo = "略")
    private String unitName;

    @JSONField(name = "MANAGE_NAME")
    @ParamDesc(path = "MANAGER_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "客户经理", memo = "略")
    private String managerName;

    @JSONField(name = "REMARK1")
    @ParamDesc(path = "REMARK", cons = ConsType.QUES, type = "String", len = "1024", desc = "备注", memo = "略")
    private String remark;
    /**
     * Balance, unbilled charges and bill cycle are protected rather than private, so subclasses
     * and classes in the same package can reach them without going through the accessors.
     */
    @JSONField(name = "REMAIN_FEE")
    @ParamDesc(path = "REMIAN_FEE", cons = ConsType.QUES, type = "long", len = "10", desc = "余额", memo = "略")
    protected long remainFee;
    @JSONField(name = "UNBILL_FEE")
    @ParamDesc(path = "UNBILL_FEE", cons = ConsType.QUES, type = "long", len = "10", desc = "未出账话费", memo = "略")
    protected long unBillFee;
    /**
     * Bill cycle is held as an int of up to 10 digits; no format or range is checked here.
     */
    @JSONField(name = "BILL_CYCLE")
    @ParamDesc(path = "BILL_CYCLE", cons = ConsType.QUES, type = "int", len = "10", desc = "账期", memo = "略")
    protected int billCycle;
    @JSONField(name = "OP_NAME")
    @ParamDesc(path = "OP_NAME", cons = ConsType.QUES, type = "String", len = "10", desc = "业务类别", memo = "略")
    private String opName;

    /**
     * Contract number, cheque number, group payer number, issuer name and business hall name are
     * all strings declared up to 10 characters and start null.
     */
    @JSONField(name = "COMPACT_NO")
    @ParamDesc(path = "COMPACT_NO", cons = ConsType.QUES, type = "String", len = "10", desc = "合同号", memo = "略")
    private String compactNo;
    @JSONField(name = "CHECK_NO")
    @ParamDesc(path = "CHECK_NO", cons = ConsType.QUES, type = "String", len = "10", desc = "支票号", memo = "略")
    private String checkNo;
    @JSONField(name = "UNIT_CONTRACT_NO")
    @ParamDesc(path = "UNIT_CONTRACT_NO", cons = ConsType.QUES, type = "String", len = "10", desc = "集团统付号码", memo = "略")
    private String unitContractNo;
    @JSONField(name = "LOGIN_NAME")
    @ParamDesc(path = "LOGIN_NAME", cons = ConsType.QUES, type = "String", len = "10", desc = "开票人", memo = "略")
    private String loginName;
    @JSONField(name = "GROUP_NAME")
    @ParamDesc(path = "GROUP_NAME", cons = ConsType.QUES, type = "String", len = "10", desc = "营业厅", memo = "略")
    private String groupName;

    /**
     * Nested display object for prepaid invoices, typed comp where the lists use compx; it starts
     * null and appears in toString through its own toString.
     */
    @JSONField(name = "INVO_PRE")
    @ParamDesc(path = "INVO_PRE", cons = ConsType.QUES, type = "comp", len = "10", desc = "预存发票展示内容", memo = "略")
    private PreInvoiceDispEntity invoPre;

    /**
     * Each accessor below reads or writes exactly one field, with no copying or validation. The
     * list and object setters keep the caller's reference, so later changes to that list or object
     * show through this entity.
     */
    public int getBillCycle() {
        return billCycle;
    }


    public PreInvoiceDispEntity getInvoPre() {
        return invoPre;
    }


    public void setInvoPre(PreInvoiceDispEntity invoPre) {
        this.invoPre = invoPre;
    }


    public void setBillCycle(int billCycle) {
        this.billCycle = billCycle;
    }


    public long getUnBillFee() {
        return unBillFee;
    }


    public void setUnBillFee(long unBillFee) {
        this.unBillFee = unBillFee;
    }


    public long getRemainFee() {
        return remainFee;
    }


    public void setRemainFee(long remainFee) {
        this.remainFee = remainFee;
    }


    public String getRemark() {
        return remark;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }


    public String getUnitName() {
        return unitName;
    }


    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }


    public String getManagerName() {
        return managerName;
    }


    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }


    public String getUnitId() {
        return unitId;
    }


    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }


    public String getState() {
        return state;
    }


    public void setState(String state) {
        this.state = state;
    }


    public String getRegionId() {
        return regionId;
    }


    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }


    public int getElecType() {
        return elecType;
    }


    public void setElecType(int elecType) {
        this.elecType = elecType;
    }


    public long getDetAcct() {
        return detAcct;
    }


    public void setDetAcct(long detAcct) {
        this.detAcct = detAcct;
    }


    public String getBeforePay() {
        return beforePay;
    }


    public void setBeforePay(String beforePay) {
        this.beforePay = beforePay;
    }


    public long getPrintSn() {
        return printSn;
    }


    public void setPrintSn(long printSn) {
        this.printSn = printSn;
    }


    public String getInvType() {
        return invType;
    }


    public void setInvType(String invType) {
        this.invType = invType;
    }


    public String getPrintTypeOne() {
        return printTypeOne;
    }


    public void setPrintTypeOne(String printTypeOne) {
        this.printTypeOne = printTypeOne;
    }


    public String getPrintTypeTwo() {
        return printTypeTwo;
    }


    public void setPrintTypeTwo(String printTypeTwo) {
        this.printTypeTwo = printTypeTwo;
    }


    public int getBillCycleDisFlag() {
        return billCycleDisFlag;
    }


    public void setBillCycleDisFlag(int billCycleDisFlag) {
        this.billCycleDisFlag = billCycleDisFlag;
    }


    public String getItemName() {
        return itemName;
    }


    public void setItemName(String itemName) {
        this.itemName = itemName;
    }


    /**
     * Uses the is prefix because the field is a primitive boolean.
     */
    public boolean isRemarkFlag() {
        return remarkFlag;
    }


    public void setRemarkFlag(boolean remarkFlag) {
        this.remarkFlag = remarkFlag;
    }


    public String getPayMethod() {
        return payMethod;
    }


    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }


    public String getProcName() {
        return procName;
    }


    public void setProcName(String procName) {
        this.procName = procName;
    }


    public String getBrandName() {
        return brandName;
    }


    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }


    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * entity's contents; the result is null when no list was set.
     */
    public List<InvNoOccupyEntity> getInvNoList() {
        return invNoList;
    }


    public void setInvNoList(List<InvNoOccupyEntity> invNoList) {
        this.invNoList = invNoList;
    }


    /**
     * Accessor names keep the field's one-letter lower-case prefix, as getsPayTime for sPayTime,
     * so renaming a field means renaming its getter and setter to match.
     */
    public String getsPayTime() {
        return sPayTime;
    }


    public void setsPayTime(String sPayTime) {
        this.sPayTime = sPayTime;
    }


    public String getsPrintDate() {
        return sPrintDate;
    }


    public void setsPrintDate(String sPrintDate) {
        this.sPrintDate = sPrintDate;
    }


    public long getlPayFee() {
        return lPayFee;
    }


    public void setlPayFee(long lPayFee) {
        this.lPayFee = lPayFee;
    }


    public long getlPaySn() {
        return lPaySn;
    }


    public void setlPaySn(long lPaySn) {
        this.lPaySn = lPaySn;
    }


    /**
     * Returns the count as stored; it is 0 when no count was set, the same as an explicit zero.
     */
    public int getiInvNum() {
        return iInvNum;
    }


    public void setiInvNum(int iInvNum) {
        this.iInvNum = iInvNum;
    }


    public String getsBeginNo() {
        return sBeginNo;
    }


    public void setsBeginNo(String sBeginNo) {
        this.sBeginNo = sBeginNo;
    }


    public String getsEndNo() {
        return sEndNo;
    }


    public void setsEndNo(String sEndNo) {
        this.sEndNo = sEndNo;
    }


    public String getsPhoneNo() {
        return sPhoneNo;
    }


    public void setsPhoneNo(String sPhoneNo) {
        this.sPhoneNo = sPhoneNo;
    }


    public String getsCustName() {
        return sCustName;
    }


    public void setsCustName(String sCustName) {
        this.sCustName = sCustName;
    }


    public long getlCustId() {
        return lCustId;
    }


    public void setlCustId(long lCustId) {
        this.lCustId = lCustId;
    }


    public long getlIdNo() {
        return lIdNo;
    }


    public void setlIdNo(long lIdNo) {
        this.lIdNo = lIdNo;
    }


    public long getlContractNo() {
        return lContractNo;
    }


    public void setlContractNo(long lContractNo) {
        this.lContractNo = lContractNo;
    }


    public String getsInvCode() {
        return sInvCode;
    }


    public void setsInvCode(String sInvCode) {
        this.sInvCode = sInvCode;
    }


    public String getsPrintType() {
        return sPrintType;
    }


    public void setsPrintType(String sPrintType) {
        this.sPrintType = sPrintType;
    }


    public String getsLoginNo() {
        return sLoginNo;
    }


    public void setsLoginNo(String sLoginNo) {
        this.sLoginNo = sLoginNo;
    }


    public String getsGroupId() {
        return sGroupId;
    }


    public void setsGroupId(String sGroupId) {
        this.sGroupId = sGroupId;
    }


    public String getsOpCode() {
        return sOpCode;
    }


    public void setsOpCode(String sOpCode) {
        this.sOpCode = sOpCode;
    }


    /**
     * Like getInvNoList, this hands back the live list, which may be null when nothing set it.
     */
    public List<InvoMutiMonEntity> getInvFeeList() {
        return invFeeList;
    }


    public void setInvFeeList(List<InvoMutiMonEntity> invFeeList) {
        this.invFeeList = invFeeList;
    }

    public String getOpName() {
        return opName;
    }


    public void setOpName(String opName) {
        this.opName = opName;
    }
    
    

    public String getCompactNo() {
        return compactNo;
    }


    public void setCompactNo(String compactNo) {
        this.compactNo = compactNo;
    }


    public String getCheckNo() {
        return checkNo;
    }


    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }


    public String getUnitContractNo() {
        return unitContractNo;
    }


    public void setUnitContractNo(String unitContractNo) {
        this.unitContractNo = unitContractNo;
    }


    /**
     * Issuer's display name; the operator's staff number is held separately in sLoginNo.
     */
    public String getLoginName() {
        return loginName;
    }


    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }


    /**
     * Name of the business hall; its code is held separately in sGroupId.
     */
    public String getGroupName() {
        return groupName;
    }


    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }


    /**
     * Builds a single line by string concatenation. Null fields print as the text null, and the
     * two lists and invoPre expand through their own toString, so a long invFeeList produces a
     * long line.
     */
    @Override
    public String toString() {
        return "InvoiceEntity [iInvNum=" + iInvNum + ", regionId=" + regionId
                + ", sBeginNo=" + sBeginNo + ", sEndNo=" + sEndNo
                + ", sPhoneNo=" + sPhoneNo + ", sCustName=" + sCustName
                + ", lCustId=" + lCustId + ", lIdNo=" + lIdNo
                + ", lContractNo=" + lContractNo + ", sInvCode=" + sInvCode
                + ", sPrintType=" + sPrintType + ", sLoginNo=" + sLoginNo
                + ", sGroupId=" + sGroupId + ", sOpCode=" + sOpCode
                + ", lPaySn=" + lPaySn + ", sPayTime=" + sPayTime
                + ", lPayFee=" + lPayFee + ", invFeeList=" + invFeeList
                + ", sPrintDate=" + sPrintDate + ", invNoList=" + invNoList
                + ", brandName=" + brandName + ", procName=" + procName
                + ", payMethod=" + payMethod + ", remarkFlag=" + remarkFlag
                + ", billCycleDisFlag=" + billCycleDisFlag + ", itemName="
                + itemName + ", printTypeOne=" + printTypeOne
                + ", printTypeTwo=" + printTypeTwo + ", invType=" + invType
                + ", printSn=" + printSn + ", beforePay=" + beforePay
                + ", detAcct=" + detAcct + ", elecType=" + elecType
                + ", state=" + state + ", unitId=" + unitId + ", unitName="
                + unitName + ", managerName=" + managerName + ", remark="
                + remark + ", remainFee=" + remainFee + ", unBillFee="
                + unBillFee + ", billCycle=" + billCycle + ", opName=" + opName
                + ", compactNo=" + compactNo + ", checkNo=" + checkNo
                + ", unitContractNo=" + unitContractNo + ", loginName="
                + loginName + ", groupName=" + groupName + ", invoPre="
                + invoPre + "]";
    }



}
