/*
 * Response object for the account detail query, returning a list of ContractDetail entries under
 * PCAS_07 together with the common fields from the parent class.
 */
package com.ralreno.acctmgr.atom.dto.bill;

import com.ralreno.acctmgr.atom.domains.bill.ContractDetail;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class QryConDetailOutDTO extends CommonOutDTO {

    @ParamDesc(path = "PCAS_07", desc = "账户明细列表", memo = "", len = "", cons = ConsType.STAR, type = "compx")
    private List<ContractDetail> detailConInfo;

    @Override
    public MBean encode() {
        MBean mbean = super.encode();
        // The whole list goes in with one setRoot call, not element by element, after the parent's
        // fields are already in the MBean.
        mbean.setRoot( getPathByProperName( "detailConInfo" ), detailConInfo );
        return mbean;
    }

    public List<ContractDetail> getDetailConInfo() {
        return detailConInfo;
    }

    public void setDetailConInfo(List<ContractDetail> detailConInfo) {
        this.detailConInfo = detailConInfo;
    }
}
