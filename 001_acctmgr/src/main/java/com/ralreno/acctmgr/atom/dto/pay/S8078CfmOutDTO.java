/*
 * Adds no fields, so replies carry only what CommonOutDTO encodes.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

public class S8078CfmOutDTO extends CommonOutDTO {

}
