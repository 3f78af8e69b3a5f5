/*
 * Output for an initial SMS refund query: the number of refunds already made and a list of refund
 * summary entries, added onto the base class's encoded fields.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.atom.domains.query.TotalSmsBackEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class SSmsBackPayInitOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = -6310916980556511024L;

	@ParamDesc(path = "RECORD_NUM", cons = ConsType.CT001, type = "long", len = "10", desc = "已返还次数", memo = "略")
	protected long recordNum;

	/**
	 * Has no initializer, so unless setTotalList is called, encode passes null to setRoot for
	 * TOTAL_LIST rather than an empty list.
	 */
	@ParamDesc(path = "TOTAL_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "返费信息列表", memo = "略")
	protected List<TotalSmsBackEntity> totalList;

	@Override
	public MBean encode() {
		MBean result = super.encode();

		result.setRoot(this.getPathByProperName("totalList"), this.totalList);
		// recordNum is a primitive that defaults to 0, so RECORD_NUM is written as 0 when it is
		// never set.
		result.setRoot(this.getPathByProperName("recordNum"), this.recordNum);

		return result;
	}

	public List<TotalSmsBackEntity> getTotalList() {
		return totalList;
	}

	public void setTotalList(List<TotalSmsBackEntity> totalList) {
		this.totalList = totalList;
	}

	public long getRecordNum() {
		return recordNum;
	}

	public void setRecordNum(long recordNum) {
		this.recordNum = recordNum;
	}
}
