/*
 * Reads and writes billing configuration and reminder switch rows through baseDao. Each public
 * method builds a small key map, or passes the caller's map through, to one named mapped
 * statement. Three private helpers do the repeated work: count reads the CNT column of a
 * phone-keyed count query, prcOrder fetches the price order row that both getGprsMinOrder and
 * getGprsState read, and offOnType reads OFFON_TYPE for a phone and operation flag. Lookups with
 * no row return null or a fixed default. getYearFavourFee instead logs and throws a BusiException.
 * Write methods pass inParam unchanged, so its key names must match what the statements expect.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.query.PrcIdTransEntity;
import com.ralreno.acctmgr.atom.entity.inter.IBillAccount;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 计费帐务配置(bill_*表)：资费费率bill_prcrate_rel、包月代码bill_monthcode_conf、按月统计套餐bill_monthmode_conf、
 * 用户资费属性bill_userattr_info、资费明细bill_prcdetail_rel、包年优惠bill_yearfavour_conf、资费顺序bill_prcorder_conf、
 * 语音优惠顺序bill_voicedis_conf、价格代码bill_pricecode_dict；提醒开关：流量提醒bill_gprsremind_info(按操作代码区分)、
 * 综合信息提醒bill_remindoffon_info、定时流量提醒bill_timeremind_info
 */
public class BillAccount extends BaseBusi implements IBillAccount {

