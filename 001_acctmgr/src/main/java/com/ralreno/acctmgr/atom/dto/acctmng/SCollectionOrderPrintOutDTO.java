/*
 * Output of collection-order printing: a caller sets a list of print entries, and encode adds it
 * under PRINT_INFO to the MBean that the parent builds.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.PrtXmlEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 托收单打印出参
 */
public class SCollectionOrderPrintOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * The field is named prtInfo but its JSON and path key is PRINT_INFO; encode looks it up by
	 * the field name.
	 */
	@JSONField(name = "PRINT_INFO")
	@ParamDesc(path = "PRINT_INFO", cons = ConsType.STAR, type = "compx", len = "1", desc = "打印信息", memo = "略")
	private List<PrtXmlEntity> prtInfo;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("prtInfo"), prtInfo);
		return result;
	}

	public void setPrtInfo(List<PrtXmlEntity> prtInfo) {
		this.prtInfo = prtInfo;
	}
}
