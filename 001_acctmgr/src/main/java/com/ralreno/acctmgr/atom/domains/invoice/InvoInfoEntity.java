/*
 * Carries one printed-invoice record as a plain bean: each private field holds one value, and
 * fastjson's @JSONField maps it to an upper-case key such as INV_NO or PRINT_FEE when the bean is
 * written or parsed. The @ParamDesc annotations describe the same keys with a declared type,
 * length and description. Getters and setters only read and write their own field; nothing is
 * validated, derived or kept in step, so a caller fills the bean field by field and reads it back
 * the same way.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * The int and long fields default to 0 when never set, while String fields stay null, so a 0 in
 * printSn, contractNo, paySn or printFee can mean either "not set" or a real zero.
 */
public class InvoInfoEntity implements Serializable{
	
	//账期月
    @JSONField(name = "BILL_CYCLE")
    @ParamDesc(path = "BILL_CYCLE", cons = ConsType.QUES, type = "int", len = "10", desc = "账期月", memo="略")
    private int billCyle;
    //账期月字符串
    @JSONField(name = "BILLCYCLE_STR")
    @ParamDesc(path = "BILLCYCLE_STR", cons = ConsType.QUES, type = "String", len = "20", desc = "账期月", memo="略")
    private String billCycleStr;
    //发票类型名称
    @JSONField(name = "INVTYPE_NAME")
    @ParamDesc(path = "INVTYPE_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "发票类型", memo="略")
    private String invTypeName;
    //发票代码
    @JSONField(name = "INV_CODE")
    @ParamDesc(path = "INV_CODE", cons = ConsType.CT001, type = "String", len = "20", desc = "发票代码", memo="略")
    private String invCode;
    //发票号码
    @JSONField(name = "INV_NO")
    @ParamDesc(path = "INV_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "发票号码", memo="略")
    private String invNo;
    //工号
    @JSONField(name = "LOGIN_NO")
    @ParamDesc(path = "LOGIN_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "工号", memo="略")
    private String loginNo;
    //打印模块
    @JSONField(name = "OP_CODE")
    @ParamDesc(path = "OP_CODE", cons = ConsType.CT001, type = "String", len = "10", desc = "打印模块", memo="略")
    private String opCode;
    //打印时间
    @JSONField(name = "OP_TIME")
    @ParamDesc(path = "OP_TIME", cons = ConsType.CT001, type = "Strint", len = "20", desc = "打印时间", memo="略")
    private String printTime;
    //打印金额
    @JSONField(name = "PRINT_FEE")
    @ParamDesc(path = "PRINT_FEE", cons = ConsType.CT001, type = "long", len = "10", desc = "打印金额", memo="略")
    private long printFee;
    //打印流水
    @JSONField(name = "PRINT_SN")
    @ParamDesc(path = "PRINT_SN", cons = ConsType.CT001, type = "long", len = "21", desc = "打印流水", memo="略")
    private long printSn;
    //打印订单流水
    @JSONField(name = "ORDER_SN")
    @ParamDesc(path = "ORDER_SN", cons = ConsType.QUES, type = "long", len = "20", desc = "打印订单流水", memo="略")
    private long orderSn;
    //发票状态名称
    @JSONField(name = "STATE_NAME")
    @ParamDesc(path = "STATE_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "发票状态", memo="略")
    private String invStatusName;
    //账号
    @JSONField(name = "CONTRACT_NO")
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "20", desc = "账号", memo="略")
    private long contractNo;
    //服务号码
    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo="略")
    private String phoneNo;
    //打印次数
    @JSONField(name = "PRINT_SEQ")
    @ParamDesc(path = "PRINT_SEQ", cons = ConsType.QUES, type = "int", len = "3", desc = "打印次数", memo="略")
    private int printSeq;
    //xml报文
    @JSONField(name = "PRINT_XML")
    @ParamDesc(path = "PRINT_XML", cons = ConsType.QUES, type = "String", len = "1", desc = "打印xml报文", memo="略")
    private String xmlStr;
    //发票序号
    @JSONField(name = "PRINT_ARRAY")
    @ParamDesc(path = "PRINT_ARRAY", cons = ConsType.QUES, type = "int", len = "2", desc = "发票序号", memo="略")
    private int printArray;
    //发票类型
    @JSONField(name = "INV_TYPE")
    @ParamDesc(path = "INV_TYPE", cons = ConsType.QUES, type = "String", len = "10", desc = "发票类型", memo="略")
    private String invType;
    //缴费流水
    @JSONField(name = "PAY_SN")
    @ParamDesc(path = "PAY_SN", cons = ConsType.QUES, type = "long", len = "20", desc = "缴费流水", memo="略")
    private long paySn;
    //割接前标志
    @JSONField(name = "ONLINE_FLAG")
    @ParamDesc(path = "ONLINE_FLAG", cons = ConsType.QUES, type = "int", len = "2", desc = "割接前标志", memo="0：割接后数据，1：割接前数据")
    private int onlineFlag;
  //打印流水字符串
    @JSONField(name = "PRINT_SN_STR")
    @ParamDesc(path = "PRINT_SN_STR", cons = ConsType.QUES, type = "String", len = "21", desc = "打印流水", memo="略")
    private String printSnStr;
    //发票开始日期
    @JSONField(name = "BEGIN_YMD")
    @ParamDesc(path = "BEGIN_YMD", cons = ConsType.QUES, type = "int", len = "10", desc = "发票开始日期", memo="略")
    private int beginYMD;
    //发票结束日期
    @JSONField(name = "END_YMD")
    @ParamDesc(path = "END_YMD", cons = ConsType.QUES, type = "int", len = "10", desc = "发票结束日期", memo="略")
    private int endYMD;
    //发票状态
    @JSONField(name = "STATE")
    @ParamDesc(path = "STATE", cons = ConsType.QUES, type = "String", len = "2", desc = "发票状态", memo="0：电子发票正在申请，1：正常，2：作废")
    private String state;
    

	
	
    /**
     * Returns the state code as a String, declared as "0" for an electronic invoice still being
     * applied for, "1" for normal and "2" for voided; invStatusName holds the display name
     * separately and is never derived from this code.
     */
    public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * The start date is kept as an int rather than a date type, and nothing ties it to endYMD, so
	 * a caller that needs begin <= end has to check that itself.
	 */
	public int getBeginYMD() {
		return beginYMD;
	}

	public void setBeginYMD(int beginYMD) {
		this.beginYMD = beginYMD;
	}

	public int getEndYMD() {
		return endYMD;
	}

	public void setEndYMD(int endYMD) {
		this.endYMD = endYMD;
	}

	/**
	 * Text form of the print serial, kept apart from the numeric printSn; setting one never
	 * updates the other, so both must be set when both PRINT_SN and PRINT_SN_STR are to carry a
	 * value.
	 */
	public String getPrintSnStr() {
		return printSnStr;
	}

	public void setPrintSnStr(String printSnStr) {
		this.printSnStr = printSnStr;
	}

	/**
	 * Flag read from ONLINE_FLAG: 0 marks data from after the cutover and 1 data from before it;
	 * any other int is stored unchanged.
	 */
	public int getOnlineFlag() {
		return onlineFlag;
	}

	public void setOnlineFlag(int onlineFlag) {
		this.onlineFlag = onlineFlag;
	}

	public long getPaySn() {
		return paySn;
	}

	public void setPaySn(long paySn) {
		this.paySn = paySn;
	}

	public String getInvType() {
		return invType;
	}

	public void setInvType(String invType) {
		this.invType = invType;
	}

	public int getPrintArray() {
		return printArray;
	}

	public void setPrintArray(int printArray) {
		this.printArray = printArray;
	}

	/**
	 * Holds the whole print XML message as one String, which toString also writes out, so logging
	 * this bean logs the full XML.
	 */
	public String getXmlStr() {
		return xmlStr;
	}

	public void setXmlStr(String xmlStr) {
		this.xmlStr = xmlStr;
	}

	public int getPrintSeq() {
		return printSeq;
	}

	public void setPrintSeq(int printSeq) {
		this.printSeq = printSeq;
	}

	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	/**
	 * Text form of the billing cycle, independent of the int billCyle; the setters here never keep
	 * the two in step.
	 */
	public String getBillCycleStr() {
		return billCycleStr;
	}

	public void setBillCycleStr(String billCycleStr) {
		this.billCycleStr = billCycleStr;
	}

	public long getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(long orderSn) {
		this.orderSn = orderSn;
	}

	/**
	 * The accessors follow the field spelling billCyle, so property-based tools see the name
	 * billCyle, while the JSON key stays BILL_CYCLE from the field annotation.
	 */
	public int getBillCyle() {
		return billCyle;
	}

	public void setBillCyle(int billCyle) {
		this.billCyle = billCyle;
	}

	public String getInvTypeName() {
		return invTypeName;
	}

	public void setInvTypeName(String invTypeName) {
		this.invTypeName = invTypeName;
	}

	public String getInvCode() {
		return invCode;
	}

	public void setInvCode(String invCode) {
		this.invCode = invCode;
	}

	public String getInvNo() {
		return invNo;
	}

	public void setInvNo(String invNo) {
		this.invNo = invNo;
	}

	public String getLoginNo() {
		return loginNo;
	}

	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}

	public String getOpCode() {
		return opCode;
	}

	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}

