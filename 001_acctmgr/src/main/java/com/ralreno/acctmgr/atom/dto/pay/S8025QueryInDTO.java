/*
 * Decodes a request for recharge-card records. After the base class decodes, decode() reads
 * BUSI_INFO.CARD_LIST as a list of CardQueryEntity objects.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.atom.domains.pay.CardQueryEntity;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 充值卡充值记录查询入参
 */
public class S8025QueryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.CARD_LIST", cons = ConsType.PLUS, type = "compx", len = "1", desc = "充值卡列表", memo = "略")
	private List<CardQueryEntity> cardList;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// getList is given CardQueryEntity.class as the element type of the returned list.
		this.cardList = mBean.getList(getPathByProperName("cardList"), CardQueryEntity.class);
	}

	public List<CardQueryEntity> getCardList() {
		return cardList;
	}
}
