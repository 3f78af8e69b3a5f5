/*
 * Returns one group customer record: unit id, customer id, name, certificate number and
 * certificate type name. The service sets these fields and encode() writes all five at the MBean
 * root after the base output fields.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 集团客户信息查询出参
 */
public class SGroupConQueryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 集团编号
	 */
	@JSONField(name = "UNIT_ID")
	@ParamDesc(path = "UNIT_ID", cons = ConsType.CT001, type = "long", len = "18", desc = "集团编号", memo = "略")
	private Long unitId;

	/**
	 * 客户标识
	 */
	@JSONField(name = "CUST_ID")
	@ParamDesc(path = "CUST_ID", cons = ConsType.CT001, type = "long", len = "18", desc = "客户标识", memo = "略")
	private Long custId;

	/**
	 * 客户名称
	 */
	@JSONField(name = "CUST_NAME")
	@ParamDesc(path = "CUST_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "客户名称", memo = "略")
	private String custName;

	/**
	 * 证件号码
	 */
	@JSONField(name = "ID_ICCID")
	@ParamDesc(path = "ID_ICCID", cons = ConsType.CT001, type = "String", len = "30", desc = "证件号码", memo = "略")
	private String idIccid;

	/**
	 * 证件类型名称
	 */
	@JSONField(name = "ID_TYPE_NAME")
	@ParamDesc(path = "ID_TYPE_NAME", cons = ConsType.CT001, type = "String", len = "30", desc = "证件类型名称", memo = "略")
	private String idTypeName;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// unitId and custId are boxed Longs, so when unset they reach setRoot as null instead of
		// 0, unlike the primitive amounts in S8421InitOutDTO.
		result.setRoot(getPathByProperName("unitId"), unitId);
		result.setRoot(getPathByProperName("custId"), custId);
		result.setRoot(getPathByProperName("custName"), custName);
		result.setRoot(getPathByProperName("idIccid"), idIccid);
		result.setRoot(getPathByProperName("idTypeName"), idTypeName);
		return result;
	}

	public Long getUnitId() {
		return unitId;
	}

	/**
	 * Accepts null, and encode() passes that null through unchanged.
	 */
	public void setUnitId(Long unitId) {
		this.unitId = unitId;
	}

	public Long getCustId() {
		return custId;
	}

	/**
	 * Accepts null in the same way as setUnitId.
	 */
	public void setCustId(Long custId) {
		this.custId = custId;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getIdIccid() {
		return idIccid;
	}

	public void setIdIccid(String idIccid) {
		this.idIccid = idIccid;
	}

	public String getIdTypeName() {
		return idTypeName;
	}

	public void setIdTypeName(String idTypeName) {
		this.idTypeName = idTypeName;
	}
}
