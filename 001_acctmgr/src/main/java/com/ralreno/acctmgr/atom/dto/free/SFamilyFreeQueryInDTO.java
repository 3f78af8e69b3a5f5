package com.ralreno.acctmgr.atom.dto.free;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * <p>
 * 类描述: 免费资源查询
 * </p>
 */
public class SFamilyFreeQueryInDTO extends CommonInDTO {

	/**
	 * <p>
	 * 字段名:        phoneNo
	 * </p>
	 *
	 */
	@ParamDesc(path="BUSI_INFO.PHONE_NO",desc="服务号码",cons=ConsType.CT001,len="15",type="string",memo="略")
	private String phoneNo;

	/**
	 * <p>
	 * 字段名:        yearMonth
	 * </p>
	 *
	 */
	@ParamDesc(path="BUSI_INFO.YEAR_MONTH",desc="账务月份",cons=ConsType.CT001,len="6",type="string",memo="格式为YYYYMM；")
	private int yearMonth;

	/**
	 * <p>
	 * 字段名:        chatFlag
	 * </p>
	 *
	 */
	@ParamDesc(path="BUSI_INFO.CHAT_FLAG",desc="家庭业务标识",cons=ConsType.CT001,len="1",type="string",memo="0：查询亲情网用量；1：家庭畅聊；2：查询亲情网A用量；3：查询亲情网B用量；4：查询亲情网C用量；")
	private String chatFlag;

	/**
	 * Common header fields are decoded by the parent before the business fields are read from
	 * BUSI_INFO.
	 */
	@Override
	public void decode(MBean arg0) {
		super.decode(arg0);
		phoneNo = arg0.getStr(getPathByProperName("phoneNo"));
		// YEAR_MONTH arrives as a YYYYMM string and is stored as an int. A missing or non-numeric
		// value makes parseInt throw NumberFormatException, so decoding fails.
		yearMonth = Integer.parseInt(arg0.getStr(getPathByProperName("yearMonth")));
		// Kept as the raw string. Per the field memo, 0 to 4 select which family usage is queried.
		chatFlag = arg0.getStr(getPathByProperName("chatFlag"));
	}

	/**
	 * @return phoneNo 
	 */
	public String getPhoneNo() {
		return phoneNo;
	}

	/**
	 * @param phoneNo 要设置的 phoneNo
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * @return yearMonth 
	 */
	public int getYearMonth() {
		return yearMonth;
	}

	/**
	 * @param yearMonth 要设置的 yearMonth
	 */
	public void setYearMonth(int yearMonth) {
		this.yearMonth = yearMonth;
	}

	/**
	 * @return chatFlag 
	 */
	public String getChatFlag() {
		return chatFlag;
	}

	/**
	 * @param chatFlag 要设置的 chatFlag
	 */
	public void setChatFlag(String chatFlag) {
		this.chatFlag = chatFlag;
	}
	
}
