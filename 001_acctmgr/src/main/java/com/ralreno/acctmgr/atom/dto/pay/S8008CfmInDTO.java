/*
 * Reads a refund confirm request from an MBean message into typed fields and fills defaults for
 * the optional ones. decode first lets CommonInDTO read its share. It then finds each field's
 * message path through getPathByProperName, which ties the property name to the path in its
 * ParamDesc annotation, so renaming a field means changing that lookup string too. The three
 * required values (operation type, phone number, amount) are read first because the generated note
 * is built from them. The other fields are taken only when present; otherwise they keep a default
 * or stay unset.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8008CfmInDTO extends CommonInDTO{

	private static final long serialVersionUID = 3004862419373347241L;

	/**
	 * Required (CT001), as are payMoney and opType; decode reads these three without a presence
	 * check.
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40" , desc = "服务号码", memo = "略") 
	protected String phoneNo;
	
	/**
	 * Whole-number amount; decode divides it by 100 to show it with two decimals in the generated
	 * note.
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_MONEY", cons = ConsType.CT001, type = "long", len = "14" , desc = "退费金额", memo = "略") 
	protected long payMoney;
	
	/**
	 * Optional; stays 0 when no account number is sent, since decode only sets it when a value is
	 * present.
	 */
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "18" , desc = "账号", memo = "略") 
	protected long contractNo;
	
	/**
	 * Becomes "1", the first code in the memo, when absent or empty.
	 */
	@ParamDesc(path = "BUSI_INFO.IF_ONNET", cons = ConsType.QUES, type = "String", len = "1" , desc = "在网标识", memo = "1:在网；2:离网；3:CRM销户退预存款") 
	protected String inIfOnNet;
	
	@ParamDesc(path = "BUSI_INFO.NOTE", cons = ConsType.QUES, type = "String", len = "1024" , desc = "备注", memo = "备注") 
	protected String note = "";
	
	@ParamDesc(path = "BUSI_INFO.PAY_PATH", cons = ConsType.QUES, type = "String", len = "5" , desc = "缴费渠道",memo="11营业")
	protected String payPath = "";
	
	@ParamDesc(path = "BUSI_INFO.PAY_METHOD", cons = ConsType.QUES, type = "String", len = "5" , desc = "缴费方式",memo="0现金")
	protected String payMethod;
	
	/**
	 * This field and the optional strings after it have no initializer and stay null when not
	 * sent.
	 */
	@ParamDesc(path = "BUSI_INFO.FOREIGN_SN", cons = ConsType.QUES, type = "String", len = "40" , desc = "外部流水",memo="手机扣款传入")
	protected String foreignSn;
	
	@ParamDesc(path = "BUSI_INFO.FOREIGN_TIME", cons = ConsType.QUES, type = "String", len = "20" , desc = "外部时间",memo="手机扣款传入- YYYYMMDD HH24:MI:SS格式")
	protected String foreignTime;
	
	@ParamDesc(path = "BUSI_INFO.AGENT_PHONE", cons = ConsType.QUES, type = "String", len = "40" , desc = "代理商号码",memo="联动空中充值退费传入")
	protected String agentPhone;
	
	@ParamDesc(path = "BUSI_INFO.PAY_TYPE", cons = ConsType.QUES, type = "String", len = "5" , desc = "退费账本",memo="营销传入")
	protected String payType;

	@ParamDesc(path = "BUSI_INFO.OP_TYPE", cons = ConsType.CT001, type = "String", len = "20" , desc = "退费类型",memo="略") 
	protected String opType;

	/*转账的原因*/
	@ParamDesc(path = "BUSI_INFO.REASON", cons = ConsType.QUES, type = "String", len = "20" , desc = "转账原因",memo="略") 
	private String reason;

    @Override
    public void decode(MBean mBean) {
        // Runs first so the common fields are filled before this DTO's own paths are read.
        super.decode(mBean);
        
        // These three are read before the note branch below, which concatenates them; reading them
        // later would put the text "null" into the note.
        setOpType(mBean.getStr(getPathByProperName("opType")));
        setPhoneNo(mBean.getStr(getPathByProperName("phoneNo")));
        // Parsed from its string form, so a decimal like "12.5" or non-numeric text throws
        // NumberFormatException.
        setPayMoney(Long.parseLong(mBean.getObject(getPathByProperName("payMoney")).toString()));
        
        // Parsed the same way as payMoney, but only when present, so the field otherwise keeps 0.
        if(StringUtils.isNotEmptyOrNull(mBean.getObject(getPathByProperName("contractNo")))){
        	
        	setContractNo(Long.parseLong(mBean.getObject(getPathByProperName("contractNo")).toString()));
        }
        
        // An empty string counts as absent, so a caller sending "" also gets the default.
        if(StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("inIfOnNet")))){
        	
        	setInIfOnNet(mBean.getStr(getPathByProperName("inIfOnNet")));
        }else{
        	inIfOnNet = "1";
        }
        
        // With no note sent, one is built from fields already read: phoneNo "P1", opType "T1" and
        // payMoney 12345 give sPayMoney "123.45" and a note of "[P1][T1]", the refund text,
        // "[123.45]" and the unit character.
        if(StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("note")))){
        	
        	setNote(mBean.getStr(getPathByProperName("note")));
        }else{
        	note = "退预存款";
            
            // %.2f uses the default locale and rounds to two places, so 5 gives "0.05" and -250
            // gives "-2.50".
            String sPayMoney  = String.format("%.2f",payMoney/100.0d);
            note = "["+phoneNo+"]["+opType+"]退费"+"["+sPayMoney+"]元";
        }
        
        if(StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("payPath")))){
        	
        	setPayPath(mBean.getStr(getPathByProperName("payPath")));
        }else{
        	setPayPath("11");
        }
        
        if(StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("payMethod")))){
        	
        	setPayMethod(mBean.getStr(getPathByProperName("payMethod")));
        }else{
        	setPayMethod("0");
        }
        
        // These branches set no default: foreignSn, foreignTime, agentPhone, payType and reason
        // stay null when not sent.
        if(StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("foreignSn")))){
        	
        	setForeignSn(mBean.getStr(getPathByProperName("foreignSn")));
        }
        
        if(StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("foreignTime")))){
        	
        	setForeignTime(mBean.getStr(getPathByProperName("foreignTime")));
        }
        
        if(StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("agentPhone")))){
        	
        	setAgentPhone(mBean.getStr(getPathByProperName("agentPhone")));
        }
        
        if(StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("payType")))){
        	
        	setPayType(mBean.getStr(getPathByProperName("payType")));
        }

        if(StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("reason")))){
        	
        	setReason(mBean.getStr(getPathByProperName("reason")));
        }
    }

    
    /**
	 * @return the reason
	 */
	public String getReason() {
		return reason;
	}


	/**
	 * @param reason the reason to set
	 */
	public void setReason(String reason) {
		this.reason = reason;
	}


	public long getContractNo() {
        return contractNo;
    }

    public void setContractNo(long contractNo) {
        this.contractNo = contractNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getInIfOnNet() {
        return inIfOnNet;
    }

    public void setInIfOnNet(String inIfOnNet) {
        this.inIfOnNet = inIfOnNet;
    }

    public long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    public String getNote() {
        return note;
    }

    /**
     * Calling this after decode replaces the generated note.
     */
    public void setNote(String note) {
        this.note = note;
    }
    
    public String getPayPath() {
        return payPath;
    }

    public void setPayPath(String payPath) {
        this.payPath = payPath;
    }
    
    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

	public String getForeignSn() {
		return foreignSn;
	}

	public void setForeignSn(String foreignSn) {
		this.foreignSn = foreignSn;
	}

	public String getForeignTime() {
		return foreignTime;
	}

	public void setForeignTime(String foreignTime) {
		this.foreignTime = foreignTime;
	}

	public String getAgentPhone() {
		return agentPhone;
	}

	public void setAgentPhone(String agentPhone) {
		this.agentPhone = agentPhone;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	/**
	 * opType feeds the generated note only inside decode; setting it later does not rebuild the
	 * note.
	 */
	public void setOpType(String opType) {
		this.opType = opType;
	}

	public String getOpType() {
		return opType;
	}
	
}
