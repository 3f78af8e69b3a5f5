/*
 * Declares one query operation that takes an InDTO and returns an OutDTO.
 */
package com.ralreno.acctmgr.inter.detail;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface ISecurityDetail {
	public OutDTO query(InDTO inDTO);
}
