/*
 * Declares three operations that each take one InDTO request and return one OutDTO reply.
 */
package com.ralreno.acctmgr.inter.cct;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * ClassName: I8157
 * Description: 取消单用户拆机
 */
public interface I8157 {
	OutDTO init(InDTO inDTO);
	OutDTO cfm(InDTO inDTO);
	OutDTO creditCfm(InDTO inDTO);
}
