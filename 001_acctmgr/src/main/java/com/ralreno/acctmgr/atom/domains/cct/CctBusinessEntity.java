/*
 * Carries four JSON-mapped values keyed REGION_ID, CTRL_NO, CTRL_FLAG and OP_CODE, with plain
 * getters and setters and no validation.
 */
package com.ralreno.acctmgr.atom.domains.cct;

import com.alibaba.fastjson.annotation.JSONField;

public class CctBusinessEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The numeric fields are Integer wrappers rather than int, so a key absent from the JSON
	 * leaves the field null, and callers must check before unboxing.
	 */
	@JSONField(name="REGION_ID")
	private Integer regionId;
	@JSONField(name="CTRL_NO")
	private Integer ctrlNo;
	@JSONField(name="CTRL_FLAG")
	private Integer ctrlFlag;
	@JSONField(name="OP_CODE")
	private String opCode;
	public Integer getRegionId() {
		return regionId;
	}
	public void setRegionId(Integer regionId) {
		this.regionId = regionId;
	}
	public Integer getCtrlNo() {
		return ctrlNo;
	}
	public void setCtrlNo(Integer ctrlNo) {
		this.ctrlNo = ctrlNo;
	}
	
	public Integer getCtrlFlag() {
		return ctrlFlag;
	}
	public void setCtrlFlag(Integer ctrlFlag) {
		this.ctrlFlag = ctrlFlag;
	}
	public String getOpCode() {
		return opCode;
	}
	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}
	

}
