/*
 * Response listing group account transfer records as GroupChargeEntity objects, with their count.
 * encode() adds both at the root of whatever the base class encodes.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.pay.GroupChargeEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8296InitHisOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 803941061459939398L;

	// 成功的集团账户划拨明细列表
	@JSONField(name = "LIST_GRPCON")
	@ParamDesc(path = "LIST_GRPCON", cons = ConsType.STAR, type = "compx", len = "1", desc = "集团账户划拨成功列表", memo = "略")
	protected List<GroupChargeEntity> listGrpCon;

	// 成功的集团账户数
	@JSONField(name = "GRPCON_SIZE")
	@ParamDesc(path = "GRPCON_SIZE", cons = ConsType.CT001, type = "int", len = "14", desc = "集团账户划拨成功数", memo = "略")
	protected int grpConSize = 0;

	@Override
	public MBean encode() {
		// The list and its size are written separately. If the list is left null, or the count is
		// left at its default of 0, those values are sent exactly as they stand.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("listGrpCon"), listGrpCon);
		result.setRoot(getPathByProperName("grpConSize"), grpConSize);

		return result;
	}

	public List<GroupChargeEntity> getListGrpCon() {
		return listGrpCon;
	}

	public void setListGrpCon(List<GroupChargeEntity> listGrpCon) {
		this.listGrpCon = listGrpCon;
	}

	public int getGrpConSize() {
		return grpConSize;
	}

	public void setGrpConSize(int grpConSize) {
		this.grpConSize = grpConSize;
	}

}
