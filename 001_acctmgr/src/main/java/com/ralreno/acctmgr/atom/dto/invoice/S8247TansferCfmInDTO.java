/*
 * Input of a transfer confirmation: account number, application year-month, billing cycle and
 * order number, all taken from BUSI_INFO. decode runs the base decode first. It then calls the
 * matching setter for each non-empty value, converting the longs with ValueUtils.longValue and the
 * ints with Integer.parseInt. decode makes no field mandatory, so one missing from the request
 * keeps its default of 0.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8247TansferCfmInDTO  extends CommonInDTO{

	private static final long serialVersionUID = -1752621013324252908L;
	
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "20", desc = "账号", memo = "略")
    private long contractNo;
	
	@ParamDesc(path = "BUSI_INFO.YEAR_MONTH", cons = ConsType.CT001, type = "int", len = "10", desc = "申请年月", memo = "略")
    private int yearMon;
	
	@ParamDesc(path = "BUSI_INFO.BILL_CYCLE", cons = ConsType.CT001, type = "int", len = "10", desc = "账期", memo = "略")
    private int billCycle;

	@ParamDesc(path = "BUSI_INFO.ORDER_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "单据号", memo = "略")
    private long orderSn;






	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	public int getYearMon() {
		return yearMon;
	}

	public void setYearMon(int yearMon) {
		this.yearMon = yearMon;
	}

	public int getBillCycle() {
		return billCycle;
	}

	public void setBillCycle(int billCycle) {
		this.billCycle = billCycle;
	}

	public long getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(long orderSn) {
		this.orderSn = orderSn;
	}

	@Override
	public void decode(MBean bean) {
		super.decode(bean);

		// Fields are filled through the setters rather than by direct assignment. The four blocks
		// are independent, since each one reads only its own path.
		if(StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("contractNo")))){
			setContractNo(ValueUtils.longValue(bean.getStr(getPathByProperName("contractNo"))));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("yearMon")))){
			// A non-numeric year-month or bill cycle makes Integer.parseInt throw
			// NumberFormatException, which ends decode and leaves any later fields unset.
			setYearMon(Integer.parseInt(bean.getStr(getPathByProperName("yearMon"))));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("orderSn")))){
			setOrderSn(ValueUtils.longValue(bean.getStr(getPathByProperName("orderSn"))));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("billCycle")))){
			setBillCycle(Integer.parseInt(bean.getStr(getPathByProperName("billCycle"))));
		}

	}
}
