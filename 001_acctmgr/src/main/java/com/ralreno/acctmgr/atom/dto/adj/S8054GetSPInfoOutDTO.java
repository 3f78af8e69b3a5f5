/*
 * Reply for the S8054 SP lookup: a count and a list of SpInfoEntity rows, which encode writes into
 * the MBean body under LEN_SPINFO and LIST_SPINFO on top of the base reply.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.adj.SpInfoEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
* <p>Title: com.ralreno.acctmgr.atom.dto.adj.S8054GetSPInfoOutDTO </p>     
* <p>Description: SP及业务调月租出参 </p>     
 */
public class S8054GetSPInfoOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 6628780767460282476L;
	
	/** SP业务列表长度 */
	@JSONField(name = "LEN_SPINFO")
	@ParamDesc(path = "LEN_SPINFO", cons = ConsType.CT001, type = "int", len = "10", desc = "SP业务列表长度", memo = "略")
    protected int lenSPInfo;
	
	/** SP业务列表 */
	@JSONField(name = "LIST_SPINFO")
	@ParamDesc(path = "LIST_SPINFO", cons = ConsType.STAR, type = "compx", len = "1", desc = "SP业务列表", memo = "略")
    protected List<SpInfoEntity> listSPInfo;
	
	 /**
	  * The count is written as stored and is not derived from listSPInfo, so a caller that fills
	  * the list must also call setLenSPInfo; a three-row list with no count set would go out with
	  * LEN_SPINFO 0 beside three entries. The keys are literals repeating the ParamDesc paths, so
	  * a changed path must be edited in both places.
	  */
	 @Override
	    public MBean encode()
	    {
	        MBean bufMBean = super.encode();
	        bufMBean.setBody("LEN_SPINFO", this.lenSPInfo);
	        bufMBean.setBody("LIST_SPINFO", this.listSPInfo);
	        return bufMBean;
	    }

	public int getLenSPInfo() {
		return lenSPInfo;
	}

	public void setLenSPInfo(int lenSPInfo) {
		this.lenSPInfo = lenSPInfo;
	}

	public List<SpInfoEntity> getListSPInfo() {
		return listSPInfo;
	}

	public void setListSPInfo(List<SpInfoEntity> listSPInfo) {
		this.listSPInfo = listSPInfo;
	}	
}
