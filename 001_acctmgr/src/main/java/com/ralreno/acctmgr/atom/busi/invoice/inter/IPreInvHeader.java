package com.ralreno.acctmgr.atom.busi.invoice.inter;

import com.ralreno.acctmgr.atom.domains.user.VirtualGrpEntity;

import java.util.List;
import java.util.Map;

/**
 * 发票抬头信息：用户、客户、账户及虚拟集团
 */
public interface IPreInvHeader {

	/**
	 * 发票抬头的用户及客户信息，有号码时按号码取用户，否则按账户取
	 * @param phoneNo 服务号码
	 * @param contractNo 账户
	 * @param qryFlag 调用方均传0
	 * @param grpFlag 调用方均传0
	 * @return ID_NO、CUST_ID、PHONE_NO、CONTRACT_NO、BRAND_ID、BRAND_NAME、DECODE_NAME(客户名称)、ADD_SERVICE_NO(宽带附加号码)
	 */
	Map<String, Object> getInvHeadGrp(String phoneNo, long contractNo, int qryFlag, int grpFlag);

	/**
	 * 宽带发票抬头
	 * @return RUN_NAME、CUST_NAME、ADDRESS、ACCT_LIST(用户的账户列表)
	 */
	Map<String, Object> getInvHeadOfBroad(String phoneNo);

	/** 虚拟集团名称 */
	String getVirtualName(long unitId);

	/**
	 * 虚拟集团成员
	 * @param phoneNo 为空时取全部成员
	 */
	List<VirtualGrpEntity> getUserInfoByVtrBloc(long unitId, String phoneNo);
}
