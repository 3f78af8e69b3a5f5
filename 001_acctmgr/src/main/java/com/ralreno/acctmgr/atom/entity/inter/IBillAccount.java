/*
 * Declares billing configuration lookups (rate codes, monthly codes, detail codes, flow and voice
 * order settings) and the records behind several reminder switches. Each reminder type has a save
 * and del pair, and the general reminder also has an update. getOffOnType and getTimeOffOnType
 * report the current state, and the absence of a record itself means a state: A for the general
 * reminder and D for the timed reminder.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.query.PrcIdTransEntity;

import java.util.List;
import java.util.Map;

/**
 * 计费帐务配置：资费费率、包月代码、资费明细代码、各类提醒的开通关闭
 */
public interface IBillAccount {

	/**
	 * 资费的费率代码，无则返回null
	 */
	public String getRateCode(String prodPrcId, String rateType);

	/**
	 * 包月代码配置，键：REGION_CODE、MONTH_CODE；返回DAY_FLAG、DAY_FEE、MONTH_FEE、MONTH_FLAG，无则返回null
	 */
	public Map<String, Object> getMonthCodeInfo(Map<String, Object> inParam);

	/**
	 * 按月统计的套餐配置条数，键：REGION_CODE、MODE_CODE
	 */
	public int getMonthCfg(Map<String, Object> inParam);

	/**
	 * 用户资费属性，键：ID_NO、PRC_ID、ATTR_ID；返回ATTR_VAL、FLAG_CODE_NAME，无则返回null
	 */
	public Map<String, Object> getFlag(Map<String, Object> inParam);

	/**
	 * 资费的明细代码
	 */
	public List<PrcIdTransEntity> getDetailCodeList(String prodPrcId, String detailType);

	/**
	 * 包年优惠配置，返回CODE_NAME、FAVOUR1，无配置报错
	 */
	public Map<String, Object> getYearFavourFee(String regionCode, String detailCode);

	/**
	 * 流量提醒优惠(可升级流量包)记录数
	 */
	public int getCntRemindCtrlFav(String phoneNo);

	/**
	 * 号码是否可用流量短信指令
	 */
	public boolean isGprsCmd(String phoneNo);

	/**
	 * 号码WLAN(W类)开通记录数
	 */
	public int getCntWlanOpenW(String phoneNo);

	/**
	 * 资费的流量最小订购顺序，无配置返回null
	 */
	public Integer getGprsMinOrder(String prodPrcId);

	/**
	 * 资费的语音优惠顺序，disType、disFlag为空取默认配置，无配置返回null
	 */
	public Integer getVoiceDisOrder(String prodPrcId, String disType, String disFlag);

	/**
	 * 资费的流量结转状态：0结转 1不结转，无配置返回-1
	 */
	public int getGprsState(String prodPrcId);

	/**
	 * 价格代码名称，无则返回null
	 */
	public String getPriceName(String priceCode);

	/**
	 * 流量估价短信提醒(6335)，键：PHONE_NO、OP_CODE、ID_NO、LOGIN_NO、LOGIN_ACCEPT、OFFON_TYPE
	 */
	public void saveGprsShortMsgOffOn(Map<String, Object> inParam);

	/**
	 * Removes the 6335 reminder record written by saveGprsShortMsgOffOn.
	 */
	public void delGprsShortMsgOffOn(Map<String, Object> inParam);

	/**
	 * 新流量估价短信提醒(6336)
	 */
	public void saveGprsShortMsgOffOnNew(Map<String, Object> inParam);

	/**
	 * Removes the 6336 reminder record written by saveGprsShortMsgOffOnNew.
	 */
	public void delGprsShortMsgOffOnNew(Map<String, Object> inParam);

	/**
	 * 国际流量短信提醒(6337)
	 */
	public void saveGprsInterMsgOffOn(Map<String, Object> inParam);

	/**
	 * Removes the 6337 international reminder record written by saveGprsInterMsgOffOn.
	 */
	public void delGprsInterMsgOffOn(Map<String, Object> inParam);

	/**
	 * 综合信息提醒状态：A开通(无记录) D当月关闭 E永久关闭
	 */
	public String getOffOnType(String phoneNo, String opFlag);

	/**
	 * 综合信息提醒，键：PHONE_NO、OP_FLAG、ID_NO、OFFON_TYPE、LOGIN_NO、LOGIN_ACCEPT、OP_CODE
	 */
	public void saveShortMsgOffOn(Map<String, Object> inParam);

	/**
	 * Changes an existing general reminder record, whose OFFON_TYPE getOffOnType reports as D or
	 * E.
	 */
	public void updateShortMsgOffOn(Map<String, Object> inParam);

	/**
	 * Deleting the record returns the general reminder to A, because getOffOnType reports A when
	 * no record exists.
	 */
	public void delShortMsgOffOn(Map<String, Object> inParam);

	/**
	 * 定时流量提醒状态：A开通 D关闭(无记录)
	 */
	public String getTimeOffOnType(String phoneNo, String opFlag);

	/**
	 * 定时流量提醒，键：PHONE_NO、OP_FLAG、ID_NO、OFFON_TYPE、CALL_CYCLE、LOGIN_NO、LOGIN_ACCEPT、OP_CODE
	 */
	public void saveShortMsgTimeOffOn(Map<String, Object> inParam);

	/**
	 * Deleting the timed reminder record leaves it in state D, which getTimeOffOnType reports when
	 * no record exists.
	 */
	public void delShortMsgTimeOffOn(Map<String, Object> inParam);
}
