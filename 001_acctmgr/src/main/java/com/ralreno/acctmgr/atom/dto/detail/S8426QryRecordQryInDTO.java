/*
 * Input DTO that decode fills with the start and end of a time range from the request bean. The
 * getters return the two bounds.
 */
package com.ralreno.acctmgr.atom.dto.detail;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 详单查询记录查询入参
 */
public class S8426QryRecordQryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Both bounds are 14-character strings with cons QUES. decode neither parses them nor checks
	 * their order.
	 */
	@ParamDesc(path = "BUSI_INFO.BEGIN_TIME", cons = ConsType.QUES, type = "String", len = "14", desc = "开始时间", memo = "略")
	private String beginTime;

	@ParamDesc(path = "BUSI_INFO.END_TIME", cons = ConsType.QUES, type = "String", len = "14", desc = "结束时间", memo = "略")
	private String endTime;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.beginTime = mBean.getStr(getPathByProperName("beginTime"));
		this.endTime = mBean.getStr(getPathByProperName("endTime"));
	}

	public String getBeginTime() {
		return beginTime;
	}

	public String getEndTime() {
		return endTime;
	}
}
