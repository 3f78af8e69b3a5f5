/*
 * Declares only its serial version, so decoding is done wholly by CommonInDTO.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;

/**
 * 发票信息查询入参
 */
public class SBuildInvcInfoQryInvoInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;
}
