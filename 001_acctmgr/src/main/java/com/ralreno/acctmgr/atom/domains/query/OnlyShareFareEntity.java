/*
 * Holds one payout line inside OnlyFareEntity's SHARE_LIST: item name, amount, arrival date and
 * status, all as strings that default to "". fastjson binds each field to the key in its JSONField
 * annotation, so the Java field names need not match the wire names.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

/**
 * <p>Title: 无线市场查询赠送返还查询</p>
 */
public class OnlyShareFareEntity {

    /**
     * The JSON key is spelled RETRUNFEENAME as it stands, while the accessors are getReturnFeeName
     * and setReturnFeeName; incoming JSON must use exactly that key to fill this field.
     */
    @JSONField(name = "RETRUNFEENAME")
    @ParamDesc(path = "RETRUNFEENAME", cons = ConsType.CT001, type = "String", len = "256", desc = "赠送返还项目名称", memo = "略")
    private String ReturnFeeName = "";

    @JSONField(name = "RETURN_FEE")
    @ParamDesc(path = "RETURN_FEE", cons = ConsType.CT001, type = "long", len = "20", desc = "预存/赠送总金额", memo = "略")
    private String returnFee = "";

    @JSONField(name = "RETURN_TIME")
    @ParamDesc(path = "RETURN_TIME", cons = ConsType.CT001, type = "String", len = "16", desc = "到账时间", memo = "YYYYMMDD")
    private String ReturnTime = "";

    /**
     * Per the descriptor memo, "0" means the amount has arrived and "1" means it has not; the
     * default "" matches neither value.
     */
    @JSONField(name = "STATUS")
    @ParamDesc(path = "STATUS", cons = ConsType.CT001, type = "String", len = "16", desc = "状态", memo = "0：已到账 1：未到账")
    private String status = "";

    public String getReturnFeeName() {
        return ReturnFeeName;
    }

    public void setReturnFeeName(String returnFeeName) {
        ReturnFeeName = returnFeeName;
    }

    public String getReturnFee() {
        return returnFee;
    }

    public void setReturnFee(String returnFee) {
        this.returnFee = returnFee;
    }

    public String getReturnTime() {
        return ReturnTime;
    }

    public void setReturnTime(String returnTime) {
        ReturnTime = returnTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
