/*
 * Decodes a print-after-payment request from an MBean, reading each value from the path
 * getPathByProperName returns for its property name. It takes the same identifiers, payment
 * serial, print type and invoice data as the S8000 input, plus a user flag, user id and billing
 * cycle. Checks run in reading order: account or phone first, then the payment serial, and at the
 * end a non-empty invoice list. That last check applies whatever the print type. The invoice list
 * comes from INVNO_LIST, or from INV_NO and INV_CODE when that list is missing or empty.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.JSON;
import com.ralreno.acctmgr.atom.domains.invoice.InvNoOccupyEntity;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class S8005PrintAfterPayInDTO extends CommonInDTO {

	private static final long serialVersionUID = 309788840956677160L;
	
	/**
	 * 服务号
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号", memo = "略")
	protected String phoneNo;
	
	/**
	 * 账户号
	 */
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "20", desc = "账户号", memo = "略")
	protected long contractNo;
	
	/**
	 * 地市编码
	 */
	@ParamDesc(path = "BUSI_INFO.REGION_CODE", cons = ConsType.QUES, type = "String", len = "10", desc = "地市编码", memo = "略")
	protected String regionCode;
	
	/**
	 * 用户类型
	 */
	@ParamDesc(path = "BUSI_INFO.USER_FLAG", cons = ConsType.QUES, type = "int", len = "3", desc = "用户类型", memo = "0:在网用户,1:离网用户,默认查在网用户")
	protected int userFlag;
	
	/**
	 * 用户id
	 */
	@ParamDesc(path = "BUSI_INFO.ID_NO", cons = ConsType.QUES, type = "long", len = "20", desc = "用户ID", memo = "略")
	protected long idNo;
	
	/**
	 * 缴费流水
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "缴费流水", memo = "略")
	protected long paySn;
	
	/**
	 * 发票张数
	 */
	@ParamDesc(path = "BUSI_INFO.INV_NUMBER", cons = ConsType.CT001, type = "int", len = "3", desc = "发票张数", memo = "略")
	protected int invNum;
	
	/**
	 * 发票号列表
	 */
	@ParamDesc(path = "BUSI_INFO.INVNO_LIST", cons = ConsType.PLUS, type = "compx", len = "1", desc = "发票号列表", memo = "略")
	private List<InvNoOccupyEntity> invNoList;
	
	/**
	 * 缴费账期
	 */
	@ParamDesc(path = "BUSI_INFO.BILL_CYCLE", cons = ConsType.CT001, type = "int", len = "10", desc = "缴费账期", memo = "略")
	private int yearMonth;
	
	/**
	 * 电子发票标示
	 */
	@ParamDesc(path = "BUSI_INFO.ELEC_TYPE", cons = ConsType.QUES, type = "int", len = "2", desc = "电子发票标示", memo = "0：普通纸质，1：电子")
	private int elecType;

	/**
	 * 打印类型
	 */
	@ParamDesc(path = "BUSI_INFO.PRINT_TYPE", cons = ConsType.CT001, type = "String", len = "1", desc = "打印类型", memo = "2:预存发票,3:收据")
	protected String printType;


	/**
	 * 发票代码
	 */
	@ParamDesc(path = "BUSI_INFO.INV_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "发票代码", memo = "略")
	protected String invCode;

	/**
	 * 发票号码
	 */
	@ParamDesc(path = "BUSI_INFO.INV_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "发票号码", memo = "略")
	protected String invNo;
	
	
	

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

	public String getPrintType() {
		return printType;
	}

	public void setPrintType(String printType) {
		this.printType = printType;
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

	public String getRegionCode() {
		return regionCode;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public int getUserFlag() {
		return userFlag;
	}

	public void setUserFlag(int userFlag) {
		this.userFlag = userFlag;
	}

	public long getIdNo() {
		return idNo;
	}

	public void setIdNo(long idNo) {
		this.idNo = idNo;
	}

	public long getPaySn() {
		return paySn;
	}

	public void setPaySn(long paySn) {
		this.paySn = paySn;
	}

	public int getInvNum() {
		return invNum;
	}

	public void setInvNum(int invNum) {
		this.invNum = invNum;
	}

	public List<InvNoOccupyEntity> getInvNoList() {
		return invNoList;
	}

	public void setInvNoList(List<InvNoOccupyEntity> invNoList) {
		this.invNoList = invNoList;
	}

	public int getYearMonth() {
		return yearMonth;
	}

	public void setYearMonth(int yearMonth) {
		this.yearMonth = yearMonth;
	}

	public int getElecType() {
		return elecType;
	}

	public void setElecType(int elecType) {
		this.elecType = elecType;
	}

	@Override
	public void decode(MBean mBean) {
		// The parent decode runs first so the shared header fields are set before the business
		// fields.
		super.decode(mBean);
		// Writes the full incoming bean to standard output on each call.
		System.out.println("arg0=" + mBean.toString());
		// Here phoneNo stays null when absent rather than becoming "", and the isEmptyOrNull check
		// below accepts either.
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("phoneNo")))) {
			phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		}

		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("contractNo")))) {
			contractNo = ValueUtils.longValue(mBean.getStr(getPathByProperName("contractNo")));
		}

		// A request needs an account number or a phone number: with CONTRACT_NO absent and
		// PHONE_NO missing, contractNo is 0 and phoneNo null, so error 01002 is thrown before
		// anything else is read.
		if (contractNo == 0 && StringUtils.isEmptyOrNull(phoneNo)) {
			throw new BusiException(AcctMgrError.getErrorCode("8000", "01002"), "入参帐户和用户不能同时为空！");
		}

		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("regionCode")))) {
			regionCode = mBean.getStr(getPathByProperName("regionCode"));
		}
		
		// userFlag stays 0 when absent, which the field memo gives as the in-network default.
		// Non-numeric text makes Integer.parseInt throw NumberFormatException.
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("userFlag")))) {
			userFlag = Integer.parseInt(mBean.getStr(getPathByProperName("userFlag")));
		}
		
		// idNo stays 0 when the path is absent or empty.
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("idNo")))) {
			idNo = ValueUtils.longValue(mBean.getStr(getPathByProperName("idNo")));
		}

		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("paySn")))) {
			paySn = ValueUtils.longValue(mBean.getStr(getPathByProperName("paySn")));
		}

		// A missing serial and one that converts to 0 both raise error 01001, and no invoice data
		// is read in that case.
		if (paySn == 0) {
			throw new BusiException(AcctMgrError.getErrorCode("8000", "01001"), "缴费流水不能为空！");
		}

		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("invNum")))) {
			invNum = Integer.parseInt(mBean.getStr(getPathByProperName("invNum")));
		}
		
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("printType")))) {
			printType = mBean.getStr(getPathByProperName("printType"));
		}
		
		// An absent list leaves invNoList null, and a present but empty one gives an empty list.
		// Each map is turned into InvNoOccupyEntity through a JSON round trip, so only keys
		// fastjson can match to its properties are kept.
		if (mBean.getList(getPathByProperName("invNoList")) != null) {
			invNoList = new ArrayList<InvNoOccupyEntity>();
			for (Map<String, Object> invNoMap : mBean.getList(getPathByProperName("invNoList"), Map.class)) {
				String jsonStr = JSON.toJSONString(invNoMap);
				invNoList.add(JSON.parseObject(jsonStr, InvNoOccupyEntity.class));
			}
		}
		
		// The billing cycle is parsed as a plain int and stays 0 when absent; its value is not
		// range-checked here.
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("yearMonth")))) {
			yearMonth = Integer.parseInt(mBean.getStr(getPathByProperName("yearMonth")));
		}
		
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("elecType")))) {
			elecType = ValueUtils.intValue(mBean.getStr(getPathByProperName("elecType")));
		}
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("invCode")))) {
			invCode = mBean.getStr(getPathByProperName("invCode"));
		}
		// invNo and invCode must be read before the fallback below, which copies both into the
		// entry it creates.
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("invNo")))) {
			invNo = mBean.getStr(getPathByProperName("invNo"));
		}

		// The fallback runs only when no usable list arrived: with INV_NO "A1" and INV_CODE "C1"
		// and no INVNO_LIST, the result is one entity with invNo "A1" and invCode "C1".
		if (invNoList == null || invNoList.size() == 0) {
			if (StringUtils.isNotEmptyOrNull(invNo)) {
				invNoList = new ArrayList<InvNoOccupyEntity>();
				InvNoOccupyEntity invEntry = new InvNoOccupyEntity();
				invEntry.setInvNo(invNo);
				invEntry.setInvCode(invCode);
				invNoList.add(invEntry);
			}
		}
		// Every request must end with at least one invoice entry: with print type "3" and no
		// INVNO_LIST or INV_NO, error 01009 is still thrown.
		if(invNoList == null || invNoList.size() == 0){
			throw new BusiException(AcctMgrError.getErrorCode("8000", "01009"), "发票号或者发票代码传入空！");
		}
	}

}
