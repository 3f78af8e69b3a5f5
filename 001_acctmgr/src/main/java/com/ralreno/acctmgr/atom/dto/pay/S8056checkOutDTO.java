/*
 * Output for a reversal check that adds no fields; encode returns the inherited encode result
 * unchanged.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

public class S8056checkOutDTO extends CommonOutDTO{
	private static final long serialVersionUID = -1702327482142658109L;
    
    public S8056checkOutDTO(){}
    
	@Override
	public MBean encode() {
		MBean mBean = super.encode();
		return mBean;
	}
    
}
