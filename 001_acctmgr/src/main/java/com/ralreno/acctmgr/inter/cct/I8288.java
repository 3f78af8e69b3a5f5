package com.ralreno.acctmgr.inter.cct;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Both methods share one Javadoc title, so only grpInit and grpCfm tell them apart.
 */
public interface I8288 {
	 
	/**
	 * Function:取消集团拆机
	 * @param inDTO
	 * @return
	 */
	public OutDTO grpInit(InDTO inDTO);
	/**
	 * Function:取消集团拆机
	 * @param inDTO
	 * @return
	 */
	public OutDTO grpCfm(InDTO inDTO);
}
