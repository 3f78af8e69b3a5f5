/*
 * Output DTO with no fields of its own; encode returns the parent's MBean unchanged, so the
 * response holds only the common output fields.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

public class SSendMailOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = 1L;


	@Override
	public MBean encode() {
		MBean encode = super.encode();
		
		return encode;
	}

}
