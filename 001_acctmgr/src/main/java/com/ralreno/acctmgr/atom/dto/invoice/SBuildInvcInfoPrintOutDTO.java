/*
 * Holds the reply for invoice print building: a list of invoice detail rows to show and one
 * terminal invoice summary entity. encode places both into a new MBean at the paths taken from
 * their annotations.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.BuildInvInfoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.BuildInvoDetEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class SBuildInvcInfoPrintOutDTO extends CommonOutDTO {
	
	private static final long serialVersionUID = 6145660538764039860L;
	
	//打印票据信息array
	@JSONField(name = "PRINT_INFO")	
	@ParamDesc(path = "PRINT_INFO", cons = ConsType.CT001, type = "compx", len = "1", desc = "发票展示列表", memo = "略")
	private List<BuildInvoDetEntity> invInfo = new ArrayList<BuildInvoDetEntity>();

	@JSONField(name = "BUILD_INVO")	
	@ParamDesc(path = "BUILD_INVO", cons = ConsType.CT001, type = "compx", len = "1", desc = "自助终端发票信息", memo = "略")
	private BuildInvInfoEntity buildInvEnt;

	public BuildInvInfoEntity getBuildInvEnt() {
		return buildInvEnt;
	}

	public void setBuildInvEnt(BuildInvInfoEntity buildInvEnt) {
		this.buildInvEnt = buildInvEnt;
	}

	public List<BuildInvoDetEntity> getInvInfo() {
		return invInfo;
	}

	public void setInvInfo(List<BuildInvoDetEntity> invInfo) {
		this.invInfo = invInfo;
	}

	@Override
	public MBean encode() {
		MBean result = new MBean();
		result.setRoot(this.getPathByProperName("invInfo"), this.invInfo);
		// Unlike invInfo, which goes in through setRoot, the summary goes in through setBody, so
		// the two are placed by different MBean calls; buildInvEnt is null unless its setter was
		// called.
		result.setBody(this.getPathByProperName("buildInvEnt"), this.buildInvEnt);
		return result;
	}

}
