/*
 * Reads a unit ID and an accounting year-month from the BUSI_INFO section of a request bean, after
 * the common input base class has decoded its own fields, and exposes both through getters and
 * setters.
 */
package com.ralreno.acctmgr.atom.dto.bill;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class SGrpBillQueryInDTO extends CommonInDTO {
    @ParamDesc(path = "BUSI_INFO.UNIT_ID", cons = ConsType.CT001, len = "14", type = "String", desc = "集团编码",memo = "")
    private long unitId;
    
    @ParamDesc(path="BUSI_INFO.YEAR_MONTH", cons = ConsType.CT001, desc="账务年月", len = "6", type="string", memo="略")
    private int yearMonth;

    /**
     * Both values are parsed with no null or empty check, so a missing or non-numeric field makes
     * parseLong or parseInt throw NumberFormatException and stops the decode; a 6-digit year-month
     * such as "123456" becomes the int 123456.
     */
    @Override
    public void decode(MBean mb) {
        super.decode(mb);
        this.unitId = Long.parseLong(mb.getStr(getPathByProperName("unitId")));
        this.yearMonth = Integer.parseInt(mb.getStr(getPathByProperName("yearMonth")));
    }

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public int getYearMonth() {
		return yearMonth;
	}

	public void setYearMonth(int yearMonth) {
		this.yearMonth = yearMonth;
	}

}
