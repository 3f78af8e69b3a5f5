/*
 * Reads a billing cycle, a region id and a business group id from their BUSI_INFO paths in the
 * request MBean, after the base class decode has run.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8247QryRedApproInDTO extends CommonInDTO {

	private static final long serialVersionUID = 4703179032181436730L;

	// 账期
	@ParamDesc(path = "BUSI_INFO.BILL_CYCLE", cons = ConsType.CT001, type = "int", len = "10", desc = "账期", memo = "略")
	private int billCycle;

	@ParamDesc(path = "BUSI_INFO.REGION_ID", cons = ConsType.CT001, type = "String", len = "20", desc = "地市编码号", memo = "略")
	private String regionId;

	@ParamDesc(path = "BUSI_INFO.BUSI_GROUP_ID", cons = ConsType.CT001, type = "String", len = "20", desc = "地市编码号", memo = "略")
	private String busiGroupId;

	

	public int getBillCycle() {
		return billCycle;
	}

	public void setBillCycle(int billCycle) {
		this.billCycle = billCycle;
	}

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

	/**
	 * Each value is set only when its string is non-empty and non-null; otherwise the field keeps
	 * its old value, which is 0 for billCycle and null for the ids. billCycle goes through
	 * Integer.parseInt, so the text 7 becomes 7. Any non-numeric text throws
	 * NumberFormatException, which ends the decode before the two ids are read.
	 */
	@Override
	public void decode(MBean bean) {
		super.decode(bean);
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("billCycle")))) {
			this.billCycle = Integer.parseInt(bean.getStr(getPathByProperName("billCycle")));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("regionId")))) {
			this.regionId = bean.getStr(getPathByProperName("regionId"));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("busiGroupId")))) {
			this.busiGroupId = bean.getStr(getPathByProperName("busiGroupId"));
		}
	}

}
