package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * 打印宽带发票Bean
 * 
 */
public class SBroadInvoicePrintOutDTO extends CommonOutDTO {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 7366362680051675024L;
}
