/*
 * Declares lookups of user data by user id, phone number or contract id, covering both active and
 * dead users. It also covers family, group, card-type, real-name and master-slave relations. The
 * interface holds no state and sets no call order. getFamilyRoleIds returns a List<Long>, the same
 * type the roleIds overload of getFamilyMemberInfo takes.
 */
package com.ralreno.acctmgr.atom.entity.inter;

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

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IUser {
    public UserInfoEntity getUserInfo(String phoneNo);

    /**
     * lastStatus is a boxed Boolean here and in the lookups that follow, so null is a legal
     * argument distinct from true and false.
     */
    public UserInfoEntity getUserEntityByIdNo(Long userId, Boolean lastStatus);

    public UserInfoEntity getUserEntityByPhoneNo(String phoneNo, Boolean lastStatus);

    public UserInfoEntity getUserEntityByConNo(Long conId, Boolean lastStatus);

    /**
     * Takes userId, phoneNo and conId together, all reference types, so any of them may be null;
     * getUserEntityAllDb has the same shape.
     */
    public UserInfoEntity getUserEntity(Long userId, String phoneNo, Long conId, Boolean lastStatus);

    public UserInfoEntity getUserEntityAllDb(Long userId, String phoneNo, Long conId, Boolean lastStatus);

    /**
     * Dead users are returned as a list and accept the same three keys, without a lastStatus flag.
     */
    public List<UserDeadEntity> getUserdeadEntity(String phoneNo, Long userId, Long conId);

    public UserDetailEntity getUserdetailEntity(Long userId);

    public UserdetaildeadEntity getUserdetailDeadEntity(Long userId);

    public UserBrandEntity getUserBrandRel(Long userId);

    public boolean isUserExpire(long userId, int month);

    public UserExpireEntity getUserExpireInfo(Long userId);

    public String getAddServiceNo(Long xuserId, String serviceKind);

    public String getPhoneNoByAsn(String asn, String xregionId);

    public long getFamilyId(long userId);

    public List<FamilyEntity> getFamilyInfoByGroupId(long familyId);

    public List<FamilyEntity> getFamilyInfo(long familyId);

    public List<FamilyEntity> getFamilyInfoByVirtualId(long virtualId);

    public List<Long> getFamilyRoleIds(Long userId, String virtualType);

    public UserGroupMbrEntity getFamilyMemberInfo(Long userId, List<Long> roleIds);

    /**
     * Unlike the roleIds overload, this form filters by a list of group kinds and a list of
     * candidate user ids.
     */
    public UserGroupMbrEntity getFamilyMemberInfo(Long userId, List<String> groupKindList, List<Long> userIds);

    /**
     * Returns a primitive char code rather than a boolean or enum, so callers must compare it
     * against the characters the implementation uses.
     */
    public char isPimaryOrSecondaryCard(String phoneNo);

    /**
     * Returns a primitive long, so a missing card cannot be signalled by null.
     */
    public long getCardId(String cardNo, String cardType);

    public boolean isInternetOfThingsPhone(String phoneNo);

    public boolean isBroadbandPhone(String phoneNo);

    public UsersvcAttrEntity getUsersvcAttr(long userId, String roleType);

    public Date getUserPassDate(Long userId, Long conId);

    public UserGroupMbrEntity getGroupInfo(String grpId, String phoneNo);

    public List<UserInfoEntity> getGrpUserInfoByCustId(Long userId);

    public List<UserInfoEntity> getGrpUserInfoByUnitId(Long userId);

    public List<UserDeadEntity> getGrpUserDeadInfo(Long unitId);

    public List<UserInfoEntity> getGrpUserInfoByBrand(Long userId, String brandCode);

    public Map<String, Object> getGroupGoods(long brandCode);

    public List<GroupUserInfo> getGrpInfo(String grpId, String phoneNo, String regionId, String iccId);

    public Map<String, Object> getUrGrpInfo(long userId);

    public List<ExpireOprEntity> getExpireOprList(long userId);

    public List<VirtualGrpEntity> getVirtualGrpList(long userId, String reFlag);

    public List<UserGroupMbrEntity> getUserGroupList(Long virtualId);

    /**
     * Takes a master id and returns an int, matching the master side used by getSlaveId below.
     */
    public int cntUserRel(long masterId);

    public boolean isSlaveCard(long userId);

    public boolean isGroupSlaveCard(long userId);

    public boolean isFalSlaveCard(long userId);

    public boolean isRealName(long userId);

    /**
     * getMasterId returns a single relation for a user and relType, while getSlaveId returns a
     * list of relations for a master id, giving one master to many slaves.
     */
    public UserRelEntity getMasterId(Long userId, String relType);

    public List<UserRelEntity> getSlaveId(Long masterId, String relType);
}
