package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.base.ChngroupRelEntity;
import com.ralreno.acctmgr.atom.domains.base.GroupEntity;
import com.ralreno.acctmgr.atom.domains.user.GroupchgInfoEntity;

/**
 * 组织机构查询：归属地市/区县、组织层级、用户或账户的归属组织
 */
public interface IGroup {

	/**
	 * 取组织在指定层级(2:地市 3:区县)上的上级组织及其地区编码、名称；
	 * level为空时按地市取
	 */
	public ChngroupRelEntity getRegionDistinct(String groupId, String level, String provinceId);

	/**
	 * 组织所在层级
	 */
	public int getCurrentLevel(String groupId, String provinceId);

	/**
	 * 工号组织与账户组织是否同一地市(REGION_FLAG Y/N)及账户归属地市名称
	 */
	public GroupEntity getGroupInfo(String loginGroupId, String conGroupId, String provinceId);

	/**
	 * 用户(按号码或用户标识)或账户的归属组织
	 */
	public GroupchgInfoEntity getChgGroup(String phoneNo, Long idNo, Long contractNo);
}
