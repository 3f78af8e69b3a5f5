/*
 * Output DTO for a group bill query. A service sets the group name and code, the billing period,
 * the print date, the account manager's details, a total and a list of per-member
 * GrpBillDispEntity rows. encode writes all eight into the response bean. Values enter only
 * through setters and leave only through encode.
 */
package com.ralreno.acctmgr.atom.dto.bill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.bill.GrpBillDispEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 集团账单查询出参
 */
public class SGrpBillQueryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "CUST_NAME")
	@ParamDesc(path = "CUST_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "集团客户名称", memo = "略")
	private String custName;

	/**
	 * unitId is a primitive long here, while S8422InitInDTO declares its unitId as a String.
	 * Values passed between the two must be converted.
	 */
	@JSONField(name = "UNIT_ID")
	@ParamDesc(path = "UNIT_ID", cons = ConsType.CT001, type = "long", len = "14", desc = "集团编码", memo = "略")
	private long unitId;

	@JSONField(name = "BILL_RANGE")
	@ParamDesc(path = "BILL_RANGE", cons = ConsType.CT001, type = "String", len = "40", desc = "计费周期", memo = "略")
	private String billRange;

	/**
	 * The print date is kept as free-form text, and this class imposes no format on printDate or
	 * billRange.
	 */
	@JSONField(name = "PRINT_DATE")
	@ParamDesc(path = "PRINT_DATE", cons = ConsType.CT001, type = "String", len = "20", desc = "打印日期", memo = "略")
	private String printDate;

	@JSONField(name = "MANAGER_NAME")
	@ParamDesc(path = "MANAGER_NAME", cons = ConsType.CT001, type = "String", len = "60", desc = "客户经理", memo = "略")
	private String managerName;

	@JSONField(name = "MANAGER_PHONE")
	@ParamDesc(path = "MANAGER_PHONE", cons = ConsType.CT001, type = "String", len = "40", desc = "客户经理电话", memo = "略")
	private String managerPhone;

	/**
	 * This is a primitive long in fen, according to its memo, and it is set separately from
	 * billList. Nothing here sums the member rows, so a total such as 12000 must come from the
	 * caller along with the list.
	 */
	@JSONField(name = "TOTAL_REAL")
	@ParamDesc(path = "TOTAL_REAL", cons = ConsType.CT001, type = "long", len = "14", desc = "实收合计", memo = "单位：分")
	private long totalReal;

	@JSONField(name = "BILL_LIST")
	@ParamDesc(path = "BILL_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "成员账单列表", memo = "略")
	private List<GrpBillDispEntity> billList;

	@Override
	public MBean encode() {
		// Starts from the bean the base class encodes. Each key string must equal a field name, or
		// the path lookup will not match.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("custName"), custName);
		result.setRoot(getPathByProperName("unitId"), unitId);
		result.setRoot(getPathByProperName("billRange"), billRange);
		result.setRoot(getPathByProperName("printDate"), printDate);
		result.setRoot(getPathByProperName("managerName"), managerName);
		result.setRoot(getPathByProperName("managerPhone"), managerPhone);
		result.setRoot(getPathByProperName("totalReal"), totalReal);
		result.setRoot(getPathByProperName("billList"), billList);
		return result;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setUnitId(long unitId) {
		this.unitId = unitId;
	}

	public void setBillRange(String billRange) {
		this.billRange = billRange;
	}

	public void setPrintDate(String printDate) {
		this.printDate = printDate;
	}

	public void setManagerName(String managerName) {
		this.managerName = managerName;
	}

	public void setManagerPhone(String managerPhone) {
		this.managerPhone = managerPhone;
	}

	public void setTotalReal(long totalReal) {
		this.totalReal = totalReal;
	}

	public void setBillList(List<GrpBillDispEntity> billList) {
		this.billList = billList;
	}
}
