/*
 * Caches invoice print templates in memory: template XML by template id, and template id by
 * business code plus print type. Constructing an instance stores the IInvoice data source in a
 * static field and replaces both static maps with new empty ones. Every static method therefore
 * needs a constructor or getInstance(invoice) call first. initPrintModel and initPrintModelRela
 * fill the maps in bulk, and the two refresh methods reload one entry from the data source and
 * return it. Load failures reach the caller as BusiException.
 */
package com.ralreno.acctmgr.atom.busi.invoice;

import com.ralreno.acctmgr.atom.entity.inter.IInvoice;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.jcf.core.exception.BusiException;

import java.io.BufferedReader;
import java.io.Reader;
import java.sql.Clob;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 打印模板加载类
 */
public class PrintModelUtil {

	/**
	 * 发票打印模板集合 key : 模板号
	 */
	public static Map<String,String> printModelMap = null;
	/**
	 * 模板、业务关系系集合 key：业务编码
	 */
	public static Map<String,String > printModelRelaMap = null;
	private static IInvoice invoice = null;
	
	private static PrintModelUtil instance = null;
	
	public static PrintModelUtil getInstance(){
		return instance;
	}

	public static void setInstance(PrintModelUtil instance) {
		PrintModelUtil.instance = instance;
	}

	

	public PrintModelUtil(IInvoice invoice){
		
	    // The maps are static and reset on every construction, so a new instance drops all
	    // templates cached before it.
	    printModelMap = new ConcurrentHashMap<String,String>();
	    printModelRelaMap = new ConcurrentHashMap<String,String>();
		this.invoice = invoice;
		init();
	}
	
	public static PrintModelUtil getInstance(IInvoice invoice){
		// Builds a new instance on each call, which also clears both caches. The no-argument
		// getInstance only returns the last instance built.
		instance = new PrintModelUtil(invoice);
		
		return instance;
	}

	/**
     * 初始化
     */
    @SuppressWarnings("unchecked")
    private static void init() {
    }
    

    //初始化打印模板  
    public static void initPrintModel() {
    	
    	List<Map<String,Object>> printModelList = null ;
    	String sPrintModelID = "";
    	String xmlStr = "";
        Clob clob = null;
        BufferedReader br = null;
    	Reader io = null;
    	
    	printModelList = invoice.getAllPrintModel();
    	
    	try {
    		// Rows are loaded in order. A row with no MODEL_DATA throws inside this try; the catch
    		// below passes it on to the caller, so loading stops there and earlier rows stay cached.
    		for(Map<String,Object> printModelTempMap : printModelList){
    			sPrintModelID = printModelTempMap.get("PRINT_MODEL_ID").toString();
    			clob = (Clob) printModelTempMap.get("MODEL_DATA");
    			xmlStr = "";
    			
    			if(null != clob){
    				io = clob.getCharacterStream();// 得到流
    				br = new BufferedReader(io);
    				// readLine strips line endings, so the stored XML is the lines joined with no
    				// separator. The lines "<a>" and "</a>" give "<a></a>".
    				String tempStr = br.readLine();

    				while (tempStr != null) {
    					xmlStr += tempStr;
    					tempStr = br.readLine();
    				}
    				br.close();
    				io.close();
    				printModelMap.put(sPrintModelID, xmlStr);
    			}else{
    				throw new BusiException(AcctMgrError.getErrorCode(
							"8000", "01005"), "查询发票模板号出错！");
    			}
    		}
		} catch (Exception e) {
			e.printStackTrace();
			// Other failures, such as a row with no PRINT_MODEL_ID, are turned into the same
			// 8000/01005 error.
			if (e instanceof BusiException) throw (BusiException) e;
			throw new BusiException(AcctMgrError.getErrorCode(
					"8000", "01005"), "查询发票模板号出错！");
		}finally{
			try {
				// Closes the reader of a row whose read stopped with an exception.
				if(null!=br) br.close();
				if(null!=io) io.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}     	
    }
    
    //初始化模板业务关系  
    public static void initPrintModelRela() {
    	
    	String sPrintModelID = "";
    	String sOpCode = "";
    	String sPrintType = "";
    	List<Map<String,Object>> printModelIdList = null ;
    	
    	printModelIdList = invoice.getAllPrintModelId();
    	
    	for(Map<String,Object> printModelIdMap : printModelIdList){
    		sPrintModelID = printModelIdMap.get("PRINT_MODEL_ID").toString();
    		sOpCode = printModelIdMap.get("OP_CODE").toString();
    		sPrintType = printModelIdMap.get("PRINT_TYPE").toString();
    		
    		// The key is OP_CODE, an underscore, then PRINT_TYPE, so op code 1000 with type 2
    		// gives "1000_2". A later row with the same pair overwrites the earlier id. This loop
    		// has no try, so a missing column throws straight to the caller.
    		printModelRelaMap.put(sOpCode+"_"+sPrintType, sPrintModelID);
    	}	
    }
    
    //查询新的打印模板
    public static String refreshPrintModelRela(String sOpCode,String sPrintType){
    	// Uses the same key form as initPrintModelRela. When no id is found, the error is
    	// 8000/01010.
    	String sModelId = invoice.getPrintModelId(sOpCode, sPrintType);
    	
		if(null==sModelId){
			throw new BusiException(AcctMgrError.getErrorCode(
					"8000", "01010"), "没有找到对应模块的发票模版号["+ sOpCode + sPrintType + "]!");
		}
		printModelRelaMap.put(sOpCode+"_"+sPrintType, sModelId);
		
    	return sModelId;
    } 
  //查询新的打印模板
    public static String refreshPrintModel(String sModelID){
		String xmlStr = "";
		Clob clob = null;
		BufferedReader br = null;
		Reader io = null;	
    	
		System.out.println("sModelID="+sModelID);
		
    	Map<String,Object> outParam = invoice.getPrintModel(sModelID);
    	
    	if(null==outParam){
			throw new BusiException(AcctMgrError.getErrorCode(
					"8000", "01005"), "查询发票模板号出错！");
		}    	
		
    	try {
    		clob = (Clob)outParam.get("MODEL_DATA");
    		
    		// Thrown inside the try and passed on to the caller by the catch below. Nothing is
    		// cached.
    		if(null==clob){
    			throw new BusiException(AcctMgrError.getErrorCode(
						"8000", "01005"), "查询发票模板号出错！");
    		}
			io = clob.getCharacterStream();// 得到流
			br = new BufferedReader(io);
			String tempStr = br.readLine();
			
			while (tempStr != null) {
				xmlStr += tempStr;
				tempStr = br.readLine();
			}
			br.close();
			io.close();
			// Reached only after a full read. If reading fails, the caller gets a BusiException and
			// nothing is cached.
			printModelMap.put(sModelID, xmlStr);
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof BusiException) throw (BusiException) e;
			throw new BusiException(AcctMgrError.getErrorCode(
					"8000", "01005"), "查询发票模板号出错！");
		}finally{
			try {
				if (br != null)br.close();
				if (io != null)io.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    	
    	// Returns the same concatenated XML that was just cached.
    	return xmlStr;
    }
}
