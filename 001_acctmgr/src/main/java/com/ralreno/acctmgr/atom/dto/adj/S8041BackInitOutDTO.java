/*
 * Output of the refund initialisation query. encode copies fourteen fields onto the root of the
 * base MBean: phone number, remark, three reason codes and their names, refund type and its name,
 * refund kind name, complaint serial, and the refund and compensation amounts. Each goes to the
 * path in its @ParamDesc, which equals its fastjson name, so JSON and MBean output use the same
 * keys.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * <p>Title: S8041BackInitOutDTO</p>
 * <p>Description: 退费初始化查询
 *
 */


public class S8041BackInitOutDTO extends CommonOutDTO {
     	
	private static final long serialVersionUID = -3194344250310236198L;
	
	/** 服务号码 */
    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "服务号码", memo = "略")
	protected String phoneNo;

	/** 备注 */
    @JSONField(name = "REMARK")
    @ParamDesc(path = "REMARK", cons = ConsType.QUES, type = "String", len = "100", desc = "备注", memo = "略")
	protected String remark;

	/** 退费一级原因 */
    @JSONField(name = "ADJ_REASON_ONE")
    @ParamDesc(path = "ADJ_REASON_ONE", cons = ConsType.QUES, type = "String", len = "100", desc = "退费一级原因", memo = "略")
	protected String adjReasonOne;

	/** 退费二级原因 */
    @JSONField(name = "ADJ_REASON_TWO")
    @ParamDesc(path = "ADJ_REASON_TWO", cons = ConsType.QUES, type = "String", len = "100", desc = "退费二级原因", memo = "略")
	protected String adjReasonTwo;

	/** 退费三级原因 */
    @JSONField(name = "ADJ_REASON_THREE")
    @ParamDesc(path = "ADJ_REASON_THREE", cons = ConsType.QUES, type = "String", len = "100", desc = "退费三级原因", memo = "略")
	protected String adjReasonThree;

	/** 退费一级原因 */
    @JSONField(name = "ADJ_REASON_ONE_NAME")
    @ParamDesc(path = "ADJ_REASON_ONE_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "退费一级原因", memo = "略")
	protected String adjReasonOneName;

	/** 退费二级原因 */
    @JSONField(name = "ADJ_REASON_TWO_NAME")
    @ParamDesc(path = "ADJ_REASON_TWO_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "退费二级原因", memo = "略")
	protected String adjReasonTwoName;

	/** 退费三级原因 */
    @JSONField(name = "ADJ_REASON_THREE_NAME")
    @ParamDesc(path = "ADJ_REASON_THREE_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "退费三级原因", memo = "略")
	protected String adjReasonThreeName;

	/** 退费类型 */
    @JSONField(name = "ADJ_TYPE")
    @ParamDesc(path = "ADJ_TYPE", cons = ConsType.QUES, type = "String", len = "4", desc = "退费类型", memo = "略")
	protected String adjType;

	/** 退费类型名称 */
    @JSONField(name = "ADJ_TYPE_NAME")
    @ParamDesc(path = "ADJ_TYPE_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "退费类型名称", memo = "双倍 单倍")
	protected String adjTypeName;

	/** 退费种类名称 */
    @JSONField(name = "BACK_TYPE_NAME")
    @ParamDesc(path = "BACK_TYPE_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "退费种类名称", memo = "退预存款 退现金")
	protected String backTypeName;

	/** 投诉电子单号 */
    @JSONField(name = "ERR_SERIAL")
    @ParamDesc(path = "ERR_SERIAL", cons = ConsType.QUES, type = "String", len = "25", desc = "投诉电子单号", memo = "略")
	protected String errSerial;

	/** 退费金额 */
    @JSONField(name = "BACK_FEE")
    @ParamDesc(path = "BACK_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "退费金额", memo = "略")
	protected long backFee;

	/** 补偿金额 */
    @JSONField(name = "COM_FEE")
    @ParamDesc(path = "COM_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "补偿金额", memo = "略")
	protected long comFee;

	/**
	 * Each path is looked up by the field name written as a string literal, so renaming a field
	 * means changing its literal here as well.
	 */
	@Override
	public MBean encode() {
		// The inherited output fields are encoded first, and the refund fields are then added to
		// the same MBean.
		MBean mbean = super.encode();
        // The phone number and remark are strings copied through as they are held.
        mbean.setRoot(getPathByProperName("phoneNo"), this.phoneNo);
        mbean.setRoot(getPathByProperName("remark"), this.remark);
        // The three reason levels go out as codes first. Their display names follow in the same
        // one, two, three order, so each code has a name field at the same level.
        mbean.setRoot(getPathByProperName("adjReasonOne"), this.adjReasonOne);
        mbean.setRoot(getPathByProperName("adjReasonTwo"), this.adjReasonTwo);
        mbean.setRoot(getPathByProperName("adjReasonThree"), this.adjReasonThree);
        mbean.setRoot(getPathByProperName("adjReasonOneName"), this.adjReasonOneName);
        mbean.setRoot(getPathByProperName("adjReasonTwoName"), this.adjReasonTwoName);
        mbean.setRoot(getPathByProperName("adjReasonThreeName"), this.adjReasonThreeName);
        // The type code's @ParamDesc length is 4, while the field's memo says its name tells a
        // double refund from a single one.
        mbean.setRoot(getPathByProperName("adjType"), this.adjType);
        mbean.setRoot(getPathByProperName("adjTypeName"), this.adjTypeName);
        // According to its memo, this name tells a refund to prepaid balance from a cash refund.
        mbean.setRoot(getPathByProperName("backTypeName"), this.backTypeName);
        // The complaint serial is a string of up to 25 characters, per its @ParamDesc.
        mbean.setRoot(getPathByProperName("errSerial"), this.errSerial);
        // Both amounts are primitive longs, so if never set they encode as 0, not as absent
        // values.
        mbean.setRoot(getPathByProperName("backFee"), this.backFee);
        mbean.setRoot(getPathByProperName("comFee"), this.comFee);
		return mbean;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getAdjReasonOne() {
		return adjReasonOne;
	}

	public void setAdjReasonOne(String adjReasonOne) {
		this.adjReasonOne = adjReasonOne;
	}

	public String getAdjReasonTwo() {
		return adjReasonTwo;
	}

	public void setAdjReasonTwo(String adjReasonTwo) {
		this.adjReasonTwo = adjReasonTwo;
	}

	public String getAdjReasonThree() {
		return adjReasonThree;
	}

	public void setAdjReasonThree(String adjReasonThree) {
		this.adjReasonThree = adjReasonThree;
	}

	public String getAdjReasonOneName() {
		return adjReasonOneName;
	}

	public void setAdjReasonOneName(String adjReasonOneName) {
		this.adjReasonOneName = adjReasonOneName;
	}

	public String getAdjReasonTwoName() {
		return adjReasonTwoName;
	}

	public void setAdjReasonTwoName(String adjReasonTwoName) {
		this.adjReasonTwoName = adjReasonTwoName;
	}

	public String getAdjReasonThreeName() {
		return adjReasonThreeName;
	}

	public void setAdjReasonThreeName(String adjReasonThreeName) {
		this.adjReasonThreeName = adjReasonThreeName;
	}

	public String getAdjType() {
		return adjType;
	}

	public void setAdjType(String adjType) {
		this.adjType = adjType;
	}

	public String getAdjTypeName() {
		return adjTypeName;
	}

	public void setAdjTypeName(String adjTypeName) {
		this.adjTypeName = adjTypeName;
	}

	public String getBackTypeName() {
		return backTypeName;
	}

	public void setBackTypeName(String backTypeName) {
		this.backTypeName = backTypeName;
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

	public long getComFee() {
		return comFee;
	}

	public void setComFee(long comFee) {
		this.comFee = comFee;
	}

}
