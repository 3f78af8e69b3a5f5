/*
 * Parses an invoice print preview request from an MBean in decode, filling phone, account, region,
 * user, payment serial, month list and print type. Scalar fields are copied only when the bean
 * holds a non-empty string for their path, so absent keys leave the Java defaults of 0 or null.
 * decode rejects a request that gives neither account nor phone, and one whose month list ends up
 * empty, by raising BusiException with codes under 8000.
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

/**
 * 服务描述:发票打印预览接口入参
 */
public class S8006InvoicePreViewInDTO extends CommonInDTO {
	
	private static final long serialVersionUID = -7390117855042497344L;
	
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号", memo = "略")
	 protected String phoneNo;
	
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "20", desc = "账户号", memo = "略")
	protected long contractNo;
	
	@ParamDesc(path = "BUSI_INFO.REGION_CODE", cons = ConsType.QUES, type = "String", len = "10", desc = "地市编码", memo = "略")
	protected String regionCode;
	
	@ParamDesc(path = "BUSI_INFO.ID_NO", cons = ConsType.QUES, type = "long", len = "20", desc = "用户ID", memo = "略")
	protected long idNo;
	
	@ParamDesc(path = "BUSI_INFO.INVMON_LIST", cons = ConsType.PLUS, type = "compx", len = "1", desc = "打印月份列表", memo = "略")
	protected List<InvCondEntity> invMonList = new ArrayList<InvCondEntity> ();
	
	/**
	 * Its memo gives 0 for printing each month separately and 1 for one combined print; decode
	 * does not check the value.
	 */
	@ParamDesc(path = "BUSI_INFO.PRINT_TYPE", cons = ConsType.CT001, type = "String", len = "1", desc = "打印类型", memo = "0:分月打印,1:合并打印")
	protected String printType;
	
	@ParamDesc(path = "BUSI_INFO.PAY_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "缴费流水", memo = "略")
	private long paySn;
 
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
	
	
	public long getPaySn() {
		return paySn;
	}

	public void setPaySn(long paySn) {
		this.paySn = paySn;
	}

	@Override
	public void decode(MBean mbean) {
		super.decode(mbean);
		
		System.out.println("arg0="+ mbean.toString());
		
		if(StringUtils.isNotEmptyOrNull(mbean.getStr(getPathByProperName("phoneNo")))){
			this.phoneNo = mbean.getStr(getPathByProperName("phoneNo")); 
		}
		
		if(StringUtils.isNotEmptyOrNull(mbean.getStr(getPathByProperName("contractNo")))){
			// The string is converted with ValueUtils.longValue, so a CONTRACT_NO of "0" leaves
			// contractNo at 0, which the next check treats as missing.
			this.contractNo = ValueUtils.longValue(mbean.getStr(getPathByProperName("contractNo"))); 
		}
		
	    // This check needs phoneNo and contractNo already read. For example, a bean with
	    // CONTRACT_NO "0" and no PHONE_NO fails here before any other field is parsed.
	    if(contractNo ==0 && StringUtils.isEmptyOrNull(phoneNo)){
	    	throw new BusiException(AcctMgrError.getErrorCode("8000", "01002"),
					"入参帐户和用户不能同时为空！");
	    }
		
		if(StringUtils.isNotEmptyOrNull(mbean.getStr(getPathByProperName("regionCode")))){
			this.regionCode = mbean.getStr(getPathByProperName("regionCode")); 
		}
		
		if(StringUtils.isNotEmptyOrNull(mbean.getStr(getPathByProperName("idNo")))){
			this.idNo = ValueUtils.longValue(mbean.getStr(getPathByProperName("idNo"))); 
		}
		
		if(StringUtils.isNotEmptyOrNull(mbean.getStr(getPathByProperName("paySn")))){
			this.paySn = ValueUtils.longValue(mbean.getStr(getPathByProperName("paySn"))); 
		}
		
		
		// Each list element is read as a Map, turned back into JSON text and parsed by fastjson
		// into InvCondEntity, so the map keys must match that entity's JSON field names.
		if(mbean.getList(getPathByProperName("invMonList")) != null){
			for(Map<String, Object> monMap : mbean.getList(getPathByProperName("invMonList"),Map.class)){
				String jsonStr = JSON.toJSONString(monMap);
				InvCondEntity invEntiy = JSON.parseObject(jsonStr, InvCondEntity.class);
				boolean flag = false;
				// A parsed month is appended only when no entry already in invMonList gives an
				// equal invMon under ==. Entries held before decode also count, so they are kept
				// and merged with the incoming ones.
				for(InvCondEntity invEnt : invMonList){
					if(invEnt.getInvMon() == invEntiy.getInvMon())
					{
						flag = true;
					}
				}
				
				if(!flag)
				{
					invMonList.add(invEntiy);
				}
				
			}
		}
		
		// Checked after the merge, so a request without INVMON_LIST passes only if the list
		// already held entries; otherwise code 01016 is raised.
		if (invMonList == null || invMonList.size() == 0) {
			throw new BusiException(AcctMgrError.getErrorCode("8000", "01016"),
					"输入月份列表参数不能为空！");
		}
		
		// Read after the month check, so a request that fails that check never sets printType; an
		// empty key leaves it null.
		if(StringUtils.isNotEmptyOrNull(mbean.getStr(getPathByProperName("printType")))){
			this.printType = mbean.getStr(getPathByProperName("printType")); 
		}

	}

}
