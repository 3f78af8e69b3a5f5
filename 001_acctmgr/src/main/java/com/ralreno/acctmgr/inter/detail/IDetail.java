/*
 * Groups eight query-style operations under one contract; every method has the same shape, taking
 * an InDTO request and returning an OutDTO, and none declares a checked exception.
 */
package com.ralreno.acctmgr.inter.detail;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IDetail {
	public OutDTO channelQuery(InDTO inDTO);
    public OutDTO detailQuery(InDTO inDTO);
    public OutDTO rawQuery(InDTO inDTO);
    public OutDTO query(InDTO inDTO);
    public OutDTO dynamicRawQuery(InDTO inDTO);
    public OutDTO cityQuery(InDTO inDTO);
    public OutDTO spQuery(InDTO inDTO);
    public OutDTO smsStats(InDTO inDTO);
}
