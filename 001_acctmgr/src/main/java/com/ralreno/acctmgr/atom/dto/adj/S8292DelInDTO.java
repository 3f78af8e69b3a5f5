/*
 * Request for deleting a refund reason: decode takes only the reason code and the reason level
 * flag from BUSI_INFO, and these two strings are all that a delete call receives beyond the common
 * fields.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8292DelInDTO extends CommonInDTO
{

    private static final long serialVersionUID = 6970180809569643279L;

    /**
     * 代码
     */
    @ParamDesc(path = "BUSI_INFO.REASON_CODE", cons = ConsType.CT001, desc = "退费原因代码", len = "20", type = "string", memo = "略")
    protected String reasonCode;

    /**
     * 退费原因标志
     */
    @ParamDesc(path = "BUSI_INFO.REASON_FLAG", cons = ConsType.CT001, desc = "退费原因标志", len = "1", type = "string", memo = "1:一级原因 2：二级原因 3：三级原因")
    protected String reasonFlag;

    /**
     * super.decode runs first to fill the common request fields, then each key is obtained through
     * getPathByProperName. Unlike S8292AddInDTO, reasonCode is marked CT001 here rather than QUES
     * in its ParamDesc.
     */
    @Override
    public void decode(MBean fixmb)
    {
        super.decode(fixmb);
        this.setReasonCode(fixmb.getStr(super.getPathByProperName("reasonCode")));
        this.setReasonFlag(fixmb.getStr(super.getPathByProperName("reasonFlag")));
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

}
