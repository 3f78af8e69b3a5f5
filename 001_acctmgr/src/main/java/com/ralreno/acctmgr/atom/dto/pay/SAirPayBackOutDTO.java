/*
 * Reply for an air top-up rollback; adds nothing to the base reply.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * 空中充值回退出参
 */
public class SAirPayBackOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;
}
