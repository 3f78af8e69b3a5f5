/*
 * Response holding two one-character status flags, the GPRS traffic reminder state and the
 * family-network reminder state, whose annotations give 0 as on and 1 as off. encode() writes both
 * into the parent's bean and logs it, and no value is checked against that range here.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8509QryStatusOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = -6395318669641105500L;
    @ParamDesc(path = "GRPS_STATUS", cons = ConsType.CT001, type = "String", len = "1", desc = "GPRS流量提醒状态", memo = "0：开通，1：关闭")
    private String GPRSStatus;
    @ParamDesc(path = "SHIP_STATUS", cons = ConsType.CT001, type = "string", len = "1", desc = "亲情网提醒状态", memo = "0：开通，1：关闭")
    private String shipStatus;
    @Override
    public MBean encode() {
        MBean result=super.encode();
        // The property name passed is the capitalised field name GPRSStatus, exactly as the field
        // is declared.
        result.setRoot(getPathByProperName("GPRSStatus"),GPRSStatus);
        result.setRoot(getPathByProperName("shipStatus"),shipStatus);
        log.info(result.toString());
        return result;
    }
    public String getGPRSStatus() {
        return GPRSStatus;
    }
    public void setGPRSStatus(String gPRSStatus) {
        GPRSStatus = gPRSStatus;
    }
    public String getShipStatus() {
        return shipStatus;
    }
    public void setShipStatus(String shipStatus) {
        this.shipStatus = shipStatus;
    }
}
