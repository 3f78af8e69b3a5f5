/*
 * Holds a query password, today's value and a service acceptance number for a detail-query check
 * result, on top of the common output fields.
 */
package com.ralreno.acctmgr.atom.dto.detail;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

public class SDetailQueryCheckOutDTO extends CommonOutDTO {
	/**
	 * @PARAM_NAME[查询密码]
	 */
	private String qryPasswd;
	/**
	 * @PARAM_NAME[今天]
	 */
	private String today;
	/**
	 * @PARAM_NAME[服务受理号]
	 */
	private Long loginAccept;
}
