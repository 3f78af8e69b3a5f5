/*
 * Reads a request that selects the invoice months to print for a service number or account, taking
 * its values from BUSI_INFO in an incoming MBean. decode calls the base decode, copies each scalar
 * field only when it is present and non-empty, and requires either an account number or a service
 * number. It then turns each map in INVMON_LIST into an InvCondEntity through a fastjson round
 * trip, skips entries whose month is already in the list, and rejects the request if the list ends
 * up empty. The getters and setters expose the result.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.JSON;
import com.ralreno.acctmgr.atom.domains.invoice.InvCondEntity;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class S8224InstanceForConsInDTO extends CommonInDTO{
	private static final long serialVersionUID = -6262519267052413807L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号", memo = "略")
	protected String phoneNo;
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "20", desc = "账户号", memo = "略")
	protected long contractNo;
	@ParamDesc(path = "BUSI_INFO.REGION_CODE", cons = ConsType.QUES, type = "String", len = "10", desc = "地市编码", memo = "略")
	protected String regionCode;
	/**
	 * Parsed with Integer.parseInt in decode, so a non-numeric value throws NumberFormatException;
	 * when absent it stays 0, the value the memo gives for in-network users.
	 */
	@ParamDesc(path = "BUSI_INFO.USER_FLAG", cons = ConsType.QUES, type = "int", len = "3", desc = "用户类型", memo = "0:在网用户,1:离网用户")
	protected int userFlag;
	/**
	 * Also parsed with Integer.parseInt and left at 0 when absent, which the memo lists as query
	 * by user.
	 */
	@ParamDesc(path = "BUSI_INFO.QRY_TYPE", cons = ConsType.QUES, type = "int", len = "3", desc = "查询方式", memo = "0:按用户查询，1:按账户查询，不传按账户类型决定")
	protected int qryType;
	@ParamDesc(path = "BUSI_INFO.ID_NO", cons = ConsType.QUES, type = "long", len = "20", desc = "用户ID", memo = "略")
	protected long idNo;
	@ParamDesc(path = "BUSI_INFO.INVMON_LIST", cons = ConsType.PLUS, type = "compx", len = "1", desc = "打印月份列表", memo = "略")
	protected List<InvCondEntity> invMonList = new ArrayList<InvCondEntity>();
	@ParamDesc(path = "BUSI_INFO.PRINT_TYPE", cons = ConsType.CT001, type = "String", len = "1", desc = "打印类型", memo = "0:分月打印,1:合并打印")
	protected String printType;
	@ParamDesc(path = "BUSI_INFO.PAY_METHOD", cons = ConsType.QUES, type = "String", len = "100", desc = "缴费方式", memo = "现金，支票")
	protected String payMethod;
	public String getPayMethod() {
		return payMethod;
	}
	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
	public String getPhoneNo() {
		return phoneNo;
	}
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	public long getContractNo() {
		return contractNo;
	}
	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}
	public String getRegionCode() {
		return regionCode;
	}
	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}
	public int getUserFlag() {
		return userFlag;
	}
	public void setUserFlag(int userFlag) {
		this.userFlag = userFlag;
	}
	public int getQryType() {
		return qryType;
	}
	public void setQryType(int qryType) {
		this.qryType = qryType;
	}
	public long getIdNo() {
		return idNo;
	}
	public void setIdNo(long idNo) {
		this.idNo = idNo;
	}
	public List<InvCondEntity> getInvMonList() {
		return invMonList;
	}
	public void setInvMonList(List<InvCondEntity> invMonList) {
		this.invMonList = invMonList;
	}
	public String getPrintType() {
		return printType;
	}
	public void setPrintType(String printType) {
		this.printType = printType;
	}
	public void decode(MBean bean){
		super.decode(bean);
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("phoneNo")))){
			this.phoneNo =  bean.getStr(this.getPathByProperName("phoneNo"));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("contractNo")))){
			this.contractNo =  ValueUtils.longValue(bean.getStr(this.getPathByProperName("contractNo")));
		}
		// Runs after both phoneNo and contractNo are read: CONTRACT_NO missing or "0" together
		// with an empty PHONE_NO fails with code 01002.
		if (this.contractNo == 0 && StringUtils.isEmptyOrNull(this.phoneNo)){
			throw new BusiException(AcctMgrError.getErrorCode("8000","01002"),"入参帐户和用户不能同时为空！");
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("regionCode")))){
			this.regionCode =  bean.getStr(this.getPathByProperName("regionCode"));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("userFlag")))){
			this.userFlag =  Integer.parseInt(bean.getStr(this.getPathByProperName("userFlag")));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("qryType")))){
			this.qryType =  Integer.parseInt(bean.getStr(this.getPathByProperName("qryType")));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("idNo")))){
			this.idNo =  ValueUtils.longValue(bean.getStr(this.getPathByProperName("idNo")));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("payMethod")))){
			this.payMethod =  bean.getStr(this.getPathByProperName("payMethod"));
		}
		// The list is fetched once to test whether it is present, then fetched again as maps for
		// the loop.
		if (bean.getList(this.getPathByProperName("invMonList"))!=null){
			List<Map> mlist = bean.getList(this.getPathByProperName("invMonList"),Map.class);
			for(Map monMap : mlist){
				InvCondEntity invEntiy;
				// Each map is serialized to JSON and parsed back, so fastjson maps its keys onto
				// the InvCondEntity properties.
				String jsonStr = JSON.toJSONString(monMap);
				invEntiy = JSON.parseObject(jsonStr, InvCondEntity.class);
				// skip months already present in the list
				boolean flag = false;
				// Linear scan over the entries kept so far, so the first entry for a month wins.
				// For months 202301, 202302 and 202301, the list ends with two entries: 202301 and
				// 202302.
				for (InvCondEntity invEnt:invMonList){
					if (invEnt.getInvMon()== invEntiy.getInvMon()){
						flag = true;
					}
				}
				if (flag == false){
					invMonList.add(invEntiy);
				}
			}
		}
		// Fails with code 01016 when INVMON_LIST is absent or empty, since nothing was added in
		// either case.
		if (this.invMonList==null || this.invMonList.size()==0) {
			throw new BusiException(AcctMgrError.getErrorCode("8000","01016"),"输入月份列表参数不能为空！");
         } 
		// Read after the month-list check, so a request that fails that check leaves printType
		// unset.
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("printType")))){
			this.printType =  bean.getStr(this.getPathByProperName("printType"));
		}
	}
}
