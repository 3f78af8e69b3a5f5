/*
 * Decodes the group customer query. custId, unitId and idIccid are all marked optional. The two
 * ids are boxed Longs, so an absent id stays null and can be told apart from zero. Callers can
 * then pick a search key from whichever values are non-null.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 集团客户信息查询入参
 */
public class SGroupConQueryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 客户标识
	 */
	@ParamDesc(path = "BUSI_INFO.CUST_ID", cons = ConsType.QUES, type = "long", len = "18", desc = "客户标识", memo = "略")
	private Long custId;

	/**
	 * 集团编号
	 */
	@ParamDesc(path = "BUSI_INFO.UNIT_ID", cons = ConsType.QUES, type = "long", len = "18", desc = "集团编号", memo = "略")
	private Long unitId;

	/**
	 * 证件号码
	 */
	@ParamDesc(path = "BUSI_INFO.ID_ICCID", cons = ConsType.QUES, type = "String", len = "30", desc = "证件号码", memo = "略")
	private String idIccid;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// Each id is converted only when its string is non-empty and non-null; otherwise the field
		// keeps null. For example, an empty CUST_ID leaves custId null rather than 0.
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("custId")))) {
			custId = ValueUtils.longValue(mBean.getStr(getPathByProperName("custId")));
		}
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("unitId")))) {
			unitId = ValueUtils.longValue(mBean.getStr(getPathByProperName("unitId")));
		}
		// The certificate number has no emptiness check and is stored as getStr returns it.
		idIccid = mBean.getStr(getPathByProperName("idIccid"));
	}

	public Long getCustId() {
		return custId;
	}

	public void setCustId(Long custId) {
		this.custId = custId;
	}

	public Long getUnitId() {
		return unitId;
	}

	public void setUnitId(Long unitId) {
		this.unitId = unitId;
	}

	public String getIdIccid() {
		return idIccid;
	}

	public void setIdIccid(String idIccid) {
		this.idIccid = idIccid;
	}
}
