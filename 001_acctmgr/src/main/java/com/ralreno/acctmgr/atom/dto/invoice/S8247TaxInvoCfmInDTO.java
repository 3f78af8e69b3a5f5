/*
 * Input of a tax invoice confirmation step. It carries the order number, approval month, invoice
 * type, process state, invoice code and number, audit, print and audit-sheet serials, print state,
 * operation type and the invoicing operator. decode runs the base decode first, then copies each
 * non-empty BUSI_INFO value into its field. Numeric values are converted with
 * ValueUtils.longValue, Integer.parseInt or Long.parseLong, and strings are kept as given. decode
 * makes no field mandatory, so a value missing from the request leaves its field at 0 or null, and
 * code that reads this object must allow for that.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8247TaxInvoCfmInDTO extends CommonInDTO {
	private static final long serialVersionUID = -7963427051734065740L;
	@ParamDesc(path = "BUSI_INFO.ORDER_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "单据号", memo = "略")
    private long orderSn;
    @ParamDesc(path = "BUSI_INFO.APPROVE_MONTH", cons = ConsType.CT001, type = "int", len = "10", desc = "申请年月", memo = "略")
    private int approveMon;
    /**
     * Per the memo, 0 is a special invoice, 1 a red-letter invoice and 2 a voided invoice. decode
     * stores the string as received and does not check that it is one of these.
     */
    @ParamDesc(path = "BUSI_INFO.INV_TYPE", cons = ConsType.CT001, type = "String", len = "2", desc = "发票类型", memo = "0:专票,1:红字发票,2:发票作废")
    private String invType;
    @ParamDesc(path = "BUSI_INFO.STATE", cons = ConsType.CT001, type = "String", len = "2", desc = "发票流程状态", memo = "略")
    private String state;
    @ParamDesc(path = "BUSI_INFO.INV_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "发票代码", memo = "略")
    private String invCode;
    @ParamDesc(path = "BUSI_INFO.INV_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "发票号码", memo = "略")
    private String invNo;
    @ParamDesc(path = "BUSI_INFO.TCM_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "", memo = "略")
    private String tcmCode;
    @ParamDesc(path = "BUSI_INFO.AUDIT_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "审核工号", memo = "略")
    private String auditNo;
    @ParamDesc(path = "BUSI_INFO.REMARK", cons = ConsType.QUES, type = "String", len = "100", desc = "备注", memo = "略")
    private String remark;
    /**
     * printSn and printSeq share the description "print serial" but come from separate paths,
     * PRINT_SN and PRINT_SEQ, and are decoded independently of each other.
     */
    @ParamDesc(path = "BUSI_INFO.PRINT_SN", cons = ConsType.QUES, type = "long", len = "100", desc = "打印流水", memo = "略")
    private long printSn;
    @ParamDesc(path = "BUSI_INFO.PRINT_SEQ", cons = ConsType.QUES, type = "long", len = "100", desc = "打印流水", memo = "略")
    private long printSeq;
    @ParamDesc(path = "BUSI_INFO.PRINTSTATE", cons = ConsType.CT001, type = "String", len = "2", desc = "发票状态", memo = "略")
    private String printState;
    @ParamDesc(path = "BUSI_INFO.OP_TYPE", cons = ConsType.CT001, type = "String", len = "2", desc = "操作类型", memo = "略")
    private String opType;
    @ParamDesc(path = "BUSI_INFO.AUDIT_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "审核单公用流水", memo = "略")
    private long auditSn;
    /**
     * The field is a String and decode copies it as text, with no numeric parsing.
     */
    @ParamDesc(path = "BUSI_INFO.REPORT_TO", cons = ConsType.CT001, type = "long", len = "20", desc = "开票工号", memo = "略")
    private String reportTo;
    
    
    public long getAuditSn() {
		return auditSn;
	}

	public void setAuditSn(long auditSn) {
		this.auditSn = auditSn;
	}

    public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getAuditNo() {
        return auditNo;
    }

    public void setAuditNo(String auditNo) {
        this.auditNo = auditNo;
    }

    public String getTcmCode() {
        return tcmCode;
    }

    public void setTcmCode(String tcmCode) {
        this.tcmCode = tcmCode;
    }

    public String getInvCode() {
        return invCode;
    }

    public void setInvCode(String invCode) {
        this.invCode = invCode;
    }

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public long getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(long orderSn) {
        this.orderSn = orderSn;
    }

    public int getApproveMon() {
        return approveMon;
    }

    public void setApproveMon(int approveMon) {
        this.approveMon = approveMon;
    }

    public String getInvType() {
        return invType;
    }

    public void setInvType(String invType) {
        this.invType = invType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
    
    public long getPrintSn() {
		return printSn;
	}

	public void setPrintSn(long printSn) {
		this.printSn = printSn;
	}
	
	
	public long getPrintSeq() {
		return printSeq;
	}

	public void setPrintSeq(long printSeq) {
		this.printSeq = printSeq;
	}

	public String getPrintState() {
		return printState;
	}

	public void setPrintState(String printState) {
		this.printState = printState;
	}

	
	public String getOpType() {
		return opType;
	}

	public void setOpType(String opType) {
		this.opType = opType;
	}

	public String getReportTo() {
		return reportTo;
	}

	public void setReportTo(String reportTo) {
		this.reportTo = reportTo;
	}

	@Override
    public void decode(MBean bean) {
        // Shared fields are decoded before BUSI_INFO, the same order the other input DTOs use.
        super.decode(bean);
        // Example: ORDER_SN "900" gives orderSn 900. An absent or empty ORDER_SN leaves orderSn at
        // 0 and raises no error.
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("orderSn")))){
            this.orderSn = ValueUtils.longValue(bean.getStr(getPathByProperName("orderSn")));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("approveMon")))){
            // Integer.parseInt throws NumberFormatException on text such as "abc", which aborts
            // decode before invType and the later fields are read.
            this.approveMon = Integer.parseInt(bean.getStr(getPathByProperName("approveMon")));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("invType")))){
            this.invType = bean.getStr(getPathByProperName("invType"));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("state")))){
            this.state = bean.getStr(getPathByProperName("state"));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("invCode")))){
            this.invCode = bean.getStr(getPathByProperName("invCode"));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("invNo")))){
            this.invNo = bean.getStr(getPathByProperName("invNo"));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("tcmCode")))){
            this.tcmCode = bean.getStr(getPathByProperName("tcmCode"));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("auditNo")))){
            this.auditNo = bean.getStr(getPathByProperName("auditNo"));
        }
        
        // From here on the guard is StringUtils.isNotEmpty instead of isNotEmptyOrNull. The two
        // groups of fields are therefore tested by different helpers, and a change to one check
        // does not carry over to the other group.
        if (StringUtils.isNotEmpty(bean.getStr(getPathByProperName("remark")))){  
        	this.remark = bean.getStr(getPathByProperName("remark"));
        }
        if (StringUtils.isNotEmpty(bean.getStr(getPathByProperName("printSn")))){
        	// Long.parseLong throws NumberFormatException on non-numeric text such as "12a". An
        	// empty value skips the parse and leaves printSn at 0.
        	this.printSn = Long.parseLong(bean.getStr(getPathByProperName("printSn")));
        }
        
        if (StringUtils.isNotEmpty(bean.getStr(getPathByProperName("printSeq")))){
        	this.printSeq = Long.parseLong(bean.getStr(getPathByProperName("printSeq")));
        }
        
        if (StringUtils.isNotEmpty(bean.getStr(getPathByProperName("printState")))){
        	this.printState = bean.getStr(getPathByProperName("printState"));
        }
        
        if (StringUtils.isNotEmpty(bean.getStr(getPathByProperName("opType")))){
        	this.opType = bean.getStr(getPathByProperName("opType"));
        }
       
        
        // Parsed the same way as printSn, so an omitted AUDIT_SN leaves auditSn at 0.
        if (StringUtils.isNotEmpty(bean.getStr(getPathByProperName("auditSn")))){
        	this.auditSn = Long.parseLong(bean.getStr(getPathByProperName("auditSn")));
        }
        
        if (StringUtils.isNotEmpty(bean.getStr(getPathByProperName("reportTo")))){
        	this.reportTo = bean.getStr(getPathByProperName("reportTo"));
        }
    }
}
