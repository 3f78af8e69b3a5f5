/*
 * Paged query of one account's collection bills for one cycle. Per the field notes, opType is
 * NORMAL or ERROR, and qryType selects overall information ("1") or the bill list ("2"). decode
 * lets CommonInDTO fill its fields first, then parses the account and cycle strictly and reads the
 * paging values only when present. The strings are stored as read, with no check against the
 * allowed values.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import org.apache.commons.lang.StringUtils;

/**
 * 账户托收帐单查询输入类
 */
public class S8225QryCollBillInDTO extends CommonInDTO {
	
	private static final long serialVersionUID = 4874983903215285969L;
	
	/** 账户号码 */
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001,
			   desc = "帐户号码", len = "18", type = "string", memo = "略")
	private long contractNo;
	/** 帐期 */
	@ParamDesc(path = "BUSI_INFO.BILL_CYCLE", cons = ConsType.CT001,
			   desc = "查询帐期", len = "6", type = "string", memo = "略")
	
	private int billCycle;
	
	/**
	 * 操作类型:NORMAL|ERROR
	 */
	@ParamDesc(path = "BUSI_INFO.OP_TYPE", cons = ConsType.CT001,
			   desc = "操作类型[NORMAL|ERROR]", len = "6", type = "string", memo = "略")
	private String opType;
	
	/** 每页显示条数 */
	@ParamDesc(path = "BUSI_INFO.PAGE_SIZE", cons = ConsType.CT001,
			   desc = "每页显示条数", len = "10", type = "string", memo = "略")
	private int pageSize;
	/** 当前页数 */
	@ParamDesc(path = "BUSI_INFO.PAGE_NUM", cons = ConsType.CT001,
			   desc = "当前页数", len = "8", type = "string", memo = "略")
	private int pageNum;
	
	/**
	 * 查询类型
	 */
	@ParamDesc(path = "BUSI_INFO.QRY_TYPE", cons = ConsType.CT001,
			   desc = "查询总体和明细信息标识", len = "2", type = "string", memo = "1:查询总体信息  2:查询托收账单列表信息")
	private String qryType;
	
	public S8225QryCollBillInDTO() {
		super();
		
	}
	
	/**
	 * Account number and cycle must be numeric text or NumberFormatException is thrown, while an
	 * absent page size or page number is tolerated.
	 */
	@Override
	public void decode(MBean bean) {
		super.decode(bean);
		this.contractNo = Long.parseLong(bean.getStr(getPathByProperName("contractNo")));
		this.billCycle = Integer.parseInt(bean.getStr(getPathByProperName("billCycle")));
		this.opType = bean.getStr(getPathByProperName("opType"));
		
		// opCode is not declared in this class, so it belongs to the superclass; it is assigned
		// here after super.decode has run.
		this.opCode = bean.getStr(getPathByProperName("opCode"));
		// isNotEmpty is false for both null and "", so a missing PAGE_SIZE leaves pageSize at its
		// prior value, which is 0 on a new instance. PAGE_SIZE "20" gives 20, and non-numeric text
		// still throws NumberFormatException.
		if(StringUtils.isNotEmpty(bean.getStr(getPathByProperName("pageSize")))){
			this.pageSize = Integer.parseInt(bean.getStr(getPathByProperName("pageSize")));
		}
		if(StringUtils.isNotEmpty(bean.getStr(getPathByProperName("pageNum")))){
			this.pageNum = Integer.parseInt(bean.getStr(getPathByProperName("pageNum")));
		}
		// Stored without validation: any value other than "1" or "2" passes through decode
		// unchanged.
		this.qryType = bean.getStr(getPathByProperName("qryType"));
		
	}
	
	public long getContractNo() {
		return contractNo;
	}
	
	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}
	
	public int getBillCycle() {
		return billCycle;
	}
	
	public void setBillCycle(int billCycle) {
		this.billCycle = billCycle;
	}
	
	/**
	 * @return the opType
	 */
	public String getOpType() {
		return opType;
	}
	
	/**
	 * @param opType the opType to set
	 */
	public void setOpType(String opType) {
		this.opType = opType;
	}
	
	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}
	
	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	
	/**
	 * @return the pageNum
	 */
	public int getPageNum() {
		return pageNum;
	}
	
	/**
	 * @param pageNum the pageNum to set
	 */
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	
	/**
	 * @return the qryType
	 */
	public String getQryType() {
		return qryType;
	}
	
	/**
	 * @param qryType the qryType to set
	 */
	public void setQryType(String qryType) {
		this.qryType = qryType;
	}
	
}
