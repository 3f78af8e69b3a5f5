/*
 * Empty output for the s8056zf service; it adds only a serial version to CommonOutDTO.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * 服务编码:s8056zf
 */
public class S8056ZfRelatedInvoOutDTO extends CommonOutDTO {
	
	private static final long serialVersionUID = -7766277776627246502L;

}
