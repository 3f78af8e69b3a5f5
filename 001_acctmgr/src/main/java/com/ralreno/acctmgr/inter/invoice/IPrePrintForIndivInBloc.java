/*
 * Declares getMembersByUnitId and printGenInv, each mapping an InDTO to an OutDTO; no call order
 * is enforced.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 银行对公个人密码 预打票 
 *
 */
public interface IPrePrintForIndivInBloc {
    OutDTO getMembersByUnitId(InDTO inDto);
    OutDTO printGenInv(InDTO inDto);
}
