/*
 * Request for a confirmation step that reads a service number, a charge amount in fen, a
 * public-number flag, a serve type, a business serial number, a GPRS amount, marketing-plan code
 * and serial strings, and a remark, all from BUSI_INFO. decode fills every field after the common
 * fields, and callers then read them through the getters. Every field except giveFee is kept as
 * the text received; giveFee is the only numeric field and is parsed during decode.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class SGivenCfmInDTO extends CommonInDTO
{

    @ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
    protected String phoneNo;

    /**
     * Amount in fen according to its ParamDesc, so 1500 stands for 15.00 yuan; as a primitive long
     * it is 0 until decode or the setter assigns it.
     */
    @ParamDesc(path = "BUSI_INFO.GIVE_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "扣费金额,单位:分", memo = "略")
    protected long giveFee;

    @ParamDesc(path = "BUSI_INFO.PUB_FLAG", cons = ConsType.QUES, type = "String", len = "1", desc = "公共号码标志:1-否;1-是", memo = "略")
    protected String pubFlag;

    @ParamDesc(path = "BUSI_INFO.SERVE_TYPE", cons = ConsType.CT001, type = "String", len = "5", desc = "业务小类", memo = "略")
    protected String serveType;

    @ParamDesc(path = "BUSI_INFO.FOREIGN_SN", cons = ConsType.CT001, type = "String", len = "60", desc = "业务受理流水", memo = "略")
    protected String foreignSN;

    /**
     * Kept as text even though it is a quantity, so any arithmetic on it needs the caller to parse
     * it first.
     */
    @ParamDesc(path = "BUSI_INFO.GPRS", cons = ConsType.CT001, type = "String", len = "15", desc = "扣减GPRS流量", memo = "略")
    protected String gprs;

    /**
     * markPrc and markSn each allow up to 1024 characters according to their ParamDesc; decode
     * stores them whole and does not split them, so any separator handling is left to the caller.
     */
    @ParamDesc(path = "BUSI_INFO.MARK_PRC", cons = ConsType.CT001, type = "String", len = "1024", desc = "营销案办理资费代码串", memo = "略")
    protected String markPrc;

    @ParamDesc(path = "BUSI_INFO.MARK_SN", cons = ConsType.CT001, type = "String", len = "1024", desc = "营销案办理流水串", memo = "略")
    protected String markSn;

    @ParamDesc(path = "BUSI_INFO.REMARK", cons = ConsType.CT001, type = "String", len = "100", desc = "备注", memo = "略")
    protected String remark;

    /**
     * super.decode runs first so the common request fields are filled, then each key is obtained
     * through getPathByProperName. All fields other than giveFee are read with getStr and stored
     * without checks.
     */
    @Override
    public void decode(MBean fixmb)
    {
        super.decode(fixmb);
        this.setPhoneNo(fixmb.getStr(super.getPathByProperName("phoneNo")));
        // The value is fetched as an Object and turned into text before parsing, so it is accepted
        // whether the MBean holds it as a number or as a string: 1500 or "1500" both give 1500.
        // Text that is not a whole number, such as "15.00", makes Long.parseLong throw
        // NumberFormatException, and if the lookup yields null the toString call throws
        // NullPointerException, so decode stops at this field and the fields after it are not set.
        this.setGiveFee(Long.parseLong(fixmb.getObject(super.getPathByProperName("giveFee")).toString()));
        this.setPubFlag(fixmb.getStr(super.getPathByProperName("pubFlag")));
        this.setServeType(fixmb.getStr(super.getPathByProperName("serveType")));
        this.setForeignSN(fixmb.getStr(super.getPathByProperName("foreignSN")));
        this.setGprs(fixmb.getStr(super.getPathByProperName("gprs")));
        this.setMarkPrc(fixmb.getStr(super.getPathByProperName("markPrc")));
        this.setMarkSn(fixmb.getStr(super.getPathByProperName("markSn")));
        this.setRemark(fixmb.getStr(super.getPathByProperName("remark")));
    }

    /**
     * @return the phoneNo
     */
    public String getPhoneNo()
    {
        return phoneNo;
    }

    /**
     * @param phoneNo the phoneNo to set
     */
    public void setPhoneNo(String phoneNo)
    {
        this.phoneNo = phoneNo;
    }

    /**
     * @return the giveFee
     */
    public long getGiveFee()
    {
        return giveFee;
    }

    /**
     * @param giveFee the giveFee to set
     */
    public void setGiveFee(long giveFee)
    {
        this.giveFee = giveFee;
    }

    /**
     * @return the pubFlag
     */
    public String getPubFlag()
    {
        return pubFlag;
    }

    /**
     * @param pubFlag the pubFlag to set
     */
    public void setPubFlag(String pubFlag)
    {
        this.pubFlag = pubFlag;
    }

    /**
     * @return the serveType
     */
    public String getServeType()
    {
        return serveType;
    }

    /**
     * @param serveType the serveType to set
     */
    public void setServeType(String serveType)
    {
        this.serveType = serveType;
    }

    /**
     * @return the foreignSN
     */
    public String getForeignSN()
    {
        return foreignSN;
    }

    /**
     * @param foreignSN the foreignSN to set
     */
    public void setForeignSN(String foreignSN)
    {
        this.foreignSN = foreignSN;
    }

    /**
     * @return the gprs
     */
    public String getGprs()
    {
        return gprs;
    }

    /**
     * @param gprs the gprs to set
     */
    public void setGprs(String gprs)
    {
        this.gprs = gprs;
    }

    /**
     * @return the markPrc
     */
    public String getMarkPrc()
    {
        return markPrc;
    }

    /**
     * @param markPrc the markPrc to set
     */
    public void setMarkPrc(String markPrc)
    {
        this.markPrc = markPrc;
    }

    /**
     * @return the markSn
     */
    public String getMarkSn()
    {
        return markSn;
    }

    /**
     * @param markSn the markSn to set
     */
    public void setMarkSn(String markSn)
    {
        this.markSn = markSn;
    }

    /**
     * @return the remark
     */
    public String getRemark()
    {
        return remark;
    }

    /**
     * @param remark the remark to set
     */
    public void setRemark(String remark)
    {
        this.remark = remark;
    }

}
