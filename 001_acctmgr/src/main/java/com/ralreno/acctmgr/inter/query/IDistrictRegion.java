/*
 * Declares three operations of one shape, each taking an InDTO and returning an OutDTO, so the
 * method chosen decides which lookup runs.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 区县查询（区县与区域关系）
 */
public abstract interface IDistrictRegion {
    public abstract OutDTO query(InDTO indto);
    public abstract OutDTO getRegionList(InDTO indto);
    public abstract OutDTO getDistrictList(InDTO indto);
}
