/*
 * Reads a request to print an invoice for a service number or account from the BUSI_INFO section
 * of an incoming MBean. decode runs the base decode first, then copies each BUSI_INFO value into
 * its field only when the value is present and non-empty, so missing inputs keep the Java defaults
 * of null or 0. It rejects a request that has neither an account number nor a service number, and
 * one that lacks the invoice number or the invoice code. The getters and setters then expose the
 * parsed values to the caller.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 *
 *服务号码实例打印接口
 */
public class S8215PrintInDTO extends CommonInDTO{

	private static final long serialVersionUID = 3519587427565546052L;
	
	/**
	 * Like the other optional string fields here, this stays null when the request leaves it out
	 * or sends an empty string, because decode never assigns empty input.
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号", memo = "略")
	protected String phoneNo;
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "20", desc = "账户号", memo = "略")
	protected long contractNo;
	@ParamDesc(path = "BUSI_INFO.UNIT_NAME", cons = ConsType.CT001, type = "long", len = "20", desc = "集团名称", memo = "略")
	private String unitName;
	@ParamDesc(path = "BUSI_INFO.CHECK_NO", cons = ConsType.CT001, type = "long", len = "20", desc = "支票号", memo = "略")
	private String checkNo;	
	@ParamDesc(path = "BUSI_INFO.ITEM1", cons = ConsType.CT001, type = "long", len = "20", desc = "项目1", memo = "略")
	private String item1;
	@ParamDesc(path = "BUSI_INFO.ITEM2", cons = ConsType.CT001, type = "long", len = "20", desc = "项目2", memo = "略")
	private String item2;
	@ParamDesc(path = "BUSI_INFO.ITEM3", cons = ConsType.CT001, type = "long", len = "20", desc = "项目3", memo = "略")
	private String item3;	
	@ParamDesc(path = "BUSI_INFO.REMARK", cons = ConsType.CT001, type = "long", len = "20", desc = "备注", memo = "略")
	private String remark;
	@ParamDesc(path = "BUSI_INFO.PRINT_TYPE", cons = ConsType.CT001, type = "String", len = "1", desc = "打印类型", memo = "0:分月打印,1:合并打印")
	protected String printType;
	@ParamDesc(path = "BUSI_INFO.INV_NO", cons = ConsType.PLUS, type = "compx", len = "1", desc = "发票号", memo = "略")
	private String invNo;
	@ParamDesc(path = "BUSI_INFO.INV_CODE", cons = ConsType.PLUS, type = "compx", len = "1", desc = "发票代码", memo = "略")
	private String invCode;
	@ParamDesc(path = "BUSI_INFO.PRINT_FEE", cons = ConsType.PLUS, type = "compx", len = "1", desc = "发票金额", memo = "略")
	private long printFee;
	public void decode(MBean bean){
		// The base class decode runs before any BUSI_INFO field is read.
		super.decode(bean);
		// Each field is fetched by the path getPathByProperName returns for its property name, and
		// the value is read twice: once to test it and once to assign it.
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("phoneNo")))){
			this.phoneNo =  bean.getStr(this.getPathByProperName("phoneNo"));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("unitName")))){
			this.unitName =  bean.getStr(this.getPathByProperName("unitName"));
		}		
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("remark")))){
			this.remark =  bean.getStr(this.getPathByProperName("remark"));
		}		
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("checkNo")))){
			this.checkNo =  bean.getStr(this.getPathByProperName("checkNo"));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("item1")))){
			this.item1 =  bean.getStr(this.getPathByProperName("item1"));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("item2")))){
			this.item2 =  bean.getStr(this.getPathByProperName("item2"));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("item3")))){
			this.item3 =  bean.getStr(this.getPathByProperName("item3"));
		}		
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("contractNo")))){
			// The account number arrives as a string and is converted with ValueUtils.longValue,
			// so "1001" becomes 1001L.
			this.contractNo =  ValueUtils.longValue(bean.getStr(this.getPathByProperName("contractNo")));
		}
		// This check must follow the reads of both phoneNo and contractNo. For example,
		// CONTRACT_NO absent or "0" with PHONE_NO empty leaves contractNo at 0 and phoneNo null,
		// so the request fails with code 01002 and the fields read earlier stay set.
		if (this.contractNo == 0 && StringUtils.isEmptyOrNull(this.phoneNo)){
			throw new BusiException(AcctMgrError.getErrorCode("8000","01002"),"入参帐户和用户不能同时为空！");
		}		
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("printType")))){
			this.printType =  bean.getStr(this.getPathByProperName("printType"));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("printFee")))){
			this.printFee =  ValueUtils.longValue(bean.getStr(this.getPathByProperName("printFee")));
		}
		// Invoice number and invoice code are accepted only as a pair and are tested with
		// isNotEmpty rather than isNotEmptyOrNull. If either is empty, neither field is assigned
		// and decoding ends with code 01009, after every other field has already been filled.
		if (StringUtils.isNotEmpty(bean.getStr(this.getPathByProperName("invNo")))
				&& StringUtils.isNotEmpty(bean.getStr(this.getPathByProperName("invCode")))){
			this.invNo =  bean.getStr(this.getPathByProperName("invNo"));
			this.invCode =  bean.getStr(this.getPathByProperName("invCode"));
		}else{
			throw new BusiException(AcctMgrError.getErrorCode("8000","01009"),"发票号或者发票代码传入空！");					
		}
	}
	
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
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
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public String getCheckNo() {
		return checkNo;
	}
	public void setCheckNo(String checkNo) {
		this.checkNo = checkNo;
	}
	public String getItem1() {
		return item1;
	}
	public void setItem1(String item1) {
		this.item1 = item1;
	}
	public String getItem2() {
		return item2;
	}
	public void setItem2(String item2) {
		this.item2 = item2;
	}
	public String getItem3() {
		return item3;
	}
	public void setItem3(String item3) {
		this.item3 = item3;
	}
	public String getPrintType() {
		return printType;
	}
	public void setPrintType(String printType) {
		this.printType = printType;
	}
	public String getInvNo() {
		return invNo;
	}

	public void setInvNo(String invNo) {
		this.invNo = invNo;
	}

	public String getInvCode() {
		return invCode;
	}

	public void setInvCode(String invCode) {
		this.invCode = invCode;
	}

	public long getPrintFee() {
		return printFee;
	}

	public void setPrintFee(long printFee) {
		this.printFee = printFee;
	}
}
