/*
 * GPRS reminder output; encode returns a new, empty MBean, so nothing the base class would encode
 * is sent.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

/**
 * GPRS流量提醒：出参
 */
public class SGprsRemindOutDTO extends CommonOutDTO {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	@Override
	public MBean encode() {

		MBean result = new MBean();

		return result;

	}

}
