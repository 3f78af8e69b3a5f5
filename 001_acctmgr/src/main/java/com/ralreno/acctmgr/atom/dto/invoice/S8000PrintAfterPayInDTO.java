/*
 * Decodes a print-after-payment request from an MBean into this DTO's fields and rejects requests
 * that cannot be served. Each value is read from the path that getPathByProperName returns for the
 * property name. Most fields are copied only when present and non-empty, so absent ones keep their
 * Java defaults (0, null). Validation happens in the middle of reading: the account-or-phone check
 * runs before the payment serial is read, and the serial check runs before the invoice data. The
 * invoice list comes either from INVNO_LIST or, when that is missing or empty, from the single
 * INV_NO and INV_CODE values; only print type "2" requires that list to be non-empty.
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

public class S8000PrintAfterPayInDTO extends CommonInDTO {

	private static final long serialVersionUID = 5654505903540778678L;

	/**
	 * 服务号
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号", memo = "略")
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
	 * 缴费流水
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "缴费流水", memo = "略")
	protected long paySn;
	
	/**
	 * 打印类型（收据或预存发票）
	 */
	@ParamDesc(path = "BUSI_INFO.PRINT_TYPE", cons = ConsType.CT001, type = "String", len = "1", desc = "打印类型", memo = "2:预存发票,1:收据")
	protected String printType;
	
	/**
	 * 发票张数
	 */
	@ParamDesc(path = "BUSI_INFO.INV_NUMBER", cons = ConsType.QUES, type = "int", len = "3", desc = "发票张数", memo = "略")
	protected int invNum;
	
	/**
	 * 发票代码
	 */
	@ParamDesc(path = "BUSI_INFO.INV_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "发票代码", memo = "略")
	protected String invCode;
	
	/**
	 * 起始编号
	 */
	@ParamDesc(path = "BUSI_INFO.BEGIN_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "发票开始号", memo = "略")
	protected String beginNo;
	
	/**
	 * 终止编号
	 */
	@ParamDesc(path = "BUSI_INFO.END_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "发票结束号", memo = "略")
	protected String endNo;
	
	/**
	 * 发票号列表
	 */
	@ParamDesc(path = "BUSI_INFO.INVNO_LIST", cons = ConsType.PLUS, type = "compx", len = "1", desc = "发票号列表", memo = "略")
	private List<InvNoOccupyEntity> invNoList;

	/**
	 * 是否展示计费周期
	 */
	@ParamDesc(path = "BUSI_INFO.CYCLE_DIS", cons = ConsType.CT001, type = "int", len = "2", desc = "是否展示计费周期标示", memo = "0：不展示，1：展示")
	private int billCycleDisFlag;

	/**
	 * 集团发票上展示二级账目项名称
	 */
	@ParamDesc(path = "BUSI_INFO.ITEM_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "集团发票上展示二级账目项名称", memo = "略")
	private String itemName;
	
	/**
	 * 发票号码，未传发票号列表时用它组成列表
	 */
	@ParamDesc(path = "BUSI_INFO.INV_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "发票号码", memo = "略")
	private String invNo;
	
	/**
	 * 电子发票标示
	 */
	@ParamDesc(path = "BUSI_INFO.ELEC_TYPE", cons = ConsType.QUES, type = "int", len = "2", desc = "电子发票标示", memo = "0：普通，1：电子")
	protected int elecType;
	
	
	

	public String getInvNo() {
		return invNo;
	}

	public void setInvNo(String invNo) {
		this.invNo = invNo;
	}

	public int getElecType() {
		return elecType;
	}

	public void setElecType(int elecType) {
		this.elecType = elecType;
	}

	public int getBillCycleDisFlag() {
		return billCycleDisFlag;
	}

	public void setBillCycleDisFlag(int billCycleDisFlag) {
		this.billCycleDisFlag = billCycleDisFlag;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public List<InvNoOccupyEntity> getInvNoList() {
		return invNoList;
	}

	public void setInvNoList(List<InvNoOccupyEntity> invNoList) {
		this.invNoList = invNoList;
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

	public long getPaySn() {
		return paySn;
	}

	public void setPaySn(long paySn) {
		this.paySn = paySn;
	}

	public String getPrintType() {
		return printType;
	}

	public void setPrintType(String printType) {
		this.printType = printType;
	}

	public int getInvNum() {
		return invNum;
	}

	public void setInvNum(int invNum) {
		this.invNum = invNum;
	}

	public String getInvCode() {
		return invCode;
	}

	public void setInvCode(String invCode) {
		this.invCode = invCode;
	}

	public String getBeginNo() {
		return beginNo;
	}

	public void setBeginNo(String beginNo) {
		this.beginNo = beginNo;
	}

	public String getEndNo() {
		return endNo;
	}

	public void setEndNo(String endNo) {
		this.endNo = endNo;
	}

	@Override
	public void decode(MBean mBean) {
		// The parent decode runs first so its shared fields are filled before this class reads its
		// own business fields.
		super.decode(mBean);
		// Writes the whole incoming bean to standard output on every call.
		System.out.println("arg0=" + mBean.toString());

		// After this branch phoneNo is never null, since an absent or empty value becomes "", so
		// later checks can treat the two cases alike.
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("phoneNo")))) {
			phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		} else {
			phoneNo = "";
		}

		// contractNo stays 0 when the path is absent or empty; 0 then means "no account" in the
		// check below.
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("contractNo")))) {
			contractNo = ValueUtils.longValue(mBean.getStr(getPathByProperName("contractNo")));
		}

		// At least one identifier is required: with CONTRACT_NO absent and PHONE_NO empty,
		// contractNo is 0 and phoneNo is "", so error 01002 is thrown and no later field is read.
		if (contractNo == 0 && StringUtils.isEmptyOrNull(phoneNo)) {
			throw new BusiException(AcctMgrError.getErrorCode("8000", "01002"), "入参帐户和用户不能同时为空！");
		}

		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("regionCode")))) {
			regionCode = mBean.getStr(getPathByProperName("regionCode"));
		}

		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("paySn")))) {
			paySn = ValueUtils.longValue(mBean.getStr(getPathByProperName("paySn")));
		}

		// A missing serial and one that converts to 0 both end here with error 01001.
		if (paySn == 0) {
			throw new BusiException(AcctMgrError.getErrorCode("8000", "01001"), "缴费流水不能为空！");
		}

		// printType stays null when absent; only the value "2" changes behaviour, in the final
		// check.
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("printType")))) {
			printType = mBean.getStr(getPathByProperName("printType"));
		}

		// Integer.parseInt throws NumberFormatException for non-numeric text such as "3a", so a
		// malformed INV_NUMBER aborts decoding.
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("invNum")))) {
			invNum = Integer.parseInt(mBean.getStr(getPathByProperName("invNum")));
		}

		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("invCode")))) {
			invCode = mBean.getStr(getPathByProperName("invCode"));
		}

		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("beginNo")))) {
			beginNo = mBean.getStr(getPathByProperName("beginNo"));
		}

		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("endNo")))) {
			endNo = mBean.getStr(getPathByProperName("endNo"));
		}

		// invNo is read before the list fallback below, which depends on it together with invCode.
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("invNo")))) {
			invNo = mBean.getStr(getPathByProperName("invNo"));
		}

		// An absent list leaves invNoList null; a present but empty list yields an empty
		// ArrayList, and the fallback below treats both the same.
		if (mBean.getList(getPathByProperName("invNoList")) != null) {
			invNoList = new ArrayList<InvNoOccupyEntity>();
			for (Map<String, Object> invNoMap : mBean.getList(getPathByProperName("invNoList"), Map.class)) {
				// Each entry map is serialized to JSON and parsed back, so only keys that fastjson
				// can match to InvNoOccupyEntity properties end up set.
				String jsonStr = JSON.toJSONString(invNoMap);
				invNoList.add(JSON.parseObject(jsonStr, InvNoOccupyEntity.class));
			}
		}
		// Unlike the guarded fields, itemName is assigned unconditionally and may end up null or
		// empty.
		itemName = mBean.getStr(getPathByProperName("itemName"));
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("billCycleDisFlag")))) {
			billCycleDisFlag = Integer.parseInt(mBean.getStr(getPathByProperName("billCycleDisFlag")));
		}
		if (StringUtils.isNotEmptyOrNull(mBean.getStr(getPathByProperName("elecType")))) {
			elecType = ValueUtils.intValue(mBean.getStr(getPathByProperName("elecType")));
		}

		// The fallback builds a single entry only when no list arrived: with no INVNO_LIST, INV_NO
		// "A1" and no INV_CODE, the list holds one entity with invNo "A1" and invCode null.
		if (invNoList == null || invNoList.size() == 0) {
			if (StringUtils.isNotEmptyOrNull(invNo)) {
				invNoList = new ArrayList<InvNoOccupyEntity>();
				InvNoOccupyEntity invEntry = new InvNoOccupyEntity();
				invEntry.setInvNo(invNo);
				invEntry.setInvCode(invCode);
				invNoList.add(invEntry);
			}
		}
		// Only print type "2" demands invoice entries: with type "1" and no invoice data decoding
		// succeeds and invNoList stays null, while with type "2" error 01009 is thrown.
		if(((invNoList == null || invNoList.size() == 0)&& "2".equals(printType))){
			throw new BusiException(AcctMgrError.getErrorCode("8000", "01009"), "发票号或者发票代码传入空！");
		}
	}

}
