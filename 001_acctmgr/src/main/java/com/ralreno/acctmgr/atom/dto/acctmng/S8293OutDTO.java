/*
 * Output DTO with no fields of its own; encode returns the base class's MBean unchanged.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

public class S8293OutDTO extends CommonOutDTO {

    private static final long serialVersionUID = 1408521560670124151L;

    @Override
    public MBean encode() {
        MBean result = super.encode();
        return result;
    }

}
