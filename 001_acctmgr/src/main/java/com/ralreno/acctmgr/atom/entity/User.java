/*
 * Reads user data for account management. This covers live and closed users, user details, brand
 * and expiry, and added service numbers. It also covers customer-group members, master/slave card
 * relations and enterprise users. The getUserEntity variants all go through userKeys and
 * firstUser. Null, 0 and empty keys are therefore dropped, and an empty key set skips the query.
 * Card checks build on masterIds and slaveIds with the relation-type constants. Membership lookups
 * share firstMbr, which turns an empty list into null. Thrown errors use code 00003 for live users
 * and 00200 for closed ones.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.user.ExpireOprEntity;
import com.ralreno.acctmgr.atom.domains.user.FamilyEntity;
import com.ralreno.acctmgr.atom.domains.user.GroupUserInfo;
import com.ralreno.acctmgr.atom.domains.user.UserBrandEntity;
import com.ralreno.acctmgr.atom.domains.user.UserDeadEntity;
import com.ralreno.acctmgr.atom.domains.user.UserDetailEntity;
import com.ralreno.acctmgr.atom.domains.user.UserExpireEntity;
import com.ralreno.acctmgr.atom.domains.user.UserGroupMbrEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserRelEntity;
import com.ralreno.acctmgr.atom.domains.user.UserdetaildeadEntity;
import com.ralreno.acctmgr.atom.domains.user.UsersvcAttrEntity;
import com.ralreno.acctmgr.atom.domains.user.VirtualGrpEntity;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户信息：在网用户(ur_user_info)、离网用户(ur_userdead_info)、用户关系(ur_userrel_info)、
 * 客户群成员(ur_usergroupmbr_info)、附加号码(ur_useradd_info)等查询
 */
public class User extends BaseBusi implements IUser {

	/** 用户关系类型：主副卡、亲情副卡、集团副卡 */
	private final static String REL_TYPE_CARD = "1";
	/**
	 * Relation type that isFalSlaveCard passes to masterIds.
	 */
	private final static String REL_TYPE_FAMILY = "2";
	/**
	 * Relation type that isGroupSlaveCard passes to masterIds.
	 */
	private final static String REL_TYPE_GROUP = "3";

	/** 客户群类型：亲情网 */
	private final static String GROUP_TYPE_FAMILY = "1";

	/** 附加号码类型：宽带 */
	private final static String SERVICE_KIND_BROADBAND = "02";

	@Override
	public UserInfoEntity getUserInfo(String phoneNo) {
		// Always throws when the number has no live user.
		return getUserEntity(null, phoneNo, null, true);
	}

	@Override
	public UserInfoEntity getUserEntityByIdNo(Long idNo, Boolean throwFlag) {
		return getUserEntity(idNo, null, null, throwFlag);
	}

	@Override
	public UserInfoEntity getUserEntityByPhoneNo(String phoneNo, Boolean throwFlag) {
		return getUserEntity(null, phoneNo, null, throwFlag);
	}

	@Override
	public UserInfoEntity getUserEntityByConNo(Long contractNo, Boolean throwFlag) {
		return getUserEntity(null, null, contractNo, throwFlag);
	}

	/**
	 * 按用户标识、号码、账户取在网用户；0和空串视为未传。throwFlag为true时查不到报错，否则返回null
	 */
	@Override
	public UserInfoEntity getUserEntity(Long idNo, String phoneNo, Long contractNo, Boolean throwFlag) {
		// An empty key map skips the query, so an all-blank call reaches firstUser with an empty
		// list and either throws or returns null.
		Map<String, Object> inMap = userKeys(idNo, phoneNo, contractNo);
		List<UserInfoEntity> userList = new ArrayList<UserInfoEntity>();
		if (!inMap.isEmpty()) {
			userList = baseDao.queryForList("ur_user_info.qUserInfo", inMap);
		}
		return firstUser(userList, inMap, throwFlag);
	}

	@Override
	public UserInfoEntity getUserEntityAllDb(Long idNo, String phoneNo, Long contractNo, Boolean throwFlag) {
		Map<String, Object> inMap = userKeys(idNo, phoneNo, contractNo);
		List<UserInfoEntity> userList = new ArrayList<UserInfoEntity>();
		if (!inMap.isEmpty()) {
			// queryAllDbList replaces queryForList; the key rules and the not-found handling are
			// the same as in getUserEntity.
			userList = baseDao.queryAllDbList("ur_user_info.qUserInfo", inMap);
		}
		return firstUser(userList, inMap, throwFlag);
	}

