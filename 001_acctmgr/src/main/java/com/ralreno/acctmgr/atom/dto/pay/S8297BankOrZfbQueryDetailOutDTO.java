/*
 * Holds one automatic-payment signing record returned by the S8297 query and turns it into an
 * MBean response. encode first takes the MBean built by the parent class, then writes each of the
 * nine fields at the root under a path looked up by the field's property name. Callers fill the
 * record through the setters before encode runs, because encode only reads the fields as they
 * stand.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * S8297查询成员自动缴费信息查询
 *
 */
public class S8297BankOrZfbQueryDetailOutDTO extends CommonOutDTO {
	
	/**
	 * The annotation's memo lists the codes this field carries: 1001, 1002 and 1003.
	 */
	@ParamDesc ( path = "BUSI_TYPE", cons= ConsType.CT001 , type = "String" , len = "40" , desc = "业务类型", memo = "1001:手机支付自动缴话费签约关系. 1002:银行卡自动缴话费签约关系(联动优势).1003:支付宝签约关系" )
	private String busiType;
	
	@ParamDesc ( path = "BUSI_NAME", cons= ConsType.CT001 , type = "String" , len = "40" , desc = "业务名称", memo = "略" )
	private String busiName;
	
	@ParamDesc ( path = "FLAG", cons= ConsType.CT001 , type = "String" , len = "1" , desc = "是否签约联动优势银行卡易充值或者支付宝易充值 0：未签约 1：签约", memo = "略" )
	private String flag;	
    
    @ParamDesc ( path = "SIGN_TIME", cons= ConsType.CT001 , type = "String" , len = "14" , desc = "签约时间", memo = "略" )
    private String signTime;
    
    /**
     * This is an amount in fen, the smallest currency unit, so 1000 means ten yuan. As a primitive
     * long it encodes as 0 when no one sets it, never as null.
     */
    @ParamDesc ( path = "PAY_MONEY", cons= ConsType.CT001 , type = "long" , len = "14" , desc = "自动缴费金额", memo = "单位：分" )
    private long payMoney;
    
    @ParamDesc ( path = "THRESHOLD_VALUE", cons= ConsType.CT001 , type = "String" , len = "14" , desc = "阀值，缴费临界值", memo = "略" )
    private long thresholdValue;
    
    @ParamDesc ( path = "AUTO_FLAG", cons= ConsType.CT001 , type = "String" , len = "14" , desc = "自动缴费开关", memo = "1:开  0：关" )
    private String autoFlag;  
    
    /**
     * Per the memos, this field and signNum are filled only for the Alipay top-up variant. Other
     * variants leave them null.
     */
    @ParamDesc ( path = "PAY_NUM", cons= ConsType.CT001 , type = "String" , len = "14" , desc = "支付商编号", memo = "支付宝易充值输出" )
    private String payNum;
    
    @ParamDesc ( path = "SIGN_NUM", cons= ConsType.CT001 , type = "String" , len = "14" , desc = "签约协议号", memo = "支付宝易充值输出" )
    private String signNum;

	@Override
	public MBean encode() {
		// Calling super.encode first keeps the common response fields the parent writes, and the
		// fields below are added to that same MBean.
		MBean result = super.encode();
		// Each string passed to getPathByProperName must match a field name exactly. Renaming a
		// field without updating its string breaks the lookup for that field.
		result.setRoot(this.getPathByProperName("busiType"), this.busiType);
		result.setRoot(this.getPathByProperName("busiName"), this.busiName);
		result.setRoot(this.getPathByProperName("flag"), this.flag);
		result.setRoot(this.getPathByProperName("signTime"), this.signTime);
		result.setRoot(this.getPathByProperName("payMoney"), this.payMoney);
		result.setRoot(this.getPathByProperName("thresholdValue"), this.thresholdValue);
		result.setRoot(this.getPathByProperName("autoFlag"), this.autoFlag);
		result.setRoot(this.getPathByProperName("payNum"), this.payNum);
		result.setRoot(this.getPathByProperName("signNum"), this.signNum);
		return result;
	}

	/**
	 * @return the busiType
	 */
	public String getBusiType() {
		return busiType;
	}

	/**
	 * @param busiType the busiType to set
	 */
	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	/**
	 * @return the busiName
	 */
	public String getBusiName() {
		return busiName;
	}

	/**
	 * @param busiName the busiName to set
	 */
	public void setBusiName(String busiName) {
		this.busiName = busiName;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getSignTime() {
		return signTime;
	}

	public void setSignTime(String signTime) {
		this.signTime = signTime;
	}

	public long getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(long payMoney) {
		this.payMoney = payMoney;
	}

	public long getThresholdValue() {
		return thresholdValue;
	}

	public void setThresholdValue(long thresholdValue) {
		this.thresholdValue = thresholdValue;
	}

	public String getAutoFlag() {
		return autoFlag;
	}

	public void setAutoFlag(String autoFlag) {
		this.autoFlag = autoFlag;
	}

	public String getPayNum() {
		return payNum;
	}

	public void setPayNum(String payNum) {
		this.payNum = payNum;
	}

	public String getSignNum() {
		return signNum;
	}

	public void setSignNum(String signNum) {
		this.signNum = signNum;
	}
	
}
