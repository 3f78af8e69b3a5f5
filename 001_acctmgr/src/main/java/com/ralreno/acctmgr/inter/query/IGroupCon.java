/*
 * Declares three operations of identical InDTO-to-OutDTO shape, so only the method name tells them
 * apart.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public abstract interface IGroupCon
{
  public abstract OutDTO queryOnLineCon(InDTO inDTO);

  public abstract OutDTO queryOffLineCon(InDTO inDTO1);

  public abstract OutDTO query(InDTO inDTO1);
}
