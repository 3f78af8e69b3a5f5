package com.ralreno.acctmgr.inter.feeqry;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Six query entries, all InDTO to OutDTO, none declaring a checked exception.
 */
public interface IPayQuery
{
    /**
     * Function: 充值信息查询
     * 
     * @param inDTO
     * @return outDTO
     */
    public OutDTO qryPayInfo(InDTO inDTO);

    /**
     * Function: 充值单查询
     * 
     * @param inDTO
     * @return outDTO
     */
    public OutDTO phonePayNew(InDTO inDTO);
    
    /**
     * Function: 用户充值能否退费查询
     * 
     * @param inDTO
     * @return outDTO
     */
    public OutDTO payFlagQry(InDTO inDTO);

    /**
     * Function:渠道1500用户欠费信息查询
     * @param inDTO
     * @return outDTO
     */
	public OutDTO pay1500Qry(InDTO inDTO);

	/**
	 * mallPayQry alone has no Javadoc, and it must still be implemented like the documented
	 * methods.
	 */
	public OutDTO mallPayQry(InDTO inDTO);
	
	/**
	 * Function:充值退费相关欠费查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO backPayQry(InDTO inDTO);
	    
}
