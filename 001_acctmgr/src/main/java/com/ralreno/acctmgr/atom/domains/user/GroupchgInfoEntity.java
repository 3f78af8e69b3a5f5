/*
 * Holds the group a user or account is filed under, as one string field that fastjson reads and
 * writes under the JSON key GROUP_ID.
 */
package com.ralreno.acctmgr.atom.domains.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * The group a user or account belongs to.
 */
public class GroupchgInfoEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Described as the owning organization, with declared length 20; it stays null until set.
     */
    @JSONField(name = "GROUP_ID")
    @ParamDesc(path = "GROUP_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "归属组织", memo = "略")
    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
