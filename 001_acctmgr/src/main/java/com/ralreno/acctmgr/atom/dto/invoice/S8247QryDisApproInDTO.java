/*
 * Carries a request holding a bill cycle, a region id and a busi group id. decode reads each of
 * them from the incoming MBean after the inherited fields are decoded, and all three are optional.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8247QryDisApproInDTO extends CommonInDTO{
	
	private static final long serialVersionUID = -8460764704322032605L;

	/**
	 * 账期
	 */
	@ParamDesc(path = "BUSI_INFO.BILL_CYCLE", cons = ConsType.CT001, type = "int", len = "10", desc = "账期", memo = "略")
	private int billCycle;
	
	@ParamDesc(path = "BUSI_INFO.REGION_ID", cons = ConsType.CT001, type = "String", len = "20", desc = "地市编码号", memo = "略")
	private String regionId;
	
	@ParamDesc(path = "BUSI_INFO.BUSI_GROUP_ID", cons = ConsType.CT001, type = "String", len = "20", desc = "地市编码号", memo = "略")
	private String busiGroupId;
	
	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}
	
	public String getBusiGroupId() {
		return busiGroupId;
	}

	public void setBusiGroupId(String busiGroupId) {
		this.busiGroupId = busiGroupId;
	}

	public int getBillCycle() {
		return billCycle;
	}

	public void setBillCycle(int billCycle) {
		this.billCycle = billCycle;
	}

	@Override
	public void decode(MBean bean) {
		super.decode(bean);
		// Each field is taken only when the value at its path is non-empty, so a missing one keeps
		// its default: 0 for billCycle and null for the two strings. The bill cycle must be
		// numeric, or Integer.parseInt throws NumberFormatException.
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("billCycle")))) {
			billCycle = Integer.parseInt(bean.getStr(getPathByProperName("billCycle")));
		}
		// The region and group ids are kept as the raw strings received, with no length or format
		// check.
		if(StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("regionId")))) {
			regionId = bean.getStr(getPathByProperName("regionId"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("busiGroupId")))) {
			busiGroupId = bean.getStr(getPathByProperName("busiGroupId"));
		}
	}

}
