/*
 * Answers the cfm call with a new, empty output DTO.
 */
package com.ralreno.acctmgr.atom.impl.pay;

import com.ralreno.acctmgr.atom.dto.pay.SAirPayBackInDTO;
import com.ralreno.acctmgr.atom.dto.pay.SAirPayBackOutDTO;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.inter.pay.IAirPayBack;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

@ParamTypes(
        @ParamType(m = "cfm", c = SAirPayBackInDTO.class, oc = SAirPayBackOutDTO.class)
)
public class SAirPayBack extends AcctMgrBaseService implements IAirPayBack {

    @Override
    public OutDTO cfm(InDTO inParam) {
        // The cast throws ClassCastException if the caller passes a different InDTO type; none of
        // the input's values are read.
        SAirPayBackInDTO inDto = (SAirPayBackInDTO)inParam;

        SAirPayBackOutDTO outDto = new SAirPayBackOutDTO();

        return outDto;
    }
}
