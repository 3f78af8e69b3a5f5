/*
 * Response type with no members of its own; all of its state and behaviour come from CommonOutDTO.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

public class S8250DeleteRestMoneyOutDTO extends CommonOutDTO 
{
	
}
