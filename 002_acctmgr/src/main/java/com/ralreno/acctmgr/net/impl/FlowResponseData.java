/*
 * Parses a flow query response made of a 24-character header and fixed 32-character records. The
 * header holds the number, month, status, a two-digit record count and reserved text. parse then
 * cuts that many records from the text after the header into FreeResponseBody objects, and the
 * getters return what parse built.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.free.FreeResponseBody;
import com.ralreno.acctmgr.net.free.FreeResponseHeader;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class FlowResponseData implements ResponseData{
	
	private static final Logger LOG = Logger.getLogger(FlowResponseData.class);

	private String resp;
	
	//请求返回头
	private FreeResponseHeader respHeader = null;
	
	//请求返回体
	private List<FreeResponseBody> respBody = null;

	@Override
	public void parse() throws ParseDataException {
		if( null == resp || "".equals(resp) )
			throw new ParseDataException("Response String : " + resp);
		
		respHeader = new FreeResponseHeader();
		// Header offsets are number 0–11, month 11–17, status 17–18, count 18–20 and reserved
		// 20–24. A response shorter than 24 characters throws StringIndexOutOfBoundsException.
		String header = resp.substring(0, 24);
		// Two digits cap the count at 99, and non-digits throw NumberFormatException.
		int recordNum = Integer.valueOf(header.substring(18, 20));
		
		respHeader.setMsisdn( header.substring(0, 11) );
		respHeader.setMonth( header.substring(11, 17) );
		respHeader.setStatus( header.substring(17, 18) );
		respHeader.setRecordNum( recordNum );
		respHeader.setReserv( header.substring(20) );
		
		respBody = new ArrayList<FreeResponseBody>();
		String body = resp.substring(24);
		LOG.info(body);
		// Record i covers characters i*32 to i*32+32 of the body, so the second record (i=1) is
		// 32–64. With a count of 03 the body must hold at least 96 characters, and anything past
		// the counted records is ignored.
		for( int i=0; i<recordNum; i++ ){
			FreeResponseBody frb = new FreeResponseBody();
			String bodyData = body.substring(i*32, i*32+32);
			
			// Record field widths are type 1 character, busicode 10, freesum 10, freecurrent 10
			// and unitcode the final 1.
			frb.setFavtype( bodyData.substring(0, 1) );
			frb.setBusicode( bodyData.substring(1, 11) );
			frb.setFreesum( bodyData.substring(11, 21) );
			frb.setFreecurrent( bodyData.substring(21, 31) );
			frb.setUnitcode( bodyData.substring(31) );
			
			respBody.add( frb );
		}
	}

	@Override
	public String getResponseString() {
		return this.resp;
	}

	public FlowResponseData(String resp){
		this.resp = resp;
	}

	public FreeResponseHeader getRespHeader() {
		return respHeader;
	}

	public List<FreeResponseBody> getRespBody() {
		return respBody;
	}

}
