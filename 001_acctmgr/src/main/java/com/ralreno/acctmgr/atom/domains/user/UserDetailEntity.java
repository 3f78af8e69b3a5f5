/*
 * Holds three status codes of a user (run status, card type and user grade) as strings keyed
 * RUN_CODE, CARD_TYPE and USER_GRADE_CODE in JSON. No code here maps a code to a meaning or checks
 * it.
 */
package com.ralreno.acctmgr.atom.domains.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * Status details of a user.
 */
public class UserDetailEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Status code, declared length 20; null until set.
     */
    @JSONField(name = "RUN_CODE")
    @ParamDesc(path = "RUN_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "状态代码", memo = "略")
    private String runCode;

    @JSONField(name = "CARD_TYPE")
    @ParamDesc(path = "CARD_TYPE", cons = ConsType.QUES, type = "String", len = "20", desc = "卡类型", memo = "略")
    private String cardType;

    /**
     * User grade code; the JSON key differs from the field name, so renaming the field leaves the
     * JSON unchanged.
     */
    @JSONField(name = "USER_GRADE_CODE")
    @ParamDesc(path = "USER_GRADE_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "用户级别", memo = "略")
    private String userGradeCode;

    public String getRunCode() {
        return runCode;
    }

    public void setRunCode(String runCode) {
        this.runCode = runCode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getUserGradeCode() {
        return userGradeCode;
    }

    public void setUserGradeCode(String userGradeCode) {
        this.userGradeCode = userGradeCode;
    }
}
