/*
 * Collects the parameters for generating a collection detail file. The parameters are a contract
 * range, a billing period, the bank, the fee and enterprise codes, and the district, all read from
 * BUSI_INFO in the incoming MBean. decode runs the base decode first and then fills each field in
 * declaration order. The three numeric fields are parsed from strings, so bad numeric input stops
 * decoding at the first failing field.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 托收明细文件生成入参
 */
public class SCollectionFileCreateInDTO extends CommonInDTO{
	
	//托收账户号码
    @ParamDesc(path = "BUSI_INFO.BEG_CONTRACT", cons = ConsType.CT001, len = "6", type = "int", desc = "开始合同", memo = "托收帐户号码")
	private long begContract;
    //托收账户号码
    @ParamDesc(path = "BUSI_INFO.END_CONTRACT", cons = ConsType.CT001, len = "6", type = "int", desc = "结束合同", memo = "托收帐户号码")
	private long endContract;
	//托收账期
    @ParamDesc(path = "BUSI_INFO.YEAR_MONTH", cons = ConsType.CT001, len = "6", type = "int", desc = "托收帐期", memo = "格式：YYYYMM")
	private int yearMonth;
	// 局方托收银行
	@ParamDesc(path = "BUSI_INFO.POST_BANK_CODE", cons = ConsType.CT001, len = "6", type = "String", desc = "局方托收银行", memo = "")
	private String postBankCode;
	/**
	 * The fee code arrives under OPER_TYPE and is kept as the raw string.
	 */
	@ParamDesc(path = "BUSI_INFO.OPER_TYPE", cons = ConsType.CT001, len = "5", type = "String", desc = "费用代码", memo = "")
	private String operType;
	@ParamDesc(path = "BUSI_INFO.ENTER_CODE", cons = ConsType.CT001, len = "5", type = "String", desc = "企业代码", memo = "")
	private String enterCode;
	
	/**
	 * The district code is the only field with a declared length of 20; nothing here checks the
	 * length.
	 */
	@ParamDesc(path = "BUSI_INFO.DISTRICT_CODE", cons = ConsType.CT001, len = "20", type = "String", desc = "区县代码", memo = "")
	private String districtCode;

	/**
	 * Nothing here checks that begContract is not greater than endContract, or that yearMonth has
	 * six digits.
	 */
	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// Long.parseLong throws NumberFormatException when getStr yields null or non-numeric text,
		// so the fields after it stay unset. Leading zeros are dropped: "000123" becomes 123.
		this.begContract = Long.parseLong(mBean.getStr(getPathByProperName("begContract")));
		this.endContract = Long.parseLong(mBean.getStr(getPathByProperName("endContract")));
		// Parsed the same way as the contract bounds, so the YYYYMM text becomes a plain int.
		this.yearMonth = Integer.parseInt(mBean.getStr(getPathByProperName("yearMonth")));
		// The four string fields are stored exactly as getStr returns them, with no trimming or
		// validation.
		this.postBankCode = mBean.getStr(getPathByProperName("postBankCode"));
		this.operType = mBean.getStr(getPathByProperName("operType"));
		this.enterCode = mBean.getStr(getPathByProperName("enterCode"));
		this.districtCode = mBean.getStr(getPathByProperName("districtCode"));
	}

	public long getBegContract() {
		return begContract;
	}

	public void setBegContract(long begContract) {
		this.begContract = begContract;
	}

	public long getEndContract() {
		return endContract;
	}

	public void setEndContract(long endContract) {
		this.endContract = endContract;
	}

	public int getYearMonth() {
		return yearMonth;
	}

	public void setYearMonth(int yearMonth) {
		this.yearMonth = yearMonth;
	}

	public String getPostBankCode() {
		return postBankCode;
	}

	public void setPostBankCode(String postBankCode) {
		this.postBankCode = postBankCode;
	}

	public String getOperType() {
		return operType;
	}

	public void setOperType(String operType) {
		this.operType = operType;
	}

	public String getEnterCode() {
		return enterCode;
	}

	public void setEnterCode(String enterCode) {
		this.enterCode = enterCode;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}
	
}
