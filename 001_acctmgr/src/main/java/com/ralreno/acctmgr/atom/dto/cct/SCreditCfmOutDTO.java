package com.ralreno.acctmgr.atom.dto.cct;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

/**
 * Output DTO with no fields of its own; encode returns the base class bean as is.
 */
public class SCreditCfmOutDTO extends CommonOutDTO {

    private static final long serialVersionUID = 1L;

    @Override
    public MBean encode() {
        MBean mb = super.encode();
        return mb;
    }

}
