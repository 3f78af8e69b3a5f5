/*
 * Refund confirm reply that adds nothing to CommonOutDTO's encoded fields.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

public class S8014GrpCfmOutDTO extends CommonOutDTO {
}