	/**
	 * Returns the RATE_CODE column cast to String, or null when no row matches the product price
	 * id and rate type.
	 */
	@Override
	public String getRateCode(String prodPrcId, String rateType) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PROD_PRCID", prodPrcId);
		inMap.put("RATE_TYPE", rateType);
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("bill_prcrate_rel.qRateCode", inMap);
		return result == null ? null : (String) result.get("RATE_CODE");
	}

	@Override
	public Map<String, Object> getMonthCodeInfo(Map<String, Object> inParam) {
		return (Map<String, Object>) baseDao.queryForObject("bill_monthcode_conf.qMonthCode", inParam);
	}

	/**
	 * Returns the CNT column of bill_monthmode_conf.qCnt through ValueUtils.intValue, so zero
	 * means no matching monthly configuration.
	 */
	@Override
	public int getMonthCfg(Map<String, Object> inParam) {
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("bill_monthmode_conf.qCnt", inParam);
		return ValueUtils.intValue(result.get("CNT"));
	}

	@Override
	public Map<String, Object> getFlag(Map<String, Object> inParam) {
		return (Map<String, Object>) baseDao.queryForObject("bill_userattr_info.qAttrFlag", inParam);
	}

	/**
	 * The price id is sent under PRC_ID here, not PROD_PRCID as in getRateCode. The element type
	 * comes from the statement's result mapping, because the generic type of the returned list is
	 * not checked at runtime.
	 */
	@Override
	public List<PrcIdTransEntity> getDetailCodeList(String prodPrcId, String detailType) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PRC_ID", prodPrcId);
		inMap.put("DETAIL_TYPE", detailType);
		return baseDao.queryForList("bill_prcdetail_rel.qDetailCode", inMap);
	}

	/**
	 * A missing year-favour row counts as a configuration error: the key map is logged and
	 * BusiException 0000/00006 is thrown, so callers never receive null from this method.
	 */
	@Override
	public Map<String, Object> getYearFavourFee(String regionCode, String detailCode) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("REGION_CODE", regionCode);
		inMap.put("DETAIL_CODE", detailCode);
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("bill_yearfavour_conf.qYearFavour", inMap);
		if (result == null) {
			log.error("bill_yearfavour_conf配置缺失，" + inMap);
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00006"), "bill_yearfavour_conf配置缺失 :" + inMap);
		}
		return result;
	}

	@Override
	public int getCntRemindCtrlFav(String phoneNo) {
		return count("bill_remindctrlfav_info.qCnt", phoneNo);
	}

	/**
	 * True when the count is at least one, for example CNT 2 gives true and CNT 0 gives false.
	 */
	@Override
	public boolean isGprsCmd(String phoneNo) {
		return count("bill_gprscmd_info.qCnt", phoneNo) > 0;
	}

	@Override
	public int getCntWlanOpenW(String phoneNo) {
		return count("bill_wlanopen_info.qCntW", phoneNo);
	}

	/**
	 * Reads GPRS_MIN_ORDER from the shared price-order row. Null is returned both when the price
	 * has no row and when the column is null, so a caller cannot tell these two cases apart.
	 */
	@Override
	public Integer getGprsMinOrder(String prodPrcId) {
		Map<String, Object> result = prcOrder(prodPrcId);
		return result == null || result.get("GPRS_MIN_ORDER") == null ? null : ValueUtils.intValue(result.get("GPRS_MIN_ORDER"));
	}

	@Override
	public Integer getVoiceDisOrder(String prodPrcId, String disType, String disFlag) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PRC_ID", prodPrcId);
		inMap.put("DIS_TYPE", disType);
		inMap.put("DIS_FLAG", disFlag);
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("bill_voicedis_conf.qDisOrder", inMap);
		return result == null ? null : ValueUtils.intValue(result.get("DIS_ORDER"));
	}

	/**
	 * Uses the same price-order row as getGprsMinOrder. -1 marks a missing row or a null
	 * CARRY_STATE, so an unknown price id gives -1 rather than 0.
	 */
	@Override
	public int getGprsState(String prodPrcId) {
		Map<String, Object> result = prcOrder(prodPrcId);
		return result == null || result.get("CARRY_STATE") == null ? -1 : ValueUtils.intValue(result.get("CARRY_STATE"));
	}

	@Override
	public String getPriceName(String priceCode) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PRICE_CODE", priceCode);
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("bill_pricecode_dict.qPriceName", inMap);
		return result == null ? null : (String) result.get("PRICE_NAME");
	}

	/**
	 * The plain, New and Inter save/delete pairs all run the same iRemind and dRemind statements,
	 * so whatever separates one reminder kind from another must travel inside inParam.
	 */
	@Override
	public void saveGprsShortMsgOffOn(Map<String, Object> inParam) {
		baseDao.insert("bill_gprsremind_info.iRemind", inParam);
	}

	@Override
	public void delGprsShortMsgOffOn(Map<String, Object> inParam) {
		baseDao.delete("bill_gprsremind_info.dRemind", inParam);
	}

	@Override
	public void saveGprsShortMsgOffOnNew(Map<String, Object> inParam) {
		baseDao.insert("bill_gprsremind_info.iRemind", inParam);
	}

	@Override
	public void delGprsShortMsgOffOnNew(Map<String, Object> inParam) {
		baseDao.delete("bill_gprsremind_info.dRemind", inParam);
	}

	@Override
	public void saveGprsInterMsgOffOn(Map<String, Object> inParam) {
		baseDao.insert("bill_gprsremind_info.iRemind", inParam);
	}

	@Override
	public void delGprsInterMsgOffOn(Map<String, Object> inParam) {
		baseDao.delete("bill_gprsremind_info.dRemind", inParam);
	}

	@Override
	public String getOffOnType(String phoneNo, String opFlag) {
		String offOnType = offOnType("bill_remindoffon_info.qOffOnType", phoneNo, opFlag);
		// With no row, or a null OFFON_TYPE, the combined reminder switch defaults to "A".
		return offOnType == null ? "A" : offOnType;
	}

	@Override
	public void saveShortMsgOffOn(Map<String, Object> inParam) {
		baseDao.insert("bill_remindoffon_info.iOffOn", inParam);
	}

	@Override
	public void updateShortMsgOffOn(Map<String, Object> inParam) {
		baseDao.update("bill_remindoffon_info.uOffOn", inParam);
	}

	@Override
	public void delShortMsgOffOn(Map<String, Object> inParam) {
		baseDao.delete("bill_remindoffon_info.dOffOn", inParam);
	}

	@Override
	public String getTimeOffOnType(String phoneNo, String opFlag) {
		String offOnType = offOnType("bill_timeremind_info.qOffOnType", phoneNo, opFlag);
		// The timed reminder switch defaults to "D" instead, using the same helper on a different
		// table.
		return offOnType == null ? "D" : offOnType;
	}

	@Override
	public void saveShortMsgTimeOffOn(Map<String, Object> inParam) {
		baseDao.insert("bill_timeremind_info.iOffOn", inParam);
	}

	@Override
	public void delShortMsgTimeOffOn(Map<String, Object> inParam) {
		baseDao.delete("bill_timeremind_info.dOffOn", inParam);
	}

	/**
	 * Shared by the three phone-keyed counters: the statement must accept PHONE_NO and return a
	 * CNT column, which is converted to int.
	 */
	private int count(String stmt, String phoneNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PHONE_NO", phoneNo);
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject(stmt, inMap);
		return ValueUtils.intValue(result.get("CNT"));
	}

	/**
	 * May return null. Both callers check for that before reading a column.
	 */
	private Map<String, Object> prcOrder(String prodPrcId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PRC_ID", prodPrcId);
		return (Map<String, Object>) baseDao.queryForObject("bill_prcorder_conf.qPrcOrder", inMap);
	}

	/**
	 * Returns null when no row matches, so each caller picks its own default switch value.
	 */
	private String offOnType(String stmt, String phoneNo, String opFlag) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PHONE_NO", phoneNo);
		inMap.put("OP_FLAG", opFlag);
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject(stmt, inMap);
		return result == null ? null : (String) result.get("OFFON_TYPE");
	}
}
