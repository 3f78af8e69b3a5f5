/*
 * Registers a "query" operation through the ParamTypes annotation, binding the method name to
 * SSmashEggInitInDTO as its input type and SSmashEggInitOutDTO as its output type.
 */
package com.ralreno.acctmgr.atom.impl.query;

import com.ralreno.acctmgr.atom.dto.query.SSmashEggInitInDTO;
import com.ralreno.acctmgr.atom.dto.query.SSmashEggInitOutDTO;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.inter.query.ISmashEggQry;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

@ParamTypes({
    @ParamType(m = "query",
        c = SSmashEggInitInDTO.class,
        oc = SSmashEggInitOutDTO.class) })
public class SSmashEggQry extends AcctMgrBaseService implements ISmashEggQry {

    @Override
    public OutDTO query(InDTO inParam) {
        return null;
    }

}
