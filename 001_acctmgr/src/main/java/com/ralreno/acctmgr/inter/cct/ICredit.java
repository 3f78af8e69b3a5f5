package com.ralreno.acctmgr.inter.cct;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface ICredit {
    /**
     * Function:信用度查询
     * @param inDTO
     * @return
     */
    public OutDTO query(InDTO inDTO);
    /**
     * Function:信用度查询
     * @param inDTO
     * @return
     */
    public OutDTO queryDetail(InDTO inDTO);
    /**
     * Function:信用度提交
     * @param inDTO
     * @return
     */
    public OutDTO cfm(InDTO inDTO);
    
    /**
     * queryForCrm has no Javadoc, and query and queryDetail share one title, so only the names
     * tell them apart.
     */
    public OutDTO queryForCrm(InDTO inDTO);
	
}
