/*
 * Represents one record of a collection result file. It holds a sequence number, a user agreement
 * number, the collected amount, and a per-record return code and message. Fastjson ties each field
 * to its upper-case key.
 */
package com.ralreno.acctmgr.atom.domains.collection;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class CollAcctConEntity {
    /**
     * Kept as a string, so leading zeros in a fixed-width sequence such as "00000001" survive;
     * ParamDesc gives its length as 8.
     */
    @JSONField(name="REC_SEQ")
    @ParamDesc(path="REC_SEQ",cons= ConsType.CT001,len="8",desc="文件记录序号",type="String",memo="略")
    private String recSeq;

    @JSONField(name="USER_ENTER_ACCOUNT_NO")
    @ParamDesc(path="USER_ENTER_ACCOUNT_NO",cons= ConsType.CT001,len="60",desc="用户协议号码",type="String",memo="略")
    private String userEnterAccountNo;

    /**
     * Primitive long, so an absent PAY_MONEY reads as 0 and can't be told apart from a real zero
     * amount.
     */
    @JSONField(name="PAY_MONEY")
    @ParamDesc(path="PAY_MONEY",cons= ConsType.CT001,len="15",desc="用户托收金额",type="long",memo="略")
    private long payMoney;

    /**
     * A two-character code per ParamDesc, paired with recReturnMsg for its text; this class
     * interprets neither of them.
     */
    @JSONField(name="REC_RETURN_CODE")
    @ParamDesc(path="REC_RETURN_CODE",cons= ConsType.CT001,len="2",desc="记录返回代码",type="String",memo="略")
    private String recReturnCode;

    @JSONField(name="REC_RETURN_MSG")
    @ParamDesc(path="REC_RETURN_MSG",cons= ConsType.CT001,len="60",desc="记录返回代码描述信息",type="String",memo="略")
    private String recReturnMsg;

    public String getRecSeq() {
        return recSeq;
    }

    public void setRecSeq(String recSeq) {
        this.recSeq = recSeq;
    }

    public String getUserEnterAccountNo() {
        return userEnterAccountNo;
    }

    public void setUserEnterAccountNo(String userEnterAccountNo) {
        this.userEnterAccountNo = userEnterAccountNo;
    }

    public long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    public String getRecReturnCode() {
        return recReturnCode;
    }

    public void setRecReturnCode(String recReturnCode) {
        this.recReturnCode = recReturnCode;
    }

    public String getRecReturnMsg() {
        return recReturnMsg;
    }

    public void setRecReturnMsg(String recReturnMsg) {
        this.recReturnMsg = recReturnMsg;
    }
}
