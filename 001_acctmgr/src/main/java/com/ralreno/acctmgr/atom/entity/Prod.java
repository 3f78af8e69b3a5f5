/*
 * Reads a subscriber's price plans, price dictionary entries and plan attributes by passing
 * parameter maps to named statements on the inherited baseDao, returning the rows as entities or
 * lists without further processing. The getPdPrcId overloads all lead into the four-argument form,
 * which adds an optional filter to the map only when it has a value. hasPrcid reuses that form to
 * test whether a plan is held. getUserPrcidInfo instead expects a single main-plan row and can
 * throw when none is found.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.adj.SpInfoEntity;
import com.ralreno.acctmgr.atom.domains.prod.PdPrcInfoEntity;
import com.ralreno.acctmgr.atom.domains.prod.UserPdPrcDetailInfoEntity;
import com.ralreno.acctmgr.atom.domains.prod.UserPdPrcInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserPrcEntity;
import com.ralreno.acctmgr.atom.entity.inter.IProd;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class Prod extends BaseBusi implements IProd {

	@Override
	public UserPrcEntity getUserPrcidInfo(Long inIdNo, boolean throwsFlag) {
		
		// Unboxing means a null inIdNo throws NullPointerException before any query runs.
		long lIdNo = inIdNo.longValue();
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", lIdNo);
		inMap.put("GOODS_MAIN_FLAG", "0");
		inMap.put("VALID", "TRUE");
		// Uses the same statement as getPdPrcId but pins GOODS_MAIN_FLAG to "0" and VALID to TRUE,
		// and fetches one object rather than a list.
		UserPrcEntity result = (UserPrcEntity) baseDao.queryForObject("ur_usergoods_info.qUserprcInfo", inMap);
		if (result == null) {
			// With throwsFlag false a missing row is not an error and null is returned, so such
			// callers must check for null.
			if (throwsFlag) {
				throw new BusiException(AcctMgrError.getErrorCode("0000", "00004"), "查询用户主订价信息错误！inParam:[ " + inMap.toString() + " ]");
			}
		}
		
		return result;

	}
	
	public UserPrcEntity getUserPrcidInfo(Long inIdNo) {
		// Convenience form that always throws BusiException when no main-plan row exists.
		return getUserPrcidInfo(inIdNo, true);
	}
	
	public PdPrcInfoEntity getPdPrcInfo(String prodPrcId){
		Map<String, Object> inMap = new HashMap<String, Object>();
		// safeAddToMap stores a null prcId as an empty string instead of leaving the key out.
		MapUtils.safeAddToMap(inMap, "PRC_ID", prodPrcId);
		PdPrcInfoEntity result = (PdPrcInfoEntity) baseDao.queryForObject("pd_goodsprc_dict.qPrcDictInfo", inMap);
		return result;
	}

	
	
	/* (non-Javadoc)
	 * @see com.ralreno.acctmgr.atom.entity.inter.IProd#getPdPrcId(long, boolean)
	 */
	@Override
	public List<UserPrcEntity> getPdPrcId(long idNo, boolean valid) {
		// When valid is false validFlag stays null, so no VALID key is sent and rows are not
		// filtered by validity.
		String validFlag = null;
		if(valid) {
			validFlag = "true";
		}
		return getPdPrcId(idNo, null, null, validFlag);
	}
	
	/* (non-Javadoc)
	 * @see com.ralreno.acctmgr.atom.entity.inter.IProd#getPdPrcId(long, java.lang.String, java.lang.String, java.lang.String)
	 */
	public List<UserPrcEntity> getPdPrcId(long idNo, String prcType, String prcId, String validFlag) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		// Each filter is added only when non-empty; for example getPdPrcId(id, "X", null, "yes")
		// sends just ID_NO and PRC_TYPE, since "yes" does not equal "true" in any letter case.
		if(StringUtils.isNotEmpty(prcType)) {
			inMap.put("PRC_TYPE", prcType);
		}
		
		if(StringUtils.isNotEmpty(prcId)) {
			inMap.put("PRC_ID", prcId);
		}
		
		if(StringUtils.isNotEmpty(validFlag) && validFlag.equalsIgnoreCase("true")) {
			inMap.put("VALID", "TRUE");
		}
		List<UserPrcEntity> prcInfoList = baseDao.queryForList("ur_usergoods_info.qUserprcInfo", inMap);
		
		return prcInfoList;
	}
	
	/* (non-Javadoc)
	 * @see com.ralreno.acctmgr.atom.entity.inter.IProd#getPdPrcId(long, java.lang.String)
	 */
	public List<UserPrcEntity> getPdPrcId(long idNo, String prcType) {
		// Always restricts the result to valid rows.
		return this.getPdPrcId(idNo, prcType, null, "true");
	}
	
	/* (non-Javadoc)
	 * @see com.ralreno.acctmgr.atom.entity.inter.IProd#getPdPrcInfo(java.util.Map)
	 */
	@Override
	public List<UserPdPrcInfoEntity> getPdPrcInfo(Map<String, Object> inMap) {
		// The caller's map goes to the statement unchanged, so its keys must match the statement's
		// parameters.
		List<UserPdPrcInfoEntity> prcInfoList = baseDao.queryForList("ur_usergoods_info.getUserPrcInfo", inMap);
		
		return prcInfoList;
	}

	@Override
	public List<UserPdPrcDetailInfoEntity> getPdPrcDetailInfo(Map<String, Object> inMap) {
		List<UserPdPrcDetailInfoEntity> pdPrcDetailList = baseDao.queryForList("ur_userprc_info.getUserPrcDetailInfo", inMap);
		return pdPrcDetailList;
	}

	@Override
	public List<SpInfoEntity> qUserSPPdPrcInfo(Map<String, Object> inMap) {
		List<SpInfoEntity> userSPpdPrcList = baseDao.queryForList("ur_userprc_info.qUserSPBusi", inMap);
		return userSPpdPrcList;
	}

	@Override
	public int getIsPointPrc(Map<String, Object> inMap) {
		// Unboxes the returned count; the statement must return an Integer for the cast to
		// succeed.
		int cnt = (int) baseDao.queryForObject("pd_goodsprc_dict.qCnt", inMap);
		return cnt;
	}

	@Override
	public String getExpenses(String phoneNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PHONE_NO", phoneNo);
		String expenses = (String) baseDao.queryForObject("pd_goodsprcattr_dict.qExpenses", inMap);
		// A missing or empty value is reported as "NO", so callers never receive null from this
		// method.
		if(expenses==null||expenses.isEmpty()) {
			expenses = "NO";
		}
		return expenses;
	}

	@Override
	public boolean hasPrcid(Long idNo, String prcId) {
		boolean hasPrcFlag = false;
		// Filters by plan id and validity only, and the result is true when at least one row comes
		// back; a null idNo throws on unboxing.
		List<UserPrcEntity> prcInfoList = this.getPdPrcId(idNo.longValue(), null, prcId, "true");
		if(prcInfoList != null && !prcInfoList.isEmpty()) {
			hasPrcFlag = true;
		} else {
			hasPrcFlag = false;
		}
		return hasPrcFlag;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<String> getGprsPrcNameList(Long idNo) {
		// Null or non-positive ids return null without querying, so callers must handle null as
		// well as an empty list; the statement takes the id itself, not a map.
		if(idNo == null || idNo <= 0){
			return null;
		}
		
		List<String> prcNameList = baseDao.queryForList("ur_usergoods_info.qUserGprsPrcList", idNo);
		
		return prcNameList;
	}

	@Override
	public String getPrcAttrValue(String prcId, String attrId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// Both keys go through safeAddToMap, so a null argument is sent as an empty string.
		MapUtils.safeAddToMap(inMap, "PRC_ID", prcId);
		MapUtils.safeAddToMap(inMap, "ATTR_ID", attrId);
		
		String attrValue = (String) baseDao.queryForObject("pd_goodsprcattr_dict.qPrcAttrValue", inMap);
		
		return attrValue;
	}

}
