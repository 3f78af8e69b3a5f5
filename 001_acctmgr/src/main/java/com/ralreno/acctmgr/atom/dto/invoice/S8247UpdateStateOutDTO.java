/*
 * Reply of an invoice state update; it adds no fields to CommonOutDTO.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

public class S8247UpdateStateOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = -1475850530776591181L;
}
