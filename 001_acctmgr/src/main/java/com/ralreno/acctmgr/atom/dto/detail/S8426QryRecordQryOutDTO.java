/*
 * Carries the response of a detail-query record lookup: a list of DetailQryRecord entries plus a
 * separate count. encode writes both into the MBean after the common output fields from
 * CommonOutDTO.
 */
package com.ralreno.acctmgr.atom.dto.detail;

import com.ralreno.acctmgr.atom.domains.detail.DetailQryRecord;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8426QryRecordQryOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = 8436652741865718084L;

	@ParamDesc(path = "RECORD_LIST", type = "compx", cons = ConsType.QUES, len = "", desc = "详单查询记录列表", memo = "略")
	private List<DetailQryRecord> qryRecords = null;
	
	/**
	 * The count is not kept in step with qryRecords: storing a list of three records without
	 * calling setListSize still encodes 0.
	 */
	@ParamDesc(path = "LIST_SIZE", type = "string", cons = ConsType.CT001, len = "6", desc = "集合的大小", memo = "略")
	private int listSize;

	/**
	 * Begins from the parent's bean so the shared fields stay, then adds the list and the count at
	 * paths looked up by field name. A null list is written as is.
	 */
	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("qryRecords"), this.qryRecords);
		result.setRoot(getPathByProperName("listSize"), this.listSize);
		return result;
	}

	public List<DetailQryRecord> getQryRecords() {
		return qryRecords;
	}

	public void setQryRecords(List<DetailQryRecord> qryRecords) {
		this.qryRecords = qryRecords;
	}

	public int getListSize() {
		return listSize;
	}

	public void setListSize(int listSize) {
		this.listSize = listSize;
	}
	
}
