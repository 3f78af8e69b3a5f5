/*
 * Holds one invoice-flow record as a mutable bean whose fields fastjson binds to upper-case JSON
 * keys such as AUDIT_SN or TAX_RATE through their JSONField names, and each field also carries a
 * ParamDesc annotation. Serials, amounts, rates and per-rate counts are primitives, so unset ones
 * read as 0 or 0.0. Times, state, type and position are Strings that stay null until set. No
 * method relates one field to another, so setters may be called in any order, and toString renders
 * them all.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

/**
 * No constructor is declared, so instances come from the implicit no-argument one and are then
 * filled through the setters.
 */
public class InvoiceFlowEntity {
    
	/**
	 * Audit serial of the flow; as a primitive long, a record whose AUDIT_SN was never set reads
	 * as 0 rather than null.
	 */
	@JSONField(name = "AUDIT_SN")
	@ParamDesc(path = "AUDIT_SN", cons = ConsType.QUES, type = "int", len = "3", desc = "流水", memo = "略")
	private long auditSn;
	/**
	 * InvoiceInfoEntity holds the same PRINT_SN key as a String, so copying between the two needs
	 * a conversion, and Long.parseLong throws NumberFormatException on null or non-numeric text.
	 */
	@JSONField(name = "PRINT_SN")
	@ParamDesc(path = "PRINT_SN", cons = ConsType.QUES, type = "int", len = "3", desc = "打印流水", memo = "略")
	  private long printSn;
    /**
     * Account number as a long, while InvoiceInfoEntity keeps CONTRACT_NO as a String.
     */
    @JSONField(name = "CONTRACT_NO")//账户ID
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "int", len = "3", desc = "账户号码", memo = "略")
    private long contractNo;
    /**
     * The property is spelled phoneno, so its accessors are getPhoneno and setPhoneno; the JSON
     * key stays PHONE_NO because JSONField names it explicitly.
     */
    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "int", len = "3", desc = "服务号码", memo = "略")
    private String phoneno;//服务号码
    /**
     * Begin and end times are free text; nothing here parses them or checks that the begin time
     * comes first.
     */
    @JSONField(name = "BEGIN_TIME")
    @ParamDesc(path = "BEGIN_TIME", cons = ConsType.QUES, type = "int", len = "3", desc = "开始时间", memo = "略")
    private String beginTime;//开始时间
    @JSONField(name = "END_TIME")
    @ParamDesc(path = "END_TIME", cons = ConsType.QUES, type = "int", len = "3", desc = "结束时间", memo = "略")
    private String endTime;//结束时间
    /**
     * Printed amount as a long, whereas taxRate and taxFee are doubles, so arithmetic mixing them
     * widens to double: printFee 100 plus taxFee 6.5 gives 106.5.
     */
    @JSONField(name = "PRINT_FEE")
    @ParamDesc(path = "PRINT_FEE", cons = ConsType.QUES, type = "int", len = "3", desc = "金额", memo = "略")
    private long printFee;//打印金额
    /**
     * Its ParamDesc memo lists 0 for a blue invoice, 1 for a red one and 2 for voided; as a String
     * it must be compared with equals, not ==.
     */
    @JSONField(name = "INV_TYPE")
    @ParamDesc(path = "INV_TYPE", cons = ConsType.QUES, type = "int", len = "3", desc = "发票类型", memo = "0:蓝票   1：红票   2：作废")
    private String invType;
    /**
     * Rate and fee are doubles and carry binary floating-point rounding; for example 0.1 + 0.2
     * evaluates to 0.30000000000000004, not 0.3.
     */
    @JSONField(name = "TAX_RATE")
    @ParamDesc(path = "TAX_RATE", cons = ConsType.QUES, type = "int", len = "3", desc = "税率", memo = "略")
    private double taxRate;//税率
    @JSONField(name = "TAX_FEE")
    @ParamDesc(path = "TAX_FEE", cons = ConsType.QUES, type = "int", len = "3", desc = "税费", memo = "略")
	private double  taxFee;//税费
    @JSONField(name = "STATE")
    @ParamDesc(path = "STATE", cons = ConsType.QUES, type = "int", len = "3", desc = "流程状态", memo = "略")
    private String state;//流程状态
    /**
     * The per-rate invoice counts are three independent ints that start at 0; no total is kept, so
     * a caller needing one must add them.
     */
    @JSONField(name = "SIX_PERCENT_NUM")
    @ParamDesc(path = "SIX_PERCENT_NUM", cons = ConsType.QUES, type = "int", len = "3", desc = "6%的发票数量", memo = "略")
    private int sixPercentNum;// 6%的发票数量
    @JSONField(name = "ELEVEN_PERCENT_NUM")
    @ParamDesc(path = "ELEVEN_PERCENT_NUM", cons = ConsType.QUES, type = "int", len = "3", desc = "11%的发票数量", memo = "略")
    private int elevenPercentNum;
    /**
     * Bound to SEVENTEEN_PERCENT_NUM, whose ParamDesc describes the 17% invoice count, while the
     * Java property and its accessors use the name sevenPercentNum.
     */
    @JSONField(name = "SEVENTEEN_PERCENT_NUM")
    @ParamDesc(path = "SEVENTEEN_PERCENT_NUM", cons = ConsType.QUES, type = "int", len = "3", desc = "17%的发票数量", memo = "略")
    private int sevenPercentNum;
    @JSONField(name = "FLOW_POSITION")
    @ParamDesc(path = "FLOW_POSITION", cons = ConsType.QUES, type = "int", len = "3", desc = "流程位置", memo = "略")
    private String flowPosition;
    @JSONField(name = "DEAL_TIME")
    @ParamDesc(path = "DEAL_TIME", cons = ConsType.QUES, type = "int", len = "3", desc = "处理时间", memo = "略")
    private String dealTime;
    
	/**
	 * Serial of a related flow record; a long, so it reads as 0 until set.
	 */
	@JSONField(name = "AUDIT_SN_REL")
    @ParamDesc(path = "AUDIT_SN_REL", cons = ConsType.QUES, type = "int", len = "3", desc = "处理时间", memo = "略")
	private long auditSnRel;
	
	public long getAuditSnRel() {
		return auditSnRel;
	}
	public void setAuditSnRel(long auditSnRel) {
		this.auditSnRel = auditSnRel;
	}
	public String getDealTime() {
		return dealTime;
	}
	public void setDealTime(String dealTime) {
		this.dealTime = dealTime;
	}
	public long getAuditSn() {
		return auditSn;
	}
	public void setAuditSn(long auditSn) {
		this.auditSn = auditSn;
	}
	
	public long getContractNo() {
		return contractNo;
	}
	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}
	public String getPhoneno() {
		return phoneno;
	}
	public void setPhoneno(String phoneno) {
		this.phoneno = phoneno;
	}
	public String getBeginTime() {
		return beginTime;
	}
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public long getPrintFee() {
		return printFee;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setPrintFee(long printFee) {
		this.printFee = printFee;
	}
	
	public String getInvType() {
		return invType;
	}
	public void setInvType(String invType) {
		this.invType = invType;
	}
	public int getSixPercentNum() {
		return sixPercentNum;
	}
	public void setSixPercentNum(int sixPercentNum) {
		this.sixPercentNum = sixPercentNum;
	}
	public int getElevenPercentNum() {
		return elevenPercentNum;
	}
	public void setElevenPercentNum(int elevenPercentNum) {
		this.elevenPercentNum = elevenPercentNum;
	}
	public int getSevenPercentNum() {
		return sevenPercentNum;
	}
	public void setSevenPercentNum(int sevenPercentNum) {
		this.sevenPercentNum = sevenPercentNum;
	}
	public String getFlowPosition() {
		return flowPosition;
	}
	public void setFlowPosition(String flowPosition) {
		this.flowPosition = flowPosition;
	}
	public long getPrintSn() {
		return printSn;
	}
	public void setPrintSn(long printSn) {
		this.printSn = printSn;
	}
	public double getTaxRate() {
		return taxRate;
	}
	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
	}
	public double getTaxFee() {
		return taxFee;
	}
	public void setTaxFee(double taxFee) {
		this.taxFee = taxFee;
	}
	/**
	 * Concatenates every field in declaration order, with the 17% count labelled sevenPercentNum;
	 * an unset String prints as null and an unset number as 0 or 0.0.
	 */
	@Override
	public String toString() {
		return "InvoiceFlowEntity [auditSn=" + auditSn + ", printSn="
				+ printSn + ", contractNo=" + contractNo + ", phoneno="
				+ phoneno + ", beginTime=" + beginTime + ", endTime=" + endTime
				+ ", printFee=" + printFee + ", invType=" + invType
				+ ", taxRate=" + taxRate + ", taxFee=" + taxFee + ", state="
				+ state + ", sixPercentNum=" + sixPercentNum
				+ ", elevenPercentNum=" + elevenPercentNum
				+ ", sevenPercentNum=" + sevenPercentNum + ", flowPosition="
				+ flowPosition + ", dealTime=" + dealTime + ", auditSnRel="
				+ auditSnRel + "]";
	}
  
    
    
}
