/*
 * Request for an air top-up rollback; adds no fields to the base request.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;

/**
 * 空中充值回退入参
 */
public class SAirPayBackInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;
}
