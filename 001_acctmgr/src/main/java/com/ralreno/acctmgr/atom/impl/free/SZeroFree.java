/*
 * Answers query by casting the request to its DTO type, which throws ClassCastException for any
 * other InDTO, and returning a newly created output DTO whose fields it never sets.
 */
package com.ralreno.acctmgr.atom.impl.free;

import com.ralreno.acctmgr.atom.dto.free.SZeroFreeQueryInDTO;
import com.ralreno.acctmgr.atom.dto.free.SZeroFreeQueryOutDTO;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.inter.free.IZeroFree;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

@ParamTypes(value = { @ParamType(c = SZeroFreeQueryInDTO.class, m = "query", oc = SZeroFreeQueryOutDTO.class) })
public class SZeroFree extends AcctMgrBaseService implements IZeroFree {
    @Override
    public OutDTO query(InDTO inParam) {
        SZeroFreeQueryInDTO inDTO = (SZeroFreeQueryInDTO) inParam;
        SZeroFreeQueryOutDTO outDTO = new SZeroFreeQueryOutDTO();

        return outDTO;
    }
}
