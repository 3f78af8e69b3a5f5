/*
 * Holds the list of owed-fee records returned by a bill-owing query and writes it into the
 * response bean under OWEFEE_LIST.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.atom.domains.fee.OweFeeEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class S8412OweBillQryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;
	@ParamDesc(path = "OWEFEE_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "欠费列表", memo = "略")
	private List<OweFeeEntity> oweFeeList = new ArrayList<OweFeeEntity>();

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// The list object is passed to the bean after the common output is built, and an empty
		// list is passed as it is.
		result.setRoot(this.getPathByProperName("oweFeeList"), oweFeeList);
		return result;
	}

	public List<OweFeeEntity> getOweFeeList() {
		return oweFeeList;
	}

	public void setOweFeeList(List<OweFeeEntity> oweFeeList) {
		this.oweFeeList = oweFeeList;
	}

}
