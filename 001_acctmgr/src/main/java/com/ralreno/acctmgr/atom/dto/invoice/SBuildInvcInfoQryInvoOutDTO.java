/*
 * Declares only its serial version, so encoding is done wholly by CommonOutDTO.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * 发票信息查询出参
 */
public class SBuildInvcInfoQryInvoOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;
}
