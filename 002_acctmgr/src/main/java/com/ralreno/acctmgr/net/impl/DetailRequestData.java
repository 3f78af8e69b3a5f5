/*
 * Builds the text request for the detail-record query: a fixed-width header of 64 characters
 * followed by a body of seven fields joined by "/". getRequestString calls getDataHeader and then
 * getDataBody. The header's four-digit length field comes from building the body a second time, so
 * the two agree as long as no field changes between the calls. getDataHeader calls getTransid,
 * which advances the shared _transid counter, so each request string built from one instance
 * carries a new transaction ID.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.RequestData;

/**
 * 
 * @ClassName: DetailRequestData 
 * @Description: 新详单查询
 */
public class DetailRequestData implements RequestData {
	/**
	 * With VER01 this marker fills the first six header characters, so the finished flag from
	 * getFinished lands at index 6.
	 */
	private static final String MSG_FLAG = "`DC`";
	private static final String VER01 = "01";
	private static final String MSG_REQUEST = "3";	
	private static final String APP_ID = "500001";
	/**
	 * getTransid reads MSG_BEGIN and getFinished reads MSG_END; both are positive, so both take
	 * their positive branch.
	 */
	private static final int MSG_BEGIN = 1;
	private static final int MSG_END = 256;
	private static final int MSG_CONTINUE = 16;
	
	/**
	 * These three eight-character zero fields close the header after the response flag.
	 */
	private static final String clientid = "00000000";
	private static final String userid = "00000000";
	private static final String streamid = "00000000";
	
	private static final String PATH_SEP = "/";
	
	/**
	 * Defaults to 1000. In this class only getCodetime reads it, as a six-digit string.
	 */
	private int timeout = 1000;                         //超时时长
	
	/* 数据包体成员 */

	private String phoneno;      //查询号码
	private String begintime;    //开始时间
	private String endtime;      //结束时间
	private String systemcode;	//业务类型
	private String recordcode;  // 详单类型
	private String basecolinfo; // 需要返回的结果数据字段
	private String rowinfo;		//	查询结果为明细时需要返回字段
	
	/**
	 * getTransid resets this to 0, and the increment in getTransnum is guarded by a local set to
	 * 0, so the transaction number field reads "000000".
	 */
	private int _transnum = 0; 
	/**
	 * Starts at 1 and is incremented before each format, so the first header carries "0000000002"
	 * and the second "0000000003".
	 */
	private int _transid = 1;

	public DetailRequestData(String phoneno, String begintime, String endtime, 
			String systemcode, String recordcode,String basecolinfo, String rowinfo) {
		setPhoneno(phoneno);
		setBegintime(begintime);
		setEndtime(endtime);
		setSystemcode(systemcode);
		setRecordcode(recordcode);
		setBasecolinfo(basecolinfo);
		setRowinfo(rowinfo);
	}
	
	
	public DetailRequestData(String phoneno, String begintime, String endtime, 
			String systemcode, String recordcode,String basecolinfo, String rowinfo, int timeout) {
		this(phoneno,begintime,endtime,systemcode,recordcode,basecolinfo,rowinfo);
		setTimeout(timeout);
	}

	/**
	 * Takes the seven body fields in the same order as the other constructors. An array with fewer
	 * than seven elements throws ArrayIndexOutOfBoundsException. The setters are bypassed and
	 * timeout keeps its default of 1000.
	 */
	public DetailRequestData(String[] args) {
		phoneno = args[0];
		begintime = args[1];
		endtime = args[2];
		systemcode = args[3];
		recordcode = args[4];
		basecolinfo = args[5];
		rowinfo = args[6];
	}
	
	public String getBasecolinfo() {
		return basecolinfo;
	}

	public void setBasecolinfo(String basecolinfo) {
		this.basecolinfo = basecolinfo;
	}

	public String getRowinfo() {
		return rowinfo;
	}

	public void setRowinfo(String rowinfo) {
		this.rowinfo = rowinfo;
	}

	public String getRecordcode() {
		return recordcode;
	}

	public void setRecordcode(String recordcode) {
		this.recordcode = recordcode;
	}

	public String getSystemcode() {
		return systemcode;
	}

	public void setSystemcode(String systemcode) {
		this.systemcode = systemcode;
	}

	public void setPhoneno(String phoneno) {
		this.phoneno = phoneno;
	}

