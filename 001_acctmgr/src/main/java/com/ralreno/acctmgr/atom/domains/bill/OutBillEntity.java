/*
 * Holds a bill response as one summary record plus a list of detail records, both of type
 * StatusBillInfoEntity. Fastjson maps them to the BILL_INFO and DETAIL_LIST keys.
 */
package com.ralreno.acctmgr.atom.domains.bill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;
import java.util.List;

public class OutBillEntity implements Serializable {
	 /**
	  * 七大类展示
	 */
	@JSONField(name="BILL_INFO")
	@ParamDesc(path="BILL_INFO",cons=ConsType.CT001,type="compx",len="1",desc="七大类展示",memo="略")
	 StatusBillInfoEntity billInfo=null;
	 
	 /**
	  * Starts as null rather than an empty list, so callers that read it before setDetailList runs
	  * must handle null.
	  */
	 @JSONField(name="DETAIL_LIST")
	 @ParamDesc(path="DETAIL_LIST",cons=ConsType.STAR,type="compx",len="1",desc="账单明细列表",memo="略")
	 List<StatusBillInfoEntity> detailList=null;
	public StatusBillInfoEntity getBillInfo() {
		return billInfo;
	}
	public void setBillInfo(StatusBillInfoEntity billInfo) {
		this.billInfo = billInfo;
	}
	public List<StatusBillInfoEntity> getDetailList() {
		return detailList;
	}
	public void setDetailList(List<StatusBillInfoEntity> detailList) {
		this.detailList = detailList;
	}

}
