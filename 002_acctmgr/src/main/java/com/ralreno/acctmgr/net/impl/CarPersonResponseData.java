/*
 * Splits a raw package-plan response into a header and a list of fixed-width records. The
 * constructor only stores the text. parse cuts a 55-character header, and when the status is "1"
 * it cuts that many 118-character records from the rest. The getters return the results held after
 * parse.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.car.CarPersonBody;
import com.ralreno.acctmgr.net.car.CarPersonHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 配套专享响应类
 */
public class CarPersonResponseData implements ResponseData {

	// 原始响应数据
	private String response;
	
	// 配套专享响应头
	private CarPersonHeader carPersonHeader;
	
	// 配套专享响应体
	private List<CarPersonBody> carPersonBodys = new ArrayList<CarPersonBody>();
	
	/**
     * 构造方法
     * @param response 响应数据
	 */
	public CarPersonResponseData(String response){
		this.response = response;
	}
	
	@Override
	public void parse() throws ParseDataException {
		
		// 解析响应头
		String version =response.substring(0, 16);
		String msisdn = response.substring(16,31);
		String yearMonth = response.substring(31,37);
		String status = response.substring(37,38);
		String recordNumber = response.substring(38,40);
		String reserve = response.substring(40,55);
		// The header object is created on the first parse and reused after that, but the body list
		// is never cleared. A second parse therefore adds its records to the ones already held.
		if (carPersonHeader == null){
			carPersonHeader = new CarPersonHeader();
		}
		carPersonHeader.setVersion(version);
		carPersonHeader.setMonth(yearMonth);
		carPersonHeader.setRecordNumber(recordNumber);
		carPersonHeader.setMsisdn(msisdn);
		carPersonHeader.setStatus(status);
		carPersonHeader.setReserve(reserve);
		
		// 解析响应体
		String bodyString = response.substring(55);
		// The two-digit count at positions 38..40 decides how many records are read; a non-numeric
		// count throws NumberFormatException.
		int recordNum = Integer.valueOf(recordNumber);
		int length = 118;
		if ("1".equals(status)){	//查询成功
			for (int i = 0; i < recordNum; i++){
				// Record i is bodyString[i*118, i*118+118). For example, a count of 2 reads
				// characters 0..118 and 118..236, so the response must be at least 55+236 = 291
				// characters, or substring throws StringIndexOutOfBoundsException.
				String record = bodyString.substring(i*length, (i*length+length));
				CarPersonBody body = new CarPersonBody();
				String busiCode = record.substring(0, 1);		//业务代码
				String apn1Used = record.substring(1, 17);		//APN1已用流量
				String apn1Left = record.substring(17, 33);		//APN1剩余流量
				String apn1Over = record.substring(33, 49);		//APN1超套费用
				String apn2Used = record.substring(49, 65);		//APN2已用流量
				String apn2Left = record.substring(65, 81);		//APN2剩余流量
				String apn2Over = record.substring(81, 97);		//APN2超套费用
				String voiceUsed = record.substring(97, 102);	//语音已用时间
				String voiceLeft = record.substring(102, 107);	//语音剩余时间
				String voiceOver = record.substring(107, 112);	//语音超套费用
				// Bytes 112..118 remain for this field: 1 code character, six 16-character traffic
				// fields and three 5-character voice fields come first.
				String shouldFee = record.substring(112);		//应缴费用
				
				body.setBusiCode(busiCode);
				body.setApn1Used(apn1Used);
				body.setApn1Left(apn1Left);
				body.setApn1Over(apn1Over);
				body.setApn2Used(apn2Used);
				body.setApn2Left(apn2Left);
				body.setApn2Over(apn2Over);
				body.setVoiceUsed(voiceUsed);
				body.setVoiceLeft(voiceLeft);
				body.setVoiceOver(voiceOver);
				body.setShouldFee(shouldFee);
				carPersonBodys.add(body);
			}
		}
	}

	@Override
	public String getResponseString() {
		return response;
	}

	/**
	 * 取得配套专享响应头
	 * @return 配套专享响应头
	 */
	public CarPersonHeader getCarPersonHeader() {
		return carPersonHeader;
	}

	/**
	 * 读取配套专享查询响应体
	 * @return 配套专享响应体
	 */
	public List<CarPersonBody> getCarPersonBodys() {
		return carPersonBodys;
	}	
}
