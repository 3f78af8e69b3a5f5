/*
 * Carries one relation between a contract and a related contract, with a relation type, a pay
 * priority and a pay value; fastjson maps each field to an upper-case key. All four numeric fields
 * are primitive longs, so any value absent from the JSON reads as 0 rather than null.
 */
package com.ralreno.acctmgr.atom.domains.account;

import com.alibaba.fastjson.annotation.JSONField;

public class CsAccountRelEntity {

	@JSONField(name = "CONTRACT_NO")
	private long contractNo;

	@JSONField(name = "REL_CONTRACT_NO")
	private long relContractNo;

	@JSONField(name = "ACCT_REL_TYPE")
	private String acctRelType;

	/**
	 * payPri and payValue are stored as given; this class checks neither their order nor their
	 * range.
	 */
	@JSONField(name = "PAY_PRI")
	private long payPri;
	
	@JSONField(name = "PAY_VALUE")
    private long payValue;

	/**
	 * Prints all five fields under their Java names, not their JSON keys.
	 */
	@Override
	public String toString() {
		return "CsAccountRelEntity [contractNo=" + contractNo
				+ ", relContractNo=" + relContractNo + ", acctRelType="
				+ acctRelType + ", payPri=" + payPri + ", payValue=" + payValue
				+ "]";
	}

	public long getPayValue() {
		return payValue;
	}

	public void setPayValue(long payValue) {
		this.payValue = payValue;
	}

  public long getContractNo() {
    return contractNo;
  }

  public void setContractNo(long contractNo) {
    this.contractNo = contractNo;
  }

  public long getRelContractNo() {
    return relContractNo;
  }

  public void setRelContractNo(long relContractNo) {
    this.relContractNo = relContractNo;
  }

  public String getAcctRelType() {
    return acctRelType;
  }

  public void setAcctRelType(String acctRelType) {
    this.acctRelType = acctRelType;
  }

  public long getPayPri() {
    return payPri;
  }

  public void setPayPri(long payPri) {
    this.payPri = payPri;
  }

	
}
