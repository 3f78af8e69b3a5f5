/*
 * Output of the 8010 give-info query. encode extends the base MBean with a count and a list of
 * code dictionary entries, writing each at the root under the path in its @ParamDesc. That path is
 * the same as the fastjson field name.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8010QueryGiveInfoOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 8948898427260832076L;


	/** 送费明细长度 */
	@JSONField(name = "LEN_GIVEFEE")
	@ParamDesc(path = "LEN_GIVEFEE", cons = ConsType.CT001, type = "int", len = "10", desc = "送费明细长度", memo = "略")
	protected int lenGiveFee;


	/** 送费明细 */
	@JSONField(name = "LIST_GIVEFEE")
	@ParamDesc(path = "LIST_GIVEFEE", cons = ConsType.STAR, type = "compx", len = "1", desc = "送费明细", memo = "略")
	protected List<PubCodeDictEntity> listGiveFee;




	@Override
	public MBean encode() {
		MBean mbean = super.encode();
		// The count is sent exactly as the caller set it; encode does not derive it from
		// listGiveFee, so whoever fills the list must also set a matching length.
		mbean.setRoot(getPathByProperName("lenGiveFee"), this.lenGiveFee);
		mbean.setRoot(getPathByProperName("listGiveFee"), this.listGiveFee);
		return mbean;
	}

	public int getLenGiveFee() {
		return lenGiveFee;
	}

	public void setLenGiveFee(int lenGiveFee) {
		this.lenGiveFee = lenGiveFee;
	}

	public List<PubCodeDictEntity> getListGiveFee() {
		return listGiveFee;
	}

	public void setListGiveFee(List<PubCodeDictEntity> listGiveFee) {
		this.listGiveFee = listGiveFee;
	}
}
