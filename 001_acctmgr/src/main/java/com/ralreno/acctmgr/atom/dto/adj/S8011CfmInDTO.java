/*
 * Input for the 8011 confirm request: decode reads the relative path, item code, bill month and
 * remark from the request MBean, and sets opCode to 8011 if no operation code was sent.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * <p>Title: S8011CfmInDTO</p>
 */



public class S8011CfmInDTO extends CommonInDTO {

	private static final long serialVersionUID = 3325301768633529844L;

	/** 相对路径 */
	@ParamDesc(path = "BUSI_INFO.RELPATH", cons = ConsType.CT001, desc = "相对路径", len = "100", type = "string", memo = "略")
	private String relPath;

	/** 账目项 */
	@ParamDesc(path = "BUSI_INFO.ACCT_ITEM_CODE", cons = ConsType.CT001, desc = "账目项", len = "100", type = "string", memo = "略")
	protected String acctItem;

	/** 补收年月 */
	@ParamDesc(path = "BUSI_INFO.BILL_MONTH", cons = ConsType.CT001, desc = "补收年月", len = "100", type = "string", memo = "略")
	protected int billMonth = 0;

	/** 备注 */
	@ParamDesc(path = "BUSI_INFO.REMARK", cons = ConsType.CT001, desc = "备注", len = "100", type = "string", memo = "略")
	protected String remark;
	
	@Override
	public void decode(MBean mbean) {
		super.decode(mbean);
		this.setRelPath(mbean.getStr(getPathByProperName("relPath")));
		this.setAcctItem(mbean.getStr(getPathByProperName("acctItem")));
		// The @ParamDesc declares the month as a string, but it is held as an int: its toString
		// form goes through Integer.parseInt, so a non-numeric month throws NumberFormatException.
		// Until decode runs, the field holds 0.
		this.setBillMonth(Integer.parseInt(mbean.getObject(getPathByProperName("billMonth")).toString()));
		this.setRemark(mbean.getStr(getPathByProperName("remark")));
		// The default applies only when the request carries no opCode; a code that was sent is
		// kept.
		if (StringUtils.isEmptyOrNull(mbean.getStr(getPathByProperName("opCode")))) {
			this.opCode = "8011";
		}
	}

	public String getRelPath() {
		return relPath;
	}

	public void setRelPath(String relPath) {
		this.relPath = relPath;
	}

	public String getAcctItem() {
		return acctItem;
	}

	public void setAcctItem(String acctItem) {
		this.acctItem = acctItem;
	}

	public int getBillMonth() {
		return billMonth;
	}

	public void setBillMonth(int billMonth) {
		this.billMonth = billMonth;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