	private Map<String, Object> userKeys(Long idNo, String phoneNo, Long contractNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// A key is added only when it carries a value: (0, "x", null) gives just PHONE_NO, and
		// (null, "", 0) gives an empty map.
		if (idNo != null && idNo > 0) {
			inMap.put("ID_NO", idNo);
		}
		if (StringUtils.isNotEmpty(phoneNo)) {
			inMap.put("PHONE_NO", phoneNo);
		}
		if (contractNo != null && contractNo > 0) {
			inMap.put("CONTRACT_NO", contractNo);
		}
		return inMap;
	}

	private UserInfoEntity firstUser(List<UserInfoEntity> userList, Map<String, Object> inMap, Boolean throwFlag) {
		// When the keys match several users, the first row is returned.
		if (userList.isEmpty()) {
			// Boolean.TRUE.equals avoids unboxing a null flag and treats it as false.
			if (Boolean.TRUE.equals(throwFlag)) {
				log.error("ur_user_info无此用户，" + inMap.toString());
				throw new BusiException(AcctMgrError.getErrorCode("0000", "00003"), "取用户信息错误 :" + inMap.toString());
			}
			return null;
		}
		return userList.get(0);
	}

	/**
	 * 离网用户列表，查不到报错
	 */
	@Override
	public List<UserDeadEntity> getUserdeadEntity(String phoneNo, Long idNo, Long contractNo) {
		Map<String, Object> inMap = userKeys(idNo, phoneNo, contractNo);
		List<UserDeadEntity> deadList = new ArrayList<UserDeadEntity>();
		if (!inMap.isEmpty()) {
			deadList = baseDao.queryForList("ur_userdead_info.qUserDead", inMap);
		}
		// Unlike getUserEntity there is no flag: an empty result always throws, including when no
		// key was given.
		if (deadList.isEmpty()) {
			log.error("ur_userdead_info无此用户，" + inMap.toString());
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00200"), "获取用户信息错误 :" + inMap.toString());
		}
		return deadList;
	}

