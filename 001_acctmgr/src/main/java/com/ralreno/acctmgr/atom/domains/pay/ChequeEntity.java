/*
 * Holds a bank code and a cheque number, and can turn itself into a map keyed by the JSON names
 * BANK_CODE and CHECK_NO rather than the Java field names.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Map;

public class ChequeEntity implements Serializable {

	@JSONField(name = "BANK_CODE")
	private String bankCode;     // 银行代码
	@JSONField(name = "CHECK_NO")
	private String checkNo;      // 支票号码

	/**
	 * 将Java对象 ==> 转换成map,格式{key(JSON字段名),value(属性值)}
	 */
	public Map<String, Object> toMap() {
		// Serialising to a JSON string and parsing it back is what applies the @JSONField names as
		// map keys. fastjson leaves null fields out by default, so an unset checkNo gives a map
		// with no CHECK_NO entry at all.
		Map<String, Object> result = JSON.parseObject(
				JSON.toJSONString(this), Map.class);
		return result;
	}

	public ChequeEntity(String bankCode, String checkNo) {
		super();
		this.bankCode = bankCode;
		this.checkNo = checkNo;
	}
	
	public ChequeEntity() {
		super();
	}

	@Override
	public String toString() {
		return "ChequeEntity [bankCode=" + bankCode + ", checkNo=" + checkNo
				+ "]";
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getCheckNo() {
		return checkNo;
	}

	public void setCheckNo(String checkNo) {
		this.checkNo = checkNo;
	}
	/**
	 * Prints the map for a sample cheque, so the keys shown are BANK_CODE and CHECK_NO, with
	 * CHECK_NO mapped to "123456".
	 */
	public static void main(String[] args) {
		ChequeEntity cheque = new ChequeEntity();
		cheque.setBankCode("农业银行");
		cheque.setCheckNo("123456");
		Map<String, Object> testMap = cheque.toMap();
		System.out.println("测试转换Map： " + testMap);
	}
}
