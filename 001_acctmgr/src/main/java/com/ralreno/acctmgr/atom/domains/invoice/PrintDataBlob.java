/*
 * Holds one stored invoice print item: the raw print bytes, together with the print count, print
 * serial, order serial, month and the item's position, mapped by fastjson to upper-case keys such
 * as PRINT_DATA. The fields are package-private, so classes in this package can set them directly
 * as well as through the setters.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;
import java.util.Arrays;

public class PrintDataBlob implements Serializable {
	/**
	 * Raw bytes of the print message; the getter and setter pass the same array reference, so
	 * changes made by either side are shared.
	 */
	@JSONField(name = "PRINT_DATA")
	@ParamDesc(path = "PRINT_DATA", cons = ConsType.QUES, type = "byte[]", len = "1", desc = "发票报文二进制数组", memo = "略")
	byte[] printContent;

	@JSONField(name = "PRINTED_NUM")
	@ParamDesc(path = "PRINTED_NUM", cons = ConsType.QUES, type = "int", len = "2", desc = "打印次数", memo = "略")
	int printNum;
	
	@JSONField(name = "PRINT_SN")
	@ParamDesc(path = "PRINT_SN", cons = ConsType.QUES, type = "long", len = "20", desc = "打印流水", memo = "略")
	long printSn;
	
	@JSONField(name = "ORDER_SN")
	@ParamDesc(path = "ORDER_SN", cons = ConsType.QUES, type = "long", len = "20", desc = "发票项订单号", memo = "略")
	long orderSn;

	@JSONField(name = "YEAR_MONTH")
	@ParamDesc(path = "YEAR_MONTH", cons = ConsType.QUES, type = "int", len = "10", desc = "打印自然月", memo = "略")
	int yearMonth;

	/**
	 * Position of this item among the invoice's items, kept apart from printSn and orderSn.
	 */
	@JSONField(name = "SHOW_ORDER")
	@ParamDesc(path = "SHOW_ORDER", cons = ConsType.QUES, type = "int", len = "2", desc = "发票项序号", memo = "略")
	int showOrder;

	public int getShowOrder() {
		return showOrder;
	}

	public void setShowOrder(int showOrder) {
		this.showOrder = showOrder;
	}

	public int getPrintNum() {
		return printNum;
	}

	public void setPrintNum(int printNum) {
		this.printNum = printNum;
	}

	public long getPrintSn() {
		return printSn;
	}

	public void setPrintSn(long printSn) {
		this.printSn = printSn;
	}

	public long getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(long orderSn) {
		this.orderSn = orderSn;
	}

	public int getYearMonth() {
		return yearMonth;
	}

	public void setYearMonth(int yearMonth) {
		this.yearMonth = yearMonth;
	}

	public byte[] getPrintContent() {
		return printContent;
	}

	public void setPrintContent(byte[] printContent) {
		this.printContent = printContent;
	}

	/**
	 * Arrays.toString renders printContent as a full list of signed byte values, so the output
	 * grows with the message size, and an absent array prints as null.
	 */
	@Override
	public String toString() {
		return "PrintDataBlob [printContent=" + Arrays.toString(printContent)
				+ ", printNum=" + printNum + ", printSn=" + printSn
				+ ", orderSn=" + orderSn + ", yearMonth=" + yearMonth + "]";
	}

}
