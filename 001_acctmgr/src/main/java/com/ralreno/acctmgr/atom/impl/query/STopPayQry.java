/*
 * Handles the "query" operation registered for STopPayQryInDTO and STopPayQryOutDTO. It casts the
 * incoming InDTO to STopPayQryInDTO and returns a newly created STopPayQryOutDTO.
 */
package com.ralreno.acctmgr.atom.impl.query;

import com.ralreno.acctmgr.atom.dto.query.STopPayQryInDTO;
import com.ralreno.acctmgr.atom.dto.query.STopPayQryOutDTO;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.inter.query.ITopPayQry;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 原子服务-缴费记录查询原子服务
 */
@ParamTypes({
        @ParamType(m = "query",
                c = STopPayQryInDTO.class,
                oc = STopPayQryOutDTO.class)
})
public class STopPayQry extends AcctMgrBaseService implements ITopPayQry {
    @Override
    public OutDTO query(InDTO inParam) {
        // An InDTO of any other type makes this cast throw ClassCastException.
        STopPayQryInDTO inParamDto = (STopPayQryInDTO) inParam;
        STopPayQryOutDTO outDto = new STopPayQryOutDTO();



        return outDto;
    }
}
