/*
 * Mutable holder for one group-membership record, with a getter and setter for each field and a
 * toString that prints all five. The four long fields read 0 until they are set, while groupType
 * stays null.
 */
package com.ralreno.acctmgr.atom.domains.user;

public class UserGroupMbrEntity {
	private long idNo;
	private long groupId;
	private long memberRoleId;
	private String groupType;
	private long groupIdNo;

	public long getIdNo() {
		return idNo;
	}

	public void setIdNo(long idNo) {
		this.idNo = idNo;
	}

	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public long getMemberRoleId() {
		return memberRoleId;
	}

	public void setMemberRoleId(long memberRoleId) {
		this.memberRoleId = memberRoleId;
	}

	public String getGroupType() {
		return groupType;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public long getGroupIdNo() {
		return groupIdNo;
	}

	public void setGroupIdNo(long groupIdNo) {
		this.groupIdNo = groupIdNo;
	}

	/**
	 * groupType is wrapped in single quotes, so an unset value prints as groupType='null'.
	 */
	@Override
	public String toString() {
		return "UserGroupMbrEntity{" +
				"idNo=" + idNo +
				", groupId=" + groupId +
				", memberRoleId=" + memberRoleId +
				", groupType='" + groupType + '\'' +
				", groupIdNo=" + groupIdNo +
				'}';
	}
}
