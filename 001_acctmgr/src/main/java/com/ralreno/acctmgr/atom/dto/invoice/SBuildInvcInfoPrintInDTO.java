/*
 * Carries the request for building invoice print data from a payment: payment serial and date,
 * customer, account, the fee lines to invoice, the invoice code and number range, the count, the
 * print mode and an optional list of invoice numbers. Each field's @ParamDesc gives its path under
 * BUSI_INFO. decode fills the fields from an incoming MBean after the parent class has read its
 * own part. Scalars are copied only when the bean holds a non-empty string, so missing keys leave
 * Java defaults, and the two lists are filled only when the bean holds a list at their path.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.JSON;
import com.ralreno.acctmgr.atom.domains.invoice.InvNoOccupyEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvoMutiMonEntity;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SBuildInvcInfoPrintInDTO extends CommonInDTO {

	private static final long serialVersionUID = -7079435656904473307L;

	@ParamDesc(path = "BUSI_INFO.PAY_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "缴费流水", memo = "略")
	protected long paySn;

	@ParamDesc(path = "BUSI_INFO.TOTAL_DATE", cons = ConsType.CT001, type = "int", len = "10", desc = "缴费日期", memo = "略")
	protected int totalDate;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号", memo = "略")
	protected String phoneNo;
	
	@ParamDesc(path = "BUSI_INFO.CUST_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "客户名称", memo = "略")
	private String custName;
	
	@ParamDesc(path = "BUSI_INFO.CUST_ID", cons = ConsType.CT001, type = "long", len = "20", desc = "客户ID", memo = "略")
	private long custId;
	
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "20", desc = "账户号", memo = "略")
	private long contractNo;
	
	/**
	 * Starts as an empty list rather than null, and decode replaces it only when the bean has a
	 * list at BUSI_INFO.INVFEE_LIST, so a request with no fee lines leaves callers with an empty
	 * list after decode.
	 */
	@ParamDesc(path = "BUSI_INFO.INVFEE_LIST", cons = ConsType.CT001, type = "compx", len = "1", desc = "发票信息列表", memo = "略")
	private List<InvoMutiMonEntity> invFeeInfo=new ArrayList<InvoMutiMonEntity>();
	
	@ParamDesc(path = "BUSI_INFO.INV_CODE", cons = ConsType.CT001, type = "String", len = "20", desc = "发票代码", memo = "略")
	protected String invCode;
	
	@ParamDesc(path = "BUSI_INFO.BEGIN_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "发票开始号", memo = "略")
	protected String beginNo;
	
	@ParamDesc(path = "BUSI_INFO.END_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "发票结束号", memo = "略")
	protected String endNo;
	
	@ParamDesc(path = "BUSI_INFO.INV_NUM", cons = ConsType.CT001, type = "int", len = "3", desc = "发票张数", memo = "略")
	protected int invNum;
	
	/**
	 * Held as the raw one-character string; per the annotation memo, 0 means printing per month
	 * and 1 means one merged print, and nothing in this class limits it to those values.
	 */
	@ParamDesc(path = "BUSI_INFO.PRINT_TYPE", cons = ConsType.CT001, type = "String", len = "1", desc = "打印类型", memo = "0:分月打印,1:合并打印")
	protected String printType;

	/**
	 * Unlike invFeeInfo this has no initial value, so it stays null when the request has no
	 * INVNO_LIST.
	 */
	@ParamDesc(path = "BUSI_INFO.INVNO_LIST", cons = ConsType.PLUS, type = "compx", len = "1", desc = "发票号列表", memo = "略")
	private List<InvNoOccupyEntity> invNoList;
	
	
	public List<InvNoOccupyEntity> getInvNoList() {
		return invNoList;
	}

	public void setInvNoList(List<InvNoOccupyEntity> invNoList) {
		this.invNoList = invNoList;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public long getCustId() {
		return custId;
	}

	public void setCustId(long custId) {
		this.custId = custId;
	}

	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	public List<InvoMutiMonEntity> getInvFeeInfo() {
		return invFeeInfo;
	}

	public void setInvFeeInfo(List<InvoMutiMonEntity> invFeeInfo) {
		this.invFeeInfo = invFeeInfo;
	}

	public String getInvCode() {
		return invCode;
	}

	public void setInvCode(String invCode) {
		this.invCode = invCode;
	}

	public String getBeginNo() {
		return beginNo;
	}

	public void setBeginNo(String beginNo) {
		this.beginNo = beginNo;
	}

	public String getEndNo() {
		return endNo;
	}

	public void setEndNo(String endNo) {
		this.endNo = endNo;
	}

	public int getInvNum() {
		return invNum;
	}

	public void setInvNum(int invNum) {
		this.invNum = invNum;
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

	public int getTotalDate() {
		return totalDate;
	}

	public void setTotalDate(int totalDate) {
		this.totalDate = totalDate;
	}

	@Override
	public void decode(MBean bean) {
		// Runs first so the common input fields are decoded before this class's business fields.
		super.decode(bean);
		// The non-empty check means an absent or empty PAY_SN keeps paySn at 0 instead of going
		// through the conversion.
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("paySn")))) {
			this.paySn = ValueUtils.longValue(bean.getStr(this.getPathByProperName("paySn")));
		}
		
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("totalDate")))) {
			// Integer.parseInt accepts only an optional sign and decimal digits, so a digits-only
			// TOTAL_DATE is stored as that int, while one containing separators such as '-' throws
			// NumberFormatException out of decode.
			this.totalDate = Integer.parseInt(bean.getStr(this.getPathByProperName("totalDate")));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("phoneNo")))) {
			this.phoneNo = bean.getStr(this.getPathByProperName("phoneNo"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("custName")))) {
			this.custName = bean.getStr(this.getPathByProperName("custName"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("custId")))) {
			this.custId = ValueUtils.longValue(bean.getStr(this.getPathByProperName("custId")));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("contractNo")))) {
			this.contractNo = ValueUtils.longValue(bean.getStr(this.getPathByProperName("contractNo")));
		}
		// The list is fetched once for the null test and again with the element type for the copy;
		// when the path is absent the initial empty list stays.
		if(bean.getList(this.getPathByProperName("invFeeInfo"))!=null)
		{
			this.invFeeInfo=bean.getList(this.getPathByProperName("invFeeInfo"),InvoMutiMonEntity.class);	
		}
		
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("beginNo")))) {
			this.beginNo = bean.getStr(this.getPathByProperName("beginNo"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("endNo")))) {
			this.endNo = bean.getStr(this.getPathByProperName("endNo"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("invCode")))) {
			this.invCode = bean.getStr(this.getPathByProperName("invCode"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("printType")))) {
			this.printType = bean.getStr(this.getPathByProperName("printType"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("invNum")))) {
			// Same parsing rule as totalDate: a non-numeric INV_NUM throws instead of leaving
			// invNum at 0.
			this.invNum = Integer.parseInt(bean.getStr(this.getPathByProperName("invNum")));
		}
		if(bean.getList(this.getPathByProperName("invNoList"))!=null){
			// A fresh list is made on each decode, so decoding twice replaces the earlier invoice
			// numbers rather than appending to them.
			invNoList =new ArrayList<InvNoOccupyEntity>();
			for(Map<String,Object> invNoMap:bean.getList(this.getPathByProperName("invNoList"),Map.class)){	
				// Each element arrives as a map; fastjson writes it back to a JSON string and
				// parses that into InvNoOccupyEntity, so a map key reaches the entity only where
				// fastjson can match it to one of the entity's properties.
				String jsonStr= JSON.toJSONString(invNoMap);
				InvNoOccupyEntity invEntiy=(InvNoOccupyEntity)JSON.parseObject(jsonStr, InvNoOccupyEntity.class);
				invNoList.add(invEntiy);
			}
		}
	}

}
