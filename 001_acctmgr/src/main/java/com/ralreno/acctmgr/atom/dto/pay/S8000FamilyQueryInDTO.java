/*
 * Decodes the family-member query request. It reads a flag choosing how to search and the number
 * to search by, both as strings from BUSI_INFO and without checks.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 8000-族群成员查询入参
 */
public class S8000FamilyQueryInDTO extends CommonInDTO{
	
	private static final long serialVersionUID = -3505007486912877345L;

	/**
	 * 查询方式
	 */
	@ParamDesc(path = "BUSI_INFO.FLAG", cons = ConsType.CT001, type = "String", len = "1", desc = "查询方式", memo = "0按服务号码，1按帐户号码， 2按家庭编号")
	protected String flag;
	/**
	 * 号码
	 */
	@ParamDesc(path = "BUSI_INFO.IN_NO", cons = ConsType.CT001, type = "String", len = "18", desc = "号码", memo = "服务号码/账户号码/家庭编码")
	protected String inNo;
	
	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.setFlag(mBean.getStr(this.getPathByProperName("flag")));
		this.setInNo(mBean.getStr(this.getPathByProperName("inNo")));
		// This runs after the common decode. An empty or null operation code is replaced with 8000
		// so that anything built from opCode, such as error codes, still has a value.
		if(StringUtils.isEmptyOrNull(opCode)){
			this.opCode = "8000";
		}
	}

	/**
	 * @return the flag
	 */
	public String getFlag() {
		return flag;
	}

	/**
	 * @param flag the flag to set
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * @return the inNo
	 */
	public String getInNo() {
		return inNo;
	}

	/**
	 * @param inNo the inNo to set
	 */
	public void setInNo(String inNo) {
		this.inNo = inNo;
	}
	
}
