/*
 * Carries the inputs of a fee query keyed by a phone number and the details of its opening
 * operation: the operator login, the opening date, the opening serial number and the operation
 * code. decode copies each value from the request bean as text after the common fields, and the
 * getters hand them to the query.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class SFeeQryIsPayAndExpenseInDTO extends CommonInDTO {

    @ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号码", memo = "略")
    private String phoneNo = "";

    @ParamDesc(path = "BUSI_INFO.OPEN_LOGIN_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "开户工号", memo = "略")
    private String openLoginNo = "";

    /**
     * The opening time is kept as yyyyMMdd text, as the memo states, and is not parsed or
     * validated here.
     */
    @ParamDesc(path = "BUSI_INFO.OPEN_TIME", cons = ConsType.CT001, type = "String", len = "8", desc = "开户时间",
               memo = "yyyyMMdd")
    private String openTime = "";

    @ParamDesc(path = "BUSI_INFO.OPEN_SN", cons = ConsType.CT001, type = "String", len = "50", desc = "开户流水",
               memo = "略")
    private String openSn = "";

    @ParamDesc(path = "BUSI_INFO.OPEN_OP_CODE", cons = ConsType.CT001, type = "String", len = "20", desc = "开户OP_CODE",
               memo = "略")
    private String openOpCode = "";

    @Override
    public void decode(MBean mb) {
        super.decode(mb);
        // All five fields are copied as getStr returns them, with no blank check or default, so
        // whatever the bean yields for a missing path replaces the empty-string initial values.
        phoneNo = mb.getStr(getPathByProperName("phoneNo"));
        openLoginNo = mb.getStr(getPathByProperName("openLoginNo"));
        openTime = mb.getStr(getPathByProperName("openTime"));
        openSn = mb.getStr(getPathByProperName("openSn"));
        openOpCode = mb.getStr(getPathByProperName("openOpCode"));
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getOpenLoginNo() {
        return openLoginNo;
    }

    public void setOpenLoginNo(String openLoginNo) {
        this.openLoginNo = openLoginNo;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getOpenSn() {
        return openSn;
    }

    public void setOpenSn(String openSn) {
        this.openSn = openSn;
    }

    public String getOpenOpCode() {
        return openOpCode;
    }

    public void setOpenOpCode(String openOpCode) {
        this.openOpCode = openOpCode;
    }

}
