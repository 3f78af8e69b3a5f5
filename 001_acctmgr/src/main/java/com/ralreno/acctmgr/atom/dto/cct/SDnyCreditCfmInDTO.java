/*
 * Decodes a request that sets, changes or cancels a user's credit limit. After the common input
 * base class decodes its own fields, decode reads six values from BUSI_INFO: the user ID and limit
 * as longs, the expiry time, operation type and note as strings, and an optional operation serial
 * number. The results are then read and changed through getters and setters.
 */
package com.ralreno.acctmgr.atom.dto.cct;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class SDnyCreditCfmInDTO extends CommonInDTO {

    private static final long serialVersionUID = 1L;
    
    /**
     * ParamDesc declares idNo and limitOwe as string, but they are held as long, so decode
     * converts them with Long.parseLong.
     */
    @ParamDesc(path = "BUSI_INFO.ID_NO", cons = ConsType.CT001, desc = "用户ID", len = "15", type = "string", memo = "略")
    private long idNo;
    
    @ParamDesc(path = "BUSI_INFO.LIMIT_OWE", cons = ConsType.CT001, desc = "信用额度", len = "15", type = "string", memo = "略")
    private long limitOwe;
    
    @ParamDesc(path = "BUSI_INFO.EXPIRE_TIME", cons = ConsType.CT001, desc = "失效时间", len = "15", type = "string", memo = "略")
    private String expireTime;
    
    /**
     * decode stores the value as received and does not check it against the codes listed in the
     * memo.
     */
    @ParamDesc(path = "BUSI_INFO.OP_TYPE", cons = ConsType.CT001, desc = "操作类型", len = "15", type = "string", memo = "Y:修改   N:申请  R:取消")
    private String opType;
    
    @ParamDesc(path = "BUSI_INFO.OP_NOTE", cons = ConsType.CT001, desc = "备注", len = "100", type = "string", memo = "略")
    private String opNote;
    
    /**
     * The field starts at 0, so if LOGIN_ACCEPT is absent or empty the value stays 0, which is the
     * default the memo asks for.
     */
    @ParamDesc(path = "BUSI_INFO.LOGIN_ACCEPT", cons = ConsType.CT001, desc = "操作流水", len = "100", type = "string", memo = "不使用时，默认传0")
    private long loginAccept = 0;
    
    @Override
    public void decode(MBean mb) {
        super.decode(mb);
        // Unlike loginAccept, the ID and limit are parsed with no null or empty check, so a
        // missing or non-numeric value throws NumberFormatException before the remaining fields
        // are read.
        this.idNo = Long.parseLong(mb.getStr(getPathByProperName("idNo")));
        this.limitOwe = Long.parseLong(mb.getStr(getPathByProperName("limitOwe")));
        this.expireTime = mb.getStr(getPathByProperName("expireTime"));
        this.opType = mb.getStr(getPathByProperName("opType"));
        this.opNote = mb.getStr(getPathByProperName("opNote"));
        // The value is looked up up to three times. "123" becomes 123, while null or "" skips
        // parsing and keeps 0. Text that is not a number still throws NumberFormatException.
        if(mb.getStr(getPathByProperName("loginAccept"))!=null && !mb.getStr(getPathByProperName("loginAccept")).equals(""))
            this.loginAccept = Long.parseLong(mb.getStr(getPathByProperName("loginAccept")));
    }
    
    
    

    public long getIdNo() {
        return idNo;
    }




    public void setIdNo(long idNo) {
        this.idNo = idNo;
    }




    public String getOpNote() {
        return opNote;
    }




    public void setOpNote(String opNote) {
        this.opNote = opNote;
    }




    public long getLimitOwe() {
        return limitOwe;
    }




    public void setLimitOwe(long limitOwe) {
        this.limitOwe = limitOwe;
    }




    public String getExpireTime() {
        return expireTime;
    }




    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }




    public String getOpType() {
        return opType;
    }




    public void setOpType(String opType) {
        this.opType = opType;
    }




    public long getLoginAccept() {
        return loginAccept;
    }




    public void setLoginAccept(long loginAccept) {
        this.loginAccept = loginAccept;
    }
    
    

}
