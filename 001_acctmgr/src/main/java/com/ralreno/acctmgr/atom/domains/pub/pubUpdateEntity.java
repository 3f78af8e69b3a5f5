/*
 * Holds the update serial, operation code, date, operator login and update type of one change as a
 * serializable bean. @JSONField binds each field to its upper-case key, such as UPDATE_ACCEPT.
 * @ParamDesc repeats that key as its path and declares a type and a length. The accessors only
 * store and return values, with no checks or conversion.
 */
package com.ralreno.acctmgr.atom.domains.pub;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * Who changed a record and how, written to the history table with it.
 */
public class pubUpdateEntity implements Serializable {

    /**
     * Pinned to 1L, so serialized instances stay readable for as long as it is unchanged. Altering
     * it makes existing streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * updateAccept is a primitive long, so when UPDATE_ACCEPT is absent it stays 0 rather than
     * null.
     */
    @JSONField(name = "UPDATE_ACCEPT")
    @ParamDesc(path = "UPDATE_ACCEPT", cons = ConsType.QUES, type = "long", len = "14", desc = "修改流水", memo = "略")
    private long updateAccept;

    @JSONField(name = "UPDATE_CODE")
    @ParamDesc(path = "UPDATE_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "修改操作代码", memo = "略")
    private String updateCode;

    @JSONField(name = "UPDATE_DATE")
    @ParamDesc(path = "UPDATE_DATE", cons = ConsType.QUES, type = "String", len = "20", desc = "修改日期", memo = "略")
    private String updateDate;

    @JSONField(name = "UPDATE_LOGIN")
    @ParamDesc(path = "UPDATE_LOGIN", cons = ConsType.QUES, type = "String", len = "20", desc = "修改工号", memo = "略")
    private String updateLogin;

    /**
     * Per its desc, U marks a modification and D a deletion. The setter accepts any string, null
     * included, without checking.
     */
    @JSONField(name = "UPDATE_TYPE")
    @ParamDesc(path = "UPDATE_TYPE", cons = ConsType.QUES, type = "String", len = "20", desc = "修改类型:U-修改,D-删除", memo = "略")
    private String updateType;

    public long getUpdateAccept() {
        return updateAccept;
    }

    public void setUpdateAccept(long updateAccept) {
        this.updateAccept = updateAccept;
    }

    public String getUpdateCode() {
        return updateCode;
    }

    public void setUpdateCode(String updateCode) {
        this.updateCode = updateCode;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateLogin() {
        return updateLogin;
    }

    public void setUpdateLogin(String updateLogin) {
        this.updateLogin = updateLogin;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    @Override
    public String toString() {
        // Joins all five fields in declaration order. A null string prints as null and an unset
        // updateAccept as 0, for example pubUpdateEntity [updateAccept=0, updateCode=null,
        // updateDate=null, updateLogin=null, updateType=null].
        return "pubUpdateEntity [updateAccept=" + updateAccept
                + ", updateCode=" + updateCode
                + ", updateDate=" + updateDate
                + ", updateLogin=" + updateLogin
                + ", updateType=" + updateType + "]";
    }
}
