/*
 * Output DTO that returns a list of GrpFeeEntity records. A service sets the list and encode
 * writes it into the response bean. Unlike the other output DTOs here, this one also offers a
 * getter.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.query.GrpFeeEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 集团成员预存款查询出参
 */
public class S8422InitOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 集团成员账户预存列表
	 */
	@JSONField(name = "RESULT_LIST")
	@ParamDesc(path = "RESULT_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "集团成员账户预存列表", memo = "略")
	private List<GrpFeeEntity> resultList;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// The list is handed over as is, so a null list reaches setRoot as null.
		result.setRoot(getPathByProperName("resultList"), resultList);
		return result;
	}

	public List<GrpFeeEntity> getResultList() {
		return resultList;
	}

	public void setResultList(List<GrpFeeEntity> resultList) {
		this.resultList = resultList;
	}
}
