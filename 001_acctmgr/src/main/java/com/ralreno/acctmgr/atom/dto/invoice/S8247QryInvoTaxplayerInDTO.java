/*
 * Reads a taxpayer id, a region id and a business group id from their BUSI_INFO paths in the
 * request MBean, after the base class decode has run. The getters expose these values to whatever
 * handles the request.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8247QryInvoTaxplayerInDTO extends CommonInDTO {
    
    private static final long serialVersionUID = -4929146537347818158L;

    @ParamDesc(path = "BUSI_INFO.TAXPAYER_ID", cons = ConsType.CT001, type = "long", len = "30", desc = "增值税资质号", memo = "略")
    private String taxPayerId;
    
    @ParamDesc(path = "BUSI_INFO.REGION_ID", cons = ConsType.CT001, type = "String", len = "20", desc = "地市编码号", memo = "略")
    private String regionId;
    
    @ParamDesc(path = "BUSI_INFO.BUSI_GROUP_ID", cons = ConsType.CT001, type = "String", len = "20", desc = "地市编码号", memo = "略")
    private String busiGroupId;

    public String getTaxPayerId() {
        return taxPayerId;
    }

    public void setTaxPayerId(String taxPayerId) {
        this.taxPayerId = taxPayerId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
    
    public String getBusiGroupId() {
        return busiGroupId;
    }

    public void setBusiGroupId(String busiGroupId) {
        this.busiGroupId = busiGroupId;
    }

    /**
     * A value is copied only when the string at its path is neither empty nor null. A missing or
     * blank entry therefore leaves the field as it was, which is null on a fresh object. Each path
     * is looked up twice, once for the test and once for the read.
     */
    @Override
    public void decode(MBean bean) {
        super.decode(bean);
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("taxPayerId")))) {
            taxPayerId = bean.getStr(getPathByProperName("taxPayerId"));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("busiGroupId")))) {
            busiGroupId = bean.getStr(getPathByProperName("busiGroupId"));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("regionId")))) {
            regionId = bean.getStr(getPathByProperName("regionId"));
        }
    }
}