	/**
	 * The print time is kept as a String of up to the declared 20 characters; no date format is
	 * parsed or checked here.
	 */
	public String getPrintTime() {
		return printTime;
	}

	public void setPrintTime(String printTime) {
		this.printTime = printTime;
	}

	/**
	 * The amount is a long whose unit this class does not fix; negative values are stored as
	 * given.
	 */
	public long getPrintFee() {
		return printFee;
	}

	public void setPrintFee(long printFee) {
		this.printFee = printFee;
	}

	public long getPrintSn() {
		return printSn;
	}

	public void setPrintSn(long printSn) {
		this.printSn = printSn;
	}

	public String getInvStatusName() {
		return invStatusName;
	}

	public void setInvStatusName(String invStatusName) {
		this.invStatusName = invStatusName;
	}

	@Override
	public String toString() {
		// Builds a one-line summary of the fields up to printSnStr; phoneNo, beginYMD, endYMD and
		// state are not included, and null Strings print as "null".
		return "InvoInfoEntity [billCyle=" + billCyle + ", billCycleStr="
				+ billCycleStr + ", invTypeName=" + invTypeName + ", invCode="
				+ invCode + ", invNo=" + invNo + ", loginNo=" + loginNo
				+ ", opCode=" + opCode + ", printTime=" + printTime
				+ ", printFee=" + printFee + ", printSn=" + printSn
				+ ", orderSn=" + orderSn + ", invStatusName=" + invStatusName
				+ ", contractNo=" + contractNo + ", printSeq=" + printSeq
				+ ", xmlStr=" + xmlStr + ", printArray=" + printArray
				+ ", invType=" + invType + ", paySn=" + paySn
				+ ", onlineFlag=" + onlineFlag + ", printSnStr=" + printSnStr
				+ "]";
	}
    
	
	
}
