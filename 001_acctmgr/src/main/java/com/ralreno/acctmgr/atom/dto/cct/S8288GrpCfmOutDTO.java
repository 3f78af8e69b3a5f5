/*
 * Output DTO with no fields of its own; encode returns the base class bean unchanged.
 */
package com.ralreno.acctmgr.atom.dto.cct;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

public class S8288GrpCfmOutDTO extends CommonOutDTO {

    private static final long serialVersionUID = 3775316049649691282L;

    @Override
    public MBean encode() {
        MBean mb = super.encode();
        return mb;
    }

}
