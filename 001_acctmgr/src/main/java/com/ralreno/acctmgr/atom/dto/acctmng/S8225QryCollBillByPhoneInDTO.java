/*
 * Request to look up collection information by phone number, together with an account number and a
 * billing cycle. decode lets CommonInDTO fill its fields first, then parses the two numeric values
 * and stores the phone number as read.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * <pre>
 * 银行托收信息查询
 * </pre>
 */
public class S8225QryCollBillByPhoneInDTO extends CommonInDTO {

	private static final long serialVersionUID = 5197250555821000263L;

	/**
	 * These fields are package-private, so classes in this package can read them without the
	 * getters.
	 */
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, desc = "帐户号码", len = "18", type = "string", memo = "略")
	long contractNo = 0;

	@ParamDesc(path = "BUSI_INFO.BILL_CYCLE", cons = ConsType.CT001, desc = "查询帐期", len = "6", type = "string", memo = "略")
	int billCycle = 0;

	/** phone_no */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, desc = "手机号码", len = "40", type = "string", memo = "略")
	String phoneNo = "";

	public S8225QryCollBillByPhoneInDTO() {
		super();

	}

	/**
	 * Even though the lookup is by phone, CONTRACT_NO and BILL_CYCLE are still parsed. Unless both
	 * hold numeric text, decode throws NumberFormatException before the phone number is read.
	 */
	@Override
	public void decode(MBean bean) {

		super.decode(bean);
		this.contractNo = Long.parseLong(bean.getStr(getPathByProperName("contractNo")));
		this.billCycle = Integer.parseInt(bean.getStr(getPathByProperName("billCycle")));
		// Stored without parsing or trimming, replacing the empty-string default with whatever
		// getStr returns; its declared length is up to 40 characters.
		this.phoneNo = bean.getStr(getPathByProperName("phoneNo"));

	}

	/**
	 * @return the contractNo
	 */
	public long getContractNo() {
		return contractNo;
	}

	/**
	 * @param contractNo
	 *            the contractNo to set
	 */
	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	/**
	 * @return the billCycle
	 */
	public int getBillCycle() {
		return billCycle;
	}

	/**
	 * @param billCycle
	 *            the billCycle to set
	 */
	public void setBillCycle(int billCycle) {
		this.billCycle = billCycle;
	}

	/**
	 * @return the phoneNo
	 */
	public String getPhoneNo() {
		return phoneNo;
	}

	/**
	 * @param phoneNo
	 *            the phoneNo to set
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

}
