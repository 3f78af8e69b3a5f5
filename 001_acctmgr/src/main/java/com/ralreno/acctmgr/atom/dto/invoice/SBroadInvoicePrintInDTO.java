package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;

/**
 * 打印宽带发票Bean
 * 
 */
public class SBroadInvoicePrintInDTO extends CommonInDTO {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = -4537673274575448061L;

	
}
