/*
 * Declares queryShortRemindAuth, one call that takes an InDTO and returns an OutDTO.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * <p>签约邮件信息查询</p>
 */

public abstract interface IRemind {
    public abstract OutDTO queryShortRemindAuth(InDTO inDTO);
}
