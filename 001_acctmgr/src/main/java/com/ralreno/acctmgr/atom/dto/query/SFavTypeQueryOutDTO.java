/*
 * Output DTO that returns a user id, three code strings and a list of UserPdPrcEntity. encode
 * starts from the MBean the parent builds and writes each of the five fields at the path
 * getPathByProperName returns for that field's name.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.atom.domains.prod.UserPdPrcEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class SFavTypeQueryOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so if setIdNo is never called the value encoded is 0 rather than null.
	 */
	@ParamDesc(path = "ID_NO", desc = "用户标识ID", cons = ConsType.CT001, type = "long", len = "18", memo = "")
	private long idNo;

	@ParamDesc(path = "REGION_CODE", desc = "地市代码", cons = ConsType.CT001, type = "String", len = "4", memo = "")
	private String regionCode;
	
	@ParamDesc(path = "MODE_CODE", desc = "套餐模板代码", cons = ConsType.CT001, type = "String", len = "4", memo = "")
	private String modeCode;
	
	@ParamDesc(path = "RATE_CODE", desc = "二次批价代码", cons = ConsType.CT001, type = "String", len = "4", memo = "")
	private String rateCode;
	
	/**
	 * No initializer, so this list stays null until setUserPdPrcList is called, and null is what
	 * encode then passes on.
	 */
	@ParamDesc(path = "USER_PDPRC_LIST", desc = "套餐列表", cons = ConsType.STAR, type = "compx", len = "1", memo = "")
	private List<UserPdPrcEntity> userPdPrcList;
	@Override
	public MBean encode() {
		// Parent fields go in first; the name strings passed to getPathByProperName below must
		// match the field names exactly, or the lookup will not find the matching annotated field.
		MBean encode = super.encode();
		encode.setRoot(getPathByProperName("idNo"), idNo);
		encode.setRoot(getPathByProperName("regionCode"), regionCode);
		encode.setRoot(getPathByProperName("modeCode"), modeCode);
		encode.setRoot(getPathByProperName("rateCode"), rateCode);
		encode.setRoot(getPathByProperName("userPdPrcList"), userPdPrcList);
		return encode;
	}
	public long getIdNo() {
		return idNo;
	}
	public void setIdNo(long idNo) {
		this.idNo = idNo;
	}
	public String getRegionCode() {
		return regionCode;
	}
	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}
	public String getModeCode() {
		return modeCode;
	}
	public void setModeCode(String modeCode) {
		this.modeCode = modeCode;
	}
	public String getRateCode() {
		return rateCode;
	}
	public void setRateCode(String rateCode) {
		this.rateCode = rateCode;
	}
	public List<UserPdPrcEntity> getUserPdPrcList() {
		return userPdPrcList;
	}
	public void setUserPdPrcList(List<UserPdPrcEntity> userPdPrcList) {
		this.userPdPrcList = userPdPrcList;
	}

	
}
