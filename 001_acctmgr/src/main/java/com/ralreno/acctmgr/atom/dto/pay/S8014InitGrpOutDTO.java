/*
 * Carries the reply of a group-account detail lookup: a group's unit number, name, customer id,
 * certificate number and its list of GroupUserInfo product entries. Callers fill the fields
 * through the setters and then call encode, which copies them into an MBean body. A field left
 * unset goes out as 0 or null.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.user.GroupUserInfo;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 *Title:集团账户名称详情查询反参
 */
public class S8014InitGrpOutDTO extends CommonOutDTO {

	/**
	 * A fixed stream version, so serialized instances stay readable by this class as long as this
	 * value is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	//集团编号
    @JSONField(name = "UNIT_ID")
    @ParamDesc(path = "UNIT_ID", cons = ConsType.CT001, type = "long", len = "11", desc = "集团编号", memo = "略")
	private long unitId;
	//集团名称
    @JSONField(name = "GROUP_NAME")
    @ParamDesc(path = "GROUP_NAME", cons = ConsType.CT001, type = "String", len = "20", desc = "集团名称", memo = "略")
	private String groupName;
    //集团ID
    @JSONField(name = "CUST_ID")
    @ParamDesc(path = "CUST_ID", cons = ConsType.CT001, type = "String", len = "11", desc = "集团ID", memo = "略")
	private String custId;
    //证件号码
    @JSONField(name = "ICC_ID")
    @ParamDesc(path = "ICC_ID", cons = ConsType.CT001, type = "long", len = "11", desc = "证件号码", memo = "略")
	private String iccId;
    //集团产品列表
    @JSONField(name = "GROUP_CONTRACT_LIST")
    @ParamDesc(path = "GROUP_CONTRACT_LIST", cons = ConsType.CT001, type = "compx", len = "", desc = "集团产品列表", memo = "略")
	private List<GroupUserInfo> groupContractList;
    
	@Override
	public MBean encode() {
		// Builds a new MBean instead of extending the inherited encode result, so only these five
		// values are written. Each goes into the body under the path getPathByProperName returns
		// for its property name.
		MBean sb = new MBean();
		sb.setBody(this.getPathByProperName("unitId"),unitId);
		sb.setBody(this.getPathByProperName("groupName"),groupName);
		sb.setBody(this.getPathByProperName("custId"),custId);
		sb.setBody(this.getPathByProperName("iccId"),iccId);
		sb.setBody(this.getPathByProperName("groupContractList"),groupContractList);
		return sb;
	}
	public long getUnitId() {
		return unitId;
	}
	public void setUnitId(long unitId) {
		this.unitId = unitId;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getCustId() {
		return custId;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}
	public String getIccId() {
		return iccId;
	}
	public void setIccId(String iccId) {
		this.iccId = iccId;
	}
	public List<GroupUserInfo> getGroupContractList() {
		return groupContractList;
	}
	public void setGroupContractList(List<GroupUserInfo> groupContractList) {
		this.groupContractList = groupContractList;
	}
	@Override
	public String toString() {
		// The labels read groupNo for unitId and groupId for custId, so log output uses those
		// names rather than the field names.
		return "S8014InitGrpOutDTO [groupNo=" + unitId + ", groupName=" + groupName + ", groupId="
				+ custId + ", iccId=" + iccId + ", groupContractList="
				+ groupContractList + "]";
	}
}
