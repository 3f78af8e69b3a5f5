/*
 * Turns an inbound MBean into a typed request: decode reads string fields, numeric identifiers and
 * an amount, mostly from the BUSI_INFO section with the operator login under OPR_INFO, and keeps
 * them in fields exposed through getters and setters. Each value is fetched from the path that
 * getPathByProperName returns for the field's name, after the base class has decoded first. The
 * getters only hold request data once decode has run. The login number falls back to "system" when
 * the request leaves it out.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class SFeiDouPayCheckInDTO extends CommonInDTO{
	private static final long serialVersionUID = -803390055220685319L;
	
	/**
	 * 操作流水(CT001)
	 * type:String   len:32
	 */
	@ParamDesc(path="BUSI_INFO.OPT_SEQ", cons=ConsType.CT001, type="String", len="32", desc="操作流水", memo="略")
	private String optSeq;
	
	/**
	* 交易类型(CT001)
	* type:String   len:6
	*/
	@ParamDesc(path="BUSI_INFO.BUSS_TYPE", cons=ConsType.CT001, type="String", len="6", desc="交易类型", memo="略")
	private String bussType;
	
	/**
	 * 手机号码(CT001)
	 * type:String   len:40
	 */
	@ParamDesc(path="BUSI_INFO.PHONE_NO", cons=ConsType.CT001, type="String", len="40", desc="手机号码", memo="略")
	private String phoneNo;
	
	/**
	 * 平台标识号(CT001)
	 * type:String   len:4
	 */
	@ParamDesc(path="BUSI_INFO.SYSPLAT_ID", cons=ConsType.CT001, type="String", len="4", desc="平台标识号", memo="平台标识号 1-飞信 2-139邮箱 3-MM")
	private String sysplatId;
	
	/**
	 * 用户归属机构(CT001)
	 * type:String   len:4
	 */
	@ParamDesc(path="BUSI_INFO.PROVINCE", cons=ConsType.CT001, type="String", len="4", desc="用户归属机构", memo="略")
	private String province;
	
	/**
	 * 请求流水 (QUES)
	 * type:String    len:32
	 */
	@ParamDesc(path="BUSI_INFO.SESSION_ID", cons=ConsType.QUES, type="String", len="32", desc="集团报文头业务流水号", memo="略")	
	private String sessionId;
	
	/**
	 * 请求时间 (CT001)
	 * type:String    len:14
	 */
	@ParamDesc(path="BUSI_INFO.REQ_DATE", cons=ConsType.CT001, type="String", len="14", desc="请求时间", memo="请求时间格式：YYYYMMDDHH24MISS")
	private String reqDate;
	
	/**
	 * 用户标识(CT001)
	 * type:long    len:20
	 */
	@ParamDesc(path="BUSI_INFO.SERV_ID", cons=ConsType.CT001, type="long", len="20", desc="用户标识", memo="略")
	private long servId;
	
	/**
	 * 支付帐户标识(CT001)
	 * type:long    len:20
	 */
	@ParamDesc(path="BUSI_INFO.PAY_ACCID", cons=ConsType.CT001, type="long", len="20", desc="支付帐户标识", memo="略")
	private long payAccid;
	
	/**
	 * 货币单位(CT001)
	 * type:int  len:4
	 */
	@ParamDesc(path="BUSI_INFO.UNIT", cons=ConsType.CT001, type="int", len="4", desc="货币单位", memo="单位 0:人民币")
	private int unit;
	
	/**
	 * 充值金额(CT001)
	 * type:long    len:14
	 */
	@ParamDesc(path="BUSI_INFO.CHARGE_SUM", cons=ConsType.CT001, type="long", len="14", desc="充值金额", memo="单位：分")
	private long chargeSum;
	
	/**
	 * 工号(QUES)
	 * type:String    len:20
	 */
	@ParamDesc(path="OPR_INFO.LOGIN_NO", cons=ConsType.QUES, type="String", len="20", desc="工号", memo="略")
	private String loginNo;

	@Override
	public void decode(MBean mbean) {
		// The base decode runs first, and then this class reads its own fields; the calls below
		// set only the fields declared here and opCode is left to the base class.
		super.decode(mbean);
		setOptSeq(mbean.getStr(getPathByProperName("optSeq")));
		setBussType(mbean.getStr(getPathByProperName("bussType")));
		setPhoneNo(mbean.getStr(getPathByProperName("phoneNo")));
		setSysplatId(mbean.getStr(getPathByProperName("sysplatId")));
		setProvince(mbean.getStr(getPathByProperName("province")));
		setSessionId(mbean.getStr(getPathByProperName("sessionId")));
		setReqDate(mbean.getStr(getPathByProperName("reqDate")));
		// Numeric fields are read as objects and parsed from their text, so a body value of 20 or
		// "20" both give 20L. A missing value makes toString throw NullPointerException and
		// non-numeric text throws NumberFormatException, which stops decode with the later fields
		// unset.
		setServId(Long.parseLong(mbean.getObject(getPathByProperName("servId")).toString()));
		setPayAccid(Long.parseLong(mbean.getObject(getPathByProperName("payAccid")).toString()));
		// unit goes through Integer.parseInt, so text outside the int range throws
		// NumberFormatException instead of being widened like the long fields.
		setUnit(Integer.parseInt(mbean.getObject(getPathByProperName("unit")).toString()));
		// chargeSum stays a whole-number long; the field's memo gives the unit as fen, so a value
		// of 1500 means 15.00 yuan.
		setChargeSum(Long.parseLong(mbean.getObject(getPathByProperName("chargeSum")).toString()));
		setLoginNo(mbean.getStr(getPathByProperName("loginNo")));
		// An empty or null login number becomes "system", assigned to the field directly rather
		// than through setLoginNo.
		if(StringUtils.isEmptyOrNull(loginNo)) {
			loginNo = "system";
		}
	}

	public SFeiDouPayCheckInDTO(){
		super();
	}

	
	
	public String getOptSeq() {
		return optSeq;
	}


	public void setOptSeq(String optSeq) {
		this.optSeq = optSeq;
	}


	public String getBussType() {
		return bussType;
	}


	public void setBussType(String bussType) {
		this.bussType = bussType;
	}


	public String getPhoneNo() {
		return phoneNo;
	}


	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}


	public String getSysplatId() {
		return sysplatId;
	}


	public void setSysplatId(String sysplatId) {
		this.sysplatId = sysplatId;
	}


	public String getProvince() {
		return province;
	}


	public void setProvince(String province) {
		this.province = province;
	}

	public String getSessionId() {
		return sessionId;
	}


	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}


	public String getReqDate() {
		return reqDate;
	}


	public void setReqDate(String reqDate) {
		this.reqDate = reqDate;
	}


	public long getServId() {
		return servId;
	}


	public void setServId(long servId) {
		this.servId = servId;
	}


	public long getPayAccid() {
		return payAccid;
	}


	public void setPayAccid(long payAccid) {
		this.payAccid = payAccid;
	}


	public long getChargeSum() {
		return chargeSum;
	}
	

	public int getUnit() {
		return unit;
	}


	public void setUnit(int unit) {
		this.unit = unit;
	}


	public void setChargeSum(long chargeSum) {
		this.chargeSum = chargeSum;
	}


	/**
	 * Overrides the base accessor, so code holding a CommonInDTO reads this class's loginNo, which
	 * decode defaults to "system".
	 */
	@Override
	public String getLoginNo() {
		return loginNo;
	}


	/**
	 * A null passed here after decode is kept, because the "system" default is applied only inside
	 * decode.
	 */
	@Override
	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}



	/**
	 * opCode is not declared in this class; these overrides read and write the field inherited
	 * from the base type.
	 */
	@Override
	public String getOpCode() {
		return opCode;
	}



	@Override
	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}
}
