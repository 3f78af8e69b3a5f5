/*
 * Holds a group invoice query request made of a list of account conditions and a beginMon to
 * endMon range, all marked CT001. decode turns the list entries into InvCondEntity objects and the
 * months into ints, after the parent class has read its part.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.atom.domains.invoice.InvCondEntity;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 集团增票信息查询入参
 */
public class S8248SubConInvcInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 账户条件列表
	 */
	@ParamDesc(path = "BUSI_INFO.INVCOND_LIST", cons = ConsType.CT001, type = "compx", len = "1", desc = "账户条件列表", memo = "略")
	private List<InvCondEntity> invCondList;

	/**
	 * 开始年月
	 */
	@ParamDesc(path = "BUSI_INFO.BEGIN_MON", cons = ConsType.CT001, type = "int", len = "6", desc = "开始年月", memo = "略")
	private int beginMon;

	/**
	 * 结束年月
	 */
	@ParamDesc(path = "BUSI_INFO.END_MON", cons = ConsType.CT001, type = "int", len = "6", desc = "结束年月", memo = "略")
	private int endMon;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// getList is given the element class, so each entry of BUSI_INFO.INVCOND_LIST becomes an
		// InvCondEntity rather than a plain map.
		invCondList = mBean.getList(getPathByProperName("invCondList"), InvCondEntity.class);
		// As in S8248QryInvoInDTO, the six-character months become ints, and their order is not
		// checked.
		beginMon = ValueUtils.intValue(mBean.getStr(getPathByProperName("beginMon")));
		endMon = ValueUtils.intValue(mBean.getStr(getPathByProperName("endMon")));
	}

	public List<InvCondEntity> getInvCondList() {
		return invCondList;
	}

	public void setInvCondList(List<InvCondEntity> invCondList) {
		this.invCondList = invCondList;
	}

	public int getBeginMon() {
		return beginMon;
	}

	public void setBeginMon(int beginMon) {
		this.beginMon = beginMon;
	}

	public int getEndMon() {
		return endMon;
	}

	public void setEndMon(int endMon) {
		this.endMon = endMon;
	}
}
