/*
 * Input DTO that reads a transaction date and a transaction serial from the BUSI_INFO section of
 * the request bean. decode calls the superclass first, then stores the string found at each
 * field's annotated path. Both fields stay null until decode or a setter assigns them.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class STopPayTransQryInDTO extends CommonInDTO {
	private static final long serialVersionUID = 1L;
	@ParamDesc(path = "BUSI_INFO.ACTION_DATE", cons = ConsType.CT001, desc = "交易日期", len = "8", type = "string", memo = "略")
	private String actionDate;
	@ParamDesc(path = "BUSI_INFO.TRANSACTION_ID", cons = ConsType.CT001, desc = "交易流水", len = "32", type = "string", memo = "略")
	private String transActionId;

	@Override
	public void decode(MBean body) {

		super.decode(body);

		// The key is resolved from the field name through its ParamDesc annotation, so renaming
		// the field without renaming it here breaks the lookup.
		this.actionDate = body.getStr(this.getPathByProperName("actionDate"));
		this.transActionId = body.getStr(this.getPathByProperName("transActionId"));
	}

	public String getActionDate() {
		return actionDate;
	}

	public void setActionDate(String actionDate) {
		this.actionDate = actionDate;
	}

	public String getTransActionId() {
		return transActionId;
	}

	public void setTransActionId(String transActionId) {
		this.transActionId = transActionId;
	}

}
