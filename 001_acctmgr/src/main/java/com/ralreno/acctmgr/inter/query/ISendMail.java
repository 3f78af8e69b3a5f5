/*
 * Declares sendBill, the only operation here, which takes an InDTO and returns an OutDTO.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * <p>发送邮件接口</p>
 */

public abstract interface ISendMail {
    public abstract OutDTO sendBill(InDTO inDTO);
}
