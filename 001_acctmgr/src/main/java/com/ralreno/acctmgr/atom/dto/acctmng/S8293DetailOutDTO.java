/*
 * Output DTO with no fields of its own; encode returns exactly the MBean the base class builds.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

public class S8293DetailOutDTO extends CommonOutDTO {

    private static final long serialVersionUID = -3607760444652550037L;

    @Override
    public MBean encode() {
        MBean result = super.encode();
        return result;
    }
}
