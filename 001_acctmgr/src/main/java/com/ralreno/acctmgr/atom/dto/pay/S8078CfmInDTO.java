/*
 * Holds the input of the 8078 confirm request, which names a source account number and phone
 * number, an amount due, channel, method and type codes, a note, and a list of GroupRelConInfo
 * entries. Each field's @ParamDesc gives its BUSI_INFO path. decode lets the parent read the
 * common fields first and then fills each property from the path looked up by its property name.
 * Numeric values go through parseLongOrZero, strings through StringUtils.castToString, and the
 * list is read as GroupRelConInfo objects.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.atom.domains.pay.GroupRelConInfo;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8078CfmInDTO extends CommonInDTO {
	
	private static final long serialVersionUID = 1L;
	
	// 转出账号
	@ParamDesc(path = "BUSI_INFO.OUT_CONTRACT_NO", type = "long", len = "18", desc = "转出账号", cons = ConsType.QUES,memo="略")
	protected long outContractNo;
	
	// 应付总金额
	@ParamDesc(path = "BUSI_INFO.SHOULD_PAY", type = "long", len = "18", desc = "应付总金额", cons = ConsType.QUES,memo="略")
	protected long shouldPay;
	
	// 转出号码
	@ParamDesc(path = "BUSI_INFO.OUT_PHONE_NO", type = "long", len = "18", desc = "转出号码", cons = ConsType.QUES,memo="略")
	protected long outPhoneNo;
	
	// 标注
	@ParamDesc(path = "BUSI_INFO.OP_NOTE", type = "String", len = "50", desc = "标注", cons = ConsType.QUES,memo="略")
	protected String opNote;
	
	// 储值渠道
	@ParamDesc(path = "BUSI_INFO.PAY_PATH", type = "String", len = "2", desc = "储值渠道", cons = ConsType.QUES,memo="略")
	protected String payPath;
	
	// 储值方式
	@ParamDesc(path = "BUSI_INFO.PAY_METHOD", type = "String", len = "2", desc = "储值方式", cons = ConsType.QUES,memo="略")
	protected String payMethod;
	
	// 划拨类型
	@ParamDesc(path = "BUSI_INFO.OP_TYPE", type = "String", len = "12", desc = "划拨类型", cons = ConsType.QUES,memo="TFAccount:产品统付和一点支付账户手工划拨")
	protected String opType;
	
	// 手动划拨列表
	@ParamDesc(path = "BUSI_INFO.REL_CON_LIST", type = "compx", len = "1", desc = "手动划拨列表", cons = ConsType.PLUS,memo="略")
	protected List<GroupRelConInfo> relConList;
	
	public long getOutContractNo() {
		return outContractNo;
	}
	public void setOutContractNo(long outContractNo) {
		this.outContractNo = outContractNo;
	}
	public long getShouldPay() {
		return shouldPay;
	}
	public void setShouldPay(long shouldPay) {
		this.shouldPay = shouldPay;
	}
	public long getOutPhoneNo() {
		return outPhoneNo;
	}
	public void setOutPhoneNo(long outPhoneNo) {
		this.outPhoneNo = outPhoneNo;
	}
	
	public List<GroupRelConInfo> getRelConList() {
		return relConList;
	}
	public void setRelConList(List<GroupRelConInfo> relConList) {
		this.relConList = relConList;
	}
	
	public String getOpNote() {
		return opNote;
	}
	public void setOpNote(String opNote) {
		this.opNote = opNote;
	}
	public String getPayPath() {
		return payPath;
	}
	public void setPayPath(String payPath) {
		this.payPath = payPath;
	}
	public String getPayMethod() {
		return payMethod;
	}
	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
	
	public String getOpType() {
		return opType;
	}
	public void setOpType(String opType) {
		this.opType = opType;
	}
	@Override
	public void decode(MBean arg0) {
		// The common fields are read first, so the business fields set below are applied after the
		// parent's values.
		super.decode(arg0);
		
		// The value may arrive as a number or as text, since parseLongOrZero parses its toString
		// form. For example 18 or "18" gives 18L, and a missing value gives 0L.
		setOutContractNo(parseLongOrZero(arg0.getObject(getPathByProperName("outContractNo"))));
		setShouldPay(parseLongOrZero(arg0.getObject(getPathByProperName("shouldPay"))));
		setOutPhoneNo(parseLongOrZero(arg0.getObject(getPathByProperName("outPhoneNo"))));
		setPayPath(StringUtils.castToString(arg0.getObject(getPathByProperName("payPath"))));
		// opCode has no field in this class. Because it is set after super.decode, this value
		// replaces any opCode the parent's decode already assigned.
		setOpCode(StringUtils.castToString(arg0.getObject(getPathByProperName("opCode"))));
		setOpType(StringUtils.castToString(arg0.getObject(getPathByProperName("opType"))));
		setPayMethod(StringUtils.castToString(arg0.getObject(getPathByProperName("payMethod"))));
		setOpNote(StringUtils.castToString(arg0.getObject(getPathByProperName("opNote"))));
		// Elements are mapped into GroupRelConInfo by the MBean's getList using the REL_CON_LIST
		// path.
		setRelConList(arg0.getList(getPathByProperName("relConList"),GroupRelConInfo.class));
	}
	
	/**
	 * A null becomes 0L, so an absent key does not fail. Any other value is parsed from its text:
	 * 5 gives "5" and then 5L, while "abc" throws NumberFormatException.
	 */
	private static long parseLongOrZero(Object value) {
		return value == null ? 0L : Long.parseLong(value.toString());
	}
}
