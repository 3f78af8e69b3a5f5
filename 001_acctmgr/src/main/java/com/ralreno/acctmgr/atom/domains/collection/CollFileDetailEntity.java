/*
 * Holds one detail row of a collection file: file name, user agreement number, account number,
 * operation code, login, time and note, collected amount, accounting month, and a return code and
 * message. Each field is bound by fastjson to the key in its annotation, and ParamDesc records its
 * length and type. Two fields use JSON keys that differ from their Java names, so the JSON names
 * and getter names do not line up one-to-one.
 */
package com.ralreno.acctmgr.atom.domains.collection;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class CollFileDetailEntity {
    // FILE_NAME
    @JSONField(name="FILE_NAME")
    @ParamDesc(path="FILE_NAME",cons= ConsType.CT001,len="40",desc="文件名称",type="String",memo="略")
    private String fileName;

    // USER_ENTER_ACCOUNT_NO
    @JSONField(name="USER_ENTER_ACCOUNT_NO")
    @ParamDesc(path="USER_ENTER_ACCOUNT_NO",cons= ConsType.CT001,len="30",desc="用户协议号码",type="String",memo="略")
    private String userEnterAccountNo;

    // CONTRACT_NO
    @JSONField(name="CONTRACT_NO")
    @ParamDesc(path="CONTRACT_NO",cons= ConsType.CT001,len="18",desc="用户帐号",type="long",memo="略")
    private long contractNo;

    // OP_CODE
    @JSONField(name="OP_CODE")
    @ParamDesc(path="OP_CODE",cons= ConsType.CT001,len="4",desc="操作代码",type="String",memo="略")
    private String opCode;

    // LOGIN_NO
    @JSONField(name="LOGIN_NO")
    @ParamDesc(path="LOGIN_NO",cons= ConsType.CT001,len="20",desc="登录工号",type="String",memo="略")
    private String loginNo;

    // OP_TIME
    @JSONField(name="OP_TIME")
    @ParamDesc(path="OP_TIME",cons= ConsType.CT001,len="32",desc="操作时间",type="String",memo="略")
    private String opTime;

    // PAY_MONEY
    @JSONField(name="PAY_MONEY")
    @ParamDesc(path="PAY_MONEY",cons= ConsType.CT001,len="14",desc="用户托收金额",type="long",memo="略")
    private long payMoney;

    // YEAR_MONTH
    @JSONField(name="YEAR_MONTH")
    @ParamDesc(path="YEAR_MONTH",cons= ConsType.CT001,len="6",desc="托收单生成帐务月",type="int",memo="略")
    private int yearMonth;

    // OP_NOTE
    @JSONField(name="OP_NOTE")
    @ParamDesc(path="OP_NOTE",cons= ConsType.CT001,len="128",desc="操作注释",type="String",memo="略")
    private String opNote;

    // RETURN_CODE
    @JSONField(name="RETURN_CODE")
    @ParamDesc(path="RETURN_CODE",cons= ConsType.CT001,len="2",desc="记录返回代码",type="String",memo="略")
    private String recReturnCode;

    // RETURN_MSG
    @JSONField(name="RETURN_MSG")
    @ParamDesc(path="RETURN_MSG",cons= ConsType.CT001,len="255",desc="记录返回代码描述信息",type="String",memo="略")
    private String recReturnMsg;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUserEnterAccountNo() {
        return userEnterAccountNo;
    }

    public void setUserEnterAccountNo(String userEnterAccountNo) {
        this.userEnterAccountNo = userEnterAccountNo;
    }

    /**
     * Returns the account number as a primitive long. ParamDesc allows 18 digits, which fit within
     * a long, and a missing CONTRACT_NO leaves the value at 0.
     */
    public long getContractNo() {
        return contractNo;
    }

    public void setContractNo(long contractNo) {
        this.contractNo = contractNo;
    }

    public String getOpCode() {
        return opCode;
    }

    public void setOpCode(String opCode) {
        this.opCode = opCode;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    /**
     * The operation time is a raw string of up to 32 characters; nothing here parses or formats
     * it.
     */
    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    /**
     * A missing PAY_MONEY leaves 0, which can't be told apart from a zero collection amount.
     */
    public long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * Six digits per ParamDesc, described as the accounting month in which the collection note was
     * generated; an absent YEAR_MONTH leaves 0.
     */
    public int getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(int yearMonth) {
        this.yearMonth = yearMonth;
    }

    public String getOpNote() {
        return opNote;
    }

    public void setOpNote(String opNote) {
        this.opNote = opNote;
    }

    /**
     * Bound to the JSON key RETURN_CODE, not REC_RETURN_CODE, even though the field and its
     * accessors share their name with the REC_RETURN_CODE field in CollAcctConEntity.
     */
    public String getRecReturnCode() {
        return recReturnCode;
    }

    public void setRecReturnCode(String recReturnCode) {
        this.recReturnCode = recReturnCode;
    }

    /**
     * Likewise read from RETURN_MSG. It allows 255 characters, against 60 for the matching field
     * in CollAcctConEntity.
     */
    public String getRecReturnMsg() {
        return recReturnMsg;
    }

    public void setRecReturnMsg(String recReturnMsg) {
        this.recReturnMsg = recReturnMsg;
    }
}
