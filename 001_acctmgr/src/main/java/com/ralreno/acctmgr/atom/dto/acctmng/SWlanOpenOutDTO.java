/*
 * WLAN opening output with no fields of its own; encode returns the MBean built by the base class.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

/**
 * WLAN业务开通：出参
 */
public class SWlanOpenOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@Override
	public MBean encode() {
        MBean result = super.encode();
        return result;
    }

}
