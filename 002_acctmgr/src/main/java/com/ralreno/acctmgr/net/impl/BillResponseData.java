/*
 * Turns a '~'-separated bill reply into Bill objects. parse splits the reply and checks the
 * status, then splits each record on '|' into a BillBody of strings and converts that into a Bill.
 * parse appends to one list, so calling it twice duplicates the records.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.Bill;
import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.bill.BillBody;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 功能:账目查询返回信息<br>
 * 格式 [长度]~[状态]~[conNo]~[idNo]~[记录数]~[记录1]~[记录2]...<br>
 * 每条记录按 BillBody 字段顺序以"|"分隔: ID|CON|ITEMCODE|BILLTYPE|BILLCYCLE|CYCLETYPE|BILLBEGIN|BILLEND|
 * PRCID|SHOULDPAY|FAVOURFEE|PAYEDPREPAY|PAYEDLATER|TIMES|DURAS|TAXRATE|TAXFEE|SUMSHOULD|SUMFAVOUR|SUMPAYED|SUMLATER
 */
public class BillResponseData implements ResponseData {

	private static final String SPLIT_CODE = "~";

	private String response;

	/** 查询类型(请求中的 qryType) */
	private String queryType;

	private List<Bill> billList = new ArrayList<Bill>();

	public BillResponseData(String response, String queryType) {
		this.response = response;
		this.queryType = queryType;
	}

	/**
	 * 状态为"0"时读出各条账目, 否则账目列表为空
	 */
	@Override
	public void parse() throws ParseDataException {
		if (null == response || "".equals(response)) {
			throw new ParseDataException("Response String : [" + response + "], queryType : " + queryType);
		}
		// Empty fields are kept, so positions stay fixed. For example, '120~0~88~99~2~r1~r2' gives
		// status '0' at [1], count '2' at [4], and records at [5] and [6].
		String[] respArray = StringUtils.splitByWholeSeparatorPreserveAllTokens(response, SPLIT_CODE);
		if (!"0".equals(respArray[1])) {
			return;
		}
		// The count is taken from the reply, not from the number of tokens. A count above the
		// records present throws ArrayIndexOutOfBoundsException, and a non-number throws
		// NumberFormatException.
		int recdNum = Integer.parseInt(respArray[4]);
		for (int i = 0; i < recdNum; i++) {
			// Kept empty fields hold each column in place, so '1|2||BT' leaves ITEMCODE as '' at
			// index 2. A record with fewer than 21 fields fails in toBillBody.
			billList.add(toBill(toBillBody(StringUtils.splitPreserveAllTokens(respArray[5 + i], '|'))));
		}
	}

	private BillBody toBillBody(String[] f) {
		BillBody bb = new BillBody();
		bb.setId(f[0]);
		bb.setCon(f[1]);
		bb.setItemcode(f[2]);
		bb.setBilltype(f[3]);
		bb.setBillcycle(f[4]);
		bb.setCycletype(f[5]);
		bb.setBillbegin(f[6]);
		bb.setBillend(f[7]);
		bb.setPrcid(f[8]);
		bb.setShouldpay(f[9]);
		bb.setFavourfee(f[10]);
		bb.setPayedprepay(f[11]);
		bb.setPayedlater(f[12]);
		bb.setTimes(f[13]);
		bb.setDuras(f[14]);
		bb.setTaxrate(f[15]);
		bb.setTaxfee(f[16]);
		bb.setSumshould(f[17]);
		bb.setSumfavour(f[18]);
		bb.setSumpayed(f[19]);
		bb.setSumlater(f[20]);
		return bb;
	}

	private Bill toBill(BillBody bb) {
		Bill b = new Bill();
		// ID, CON, the amounts and the tax fee become long, and TAXRATE becomes an int. An empty
		// or non-numeric value in any of them throws NumberFormatException.
		b.setId(Long.parseLong(bb.getId()));
		b.setCon(Long.parseLong(bb.getCon()));
		b.setItemCode(bb.getItemcode());
		b.setBillCycle(bb.getBillcycle());
		b.setCycleType(bb.getCycletype());
		b.setBillBegin(bb.getBillbegin());
		b.setBillEnd(bb.getBillend());
		b.setProdPrcID(bb.getPrcid());
		b.setShould(Long.parseLong(bb.getShouldpay()));
		b.setFavor(Long.parseLong(bb.getFavourfee()));
		b.setPayed(Long.parseLong(bb.getPayedprepay()));
		b.setLater(Long.parseLong(bb.getPayedlater()));
		b.setTaxRate(Integer.parseInt(bb.getTaxrate()));
		b.setTaxFee(Long.parseLong(bb.getTaxfee()));
		b.setSumShould(Long.parseLong(bb.getSumshould()));
		b.setSumFavour(Long.parseLong(bb.getSumfavour()));
		b.setSumPayed(Long.parseLong(bb.getSumpayed()));
		b.setSumLater(Long.parseLong(bb.getSumlater()));
		return b;
	}

	@Override
	public String getResponseString() {
		return response;
	}

	public List<Bill> getBillList() {
		return billList;
	}
}
