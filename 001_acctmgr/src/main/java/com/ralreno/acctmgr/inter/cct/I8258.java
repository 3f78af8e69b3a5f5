/*
 * Declares a query and a cfm operation, each mapping an InDTO request to an OutDTO reply.
 */
package com.ralreno.acctmgr.inter.cct;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * ClassName: I8258
 * Description: 中间件取消单用户拆机
 */
public interface I8258 {
	OutDTO query(InDTO inDTO);
	OutDTO cfm(InDTO inDTO);
}
