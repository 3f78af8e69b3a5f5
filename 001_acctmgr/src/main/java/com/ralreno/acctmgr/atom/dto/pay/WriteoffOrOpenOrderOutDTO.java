/*
 * Holds a payment serial number and a payment date, and encodes both into an MBean body under the
 * keys PAY_ACCEPT and TOTAL_DATE.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
* 新开户订单校验
 */
public class WriteoffOrOpenOrderOutDTO extends CommonOutDTO{
	
	private static final long serialVersionUID = -4109589606941398082L;


	/**
     * 缴费流水
     * 类型：long
     * 长度：14
     */
    @ParamDesc(path="PAY_ACCEPT", cons=ConsType.CT001, type="long", len="14", desc="缴费流水", memo="略")
    protected long payAccept;
    
    /**
     * 缴费日期
     * 类型：String
     * 长度：8
     */
    @ParamDesc(path="TOTAL_DATE", cons=ConsType.CT001, type="String", len="8", desc="缴费日期", memo="略")
    protected String totalDate;

	/* (non-Javadoc)
     * @see com.ralreno.acctmgr.common.dto.CommonOutDTO#encode()
     */
	@Override
	public MBean encode() {
		// Starts from a new MBean instead of super.encode, so nothing the base encoding would add
		// appears in this response; only the two body keys below are written.
		MBean result = new MBean();
		result.setBody("PAY_ACCEPT", payAccept);
		// totalDate is written as is, so an unset date goes out as null, while an unset payAccept
		// goes out as 0.
		result.setBody("TOTAL_DATE", totalDate);
		return result;
	}
	
	
    public long getPayAccept() {
		return payAccept;
	}

	public void setPayAccept(long payAccept) {
		this.payAccept = payAccept;
	}

	public String getTotalDate() {
		return totalDate;
	}

	public void setTotalDate(String totalDate) {
		this.totalDate = totalDate;
	}

}
