/*
 * Splits a raw pooled-traffic response into a header and a list of 81-character records. The
 * constructor creates the header and the empty list and stores the text. parse fills both, reading
 * records only when the status character is "1". The getters return an empty header and list until
 * parse has run.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.car.CarPoolBody;
import com.ralreno.acctmgr.net.car.CarPoolHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 机车流量池响应类
 */
public class CarPoolResponseData implements ResponseData {

	/* 原始响应数据 */
	private String resp;
	
	/* 车联网专享响应头 */
	private CarPoolHeader carPoolHeader;
	
	/* 响应体列表 */
	private List<CarPoolBody> carPoolBodys;
	
	/**
	 * 构造方法
	 * @param response 原始响应数据
	 */
	public CarPoolResponseData(String response){
		this.carPoolHeader = new CarPoolHeader();
		this.carPoolBodys = new ArrayList<CarPoolBody>();
		this.resp = response;
	}
	
	/**
	 * 解析响应数据
	 */
	@Override
	public void parse() throws ParseDataException {
		String data = this.resp;
		//解析响应头
		String version = data.substring(0, 16);
		String msisdn = data.substring(16, 31);
		String yearMonth = data.substring(31, 37);
		String status = data.substring(37, 38);
		String recordNumber = data.substring(38, 40);
		String reserve = data.substring(40, 55);
		this.carPoolHeader.setVersion(version);
		this.carPoolHeader.setMsisdn(msisdn);
		this.carPoolHeader.setYearMonth(yearMonth);
		this.carPoolHeader.setStatus(status);
		this.carPoolHeader.setRecordNumber(recordNumber);
		this.carPoolHeader.setReserve(reserve);
		
		//解析响应体
		String bodyString = data.substring(55);
		// The record count comes from characters 38..40; non-numeric text throws
		// NumberFormatException. For a status other than "1", the count is read but no records are
		// taken.
		int recordNum = Integer.valueOf(recordNumber);
		int length = 81;
		if(status.equals("1")){													//查询成功
			for(int i = 0;i < recordNum;i++){
				// Record i spans bodyString[i*81, i*81+81). For example, a count of 2 needs at
				// least 55+162 = 217 characters in all.
				String record = bodyString.substring(i*length, (i*length+length));
				CarPoolBody body = new CarPoolBody();
				String busiCode = record.substring(0, 1);						//业务代码
				String flowCount = record.substring(1, 9);						//剩余流量计数
				String flowSum = record.substring(9, 25);						//流量汇总量
				String flowUsed = record.substring(25, 41);						//流量已用量
				String voiceCount = record.substring(41, 49);					//剩余语音计时
				String voiceSum = record.substring(49, 61);						//语音汇总量
				String voiceUsed = record.substring(61, 73);					//语音已用量
				// The fields before this one take 1+8+16+16+8+12+12 = 73 characters, leaving 8 for
				// the operation time. The list is never cleared, so a second parse appends the
				// records again.
				String opTime = record.substring(73);							//操作时间
				body.setBusiCode(busiCode);
				body.setFlowCount(flowCount);
				body.setFlowSum(flowSum);
				body.setFlowUsed(flowUsed);
				body.setVoiceCount(voiceCount);
				body.setVoiceSum(voiceSum);
				body.setVoiceUsed(voiceUsed);
				body.setOpTime(opTime);
				this.carPoolBodys.add(body);
			}
		}
	}

	/**
	 * 取得原始响应数据
	 * @return 响应数据
	 */
	@Override
	public String getResponseString() {
		return this.resp;
	}

	/**
	 * 取得解析后车联网专享响应头
	 * @return 车联网专享响应头
	 */
	public CarPoolHeader getCarPoolHeader() {
		return carPoolHeader;
	}

	/**
	 * 取得解析后车联网专享响应体列表
	 * @return 车联网专享响应体列表
	 */
	public List<CarPoolBody> getCarPoolBodys() {
		return carPoolBodys;
	}
	
	
}
