/*
 * Decodes the agent query request by reading the page number, city group id and district group id
 * from BUSI_INFO. The city id is read and checked before the district id is read. A request
 * missing both therefore fails with 01001, never 01002.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 空中充值代理商查询JCF3102_INIT接口输入数据
 */
public class S3102InitInDTO extends CommonInDTO {

	@ParamDesc(path = "BUSI_INFO.PAGE_NUM", cons = ConsType.CT001, type = "string", len = "1", desc = "页数", memo = "")
	private String pageNum;

	@ParamDesc(path = "BUSI_INFO.REGION_GROUPID", cons = ConsType.CT001, type = "String", len = "10", desc = "地市group_id", memo = "略")
	private String regionGroupId;

	@ParamDesc(path = "BUSI_INFO.DISTRICT_GROUPID", cons = ConsType.CT001, type = "String", len = "10", desc = "区县group_id", memo = "略")
	private String districtGroupId;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// The page number is kept as a string and is not validated here.
		this.setPageNum(mBean.getStr(this.getPathByProperName("pageNum")));
		this.setRegionGroupId(mBean.getStr(this.getPathByProperName("regionGroupId")));
		// A null, empty or literal "Value" city id is rejected with an error code built from the
		// operation code and 01001.
		if(StringUtils.isEmptyOrNull(regionGroupId) || "Value".equals(regionGroupId)){
			throw new BusiException(AcctMgrError.getErrorCode(opCode, "01001"), "地市必须选择传入");
		}
		this.setDistrictGroupId(mBean.getStr(this.getPathByProperName("districtGroupId")));
		// The same rule applies to the district id, with code 01002.
		if(StringUtils.isEmptyOrNull(districtGroupId) || "Value".equals(districtGroupId)){
			throw new BusiException(AcctMgrError.getErrorCode(opCode, "01002"), "区县必须选择传入");
		}
	}

	public String getPageNum() {
		return pageNum;
	}

	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}

	public String getRegionGroupId() {
		return regionGroupId;
	}

	public void setRegionGroupId(String regionGroupId) {
		this.regionGroupId = regionGroupId;
	}

	public String getDistrictGroupId() {
		return districtGroupId;
	}

	public void setDistrictGroupId(String districtGroupId) {
		this.districtGroupId = districtGroupId;
	}

}
