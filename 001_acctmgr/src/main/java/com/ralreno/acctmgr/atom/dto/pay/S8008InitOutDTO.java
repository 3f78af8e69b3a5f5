/*
 * Carries the figures shown before a refund is confirmed (prepaid balance, refundable amount,
 * unpaid total, account identity, a reason list, and date and fee values) and writes them into an
 * MBean reply. encode starts from CommonOutDTO's MBean and adds each field at the path named in
 * its ParamDesc, found through getPathByProperName. The JSONField names repeat the same paths, so
 * fastjson output and the MBean use the same keys, and renaming one without the other makes them
 * differ. Nothing is computed here: a caller fills the fields through the setters, then calls
 * encode.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.adj.ComplainAdjReasonEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8008InitOutDTO extends CommonOutDTO{

	private static final long serialVersionUID = -6473016216074532394L;
	
	/**
	 * This field and the next two hold whole numbers in the unit the memo gives (分), not decimal
	 * amounts.
	 */
	@JSONField(name = "OUT_PREPAY_FEE" )
	@ParamDesc(path = "OUT_PREPAY_FEE", cons = ConsType.CT001, type = "long", len = "18" , desc = "当前预存", memo = "分") 
	protected long outPrepayFee;

	@JSONField(name = "RETURN_MONEY" )
	@ParamDesc(path = "RETURN_MONEY", cons = ConsType.CT001, type = "long", len = "18" , desc = "可退余额", memo = "分") 
	protected long returnMoney;//可退预存款
	
	@JSONField(name = "UNBILL_TOTAL"  )
	@ParamDesc(path = "UNBILL_TOTAL", cons = ConsType.CT001, type = "long", len = "18" , desc = "总欠费", memo = "分") 
	protected long unbillTotal;//总欠费
	
	@JSONField(name = "CONTRACT_NAME"  )
	@ParamDesc(path = "CONTRACT_NAME", cons = ConsType.CT001, type = "long", len = "18" , desc = "客户名称", memo = "略") 
	protected String conEncrypName;//客户名称
	
	@JSONField(name = "PHONE_NO"  )
	@ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, type = "string", len = "40" , desc = "服务号", memo = "分") 
	protected String phoneNo;  //服务号码
	
	@JSONField(name = "CONTRACT_NO" )
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18" , desc = "客户账号", memo = "略") 
	protected long contractNo; //客户账号
	
	/**
	 * Repeating element (STAR, compx); encode passes the list object itself to setRoot.
	 */
	@JSONField(name = "LIST_REASONINFO"  )
	@ParamDesc(path = "LIST_REASONINFO", cons = ConsType.STAR, type = "compx", len = "1" , desc = "原因业务列表", memo = "略") 
	protected List<ComplainAdjReasonEntity> listReasonInfo;//退费原因
	@JSONField(name = "BEGIN_DATE"  )
	@ParamDesc(path = "BEGIN_DATE", cons = ConsType.CT001, type = "String", len = "18" , desc = "资费生效日期", memo = "略") 
	protected String beginDate;    //资费生效日期
	@JSONField(name = "END_DATE"  )
	@ParamDesc(path = "END_DATE", cons = ConsType.CT001, type = "String", len = "18" , desc = "资费失效日期", memo = "略") 
	protected String endDate;      //资费失效日期
	/**
	 * Only carried; this class neither computes the difference nor checks it against beginDate and
	 * endDate.
	 */
	@JSONField(name = "DATE_SUB" )
	@ParamDesc(path = "DATE_SUB", cons = ConsType.CT001, type = "long", len = "18" , desc = "日期差", memo = "略") 
	protected long dateSub;        //日期差
	@JSONField(name = "ZI_FEI"  )
	@ParamDesc(path = "ZI_FEI", cons = ConsType.CT001, type = "long", len = "18" , desc = "资费", memo = "略") 
	protected long ziFei;          //资费
	@JSONField(name = "IF_GET_MONTH"  )
	@ParamDesc(path = "IF_GET_MONTH", cons = ConsType.CT001, type = "String", len = "18" , desc = "是否获取整月", memo = "略") 
	protected String ifGetMonth; //是否获取整月
	
	@Override
	public MBean encode() {
	    // Builds on the parent's MBean so the common return fields are kept; this method only adds
	    // its own keys.
	    MBean mbean= super.encode();  
	    
	    // Primitive long fields are always written, as 0 when no setter was called.
	    mbean.setRoot(getPathByProperName("outPrepayFee"), outPrepayFee);  
		mbean.setRoot(getPathByProperName("returnMoney"), returnMoney);
	    mbean.setRoot(getPathByProperName("unbillTotal"), unbillTotal);
	    mbean.setRoot(getPathByProperName("conEncrypName"), conEncrypName); 
	    mbean.setRoot(getPathByProperName("phoneNo"), phoneNo); 
	    mbean.setRoot(getPathByProperName("contractNo"), contractNo); 
	    mbean.setRoot(getPathByProperName("listReasonInfo"), listReasonInfo);
	    mbean.setRoot(getPathByProperName("beginDate"), beginDate);
	    mbean.setRoot(getPathByProperName("endDate"), endDate);
	    mbean.setRoot(getPathByProperName("ziFei"), ziFei);
	    mbean.setRoot(getPathByProperName("dateSub"), dateSub);
	    // encode writes whatever flag value the caller set, without checking it.
	    mbean.setRoot(getPathByProperName("ifGetMonth"), ifGetMonth);
	    
	    return mbean;
    }

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public long getDateSub() {
		return dateSub;
	}

	public void setDateSub(long dateSub) {
		this.dateSub = dateSub;
	}

	public long getZiFei() {
		return ziFei;
	}

	public void setZiFei(long ziFei) {
		this.ziFei = ziFei;
	}

	public String getIfGetMonth() {
		return ifGetMonth;
	}

	public void setIfGetMonth(String ifGetMonth) {
		this.ifGetMonth = ifGetMonth;
	}

	public List<ComplainAdjReasonEntity> getListReasonInfo() {
		return listReasonInfo;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show up in encode.
	 */
	public void setListReasonInfo(List<ComplainAdjReasonEntity> listReasonInfo) {
		this.listReasonInfo = listReasonInfo;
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

	public long getReturnMoney() {
		return returnMoney;
	}

	public void setReturnMoney(long returnMoney) {
		this.returnMoney = returnMoney;
	}

	public long getUnbillTotal() {
		return unbillTotal;
	}

	public void setUnbillTotal(long unbillTotal) {
		this.unbillTotal = unbillTotal;
	}

	public String getConEncrypName() {
		return conEncrypName;
	}

	/**
	 * No length check here; encode passes the value through.
	 */
	public void setConEncrypName(String conEncrypName) {
		this.conEncrypName = conEncrypName;
	}

	public long getOutPrepayFee() {
		return outPrepayFee;
	}

	public void setOutPrepayFee(long outPrepayFee) {
		this.outPrepayFee = outPrepayFee;
	}
	
}
