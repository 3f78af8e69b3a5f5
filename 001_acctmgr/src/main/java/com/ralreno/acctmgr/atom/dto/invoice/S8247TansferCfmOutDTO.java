/*
 * Reply of the transfer confirmation; it adds no fields to CommonOutDTO.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

public class S8247TansferCfmOutDTO  extends CommonOutDTO{
	private static final long serialVersionUID = 4319935349270456308L;

}
