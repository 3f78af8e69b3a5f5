/*
 * Resolves organisation-hierarchy facts from the group tables. These are a group's ancestor at a
 * given level, a group's own level, and the owning group of an account or user. It also decides
 * whether an operator's group may act on an account's region. getGroupInfo combines
 * getRegionDistinct and getCurrentLevel. Each of these lookups throws BusiException when its row
 * is missing rather than returning null, and provinceId is never put into a query map.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.base.ChngroupRelEntity;
import com.ralreno.acctmgr.atom.domains.base.GroupEntity;
import com.ralreno.acctmgr.atom.domains.user.GroupchgInfoEntity;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.HashMap;
import java.util.Map;

/**
 * 组织机构：bs_chngroup_dict(组织及其层级、地区编码)、bs_chngroup_rel(组织与其各级上级组织，含自身)。
 * provinceId在分省分库部署时用于选库，这里只有一个库。
 */
public class Group extends BaseBusi implements IGroup {

	/**
	 * ROOT_DISTANCE of the city level; smaller values sit higher in the tree, which getGroupInfo
	 * uses to spot province-level operators.
	 */
	private final static String LEVEL_REGION = "2"; // 地市

	@Override
	public ChngroupRelEntity getRegionDistinct(String groupId, String level, String provinceId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("GROUP_ID", groupId);
		// 未指定层级时取组织自身
		if (StringUtils.isNotEmpty(level)) {
			// level must be numeric text; anything else makes Integer.valueOf throw
			// NumberFormatException before the query runs.
			inMap.put("ROOT_DISTANCE", Integer.valueOf(level));
		}
		ChngroupRelEntity result = (ChngroupRelEntity) baseDao.queryForObject("bs_chngroup_rel.qRegionDistinct", inMap);
		if (result == null) {
			log.error("bs_chngroup_rel配置缺失，" + inMap.toString());
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00026"), "取组织机构信息错误 :" + inMap.toString());
		}
		return result;
	}

	@Override
	public int getCurrentLevel(String groupId, String provinceId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("GROUP_ID", groupId);
		Integer level = (Integer) baseDao.queryForObject("bs_chngroup_dict.qRootDistance", inMap);
		if (level == null) {
			log.error("bs_chngroup_dict配置缺失，" + inMap.toString());
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00026"), "取组织机构信息错误 :" + inMap.toString());
		}
		return level;
	}

	/**
	 * 工号组织在地市之上(省级)或与账户组织同属一个地市时REGION_FLAG为Y，否则为N；
	 * USER_REGION_NAME为账户组织的归属地市名称
	 */
	@Override
	public GroupEntity getGroupInfo(String loginGroupId, String conGroupId, String provinceId) {
		// The account side is resolved first, so a missing level-2 row for the account fails the
		// call before the operator is looked at.
		ChngroupRelEntity conRegion = getRegionDistinct(conGroupId, LEVEL_REGION, provinceId);

		String regionFlag = "N";
		// Short-circuit: an operator at level 0 or 1 gets Y without the second lookup. Otherwise
		// both level-2 ancestors are compared, so two groups under the same city group give Y and
		// different cities give N.
		if (getCurrentLevel(loginGroupId, provinceId) < Integer.parseInt(LEVEL_REGION)
				|| getRegionDistinct(loginGroupId, LEVEL_REGION, provinceId).getParentGroupId()
						.equals(conRegion.getParentGroupId())) {
			regionFlag = "Y";
		}

		GroupEntity groupEnt = new GroupEntity();
		groupEnt.setRegionFlag(regionFlag);
		groupEnt.setUserRegionName(conRegion.getRegionName());
		return groupEnt;
	}

	/**
	 * 传账户时取账户的归属组织，否则取用户(号码或用户标识)的归属组织；查不到报错
	 */
	@Override
	public GroupchgInfoEntity getChgGroup(String phoneNo, Long idNo, Long contractNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		GroupchgInfoEntity result = null;
		// A positive account number takes priority over idNo and phoneNo; 0 or a negative value
		// counts as not given.
		if (contractNo != null && contractNo > 0) {
			inMap.put("CONTRACT_NO", contractNo);
			result = (GroupchgInfoEntity) baseDao.queryForObject("ac_contract_info.qConGroup", inMap);
		} else {
			if (idNo != null && idNo > 0) {
				inMap.put("ID_NO", idNo);
			}
			if (StringUtils.isNotEmpty(phoneNo)) {
				inMap.put("PHONE_NO", phoneNo);
			}
			// With no usable key no query runs, and the error below is thrown with an empty map.
			if (!inMap.isEmpty()) {
				result = (GroupchgInfoEntity) baseDao.queryForObject("ur_user_info.qUserGroup", inMap);
			}
		}
		if (result == null) {
			log.error("取归属组织出错，" + inMap.toString());
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00045"), "取归属组织出错 :" + inMap.toString());
		}
		return result;
	}
}
