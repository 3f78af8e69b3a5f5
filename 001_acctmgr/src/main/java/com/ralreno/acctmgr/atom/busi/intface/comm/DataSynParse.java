/*
 * Turns data-sync query results into one MBean whose body holds a TABLES array, each entry with
 * TABLENAME and a DATARECORDS array of records with OP, COLS and, for U and X, PK. Both methods
 * apply the same per-row rules: skip columns with an empty name or _CLASS_NAME_, map null to ""
 * and Timestamp to yyyyMMddHHmmss text, keep every column for I, U and X but only key columns for
 * D. parseJsonOdr takes a map keyed by table name, while parseJsonOdrByList takes a list whose
 * elements carry their own table_name and merges adjacent elements of the same name.
 */
package com.ralreno.acctmgr.atom.busi.intface.comm;

import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcf.json.JSONArray;
import com.ralreno.jcf.json.JSONObject;
import com.ralreno.jcfx.dt.MBean;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 
* @Description: 功能说明：数据同步JSON解析类
 */

public class DataSynParse {
	/**
	 * 功能说明：处理查询数据
	 * 1.循环map的表名,表名对应的值中含records、keys、update_type；
	 * 2.循环records中每一条记录(map对象)；
	 * 3.列名为""或"_CLASS_NAME_"则跳过；
	 * 4.否则按操作类型取列值放入COLS，删除操作只取主键列。
	 */
	public MBean parseJsonOdr(Map<String, Object> map,boolean check){
		// Null or empty input returns null, or throws error 74004 instead when check is true.
		if(null== map||map.isEmpty()){
			if(check)
				throw new BusiException(AcctMgrError.getErrorCode("0000", "74004"), "数据同步查询结果不能为空,请检查配置！" );
			return null;
		}
		
		MBean outMbJson=new MBean();
		
		JSONArray tables = new JSONArray();
		//所有表名集合
		Set<String> tablest = map.keySet();
		// Created per call, so the non-thread-safe SimpleDateFormat is never shared between calls.
		DateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
		 
		System.out.println("sdf="+ sdf.toString());
		
		for (Iterator<String> iterator = tablest.iterator(); iterator.hasNext();) {
			//tn=TABLENAME
			String tn = iterator.next();
			System.out.println("--for--tn="+ tn);
			// Each table value is read as a map holding records (a list of row maps), keys (a list
			// of key column names) and update_type.
			Map<String, Object> tableInfo = (Map<String, Object>) map.get(tn);
			// rsData=records的值
			List<Map<String, Object>> rsData = (List<Map<String, Object>>) tableInfo.get("records");
			List<String> pkData =  (List<String>)tableInfo.get("keys");
			
			String optype =(String)tableInfo.get("update_type");
			System.out.println("--for--tableInfo="+ tableInfo.toString());
			JSONObject table=new JSONObject();
			table.put("TABLENAME", tn);
			JSONArray datarecords = new JSONArray();
			// Each row becomes one record; a table with no rows still gets a TABLENAME entry with
			// an empty DATARECORDS array.
			for (Map<String, Object> columnData : rsData) {
				JSONObject datarecord = new JSONObject();
				// tkey=COLUMNNAME
				Set<String> tkey = columnData.keySet();
				Map<String, Object> cols=new HashMap<String, Object>();
				for (Iterator<String> iCol = tkey.iterator(); iCol.hasNext();) {
					// colname=COLUMNNAME,colvalue=字段值
					String colname = iCol.next();
					
					if(colname.equals("")||colname.equals("_CLASS_NAME_")){
						System.out.println("filter columnName="+ colname);
						continue;
					}
					Object colvalue = columnData.get(colname);
					// Null becomes "" and a Timestamp becomes 14-digit text; other values pass
					// through unchanged.
					if(null ==colvalue){
						colvalue="";
					}else if(colvalue instanceof Timestamp ){
						colvalue=sdf.format(colvalue);
					}
					//insert update xupdate 
					if (optype.equals("I") || optype.equals("U")||optype.equals("X")){
						cols.put(colname, colvalue);
					} else if (optype.equals("D")) {
						//delete -> 只取key
						if(pkData.indexOf(colname)!=-1){
							cols.put(colname, colvalue);
						}
					}else{
						
						// Error 74005 aborts the whole parse, so no partial MBean is returned.
						throw new BusiException(AcctMgrError.getErrorCode("0000", "74005"), "操作类型"+optype+"不能识别" );
					}
						
				}
				datarecord.put("OP", optype);
				datarecord.put("COLS", cols);

				// Only U and X records carry PK, and it is the same keys list object for every
				// record of the table.
				if (optype.equals("U") || optype.equals("X")) {
					datarecord.put("PK", pkData);
				}
				
				datarecords.add(datarecord);
			
			}
			table.put("DATARECORDS", datarecords);
			tables.add(table);
		}
		outMbJson.addBody("TABLES", tables);
		System.out.println("outMbJson="+outMbJson.toString());
		return outMbJson;
	}

