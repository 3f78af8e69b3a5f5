/*
 * Carries the result of a fine-grained permission check: the permission code and a flag where Y
 * means granted and N means refused. Fastjson reads and writes the fields under the upper-case
 * names BUSI_CODE and CHECK_FLAG. The ParamDesc annotations record each field's type, length and
 * meaning.
 */
package com.ralreno.acctmgr.common.domains;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * @Description: 小权限校验DOM
 */
public class LoginPdomEntity implements Serializable
{
    /**
     * The JSON name, not the Java field name, is the key a payload must use for this value.
     */
    @JSONField(name = "BUSI_CODE")
    @ParamDesc(type = "String", len = "10", desc = "小权限编码", cons = ConsType.CT001, memo = "略", path = "BUSI_CODE")
    private String busiCode;
    @JSONField(name = "CHECK_FLAG")
    @ParamDesc(type = "String", len = "1", desc = "校验结果标识", cons = ConsType.CT001, memo = "Y-有权限，N-没权限", path = "CHECK_FLAG")
    private String checkFlag;

    @Override
    public String toString() {
        return "LoginPdomEntity [busiCode=" + this.busiCode + ", checkFlag=" + this.checkFlag + "]";
    }

    public String getBusiCode() {
        return this.busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public String getCheckFlag() {
        return this.checkFlag;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }
}
