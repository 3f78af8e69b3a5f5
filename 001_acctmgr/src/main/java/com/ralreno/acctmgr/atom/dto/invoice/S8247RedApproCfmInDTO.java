/*
 * Carries the input of a red-letter invoice approval confirmation, read from the BUSI_INFO section
 * of an incoming MBean. decode is the entry point: it first lets CommonInDTO decode the shared
 * part of the request, then copies each non-empty BUSI_INFO value into its field. The order number
 * and print serial are converted to long and the year-month to int; the other values are kept as
 * text. Only the order number is enforced: if it is missing or empty, decoding stops with a
 * BusiException. Any other absent value leaves its field at the Java default, 0 or null.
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

public class S8247RedApproCfmInDTO extends CommonInDTO {
	private static final long serialVersionUID = 2550033855436323023L;
	
	/**
	 * The only field decode insists on, read from BUSI_INFO.ORDER_SN; the red-letter invoice code
	 * and number below are optional (QUES).
	 */
	@ParamDesc(path = "BUSI_INFO.ORDER_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "单据号", memo = "略")
    private long orderSn;
    @ParamDesc(path = "BUSI_INFO.YEAR_MONTH", cons = ConsType.CT001, type = "int", len = "10", desc = "申请年月", memo = "略")
    private int yearMon;
    @ParamDesc(path = "BUSI_INFO.STATE", cons = ConsType.CT001, type = "String", len = "2", desc = "发票状态", memo = "略")
    private String state;
    @ParamDesc(path = "BUSI_INFO.NEW_INV_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "红字发票代码", memo = "略")
    private String newInvCode;
    @ParamDesc(path = "BUSI_INFO.NEW_INV_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "红字发票号码", memo = "略")
    private String newInvNo;
    @ParamDesc(path = "BUSI_INFO.TCM_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "", memo = "略")
    private String tcmCode;
    @ParamDesc(path = "BUSI_INFO.AUDIT_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "审核工号", memo = "略")
    private String auditNo;
    /**
     * Stays 0 when the request omits it, because decode only assigns on a non-empty value.
     */
    @ParamDesc(path = "BUSI_INFO.PRINT_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "打印流水", memo = "略")
    private long printSn;
    
	
    public long getPrintSn() {
		return printSn;
	}

	public void setPrintSn(long printSn) {
		this.printSn = printSn;
	}

	public long getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(long orderSn) {
        this.orderSn = orderSn;
    }

    public int getYearMon() {
        return yearMon;
    }

    public void setYearMon(int yearMon) {
        this.yearMon = yearMon;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNewInvCode() {
        return newInvCode;
    }

    public void setNewInvCode(String newInvCode) {
        this.newInvCode = newInvCode;
    }

    public String getNewInvNo() {
        return newInvNo;
    }

    public void setNewInvNo(String newInvNo) {
        this.newInvNo = newInvNo;
    }

    public String getTcmCode() {
        return tcmCode;
    }

    public void setTcmCode(String tcmCode) {
        this.tcmCode = tcmCode;
    }

    public String getAuditNo() {
        return auditNo;
    }

    public void setAuditNo(String auditNo) {
        this.auditNo = auditNo;
    }

    @Override
    public void decode(MBean bean) {
        // Base fields are decoded first, so the shared part of the request is in place before
        // BUSI_INFO is read.
        super.decode(bean);
        // Each value is fetched twice, once for the emptiness test and once to store. The lookup
        // passes the field's name as a string to the inherited getPathByProperName, so that string
        // has to follow the field if it is renamed. Example: ORDER_SN "12345" gives orderSn 12345.
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("orderSn")))){
        	this.orderSn = ValueUtils.longValue(bean.getStr(getPathByProperName("orderSn")));
        }else{
            // The error code is built by AcctMgrError from group 8000 and item 01023. The message
            // says the VAT invoice order number may not be empty.
            throw new BusiException(AcctMgrError.getErrorCode("8000", "01023"), "增值税发票单据号不可为空！");
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("yearMon")))){
        	// Integer.parseInt throws NumberFormatException on non-numeric text such as "2A",
        	// which aborts decode before the remaining fields are read.
        	this.yearMon = Integer.parseInt(bean.getStr(getPathByProperName("yearMon")));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("state")))){
        	this.state = bean.getStr(getPathByProperName("state"));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("newInvCode")))){
        	this.newInvCode = bean.getStr(getPathByProperName("newInvCode"));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("newInvNo")))){
        	this.newInvNo = bean.getStr(getPathByProperName("newInvNo"));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("tcmCode")))){
        	this.tcmCode = bean.getStr(getPathByProperName("tcmCode"));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("auditNo")))){
        	this.auditNo = bean.getStr(getPathByProperName("auditNo"));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("printSn")))){
        	this.printSn = ValueUtils.longValue(bean.getStr(getPathByProperName("printSn")));
        }
    }
}