	@Override
	public UserDetailEntity getUserdetailEntity(Long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		// Throws rather than returning null, so callers need not check the result.
		UserDetailEntity result = (UserDetailEntity) baseDao.queryForObject("ur_user_info.qUserDetail", inMap);
		if (result == null) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00003"), "取用户信息错误 :" + inMap.toString());
		}
		return result;
	}

	@Override
	public UserdetaildeadEntity getUserdetailDeadEntity(Long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		// List query of which only the first row is used; an empty list throws with code 00200.
		List<UserdetaildeadEntity> resultList = baseDao.queryForList("ur_userdead_info.qUserDetailDead", inMap);
		if (resultList.isEmpty()) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00200"), "获取用户信息错误 :" + inMap.toString());
		}
		return resultList.get(0);
	}

	@Override
	public UserBrandEntity getUserBrandRel(Long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		UserBrandEntity result = (UserBrandEntity) baseDao.queryForObject("ur_user_info.qUserBrand", inMap);
		if (result == null) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00003"), "取用户品牌错误 :" + inMap.toString());
		}
		return result;
	}

	/**
	 * 是否有效期用户：有效期在month个月之后仍未到
	 */
	@Override
	public boolean isUserExpire(long idNo, int month) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		inMap.put("MONTH", month);
		// True when CNT is above zero; the result is cast to Integer before the comparison.
		int cnt = (Integer) baseDao.queryForObject("bal_userexpire_info.qCntUnexpired", inMap);
		return cnt > 0;
	}

	@Override
	public UserExpireEntity getUserExpireInfo(Long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		return (UserExpireEntity) baseDao.queryForObject("bal_userexpire_info.qUserExpire", inMap);
	}

	@Override
	public String getAddServiceNo(Long idNo, String serviceKind) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		inMap.put("SERVICE_KIND", serviceKind);
		// Returns null when the user has no number of that kind; unlike getPhoneNoByAsn it does
		// not throw.
		return (String) baseDao.queryForObject("ur_useradd_info.qServiceNo", inMap);
	}

	/**
	 * 附加号码(如宽带账号)对应的手机号码，查不到报错
	 */
	@Override
	public String getPhoneNoByAsn(String asn, String serviceKind) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("SERVICE_NO", asn);
		inMap.put("SERVICE_KIND", serviceKind);
		String phoneNo = (String) baseDao.queryForObject("ur_useradd_info.qPhoneNo", inMap);
		if (phoneNo == null) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00003"), "取附加号码对应的用户错误 :" + inMap.toString());
		}
		return phoneNo;
	}

	/**
	 * 用户所在亲情网客户群标识，无则为0
	 */
	@Override
	public long getFamilyId(long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		inMap.put("GROUP_TYPE", GROUP_TYPE_FAMILY);
		List<UserGroupMbrEntity> mbrList = baseDao.queryForList("ur_usergroupmbr_info.qGroupMbr", inMap);
		if (mbrList.isEmpty()) {
			// 0 stands for no family group; with several memberships the first row's group id is
			// returned.
			return 0;
		}
		return mbrList.get(0).getGroupId();
	}

	@Override
	public List<FamilyEntity> getFamilyInfoByGroupId(long groupId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("GROUP_ID", groupId);
		return baseDao.queryForList("ur_usergroupmbr_info.qFamilyMbr", inMap);
	}

	@Override
	public List<FamilyEntity> getFamilyInfo(long familyId) {
		// familyId is used as GROUP_ID in the same query as getFamilyInfoByGroupId.
		return getFamilyInfoByGroupId(familyId);
	}

	@Override
	public List<FamilyEntity> getFamilyInfoByVirtualId(long virtualId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("GROUP_ID_NO", virtualId);
		// Same statement, keyed on GROUP_ID_NO instead of GROUP_ID.
		return baseDao.queryForList("ur_usergroupmbr_info.qFamilyMbr", inMap);
	}

	@Override
	public List<Long> getFamilyRoleIds(Long idNo, String groupType) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		inMap.put("GROUP_TYPE", groupType);
		List<UserGroupMbrEntity> mbrList = baseDao.queryForList("ur_usergroupmbr_info.qGroupMbr", inMap);
		List<Long> roleIds = new ArrayList<Long>();
		// One role id per membership row, in query order; no rows give an empty list.
		for (UserGroupMbrEntity mbr : mbrList) {
			roleIds.add(mbr.getMemberRoleId());
		}
		return roleIds;
	}

	/**
	 * 用户以给定角色之一加入的客户群，无则返回null
	 */
	@Override
	public UserGroupMbrEntity getFamilyMemberInfo(Long idNo, List<Long> roleIds) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		// Null or empty roleIds drops the role filter, leaving the user's first membership of any
		// role.
		if (roleIds != null && !roleIds.isEmpty()) {
			inMap.put("ROLE_ID_LIST", roleIds);
		}
		return firstMbr(baseDao.queryForList("ur_usergroupmbr_info.qGroupMbr", inMap));
	}

	@Override
	public UserGroupMbrEntity getFamilyMemberInfo(Long idNo, List<String> groupTypeList, List<Long> groupIdNos) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		if (groupTypeList != null && !groupTypeList.isEmpty()) {
			inMap.put("GROUP_TYPE_LIST", groupTypeList);
		}
		// Each list filter is added only when non-empty; with both absent, the first membership of
		// any type is returned.
		if (groupIdNos != null && !groupIdNos.isEmpty()) {
			inMap.put("GROUP_ID_NO_LIST", groupIdNos);
		}
		return firstMbr(baseDao.queryForList("ur_usergroupmbr_info.qGroupMbr", inMap));
	}

	private UserGroupMbrEntity firstMbr(List<UserGroupMbrEntity> mbrList) {
		return mbrList.isEmpty() ? null : mbrList.get(0);
	}

	/**
	 * 主副卡：号码是主卡返回'a'，是副卡返回'b'，都不是返回'0'
	 */
	@Override
	public char isPimaryOrSecondaryCard(String phoneNo) {
		// The user must be live, because getUserEntityByPhoneNo with true throws otherwise.
		long idNo = getUserEntityByPhoneNo(phoneNo, true).getIdNo();
		// Slaves are checked first, so a number that is both master and slave reports 'a'.
		if (!slaveIds(idNo, REL_TYPE_CARD).isEmpty()) {
			return 'a';
		}
		if (!masterIds(idNo, REL_TYPE_CARD).isEmpty()) {
			return 'b';
		}
		return '0';
	}

	/**
	 * 主副卡中另一张卡的用户标识：cardType "a" 取号码(副卡)的主卡，"b" 取号码(主卡)的副卡；无则为0
	 */
	@Override
	public long getCardId(String phoneNo, String cardType) {
		long idNo = getUserEntityByPhoneNo(phoneNo, true).getIdNo();
		// cardType "a" looks up masters; any other value, null included, looks up slaves. The
		// first id found is returned, or 0 when there is none.
		List<Long> idList = "a".equals(cardType) ? masterIds(idNo, REL_TYPE_CARD) : slaveIds(idNo, REL_TYPE_CARD);
		return idList.isEmpty() ? 0 : idList.get(0);
	}

	private List<Long> masterIds(long slaveId, String relType) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("SLAVE_ID", slaveId);
		inMap.put("REL_TYPE", relType);
		// Returns the master ids of slaveId for the relation type, which is put into the map even
		// when null.
		return baseDao.queryForList("ur_userrel_info.qMasterIds", inMap);
	}

	private List<Long> slaveIds(long masterId, String relType) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("MASTER_ID", masterId);
		inMap.put("REL_TYPE", relType);
		// cntUserRel calls this with a null relType, which is put into the map as null.
		return baseDao.queryForList("ur_userrel_info.qSlaveIds", inMap);
	}

	/**
	 * 物联网号码以"20"开头
	 */
	@Override
	public boolean isInternetOfThingsPhone(String phoneNo) {
		// A pure prefix check with no lookup; null gives false.
		return phoneNo != null && phoneNo.startsWith("20");
	}

	/**
	 * 号码是否为宽带账号
	 */
	@Override
	public boolean isBroadbandPhone(String phoneNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("SERVICE_NO", phoneNo);
		inMap.put("SERVICE_KIND", SERVICE_KIND_BROADBAND);
		// True when the number is registered under service kind 02; it uses the same statement as
		// getPhoneNoByAsn but returns false instead of throwing.
		return baseDao.queryForObject("ur_useradd_info.qPhoneNo", inMap) != null;
	}

	@Override
	public UsersvcAttrEntity getUsersvcAttr(long idNo, String attrId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		inMap.put("ATTR_ID", attrId);
		return (UsersvcAttrEntity) baseDao.queryForObject("ur_usersvcattr_info.qSvcAttr", inMap);
	}

	/**
	 * 用户与账户付费关系的生效时间
	 */
	@Override
	public Date getUserPassDate(Long idNo, Long contractNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		inMap.put("CONTRACT_NO", contractNo);
		// Returns null when no relation row matches.
		return (Date) baseDao.queryForObject("cs_conuserrel_info.qRelEffDate", inMap);
	}

	@Override
	public UserGroupMbrEntity getGroupInfo(String groupId, String phoneNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("GROUP_ID", groupId);
		inMap.put("PHONE_NO", phoneNo);
		// First membership row for this group and number, or null when there is none.
		return firstMbr(baseDao.queryForList("ur_usergroupmbr_info.qGroupMbr", inMap));
	}

	@Override
	public List<UserInfoEntity> getGrpUserInfoByCustId(Long custId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CUST_ID", custId);
		// Same user statement as getUserEntity but keyed only by CUST_ID, returning every row.
		return baseDao.queryForList("ur_user_info.qUserInfo", inMap);
	}

	@Override
	public List<UserInfoEntity> getGrpUserInfoByUnitId(Long unitId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("UNIT_ID", unitId);
		// Every live user row for the unit, with no single-user check.
		return baseDao.queryForList("ur_user_info.qUserInfo", inMap);
	}

	@Override
	public List<UserDeadEntity> getGrpUserDeadInfo(Long unitId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("UNIT_ID", unitId);
		// Closed users of the unit; unlike getUserdeadEntity, an empty list is returned without an
		// error.
		return baseDao.queryForList("ur_userdead_info.qUserDead", inMap);
	}

	@Override
	public List<UserInfoEntity> getGrpUserInfoByBrand(Long unitId, String brandId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("UNIT_ID", unitId);
		inMap.put("BRAND_ID", brandId);
		// Unit users narrowed by brand; both keys are put even when null.
		return baseDao.queryForList("ur_user_info.qUserInfo", inMap);
	}

	/**
	 * 集团用户的主产品
	 */
	@Override
	public Map<String, Object> getGroupGoods(long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		return (Map<String, Object>) baseDao.queryForObject("ur_usergoods_info.qGroupGoods", inMap);
	}

	/**
	 * 集团产品列表：按集团编号、号码、地市、集团客户证件号码查询，条件为空不限
	 */
	@Override
	public List<GroupUserInfo> getGrpInfo(String unitId, String phoneNo, String regionId, String iccId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// Each blank argument is left out of the map, so passing no arguments leaves the query
		// unfiltered.
		if (StringUtils.isNotEmpty(unitId)) {
			inMap.put("UNIT_ID", unitId);
		}
		if (StringUtils.isNotEmpty(phoneNo)) {
			inMap.put("PHONE_NO", phoneNo);
		}
		if (StringUtils.isNotEmpty(regionId)) {
			inMap.put("REGION_ID", regionId);
		}
		if (StringUtils.isNotEmpty(iccId)) {
			inMap.put("ID_ICCID", iccId);
		}
		return baseDao.queryForList("ur_user_info.qGrpInfo", inMap);
	}

	@Override
	public Map<String, Object> getUrGrpInfo(long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		return (Map<String, Object>) baseDao.queryForObject("ur_user_info.qUrGrpInfo", inMap);
	}

	@Override
	public List<ExpireOprEntity> getExpireOprList(long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		return baseDao.queryForList("bal_expirelist_recd.qExpireOprList", inMap);
	}

	/**
	 * 虚拟集团的成员账户列表
	 */
	@Override
	public List<VirtualGrpEntity> getVirtualGrpList(long unitId, String phoneNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("UNIT_ID", unitId);
		// phoneNo narrows the list only when it is non-empty.
		if (StringUtils.isNotEmpty(phoneNo)) {
			inMap.put("PHONE_NO", phoneNo);
		}
		return baseDao.queryForList("bal_virtualgrp_info.qVirtualGrpList", inMap);
	}

	@Override
	public List<UserGroupMbrEntity> getUserGroupList(Long virtualId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// All membership rows of the virtual group, not just the first.
		inMap.put("GROUP_ID_NO", virtualId);
		return baseDao.queryForList("ur_usergroupmbr_info.qGroupMbr", inMap);
	}

	@Override
	public int cntUserRel(long masterId) {
		// Counts the slave ids returned when REL_TYPE is put as null.
		return slaveIds(masterId, null).size();
	}

	@Override
	public boolean isSlaveCard(long idNo) {
		// True when the user has any master under relation type 1.
		return !masterIds(idNo, REL_TYPE_CARD).isEmpty();
	}

	@Override
	public boolean isGroupSlaveCard(long idNo) {
		// Same check under relation type 3.
		return !masterIds(idNo, REL_TYPE_GROUP).isEmpty();
	}

	@Override
	public boolean isFalSlaveCard(long idNo) {
		// Same check under relation type 2.
		return !masterIds(idNo, REL_TYPE_FAMILY).isEmpty();
	}

	/**
	 * 用户的客户是否已实名登记
	 */
	@Override
	public boolean isRealName(long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		int cnt = (Integer) baseDao.queryForObject("cs_cust_info.qCntRealName", inMap);
		// True when CNT is above zero.
		return cnt > 0;
	}

	/**
	 * 用户作为副卡的有效关系，无则返回null
	 */
	@Override
	public UserRelEntity getMasterId(Long slaveId, String relType) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("SLAVE_ID", slaveId);
		// An empty relType drops the type filter; with several relations only the first is
		// returned.
		if (StringUtils.isNotEmpty(relType)) {
			inMap.put("REL_TYPE", relType);
		}
		List<UserRelEntity> relList = baseDao.queryForList("ur_userrel_info.qUserRel", inMap);
		return relList.isEmpty() ? null : relList.get(0);
	}

	@Override
	public List<UserRelEntity> getSlaveId(Long masterId, String relType) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("MASTER_ID", masterId);
		if (StringUtils.isNotEmpty(relType)) {
			inMap.put("REL_TYPE", relType);
		}
		// Every matching relation is returned; an empty relType drops the type filter.
		return baseDao.queryForList("ur_userrel_info.qUserRel", inMap);
	}
}
