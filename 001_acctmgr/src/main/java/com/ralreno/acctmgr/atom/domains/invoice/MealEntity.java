/*
 * Holds a contract plan's acceptance serial and time as two String properties bound by fastjson to
 * HY_ACCEPT and HY_DATE, with no validation or link between them.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class MealEntity {
	
	
	@JSONField(name = "HY_ACCEPT")
    @ParamDesc(path = "HY_ACCEPT", cons = ConsType.CT001, type = "String", len = "20", desc = "合约套餐流水", memo = "略")
	private String hyAccept;
	/**
	 * Time is kept as text, so its format is whatever the source supplies.
	 */
	@JSONField(name = "HY_DATE")
    @ParamDesc(path = "HY_DATE", cons = ConsType.CT001, type = "String", len = "20", desc = "合约套餐时间", memo = "略")
	private String hyDate;
	
	
	public String getHyAccept() {
		return hyAccept;
	}
	public void setHyAccept(String hyAccept) {
		this.hyAccept = hyAccept;
	}
	public String getHyDate() {
		return hyDate;
	}
	public void setHyDate(String hyDate) {
		this.hyDate = hyDate;
	}
	
	
	
    
	

}
