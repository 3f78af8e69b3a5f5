/*
 * Describes one invoice taken for printing: its type name and code, invoice number and code, tax
 * type code, fee, and the print template text. Field names differ from their JSON keys in several
 * places (fee is INV_FEE, xmlStr is PRINT_XML, taxTypeCode is TAXTYPE_CODE), so @JSONField decides
 * what appears in serialized output. Only INV_NO and PRINT_XML carry cons CT001; the other fields
 * use QUES.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/***
 * 发票打印Model类
 */
public class InvNoOccupyEntity implements Serializable
{	@ParamDesc(path="INVTYPE_NAME",cons = ConsType.QUES,type="String",len="100",desc="发票类型名称",memo="略")
	@JSONField(name = "INVTYPE_NAME")
	private String invTypeName;//发票类型名称
	@ParamDesc(path="INVTYPE_CODE",cons = ConsType.QUES,type="String",len="10",desc="发票类型编码",memo="略")
	@JSONField(name = "INVTYPE_CODE")
	private String invTypeCode;//发票类型编码
	/**
	 * Invoice number as a String with ParamDesc length 12.
	 */
	@ParamDesc(path="INV_NO",cons = ConsType.CT001,type="String",len="12",desc="发票号码",memo="略")
	@JSONField(name = "INV_NO")
	private String invNo;//发票号码
	@ParamDesc(path="INV_CODE",cons = ConsType.QUES,type="String",len="12",desc="发票代码",memo="略")
	@JSONField(name = "INV_CODE")
	private String invCode;//发票代码
	/**
	 * Tax type code; ParamDesc gives it length 12, the same as the invoice number and code.
	 */
	@ParamDesc(path="TAXTYPE_CODE",cons = ConsType.QUES,type="String",len="12",desc="发票代码",memo="略")
	@JSONField(name = "TAXTYPE_CODE")
	private String taxTypeCode;//可选税率
	/**
	 * Fee as a long, read and written under INV_FEE; it is 0 when not supplied.
	 */
	@ParamDesc(path="INV_FEE",cons = ConsType.QUES,type="long",len="10",desc="发票费用",memo="略")
	@JSONField(name = "INV_FEE")
	private long fee;//发票费用
	/**
	 * Print template text, allowed 5048 characters by ParamDesc, the largest length in this class.
	 */
	@ParamDesc(path="PRINT_XML",cons = ConsType.CT001,type="String",len="5048",desc="发票打印模板",memo="略")
	@JSONField(name = "PRINT_XML")
	private String xmlStr;//发票打印模板
	public long getFee() {
		return fee;
	}
	public void setFee(long fee) {
		this.fee = fee;
	}
	public String getTaxTypeCode() {
		return taxTypeCode;
	}
	public void setTaxTypeCode(String taxTypeCode) {
		this.taxTypeCode = taxTypeCode;
	}
	/**
	 * Keeping an explicit no-argument constructor lets fastjson create the object when parsing,
	 * even if other constructors are added later.
	 */
	public InvNoOccupyEntity() {
		super();
	}
	
	public String getInvTypeName() {
		return invTypeName;
	}
	public void setInvTypeName(String invTypeName) {
		this.invTypeName = invTypeName;
	}
	public String getInvTypeCode() {
		return invTypeCode;
	}
	public void setInvTypeCode(String invTypeCode) {
		this.invTypeCode = invTypeCode;
	}
	public String getInvNo() {
		return invNo;
	}
	public void setInvNo(String invNo) {
		this.invNo = invNo;
	}
	public String getInvCode() {
		return invCode;
	}
	public void setInvCode(String invCode) {
		this.invCode = invCode;
	}
	public String getXmlStr() {
		return xmlStr;
	}
	public void setXmlStr(String xmlStr) {
		this.xmlStr = xmlStr;
	}
}
