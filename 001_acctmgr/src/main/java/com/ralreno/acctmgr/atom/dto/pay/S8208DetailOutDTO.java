/*
 * Response for a detail query with two lists of GiveInfoEntity, one under LIST_GIVESUCC and one
 * under LIST_GIVEERR, each with its own count. encode() adds all four values to the base encoding.
 * The counts start at 0 and are never computed from the lists, so the caller must set each list
 * and count pair so that they agree.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.pay.GiveInfoEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8208DetailOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = -153076550617641724L;

	// 赠费导入列表
	@JSONField(name = "LIST_GIVESUCC")
	@ParamDesc(path = "LIST_GIVESUCC", cons = ConsType.STAR, type = "compx", len = "1", desc = "赠费导入列表", memo = "略")
	protected List<GiveInfoEntity> listGiveSucc;

	// 赠费导入数
	@JSONField(name = "GIVESUCC_SIZE")
	@ParamDesc(path = "GIVESUCC_SIZE", cons = ConsType.CT001, type = "int", len = "14", desc = "赠费导入数", memo = "略")
	protected int giveSuccSize = 0;

	// 赠费导入列表
	@JSONField(name = "LIST_GIVEERR")
	@ParamDesc(path = "LIST_GIVEERR", cons = ConsType.STAR, type = "compx", len = "1", desc = "赠费导入列表", memo = "略")
	protected List<GiveInfoEntity> listGiveErr;

	// 赠费导入数
	@JSONField(name = "GIVEERR_SIZE")
	@ParamDesc(path = "GIVEERR_SIZE", cons = ConsType.CT001, type = "int", len = "14", desc = "赠费导入数", memo = "略")
	protected int giveErrSize = 0;

	@Override
	public MBean encode() {
		// The four entries are written with setRoot in this order: success list, success count,
		// error list, error count. A list that was never set is passed as null.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("listGiveSucc"), listGiveSucc);
		result.setRoot(getPathByProperName("giveSuccSize"), giveSuccSize);
		result.setRoot(getPathByProperName("listGiveErr"), listGiveErr);
		result.setRoot(getPathByProperName("giveErrSize"), giveErrSize);

		return result;
	}

	/**
	 * Returns the stored list itself rather than a copy, so changes made through it show up in a
	 * later encode().
	 */
	public List<GiveInfoEntity> getListGiveSucc() {
		return listGiveSucc;
	}

	public void setListGiveSucc(List<GiveInfoEntity> listGiveSucc) {
		this.listGiveSucc = listGiveSucc;
	}

	public int getGiveSuccSize() {
		return giveSuccSize;
	}

	public void setGiveSuccSize(int giveSuccSize) {
		this.giveSuccSize = giveSuccSize;
	}

	public List<GiveInfoEntity> getListGiveErr() {
		return listGiveErr;
	}

	public void setListGiveErr(List<GiveInfoEntity> listGiveErr) {
		this.listGiveErr = listGiveErr;
	}

	public int getGiveErrSize() {
		return giveErrSize;
	}

	public void setGiveErrSize(int giveErrSize) {
		this.giveErrSize = giveErrSize;
	}

}
