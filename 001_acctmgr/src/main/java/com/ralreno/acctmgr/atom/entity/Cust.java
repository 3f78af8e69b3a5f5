/*
 * Looks up individual customers, group customers, a group's contact staff and taxpayer
 * qualification. Each method builds its key map only from the arguments that are present. The two
 * customer lookups treat both a missing row and having no usable key as errors: they log the keys
 * and throw BusiException 0000/00029. The taxpayer lookup returns null in both of those cases
 * instead.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.cust.CustInfoEntity;
import com.ralreno.acctmgr.atom.domains.cust.GrpCustInfoEntity;
import com.ralreno.acctmgr.atom.domains.cust.TaxPayerInfo;
import com.ralreno.acctmgr.atom.entity.inter.ICust;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户信息：个人客户cs_cust_info、集团客户cs_grpcust_info、纳税人资质cs_taxpayer_info
 */
public class Cust extends BaseBusi implements ICust {

	/**
	 * 按客户标识或证件号码(已加密)取客户信息，查不到报错
	 */
	@Override
	public CustInfoEntity getCustInfo(Long custId, String idIccid) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// A null or non-positive custId is not used as a key. For example, getCustInfo(0L, "")
		// builds an empty map, skips the query and throws.
		if (custId != null && custId > 0) {
			inMap.put("CUST_ID", custId);
		}
		if (StringUtils.isNotEmpty(idIccid)) {
			inMap.put("ID_ICCID", idIccid);
		}
		List<CustInfoEntity> custList = null;
		if (!inMap.isEmpty()) {
			custList = baseDao.queryForList("cs_cust_info.qCustInfo", inMap);
		}
		if (custList == null || custList.isEmpty()) {
			log.error("cs_cust_info无此客户，" + inMap.toString());
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00029"), "取客户信息错误 :" + inMap.toString());
		}
		// When several customers match, the first row returned by the statement is used.
		return custList.get(0);
	}

	/**
	 * 按客户标识或集团编号取集团客户，查不到报错
	 */
	@Override
	public GrpCustInfoEntity getGrpCustInfo(Long custId, Long unitId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// The same key rules apply as in getCustInfo: non-positive or null ids are dropped, and
		// with no key left no query runs and an error is thrown.
		if (custId != null && custId > 0) {
			inMap.put("CUST_ID", custId);
		}
		if (unitId != null && unitId > 0) {
			inMap.put("UNIT_ID", unitId);
		}
		GrpCustInfoEntity result = null;
		if (!inMap.isEmpty()) {
			result = (GrpCustInfoEntity) baseDao.queryForObject("cs_grpcust_info.qGrpCustInfo", inMap);
		}
		if (result == null) {
			log.error("cs_grpcust_info无此集团客户，" + inMap.toString());
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00029"), "取集团客户信息错误 :" + inMap.toString());
		}
		return result;
	}

	/**
	 * 集团客户的客户经理工号
	 */
	@Override
	public String getGrpContactStaff(Long custId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CUST_ID", custId);
		// The statement must return a single String column; the value is cast directly from
		// queryForObject.
		return (String) baseDao.queryForObject("cs_grpcust_info.qContactLogin", inMap);
	}

	/**
	 * 纳税人资质，custId为0时只按纳税人识别号查询；无资质返回null
	 */
	@Override
	public TaxPayerInfo getTaxPayerInfo(long custId, String taxpayerId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// A custId of zero or below is not used, so the lookup then depends only on taxpayerId;
		// with neither key present, null is returned without a query.
		if (custId > 0) {
			inMap.put("CUST_ID", custId);
		}
		if (StringUtils.isNotEmpty(taxpayerId)) {
			inMap.put("TAXPAYER_ID", taxpayerId);
		}
		if (inMap.isEmpty()) {
			return null;
		}
		List<TaxPayerInfo> taxList = baseDao.queryForList("cs_taxpayer_info.qTaxPayer", inMap);
		return taxList.isEmpty() ? null : taxList.get(0);
	}
}
