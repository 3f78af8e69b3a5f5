package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.balance.SignAutoPayEntity;
import com.ralreno.acctmgr.atom.domains.base.LoginBaseEntity;
import com.ralreno.acctmgr.atom.domains.pay.AutoPayFieldEntity;
import com.ralreno.acctmgr.atom.domains.pay.UserSignInfoEntity;

import java.util.List;
import java.util.Map;

/**
 * 用户签约(第三方自动缴费)：签约信息、签约附加信息、自动缴费设置、总对总签约
 */
public interface IUserSign {

	/**
	 * 保存签约及其附加信息(signFieldList)
	 */
	public void saveSignInfo(UserSignInfoEntity userSign, LoginBaseEntity loginBase);

	/**
	 * 保存自动缴费设置
	 */
	public void inAutoPay(UserSignInfoEntity userSign, AutoPayFieldEntity autoPayField);

	/**
	 * 签约入历史并删除签约及附加信息，updateInfo键：UPDATE_ACCEPT、UPDATE_DATE、UPDATE_LOGIN、UPDATE_CODE
	 */
	public void deleteSignInfo(long idNo, String busiType, Map<String, Object> updateInfo);

	/**
	 * 自动缴费设置入历史并删除，updateInfo键：UPDATE_ACCEPT、UPDATE_LOGIN、UPDATE_FLAG
	 */
	public void deleteAutoPayInfo(long idNo, String busiType, Map<String, Object> updateInfo);

	/**
	 * 用户的签约，无则返回null
	 */
	public UserSignInfoEntity getUserSignInfo(long idNo);

	/**
	 * 是否签约了该业务
	 */
	public boolean isSign(long idNo, String busiType);

	/**
	 * 总对总签约：1主号 2副号 0未签约
	 */
	public int isZdzSign(long idNo);

	/**
	 * 签约附加信息，键：FIELD_CODE、FIELD_VALUE、OTHER_VALUE
	 */
	public List<Map<String, Object>> getUserSignAddInfo(long idNo, String busiType, long loginAccept);

	/**
	 * 签约附加信息的值，无则返回空串
	 */
	public String getSignAddInfo(long idNo, String busiType, String fieldCode);

	/**
	 * 自动缴费设置，无则返回null
	 */
	public SignAutoPayEntity getAutoPay(long idNo);

	/**
	 * 是否开通了自动缴费
	 */
	public boolean isAutoPay(long idNo);

	/**
	 * 修改自动缴费设置(参数为空不改)，原记录先入历史，updateInfo同deleteAutoPayInfo；返回修改条数
	 */
	public int uAutoPay(long idNo, Long payMoney, Long balanceLimit, String autoFlag, Map<String, Object> updateInfo);
}