	/**
	 * Builds the same output as parseJsonOdr from a list of table blocks; blocks are grouped only
	 * when adjacent, so names A, A, B, A yield three table entries A, B, A.
	 */
	public MBean parseJsonOdrByList(List<Map<String, Object>> result,boolean check) {
		if(null==result||result.isEmpty()){
			if(check)
				throw new BusiException(AcctMgrError.getErrorCode("0000", "74004"), "数据同步查询结果不能为空,请检查配置！" );
			return null;
		}
		boolean continueFlag=false;
		String tmpname ="";
		String tn="";
		MBean outMbJson=new MBean();
		JSONArray tables = new JSONArray();
		DateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
		 
		System.out.println("sdf="+ sdf.toString());
		JSONObject table=null;
		JSONArray datarecords =null;
		int len=result.size();
		for (int i=0;i<len;i++) {
			Map<String, Object> tableInfo = result.get(i);
			// tmpname holds the previous block's name; comparing it with tn detects where a new
			// table starts.
			tmpname = tn;
			tn=tableInfo.get("table_name").toString();
			// rsData=records的值
			System.out.println("--for--tablename="+ tn+" ,tmpTable="+tmpname);
			List<Map<String, Object>> rsData = (List<Map<String, Object>>) tableInfo.get("records");
			List<String> pkData =  (List<String>)tableInfo.get("keys");
			String optype =(String)tableInfo.get("update_type");
			System.out.println("--for--tableInfo="+ tableInfo.toString());
			//相同表名则继续追加到当前表，不同表名则先输出上一张表再新建
			if(!tn.equals(tmpname)){
				// A finished table is flushed only when a new name starts; on the first block
				// table is still null, so nothing is added yet.
				if(table!=null){
					table.put("DATARECORDS", datarecords);
					tables.add(table);
				}
				table=new JSONObject();
				table.put("TABLENAME", tn);
				datarecords = new JSONArray();
			}
			for (Map<String, Object> columnData : rsData) {
				JSONObject datarecord = new JSONObject();
				// tkey=COLUMNNAME
				Set<String> tkey = columnData.keySet();
				Map<String, Object> cols=new HashMap<String, Object>();
				for (Iterator<String> iCol = tkey.iterator(); iCol.hasNext();) {
					// colname=COLUMNNAME,colvalue=字段值
					String colname = iCol.next();
					
					if(colname.equals("")||colname.equals("_CLASS_NAME_")){
						System.out.println("filter columnName="+ colname);
						continue;
					}
					Object colvalue = columnData.get(colname);
					if(null ==colvalue){
						colvalue="";
					}else if(colvalue instanceof Timestamp ){
						colvalue=sdf.format(colvalue);
					}
					//insert update xupdate 
					if (optype.equals("I") || optype.equals("U")||optype.equals("X")){
						cols.put(colname, colvalue);
					} else if (optype.equals("D")) {
						//delete -> 只取key
						if(pkData.indexOf(colname)!=-1){
							cols.put(colname, colvalue);
						}
					}else{
						
						throw new BusiException(AcctMgrError.getErrorCode("0000", "74005"), "操作类型"+optype+"不能识别" );
					}
				}

				datarecord.put("OP", optype);
				datarecord.put("COLS", cols);
				if (optype.equals("U") || optype.equals("X")) {
					datarecord.put("PK", pkData);
				}
				datarecords.add(datarecord);
			}
			// The last block flushes the table still open, since no later name change would do it.
			if(i==len-1){
				table.put("DATARECORDS", datarecords);
				tables.add(table);
			}
		}
		outMbJson.addBody("TABLES", tables);
		System.out.println("--outMbJson="+outMbJson.toString());
		return outMbJson;
	}

}
