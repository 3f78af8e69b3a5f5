/*
 * Wraps a single user id for a detail query; the id is a boxed Long, so an absent ID_NO stays null
 * rather than becoming 0.
 */
package com.ralreno.acctmgr.atom.domains.bill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 明细查询入口。
 */
public class DetailEnterEntity implements Serializable {

	/**
	 * 用户标识
	 */
	@JSONField(name = "ID_NO")
	@ParamDesc(path = "ID_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "用户标识", memo = "略")
	private Long idNo;

	public Long getIdNo() {
		return idNo;
	}

	public void setIdNo(Long idNo) {
		this.idNo = idNo;
	}
}
