/*
 * Request for adding a refund reason: decode reads four strings from the BUSI_INFO section of the
 * incoming MBean into reasonCode, reasonName, reasonFlag and spFlag. Their ParamDesc memos give
 * reasonFlag values 1 to 3 for the reason level and spFlag values 1 and 2 for a non-SP or an SP
 * reason, but decode stores the text as received and checks neither. Callers read the values
 * through the getters once decode has run.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8292AddInDTO extends CommonInDTO
{

    private static final long serialVersionUID = 1507891820714316913L;

    /**
     * 代码
     */
    @ParamDesc(path = "BUSI_INFO.REASON_CODE", cons = ConsType.QUES, desc = "退费原因代码", len = "20", type = "string", memo = "略")
    protected String reasonCode;

    /**
     * 退费原因
     */
    @ParamDesc(path = "BUSI_INFO.REASON_NAME", cons = ConsType.CT001, desc = "退费原因", len = "128", type = "string", memo = "略")
    protected String reasonName;

    /**
     * 退费原因标志
     */
    @ParamDesc(path = "BUSI_INFO.REASON_FLAG", cons = ConsType.CT001, desc = "退费原因标志", len = "1", type = "string", memo = "1:一级原因 2：二级原因 3：三级原因")
    protected String reasonFlag;

    /**
     * sp标志
     */
    @ParamDesc(path = "BUSI_INFO.SP_FLAG", cons = ConsType.CT001, desc = "sp标志", len = "1", type = "string", memo = "1:非SP原因 2：SP原因 ")
    protected String spFlag;

    /**
     * Calls super.decode first so the common request fields are filled, then obtains each field's
     * key from getPathByProperName and reads it as a string. The four reads are independent of one
     * another, so their order does not matter; each value read replaces whatever a setter had
     * stored before.
     */
    @Override
    public void decode(MBean fixmb)
    {
        super.decode(fixmb);

        this.setReasonName(fixmb.getStr(super.getPathByProperName("reasonName")));
        this.setReasonFlag(fixmb.getStr(super.getPathByProperName("reasonFlag")));
        this.setReasonCode(fixmb.getStr(super.getPathByProperName("reasonCode")));
        this.setSpFlag(fixmb.getStr(super.getPathByProperName("spFlag")));
    }

    /**
     * @return the spFlag
     */
    public String getSpFlag()
    {
        return spFlag;
    }

    /**
     * @param spFlag the spFlag to set
     */
    public void setSpFlag(String spFlag)
    {
        this.spFlag = spFlag;
    }

    /**
     * @return the reasonName
     */
    public String getReasonName()
    {
        return reasonName;
    }

    /**
     * @param reasonName the reasonName to set
     */
    public void setReasonName(String reasonName)
    {
        this.reasonName = reasonName;
    }

    /**
     * @return the reasonFlag
     */
    public String getReasonFlag()
    {
        return reasonFlag;
    }

    /**
     * @param reasonFlag the reasonFlag to set
     */
    public void setReasonFlag(String reasonFlag)
    {
        this.reasonFlag = reasonFlag;
    }

    /**
     * @return the reasonCode
     */
    public String getReasonCode()
    {
        return reasonCode;
    }

    /**
     * @param reasonCode the reasonCode to set
     */
    public void setReasonCode(String reasonCode)
    {
        this.reasonCode = reasonCode;
    }
}
