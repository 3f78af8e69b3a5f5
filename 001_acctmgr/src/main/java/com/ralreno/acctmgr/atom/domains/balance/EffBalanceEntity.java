package com.ralreno.acctmgr.atom.domains.balance;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

/**
 * Every field has a non-null default of "" or 0. An unset value is therefore written as an empty
 * string or zero, never as null.
 */
public class EffBalanceEntity{
	
	
	@JSONField(name="ACCTBOOK_ITEM")
	@ParamDesc(path="ACCTBOOK_ITEM",cons=ConsType.CT001,type="String",len="30",desc="账本类型",memo="略")
	private String acctBookItem ="";
	@JSONField(name="ACCTBOOK_ITEM_NAME")
	@ParamDesc(path="ACCTBOOK_ITEM_NAME",cons=ConsType.CT001,type="String",len="50",desc="账本类型名称",memo="略")
	private String acctBookItemName ="";
	/**
	 * As a primitive long, balance cannot be null. A value of 0 looks the same whether it was set
	 * or never filled in.
	 */
	@JSONField(name="BALANCE")
	@ParamDesc(path="BALANCE",cons=ConsType.CT001,type="long",len="20",desc="预存",memo="略")
	private long balance=0;
	/**
	 * Per the memo, "0" marks special-purpose funds and "1" non-special. The default "" matches
	 * neither, so a caller cannot read it as a type.
	 */
	@JSONField(name="ACCTBOOK_ITEM_TYPE")
	@ParamDesc(path="ACCTBOOK_ITEM_TYPE",cons=ConsType.CT001,type="String",len="50",desc="账目项类型",memo="0:专款, 1:非专款")
	private String acctBookItemType ="";
	@JSONField(name="ACCTBOOK_ITEM_TYPE_NAME")
	@ParamDesc(path="ACCTBOOK_ITEM_TYPE_NAME",cons=ConsType.CT001,type="String",len="100",desc="账目项类型名称",memo="略")
	private String acctBookItemTypeName ="";
	/**
	 * Both dates are plain strings declared up to 20 characters and are never parsed here. Any
	 * check of their format or order is left to callers.
	 */
	@JSONField(name="ACCTBOOK_EFF_DATE")
	@ParamDesc(path="ACCTBOOK_EFF_DATE",cons=ConsType.CT001,type="String",len="20",desc="生效时间",memo="略")
	private String acctBookEffDate ="";
	@JSONField(name="ACCTBOOK_EXP_DATE")
	@ParamDesc(path="ACCTBOOK_EXP_DATE",cons=ConsType.CT001,type="String",len="20",desc="失效时间",memo="略")
	private String acctBookExpDate ="";
	/**
	 * A contractNo of 0 is the unset default.
	 */
	@JSONField(name="CONTRACT_NO")
	@ParamDesc(path="CONTRACT_NO",cons=ConsType.CT001,type="long",len="20",desc="账户号码",memo="略")
	private long contractNo =0l;
	@JSONField(name="REMARK")
	@ParamDesc(path="REMARK",cons=ConsType.CT001,type="String",len="20",desc="备注",memo="略")
	private String remark ="";
	
	/**
	 * @return the acctBookItem
	 */
	public String getAcctBookItem() {
		return acctBookItem;
	}
	/**
	 * @param acctBookItem the acctBookItem to set
	 */
	public void setAcctBookItem(String acctBookItem) {
		this.acctBookItem = acctBookItem;
	}
	/**
	 * @return the acctBookItemName
	 */
	public String getAcctBookItemName() {
		return acctBookItemName;
	}
	/**
	 * @param acctBookItemName the acctBookItemName to set
	 */
	public void setAcctBookItemName(String acctBookItemName) {
		this.acctBookItemName = acctBookItemName;
	}
	/**
	 * @return the balance
	 */
	public long getBalance() {
		return balance;
	}
	/**
	 * @param balance the balance to set
	 */
	public void setBalance(long balance) {
		this.balance = balance;
	}
	/**
	 * @return the acctBookItemType
	 */
	public String getAcctBookItemType() {
		return acctBookItemType;
	}
	/**
	 * @param acctBookItemType the acctBookItemType to set
	 */
	public void setAcctBookItemType(String acctBookItemType) {
		this.acctBookItemType = acctBookItemType;
	}
	/**
	 * @return the acctBookItemTypeName
	 */
	public String getAcctBookItemTypeName() {
		return acctBookItemTypeName;
	}
	/**
	 * @param acctBookItemTypeName the acctBookItemTypeName to set
	 */
	public void setAcctBookItemTypeName(String acctBookItemTypeName) {
		this.acctBookItemTypeName = acctBookItemTypeName;
	}
	/**
	 * @return the acctBookEffDate
	 */
	public String getAcctBookEffDate() {
		return acctBookEffDate;
	}
	/**
	 * @param acctBookEffDate the acctBookEffDate to set
	 */
	public void setAcctBookEffDate(String acctBookEffDate) {
		this.acctBookEffDate = acctBookEffDate;
	}
	/**
	 * @return the acctBookExpDate
	 */
	public String getAcctBookExpDate() {
		return acctBookExpDate;
	}
	/**
	 * @param acctBookExpDate the acctBookExpDate to set
	 */
	public void setAcctBookExpDate(String acctBookExpDate) {
		this.acctBookExpDate = acctBookExpDate;
	}
	/**
	 * @return the contractNo
	 */
	public long getContractNo() {
		return contractNo;
	}
	/**
	 * @param contractNo the contractNo to set
	 */
	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}
	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}
	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	
}
