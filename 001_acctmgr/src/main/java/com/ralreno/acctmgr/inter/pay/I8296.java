/*
 * Declares initRecd, cfm, del, initHis and initErr, each taking an InDTO and returning an OutDTO;
 * no order is enforced.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8296 {
    public OutDTO initRecd(InDTO inDto);

    public OutDTO cfm(InDTO inDto);

    public OutDTO del(InDTO inDto);

    public OutDTO initHis(InDTO inDto);

    public OutDTO initErr(InDTO inDto);
}