	public void setBegintime(String begintime) {
		this.begintime = begintime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	/**
	 * Zero-pads timeout to six digits, so 1000 becomes "001000". Values above 999999 print in full
	 * and widen the field.
	 */
	public String getCodetime() {
		String codetime = String.format("%06d", this.timeout);
		return codetime;
	}

	@Override
	public void parse() {
		
	}
	
	/**
	 * 获得请求报文，用于网络发送
	 * @return 请求字符串
	 * */
	@Override
	public String getRequestString() {
		// Building the header also advances the transaction ID, so two calls on the same instance
		// give two different strings.
		StringBuffer buff = new StringBuffer();
		buff.append(getDataHeader());
		buff.append(getDataBody());
		return buff.toString();
	}

	public String getResponseFlag() {
		// Always returns "000015".
		return String.format("%06d", 15);
	}

	/**
	 * 请求报文头
	 * @return 请求报文头
	 * */
	public String getDataHeader() {
		StringBuffer buff = new StringBuffer();
		// Field widths in order: flag 4, version 2, finished 1, request type 1, body length 4, app
		// id 6, transaction ID 10, transaction number 6, response flag 6, then three 8-character
		// zero fields, 64 characters in all.
		buff.append(MSG_FLAG);
		buff.append(VER01);
		buff.append(getFinished());
		buff.append(MSG_REQUEST);
		buff.append(getMsglength());
		buff.append(APP_ID);
		// Must come before getTransnum, because getTransid resets _transnum to 0.
		buff.append(getTransid());
		buff.append(getTransnum());
		buff.append(getResponseFlag());
		buff.append(clientid);
		buff.append(userid);
		buff.append(streamid);
		
		return buff.toString();
	}
	/**
	 * 请求报文体，用"/"分隔数据
	 * @return 请求报文，包括查询号码，查询开始时间，查询结束时间，业务类型，详单类型，返回字段
	 * */
	public String getDataBody() {
		StringBuffer buf = new StringBuffer();
		// StringBuffer appends a null field as the text "null". Values are not escaped, so a "/"
		// inside a value adds an extra separator.
		buf.append(phoneno);
		buf.append(PATH_SEP);
		buf.append(begintime);
		buf.append(PATH_SEP);
		buf.append(endtime);
		buf.append(PATH_SEP);
		buf.append(systemcode);
		buf.append(PATH_SEP);
		buf.append(recordcode);
		buf.append(PATH_SEP);
		buf.append(basecolinfo);
		buf.append(PATH_SEP);
		buf.append(rowinfo);

		return buf.toString();
	}
	
	/**
	 * 用于包头中BODY长度的计算
	 * @return 包体长度(长度4位，不足前面补零)
	 * */
	public String getMsglength() {
		String msglength = null;
		// Counts the characters of the body, so a 37-character body gives "0037". A body longer
		// than 9999 characters prints more than four digits.
		msglength = String.format("%04d", this.getDataBody().length());
		return msglength;
	}
	/**
	 * 用于包头中事务ID的生成，事务ID标记一个用户请求流水信息的标识符，以供核对。
	 * 相同的事务ID标识一条完整的流水信息，对于分包信息，事务ID是相同的，
	 * 只是事务编码在逐个增加
	 * @return 事务为ID的字符串(长度10位，不足前面补零)
	 * */
	public String getTransid() {
		String transid = null;
		// MSG_BEGIN is 1, so this branch runs on every call: the transaction number resets to 0
		// and the ID rises by one.
		int i = MSG_BEGIN;
		if( i > 0 ){
			this._transnum = 0;
			this._transid++;
		}
		transid = String.format("%010d", this._transid);
		return transid;
	}

	/**
	 * 用于包头中事务编码(transnum)的设置，事务ID标记一个用户请求流水信息的标识符，以供核对。
	 * 相同的事务ID标识一条完整的流水信息，对于分包信息，事务ID是相同的，
	 * 只是事务编码在逐个增加
	 * @return 事务编码(不足6位的，前面补零)
	 * */
	public String getTransnum() {
		String transnum = null;
		// i is 0, so the increment is skipped and the field formats _transnum as getTransid left
		// it.
		int i = 0;
		if( i > 0){
			this._transnum++; 
		}
		transnum = String.format("%06d", this._transnum);
		return transnum;
	}

	/**
	 * 判断是否完成，用于包头中是否完成标志
	 * @return 是否完成(1:完成; 0:未完成)
	 * */
	public String getFinished() {
		String finished = null;
		// MSG_END is 256, so the result is "1". A value of 0 would give "0", and a negative value
		// would leave the result null.
		int i = MSG_END;

		if( i == 0  )
			finished = "0";
        else if( i > 0 )
        	finished = "1";

		return finished;
	}
}
