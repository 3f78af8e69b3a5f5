package com.ralreno.acctmgr.inter.feeqry;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * None of the four methods declares a checked exception.
 */
public interface IRemainFeeQry
{
    /**
     * 查询剩余金额个人查询
     * 
     * @param inDTO
     * @return
     */
    public OutDTO query(InDTO inDTO);

    /**
     * 查询剩余金额集团查询
     * 
     * @param inDTO
     * @return
     */
    public OutDTO jtQuery(InDTO inDTO);
    
    /**
     * qry1500 has no Javadoc, and qry1500Vw, documented as the channel query, is a distinct
     * method.
     */
    public OutDTO qry1500(InDTO inDTO);
    
    /**
     * 渠道剩余金额查询
     * 
     * @param inDTO
     * @return
     */
    public OutDTO qry1500Vw(InDTO inDTO);

}
