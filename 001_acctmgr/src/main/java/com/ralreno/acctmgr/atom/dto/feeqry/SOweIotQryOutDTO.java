/*
 * Output for the IoT arrears balance query, carrying the remaining balance and the query time on
 * top of the base class's encoded fields.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 物联网欠费账户余额查询-出参
 */
public class SOweIotQryOutDTO extends CommonOutDTO {
	
	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "REMAIN_FEE", cons = ConsType.CT001, type = "long", len = "15", desc = "余额", memo = "略")
	protected long remainFee;

	/**
	 * Has no initializer, so it stays null until setQueryTime is called; remainFee, a primitive,
	 * defaults to 0 instead.
	 */
	@ParamDesc(path = "QUERY_TIME", cons = ConsType.CT001, type = "String", len = "14", desc = "查询时间", memo = "略")
	protected String queryTime;

	@Override
    public MBean encode() {
        // Starts from the base encoding so these two entries are added alongside the shared
        // response fields.
        MBean result = super.encode();

        result.setRoot(this.getPathByProperName("remainFee"), this.remainFee);
        result.setRoot(this.getPathByProperName("queryTime"), this.queryTime);

        return result;
    }

	public String getQueryTime() {
		return queryTime;
	}

	public void setQueryTime(String queryTime) {
		this.queryTime = queryTime;
	}

	public long getRemainFee() {
		return remainFee;
	}

	public void setRemainFee(long remainFee) {
		this.remainFee = remainFee;
	}
}
