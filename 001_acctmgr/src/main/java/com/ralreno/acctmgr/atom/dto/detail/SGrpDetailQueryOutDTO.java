/*
 * Response for a group detail query: a list of DynamicTable objects that encode adds to the
 * parent's MBean after the common output fields.
 */
package com.ralreno.acctmgr.atom.dto.detail;

import com.ralreno.acctmgr.atom.domains.detail.DynamicTable;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class SGrpDetailQueryOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = 8838165671510924111L;

	/**
	 * Defaults to an empty ArrayList, so encode writes an empty list rather than null when no
	 * tables were set. getTables returns the live list, which callers may fill in place.
	 */
	@ParamDesc(path = "ATTR_LIST", type = "complex", cons = ConsType.CT001, len = "", desc = "", memo = "")
	private List<DynamicTable> tables = new ArrayList<DynamicTable>();

	@Override
	public MBean encode() {
		MBean m = super.encode();
		m.setRoot(getPathByProperName("tables"), tables);
		return m;
	}


	public List<DynamicTable> getTables() {
		return tables;
	}

	public void setTables(List<DynamicTable> tables) {
		this.tables = tables;
	}

}
