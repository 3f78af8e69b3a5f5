/*
 * Carries the inputs of an adjustment or refund operation as a mutable bean. It holds the
 * operation serial and code, the operator, a remark, a bill type flag, the refund reason, type,
 * amount and time window, a business code and name, the deal and balance types, and a user id.
 * fastjson's @JSONField maps each field to an upper-case JSON key, and @ParamDesc attaches path,
 * type, length and description metadata. The fields are protected, so subclasses can read and
 * write them directly without going through the setters. Nothing is validated or derived: each
 * accessor only stores or returns its own field.
 */
package com.ralreno.acctmgr.atom.domains.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class AdjExtendEntity{

	@JSONField(name = "ADJ_FLAG")
	@ParamDesc(path = "ADJ_FLAG", cons = ConsType.QUES, type = "String", len = "4", desc = "调账类型", memo = "略")
	protected String adjFlag;
	// 原序列号流水
	@JSONField(name = "OP_SN")
	@ParamDesc(path = "OP_SN", cons = ConsType.QUES, type = "long", len = "14", desc = "调账流水", memo = "略")
	protected long opSn;
	@JSONField(name = "OP_CODE")
	@ParamDesc(path = "OP_CODE", cons = ConsType.QUES, type = "String", len = "4", desc = "操作代码", memo = "略")
	protected String opCode;
	// 员工ID
	@JSONField(name = "LOGIN_NO")
	@ParamDesc(path = "LOGIN_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "操作工号", memo = "略")
	protected String loginNo;
	// 备注
	@JSONField(name = "REMARK")
	@ParamDesc(path = "REMARK", cons = ConsType.QUES, type = "String", len = "100", desc = "备注", memo = "略")
	protected String remark;
	/**
	 * The memo lists 0 to 4 as bill types, but the field is a plain string that nothing here
	 * checks, so any other value is kept and passed on as given.
	 */
	@JSONField(name = "OFF_FLAG")
	@ParamDesc(path = "OFF_FLAG", cons = ConsType.QUES, type = "String", len = "1", desc = "账单类型", memo = "0：账单减免 1：账单减免恢复 2：账单挂账 3：账单挂账且减免 4：账单挂账恢复")
	protected String offFlag;

	/*退费需要字段*/
	@JSONField(name = "ADJ_REASON")
	@ParamDesc(path = "ADJ_REASON", cons = ConsType.QUES, type = "String", len = "200", desc = "退费原因", memo = "略")
	protected String adjReason;
	@JSONField(name = "ADJ_TYPE")
	@ParamDesc(path = "ADJ_TYPE", cons = ConsType.QUES, type = "String", len = "4", desc = "退费类型", memo = "略")
	protected String adjType;
	/**非必输：电子投诉单号**/
	@JSONField(name = "ERR_SERIAL")
	@ParamDesc(path = "ERR_SERIAL", cons = ConsType.QUES, type = "String", len = "25", desc = "投诉电子单号", memo = "略")
	protected String errSerial ; 
	/**
	 * A primitive long, so an unset amount reads 0 rather than null; the class does not check its
	 * sign.
	 */
	@JSONField(name = "BACK_FEE")
	@ParamDesc(path = "BACK_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "退费金额", memo = "略")
	protected long backFee;
	/**
	 * Held as a string, not a date, so its format is whatever the sender supplies.
	 */
	@JSONField(name = "OP_TIME")
	@ParamDesc(path = "OP_TIME", cons = ConsType.QUES, type = "String", len = "18", desc = "操作时间", memo = "略")
	protected String opTime;
	@JSONField(name = "STATUS")
	@ParamDesc(path = "STATUS", cons = ConsType.QUES, type = "String", len = "18", desc = "操作时间", memo = "略")
	protected String status;
	/**
	 * Both times are stored as strings under REFUND_BEGIN_DT and REFUND_END_DT, keys that differ
	 * from the field names. Nothing parses them or checks that the begin time comes before the end
	 * time.
	 */
	@JSONField(name = "REFUND_BEGIN_DT")
	@ParamDesc(path = "REFUND_BEGIN_DT", cons = ConsType.QUES, type = "String", len = "18", desc = "退费开始时间", memo = "略")
	protected String beginTime;
	@JSONField(name = "REFUND_END_DT")
	@ParamDesc(path = "REFUND_END_DT", cons = ConsType.QUES, type = "String", len = "18", desc = "退费结束时间", memo = "略")
	protected String endTime;
	/**
	 * operCode and operName are set independently; neither is looked up from the other.
	 */
	@JSONField(name = "OPER_CODE")
	@ParamDesc(path = "OPER_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "业务代码", memo = "略")
	protected String  operCode;
	@JSONField(name = "OPER_NAME")
	@ParamDesc(path = "OPER_NAME", cons = ConsType.QUES, type = "String", len = "80", desc = "业务名称", memo = "略")
	protected String  operName;
	/**
	 * dealType and balanceType are both free strings; the class does not tie a balance type to a
	 * deal type.
	 */
	@JSONField(name = "DEAL_TYPE")
	@ParamDesc(path = "DEAL_TYPE", cons = ConsType.QUES, type = "String", len = "20", desc = "送费类型", memo = "略")
	protected String dealType;
	@JSONField(name = "BALANCE_TYPE")
	@ParamDesc(path = "BALANCE_TYPE", cons = ConsType.QUES, type = "String", len = "40", desc = "送费明细", memo = "略")
	protected String balanceType;
	/**
	 * A primitive long like opSn and backFee, so a missing USER_IDNO leaves it at 0.
	 */
	@JSONField(name = "USER_IDNO")
	@ParamDesc(path = "USER_IDNO", cons = ConsType.QUES, type = "long", len = "40", desc = "用户ID", memo = "略")
	protected long userIdNo;
	protected  boolean spFlag;

	/**
	 * Wraps numeric and boolean values in quotes as well, so an unset opSn prints as opSn='0'.
	 * beginTime, endTime, operCode, operName and userIdNo are not included.
	 */
	@Override
	public String toString() {
		return "AdjExtendEntity{" +
				"adjFlag='" + adjFlag + '\'' +
				", opSn='" + opSn + '\'' +
				", opCode='" + opCode + '\'' +
				", loginNo='" + loginNo + '\'' +
				", remark='" + remark + '\'' +
				", offFlag='" + offFlag + '\'' +
				", adjReason='" + adjReason + '\'' +
				", adjType='" + adjType + '\'' +
				", errSerial='" + errSerial + '\'' +
				", backFee='" + backFee + '\'' +
				", spFlag='" + spFlag + '\'' +
				", status='" + status + '\'' +
				", balanceType='" + balanceType + '\'' +
				", dealType='" + dealType + '\'' +
				", opTime='" + opTime + '\'' +
				'}';
	}

	public String getAdjFlag() {
		return adjFlag;
	}

	public String getStatus(){
		return status;
	}

	public void setStatus(String status){
		this.status=status;
	}

	public void setAdjFlag(String adjFlag) {
		this.adjFlag = adjFlag;
	}

	public long getOpSn() {
		return opSn;
	}

	public void setOpSn(long opSn) {
		this.opSn = opSn;
	}

	public String getOpCode() {
		return opCode;
	}

	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}

	public String getLoginNo() {
		return loginNo;
	}

	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getOffFlag() {
		return offFlag;
	}

	public void setOffFlag(String offFlag) {
		this.offFlag = offFlag;
	}

	public String getAdjReason() {
		return adjReason;
	}

	public void setAdjReason(String adjReason) {
		this.adjReason = adjReason;
	}

	public String getAdjType() {
		return adjType;
	}

	public void setAdjType(String adjType) {
		this.adjType = adjType;
	}

	public String getErrSerial() {
		return errSerial;
	}

	public void setErrSerial(String errSerial) {
		this.errSerial = errSerial;
	}

	public long getBackFee() {
		return backFee;
	}

	public void setBackFee(long backFee) {
		this.backFee = backFee;
	}

	public boolean isSpFlag() {
		return spFlag;
	}

	public void setSpFlag(boolean spFlag) {
		this.spFlag = spFlag;
	}

	public String getOpTime() {
		return opTime;
	}

	public void setOpTime(String opTime) {
		this.opTime = opTime;
	}

	public long getUserIdNo() {
		return userIdNo;
	}

	public void setUserIdNo(long userIdNo) {
		this.userIdNo = userIdNo;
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

	public String getOperCode() {
		return operCode;
	}

	public void setOperCode(String operCode) {
		this.operCode = operCode;
	}

	public String getOperName() {
		return operName;
	}

	public void setOperName(String operName) {
		this.operName = operName;
	}

	public String getDealType() {
		return dealType;
	}

	public void setDealType(String dealType) {
		this.dealType = dealType;
	}

	public String getBalanceType() {
		return balanceType;
	}

	public void setBalanceType(String balanceType) {
		this.balanceType = balanceType;
	}
}
