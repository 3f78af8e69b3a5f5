/*
 * Output of the cross-city invoice print confirmation; it adds no fields to the base output class.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * 跨地市打印发票确认原子服务
 * 
 */
public class SAcrossFieldPrintCfmOutDTO extends CommonOutDTO {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 1L;

	public SAcrossFieldPrintCfmOutDTO() {
	}

}
