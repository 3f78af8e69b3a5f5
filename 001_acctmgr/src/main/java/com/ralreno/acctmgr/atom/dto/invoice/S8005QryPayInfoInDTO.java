/*
 * Carries the query for a user's payment records. The user can be identified by phone number,
 * account, user id and user type, and the search is limited by a begin and end year-month. decode
 * fills the fields from BUSI_INFO paths after the parent decode. The service then reads them
 * through the getters.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 用户缴费信息查询入参
 */
public class S8005QryPayInfoInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 服务号码
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * 账户号码
	 */
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "18", desc = "账户号码", memo = "略")
	private long contractNo;

	/**
	 * 用户标识
	 */
	@ParamDesc(path = "BUSI_INFO.ID_NO", cons = ConsType.QUES, type = "long", len = "18", desc = "用户标识", memo = "略")
	private long idNo;

	/**
	 * 用户类型
	 */
	@ParamDesc(path = "BUSI_INFO.USER_FLAG", cons = ConsType.QUES, type = "int", len = "1", desc = "用户类型", memo = "略")
	private int userFlag;

	/**
	 * 开始年月
	 */
	@ParamDesc(path = "BUSI_INFO.BEGIN_DATE", cons = ConsType.CT001, type = "int", len = "6", desc = "开始年月", memo = "略")
	private int beginDate;

	/**
	 * 结束年月
	 */
	@ParamDesc(path = "BUSI_INFO.END_DATE", cons = ConsType.CT001, type = "int", len = "6", desc = "结束年月", memo = "略")
	private int endDate;

	@Override
	public void decode(MBean mBean) {
		// The parent decode runs first so the common request fields are in place before the query
		// fields are read.
		super.decode(mBean);
		phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		// The identifiers are converted from text to long and int. Any of them left at 0 may
		// simply mean the value was absent, because decode keeps no separate record of presence.
		contractNo = ValueUtils.longValue(mBean.getStr(getPathByProperName("contractNo")));
		idNo = ValueUtils.longValue(mBean.getStr(getPathByProperName("idNo")));
		userFlag = ValueUtils.intValue(mBean.getStr(getPathByProperName("userFlag")));
		// Both bounds are six-digit year-month values held as int, so ordering them is a plain
		// numeric comparison. Nothing here checks that begin is not after end; that rule, if any,
		// lies with the caller.
		beginDate = ValueUtils.intValue(mBean.getStr(getPathByProperName("beginDate")));
		endDate = ValueUtils.intValue(mBean.getStr(getPathByProperName("endDate")));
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

	public long getIdNo() {
		return idNo;
	}

	public void setIdNo(long idNo) {
		this.idNo = idNo;
	}

	public int getUserFlag() {
		return userFlag;
	}

	public void setUserFlag(int userFlag) {
		this.userFlag = userFlag;
	}

	public int getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(int beginDate) {
		this.beginDate = beginDate;
	}

	public int getEndDate() {
		return endDate;
	}

	public void setEndDate(int endDate) {
		this.endDate = endDate;
	}
}
