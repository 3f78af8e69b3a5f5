/*
 * Describes a refund reason in three levels, each a code paired with a name, all held as Strings
 * read and written by fastjson under their @JSONField keys. No link between the levels is
 * enforced, so a second or third level can be set while the first is null. A code and its name are
 * also stored separately, so changing one does not update the other.
 */
package com.ralreno.acctmgr.atom.domains.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 退费原因。
 */
public class ComplainAdjReasonEntity implements Serializable {

	/**
	 * 原因代码
	 */
	@JSONField(name = "REASON_CODE")
	@ParamDesc(path = "REASON_CODE", cons = ConsType.QUES, type = "String", len = "64", desc = "原因代码", memo = "略")
	private String reasonCode;

	/**
	 * 原因名称
	 */
	@JSONField(name = "REASON_NAME")
	@ParamDesc(path = "REASON_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "原因名称", memo = "略")
	private String reasonName;

	/**
	 * 二级原因代码
	 */
	@JSONField(name = "SECOND_CODE")
	@ParamDesc(path = "SECOND_CODE", cons = ConsType.QUES, type = "String", len = "64", desc = "二级原因代码", memo = "略")
	private String secondCode;

	/**
	 * 二级原因名称
	 */
	@JSONField(name = "SECOND_NAME")
	@ParamDesc(path = "SECOND_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "二级原因名称", memo = "略")
	private String secondName;

	/**
	 * 三级原因代码
	 */
	@JSONField(name = "THIRD_CODE")
	@ParamDesc(path = "THIRD_CODE", cons = ConsType.QUES, type = "String", len = "64", desc = "三级原因代码", memo = "略")
	private String thirdCode;

	/**
	 * 三级原因名称
	 */
	@JSONField(name = "THIRD_NAME")
	@ParamDesc(path = "THIRD_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "三级原因名称", memo = "略")
	private String thirdName;

	/**
	 * Returns the first-level code from REASON_CODE.
	 */
	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	/**
	 * Returns the first-level name. It is kept apart from reasonCode and never looked up from it.
	 */
	public String getReasonName() {
		return reasonName;
	}

	public void setReasonName(String reasonName) {
		this.reasonName = reasonName;
	}

	/**
	 * Returns the second-level code. Nothing checks that it belongs under reasonCode.
	 */
	public String getSecondCode() {
		return secondCode;
	}

	public void setSecondCode(String secondCode) {
		this.secondCode = secondCode;
	}

	/**
	 * Returns the second-level name from SECOND_NAME.
	 */
	public String getSecondName() {
		return secondName;
	}

	public void setSecondName(String secondName) {
		this.secondName = secondName;
	}

	/**
	 * Returns the third-level code. Nothing checks it against secondCode.
	 */
	public String getThirdCode() {
		return thirdCode;
	}

	public void setThirdCode(String thirdCode) {
		this.thirdCode = thirdCode;
	}

	/**
	 * Returns the third-level name from THIRD_NAME.
	 */
	public String getThirdName() {
		return thirdName;
	}

	public void setThirdName(String thirdName) {
		this.thirdName = thirdName;
	}
}
