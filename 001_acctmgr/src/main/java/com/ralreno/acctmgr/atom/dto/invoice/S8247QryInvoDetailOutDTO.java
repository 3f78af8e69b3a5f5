/*
 * Carries a list of TaxInvoDetailEntity rows and a print serial number, which encode places into a
 * fresh MBean, each under the path that getPathByProperName gives for the field's own name.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoDetailEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class S8247QryInvoDetailOutDTO extends CommonOutDTO {

    private final static long serialVersionUID = 654971701559482051L;

    /**
     * Starts as an empty list, so encode passes an empty list rather than null unless a caller
     * hands null to the setter.
     */
    @JSONField(name = "INVOICEDETAIL_INFO")
    @ParamDesc(path = "INVOICEDETAIL_INFO", cons = ConsType.CT001, type = "compx", len = "1", desc = "需要审批的发票账目项列表", memo = "略")
    private List<TaxInvoDetailEntity> invodetailInfo = new ArrayList<TaxInvoDetailEntity>();

    @JSONField(name = "PRINT_SN")
    @ParamDesc(path = "PRINT_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "打印流水", memo = "略")
    private long printSn;

    public List<TaxInvoDetailEntity> getInvodetailInfo() {
        return invodetailInfo;
    }

    public void setInvodetailInfo(List<TaxInvoDetailEntity> invodetailInfo) {
        this.invodetailInfo = invodetailInfo;
    }
    public long getPrintSn() {
        return printSn;
    }

    public void setPrintSn(long printSn) {
        this.printSn = printSn;
    }

    /**
     * printSn is a primitive long, so a reply whose serial was never set goes out as 0.
     */
    @Override
    public MBean encode() {
        MBean result = new MBean();
        result.setRoot(getPathByProperName("invodetailInfo"), invodetailInfo);
        result.setRoot(getPathByProperName("printSn"), printSn);
        return result;
    }


}
