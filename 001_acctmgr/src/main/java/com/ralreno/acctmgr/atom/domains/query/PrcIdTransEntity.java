/*
 * Describes one tariff pricing code together with its detail code, detail note, detail type and a
 * trade flag. fastjson binds each field to its upper-case JSONField key, and ParamDesc records the
 * declared type and length. No field has a default, so any value not set or missing from the JSON
 * stays null.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class PrcIdTransEntity {

	@JSONField(name = "PRC_ID")
    @ParamDesc(path = "PRC_ID", cons = ConsType.CT001, type = "String", len = "20", desc = "资费定价代码", memo = "略")
	private String prcId;
	
	@JSONField(name = "DETAIL_CODE")
	@ParamDesc(path = "DETAIL_CODE", cons = ConsType.CT001, type = "String", len = "4", desc = "二批代码", memo = "略")
	private String detailCode;
	
	@JSONField(name = "DETAIL_NOTE")
	@ParamDesc(path = "DETAIL_NOTE", cons = ConsType.CT001, type = "String", len = "60", desc = "二批注释", memo = "略")
	private String detailNote;
	
	/**
	 * DETAIL_TYPE and BARGAINPARA_FLAG are each declared one character long, while DETAIL_CODE
	 * allows four.
	 */
	@JSONField(name = "DETAIL_TYPE")
	@ParamDesc(path = "DETAIL_TYPE", cons = ConsType.CT001, type = "String", len = "1", desc = "二批类型", memo = "略")
	private String detailType;
	
	@JSONField(name = "BARGAINPARA_FLAG")
	@ParamDesc(path = "BARGAINPARA_FLAG", cons = ConsType.CT001, type = "String", len = "1", desc = "交易", memo = "略")
	private String bargainparaFlag;

	public String getPrcId() {
		return prcId;
	}

	public void setPrcId(String prcId) {
		this.prcId = prcId;
	}

	public String getDetailCode() {
		return detailCode;
	}

	public void setDetailCode(String detailCode) {
		this.detailCode = detailCode;
	}

	public String getDetailNote() {
		return detailNote;
	}

	public void setDetailNote(String detailNote) {
		this.detailNote = detailNote;
	}

	public String getDetailType() {
		return detailType;
	}

	public void setDetailType(String detailType) {
		this.detailType = detailType;
	}

	public String getBargainparaFlag() {
		return bargainparaFlag;
	}

	public void setBargainparaFlag(String bargainparaFlag) {
		this.bargainparaFlag = bargainparaFlag;
	}

	/**
	 * Lists all five fields by name. For example, an unset note shows as PrcIdTransEntity
	 * [prcId=P1, detailCode=0001, detailNote=null, ...], so null values stay visible in the text.
	 */
	@Override
	public String toString() {
		return "PrcIdTransEntity [prcId=" + prcId + ", detailCode="
				+ detailCode + ", detailNote=" + detailNote + ", detailType="
				+ detailType + ", bargainparaFlag=" + bargainparaFlag + "]";
	}
	
}
