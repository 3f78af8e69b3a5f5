/*
 * Holds the raw text of a detail query response and turns it into DetailLine objects when parse is
 * called. parse reads the body line by line, skips blank lines, cuts each line at "|" with split,
 * and wraps the columns in a SimpleDetailLine that it appends to detaillines. The list is created
 * once in the constructor and never cleared, so each parse call adds to the lines from earlier
 * calls. getResponseBody and getResponseString both return the unparsed text.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.detail.DetailLine;
import com.ralreno.acctmgr.net.detail.SimpleDetailLine;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * @ClassName: DetailResponseData 
 * @Description: 新详单查询结果
 */
public class DetailResponseData implements ResponseData{
	private final static Logger logger = Logger.getLogger(DetailResponseData.class);

	private String response;
	private String encoding = "gbk";
	private List<DetailLine> detaillines;
	
	public DetailResponseData(String response){
		this.detaillines = new ArrayList<DetailLine>();
		this.response = response;
	}
	
	/**
	 * 响应报文头
	 * @return 报文头，始终为null
	 * */
	public String getResponseHeader(){
		return null;
	}
	/**
	 * 响应报文体，为一行一行的详单记录
	 * @return 报文体
	 * */
	public String getResponseBody(){
		return response;
	}
	/**
	 * 设置字符集
	 * @param encoding 字符集
	 * */
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}
	
	/**
	 * 解析响应的报文字符串信息，将报文体按行解析成详单记录，
	 * 每行以"|"分隔字段。
 	 * @exception ParseDataException 响应字符串为空时抛出的异常
	 * */
	public void parse() throws ParseDataException {
		// Null or empty input fails at once with ParseDataException. Text made only of blank lines
		// passes this check and leaves detaillines empty.
		if( null == response || "".equals(response) )
			throw new ParseDataException("Response String : " + response);
		
		String body = getResponseBody();
		BufferedReader br = null;
		ByteArrayInputStream bais = null;
		InputStreamReader reader = null;
		String encodedLine = null;
		
		String line = null;
		try {
			// The string is turned back into bytes and wrapped in a BufferedReader so that
			// readLine can split on \n, \r or \r\n.
			bais = new ByteArrayInputStream(body.getBytes());
			reader = new InputStreamReader( bais );
			br = new BufferedReader(reader);
			while ((line = br.readLine()) != null) {
				// Lines that are empty or only whitespace produce no DetailLine.
				if("".equals(line.trim()))
					continue;
				// Encodes and decodes the line again with the platform default charset.
				encodedLine = new String( line.getBytes() );
				
				String[] columnArray = split(encodedLine);

				logger.debug("columnArray = " + Arrays.toString(columnArray));
				logger.debug("columnArray.length() = " + columnArray.length );
				
				DetailLine dl = new SimpleDetailLine(columnArray);
				
				detaillines.add(dl);
			}
		} catch (IOException e) {
			// A read failure is logged, not rethrown, and lines parsed before it stay in
			// detaillines.
			logger.error( e.getMessage() );
		} finally{
			try {
				
				if( null != br )
					br.close();
				if( null != reader )
					reader.close();
				if( null != bais )
					bais.close();
			} catch (IOException e) {
				logger.error( e.getMessage() );
			}
		}
	}
	
	/**
	 * 未解析的原始响应字符串
	 */
	public String getResponseString() {
		
		return this.response;
	}
	
	public List<DetailLine> getDetaillines() {
		return detaillines;
	}
	
	/**
	 * Keeps only text that is followed by a '|'. For example, "a||b|c" gives ["a", "", "b"]: the
	 * text after the last '|' is dropped, and a line with no '|' gives an empty array.
	 */
	private String[] split(String text){
		int fromIndex = 0;
		List<String> columns = new ArrayList<String>();
		char[] chars = text.toCharArray();
		for( int i=0; i< chars.length; i++ ){
			char c = chars[i];
			if( c == '|' ){
				String str = text.substring(fromIndex, i);
				fromIndex = i + 1;
				
				columns.add(str);
			}
		}

		String[] arr1 = new String[columns.size()];
		columns.toArray(arr1);
		
		return arr1;
	}
}
