/*
 * Confirmation response that adds an operation serial number, held as a string, under LOGIN_ACCEPT
 * to the bean built by the common output base class.
 */
package com.ralreno.acctmgr.atom.dto.cct;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class SDnyCreditCfmOutDTO extends CommonOutDTO {

    private static final long serialVersionUID = 1L;
    
    /**
     * The field has no default, so if setLoginAccept is never called, encode passes null for this
     * key.
     */
    @ParamDesc(path = "LOGIN_ACCEPT", cons = ConsType.CT001, len = "", type = "string", desc = "操作流水", memo = "略")
    private String loginAccept;

    public void setLoginAccept(String loginAccept) {
        this.loginAccept = loginAccept;
    }

    @Override
    public MBean encode() {
        MBean mb = super.encode();
        mb.setRoot(getPathByProperName("loginAccept"), loginAccept);
        return mb;
    }

}
