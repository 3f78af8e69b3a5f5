package com.ralreno.acctmgr.inter.free;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * shareQuery and indivQuery both return OutDTO and declare no checked exceptions.
 */
public interface IGrpFree {
	 /**
	 * Function:共享成员查询
	 * @param inDTO
	 * @return
	 */
    public OutDTO shareQuery(InDTO inDTO);
    /**
     * Function:共享资源个人查询
     * @param inDTO
     * @return
     */
    public OutDTO indivQuery(InDTO inDTO);
}
