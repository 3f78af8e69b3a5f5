/*
 * Runs the tax-invoice workflow for accounts: application and print records, audit and approval
 * queries, void and red-reversal requests, data resets, and write-off flag sync. Most methods hand
 * persistence to the injected invoice and fee collaborators or to baseDao statement ids. Many walk
 * yyyyMM integers month by month between a start month and the current month, passing each month
 * into a query or as a SUFFIX value. Audit, order and print serials come from the SEQ_SYSTEM_SN
 * sequence, and one audit serial links the rows of one application. Work orders leave through
 * busiMsgSend.opPubOdrSndInter, either from the CRM order path with a JSON DATA_CONT or from
 * sendOneInvOrder with an MBean body.
 */
package com.ralreno.acctmgr.atom.busi.invoice;

import com.alibaba.fastjson.JSON;
import com.ralreno.ac.rdc.re.api.common.util.MBean;
import com.ralreno.acctmgr.atom.busi.intface.IBusiMsgSnd;
import com.ralreno.acctmgr.atom.busi.invoice.inter.IInvFee;
import com.ralreno.acctmgr.atom.busi.invoice.inter.ITaxInvoFlow;
import com.ralreno.acctmgr.atom.domains.invoice.BalInvprintInfoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvCondEntity;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoTotalEntity;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IInvoice;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Holds no per-request state; every flow method works only on its arguments, local maps and the
 * four collaborators below, which must be set through the setters before any flow method runs,
 * since no method checks them for null.
 */
public class TaxInvoFlow extends BaseBusi implements ITaxInvoFlow{
	/**
	 * Reads and writes the audit, print, detail and approval rows that the query and confirm
	 * methods use.
	 */
	private IInvoice invoice;
	/**
	 * Supplies per-contract fee rows and changes write-off invoice flags per contract, month and
	 * tax rate.
	 */
	private IInvFee invFee;
	/**
	 * Sends every outbound work order, both the CRM order maps and the single-point sync orders.
	 */
	private IBusiMsgSnd busiMsgSend;
	/**
	 * Gives sequence numbers and public code values; each getSequence call returns a new serial.
	 */
	private IControl control;
	

	/**
	 * Records one application: for each TaxInvoEntity it inserts an audit row, then a print row.
	 * For BOSS data it then updates write-off flags per rate, month and contract and may send a
	 * sync order. For CRM data it sends a CRM work order. inParam must hold PHONE_NO, and also
	 * LOGIN_NO, GROUP_ID, OP_CODE and a comma-separated String CONTRACT_NO when the BOSS
	 * per-contract path runs, since those values are dereferenced without checks.
	 */
	@Override
	public void appPrtBOSSInvo(Map<String, Object> inParam,
			List<TaxInvoEntity> taxInvList,List<InvCondEntity> invCondList) {		
		// One audit serial for the whole call. Every entry's audit and print rows share it, and
		// the BOSS flag updates and BalInvprintInfo rows use it as their print serial.
		long auditSn = 0;
		// Numbers BalInvprintInfo rows across all rates, months and contracts of one call,
		// starting at 1. It is never reset, so the second inserted row gets 2 even when it belongs
		// to another month.
		int printArray = 1;
		Map<String, Object> inTemp = new HashMap<String, Object>();

		auditSn = control.getSequence("SEQ_SYSTEM_SN");

		// Both fixed values go into INV_CODE/INV_NO of the audit row and into
		// INV_REL_CODE/INV_REL_NO of the print row.
		String invCode = "00000";
		String invNo = "00000";
		String printType = "0";
		// Gives PRINT_SEQ 1, 2, 3… to the print rows in taxInvList order.
		int optseq = 1;
		// After the loop these hold only the last entry's months, and the BOSS month walk uses
		// them. With entries for 202401–202402 and then 202403–202404, the walk covers only
		// 202403–202404.
		int beginMonth=0;
        int endMonth=0;
        double tmp_taxRate=0.0;
        // 按照taxRate收集税率
        Map<String,Object> rateMap = new HashMap<String,Object> ();
		for (TaxInvoEntity invInfo : taxInvList) {			
			long printSn = 0;
			long orderSn = 0;
			// Entries without a positive order serial fall back to the shared audit serial, so
			// several such entries share one ORDER_SN.
			if(invInfo.getOrderSn()>0){
				orderSn = invInfo.getOrderSn();
			}else{
				orderSn = auditSn;
			}
		    
			inTemp = new HashMap<String, Object>();
			// Each entry draws its own print serial, used only in that entry's audit and print
			// rows.
			printSn =  control.getSequence("SEQ_SYSTEM_SN");

			// 1、Request Audit
			inTemp = new HashMap<String, Object>();
			inTemp.put("AUDIT_SN", auditSn);
			inTemp.put("ORDER_SN", orderSn);
			inTemp.put("PRINT_SN", printSn);
			inTemp.put("PRINT_NUM", 1);
			inTemp.put("DATA_SOURCE", inParam.get("DATA_SOURCE"));
			// Throws NullPointerException when PHONE_NO is absent, before any row is written.
			inTemp.put("PHONE_NO", inParam.get("PHONE_NO").toString());
			inTemp.put("CUST_ID", MapUtils.getLong(inParam, "CUST_ID"));
			inTemp.put("STATE", MapUtils.getString(inParam, "STATE", "0"));
			inTemp.put("PRINT_TYPE", printType);
			inTemp.put("INV_TYPE", MapUtils.getString(inParam, "INV_TYPE","0"));
			inTemp.put("INV_CODE", invCode);
			inTemp.put("INV_NO", invNo);
			inTemp.put("TCM_CODE", "0");
			inTemp.put("LOGIN_NO", MapUtils.getString(inParam, "LOGIN_NO"));
			inTemp.put("REPORT_TO", MapUtils.getString(inParam, "REPORT_TO"));
		    inTemp.put("AUDIT_NO","");
		    inTemp.put("TAXPAYER_ID", MapUtils.getString(inParam, "TAXPAYER_ID"));
	        inTemp.put("UNIT_NAME", MapUtils.getString(inParam, "UNIT_NAME"));
	        inTemp.put("FLOW_ID", 2);
	        inTemp.put("OP_CODE", inParam.get("OP_CODE"));
	        inTemp.put("ORDER_INFO", invInfo.getOrderInfo());
	        // Only INV_TYPE "1" copies REDINV_CAUSE, REDINV_ORDERNO, REDINV_REMARK and
	        // ORDER_SN_REL from inParam. Other types leave those keys out.
	        if("1".equals(inTemp.get("INV_TYPE"))){
			    inTemp.put("REDINV_CAUSE", inParam.get("REDINV_CAUSE"));
			    inTemp.put("REDINV_ORDERNO",inParam.get("REDINV_ORDERNO"));
			    inTemp.put("REDINV_REMARK", inParam.get("REDINV_REMARK"));
			    inTemp.put("ORDER_SN_REL",inParam.get("ORDER_SN_REL"));
		    }
	        // For CRM data the entry remark is trimmed, and a null remark becomes an empty string.
	        if("CRM".equals(inTemp.get("DATA_SOURCE"))){
		    	inTemp.put("REDINV_CRMREMARK", invInfo.getRemark()==null?"":invInfo.getRemark().trim());
		    }
		    log.info("+++++inTemp++++="+inTemp);
			// The audit row is written first. The same map then gets print fields added and goes
			// to insInvPrint, so the print row also receives every audit key put above.
			invoice.inTaxInvAudit(inTemp);

			// 2、PrintInvo
			inTemp.put("PRINT_ARRAY", 1);
			inTemp.put("ID_NO", 0);
			inTemp.put("CONTRACT_NO", 0);
			inTemp.put("INV_REL_NO", invNo);
			inTemp.put("INV_REL_CODE", invCode);
			inTemp.put("TOTAL_FEE", invInfo.getInvcInitFee());
			inTemp.put("TAX_RATE", invInfo.getTaxRate());
			// Only the tax-fee fields are multiplied by 100; TOTAL_FEE, PRINT_FEE and the prices
			// go in as read. A tax fee of 3 is stored as 300.
			inTemp.put("TAX_FEE", invInfo.getTaxFee() * 100L);
			inTemp.put("PRINT_FEE", invInfo.getTotalFee());
			inTemp.put("PRINT_NUM", 1);
			inTemp.put("GROUP_ID", inParam.get("GROUP_ID"));
			inTemp.put("OP_CODE", inParam.get("OP_CODE"));
			inTemp.put("REMARK", "");
			inTemp.put("PRINT_SEQ", optseq);
			inTemp.put("BEGIN_YMD", invInfo.getBeginMonth());
			inTemp.put("END_YMD", invInfo.getEndMonth());
			// 增项
			inTemp.put("ADDTAX_NAME", invInfo.getAddtaxShowName());
			inTemp.put("ADDTAX_NUM", invInfo.getAddtaxAmount());
			inTemp.put("ADDTAX_PRICE", invInfo.getAddtaxPrice());
			inTemp.put("ADDTAX_FEE", invInfo.getAddtaxPrice());
			inTemp.put("ADDTAX_TAXFEE", invInfo.getAddtaxFee() * 100L);
			// 减项
			inTemp.put("DISCOUNT_NAME", invInfo.getDiscodeShowName());
			inTemp.put("DISCOUNT_NUM", invInfo.getDiscodeAmount());
			inTemp.put("DISCOUNT_PRICE", invInfo.getDiscodePrice());
			inTemp.put("DISCOUNT_FEE", invInfo.getDiscodePrice());
			inTemp.put("DISCOUNT_TAXFEE", invInfo.getDiscodeFee() * 100L);
			// Overwritten on every pass; see the note on the declarations above the loop.
			beginMonth = invInfo.getBeginMonth();
			endMonth = invInfo.getEndMonth();
			tmp_taxRate =invInfo.getTaxRate();
	        log.debug("tmp_taxRate======"+tmp_taxRate);
	        // The rate key is collected only after its entry's rows are inserted. Only the BOSS
	        // branch below reads rateMap.
	        rateMap.put(String.valueOf(tmp_taxRate), tmp_taxRate);
			invoice.insInvPrint(inTemp);
			optseq++;

		}
 
        // BOSS handling runs once after every entry is stored, using the shared auditSn, the last
        // entry's months and the collected rates.
        if("BOSS".equals((String)inParam.get("DATA_SOURCE"))){
	        // Adds rate 1.0 under key "1", so flags are also updated for rate 1.0. A collected
	        // rate 1.0 would have the separate key "1.0".
	        rateMap.put("1", 1.0);
	        // Each rate key restarts the month walk from beginMonth, so one key with months
	        // 202401–202403 makes three passes.
	        for(String key:rateMap.keySet()){  
	        	int tmpbeginMonth =beginMonth;
	        	int tmpendMonth = endMonth;
	        	// A non-empty invCondList together with BUSIFLAG 1 selects the contracts in
	        	// invCondList. Otherwise the comma-separated CONTRACT_NO string from inParam is
	        	// used and print-info rows are built too.
	        	if(invCondList!=null && invCondList.size()>0 && 1== ValueUtils.intValue(inParam.get("BUSIFLAG"))){  
	        		
	        		// Inclusive month walk, stepped with DateUtils.addMonth. If beginMonth is
	        		// greater than endMonth, nothing is updated.
	        		for(;tmpbeginMonth<=tmpendMonth;tmpbeginMonth =DateUtils.addMonth(tmpbeginMonth, 1)){
	        			
	        			for(InvCondEntity con:invCondList){
	        				log.info("......update beginMonth["+tmpbeginMonth+"],rate["+((Double)rateMap.get(key)).doubleValue()+"]"+"wirteoffdata start....");
			        		// Marks the write-off data of this contract, month and rate with the
			        		// "3"/"0" flag pair and the audit serial. dataRestCfm passes these two
			        		// flag arguments the other way round.
			        		invFee.upTaxInvoFlag(con.getContractNo(),tmpbeginMonth,"3",(Double)rateMap.get(key),"0",auditSn);
							
							log.info("......update beginMonth["+tmpbeginMonth+"],rate["+((Double)rateMap.get(key)).doubleValue()+"]"+"wirteoffdata end....");
	        			}
				    	
		        	}
		
			        }else{
			        	for(;tmpbeginMonth<=tmpendMonth;tmpbeginMonth =DateUtils.addMonth(tmpbeginMonth, 1)){
			        		log.info("......update beginMonth["+tmpbeginMonth+"],rate["+((Double)rateMap.get(key)).doubleValue()+"]"+"wirteoffdata start....");
	        		// The cast requires CONTRACT_NO to be a String. "101,102" gives two contracts,
	        		// each handled for this month and rate.
	        		String contractNoStr = (String) inParam.get("CONTRACT_NO");
					String[] contractNoArray = contractNoStr.split(",");
					// Built anew for each month of each rate key and inserted once at the end of
					// that month's pass.
					List<BalInvprintInfoEntity> balInvprintList = new ArrayList<BalInvprintInfoEntity>();
					for (String contractNo : contractNoArray) {
						// Insert balInvprintInfo-02
						List<TaxInvoEntity> taxInvListTmp = invFee.getAddTaxFee(ValueUtils.longValue(contractNo),tmpbeginMonth);
						for (TaxInvoEntity taxInv : taxInvListTmp) {
							BalInvprintInfoEntity balInvPrintInfo = new BalInvprintInfoEntity();
							// Rows link to the application through auditSn, not through the
							// per-entry print serials.
							balInvPrintInfo.setPrintSn(auditSn);
							balInvPrintInfo.setPrintArray(printArray);
							balInvPrintInfo.setContractNo(ValueUtils.longValue(contractNo));
							balInvPrintInfo.setCustId(ValueUtils.longValue(inParam.get("CUST_ID")));
							balInvPrintInfo.setIdNo(0L);
							balInvPrintInfo.setState("0");
							balInvPrintInfo.setInvType("MM5002");
							balInvPrintInfo.setTotalFee(taxInv.getAddtaxFee());
							balInvPrintInfo.setTaxRate(taxInv.getTaxRate());
							balInvPrintInfo.setTaxFee(taxInv.getTaxFee());
							balInvPrintInfo.setPrintFee(taxInv.getTotalFee());
							balInvPrintInfo.setLoginNo(inParam.get("LOGIN_NO").toString());
							balInvPrintInfo.setGroupId(inParam.get("GROUP_ID").toString());
							balInvPrintInfo.setOpCode(inParam.get("OP_CODE").toString());
							balInvPrintInfo.setTotalDate(DateUtils.getCurDay());
							balInvPrintInfo.setRemark("增值税发票打印");
							balInvPrintInfo.setPrintSeq(1);
							// The begin month is the month being walked, while the end month stays
							// the walk's end. So for 202401–202403 the rows read 202401–202403,
							// then 202402–202403, then 202403–202403.
							balInvPrintInfo.setBeginYmd(tmpbeginMonth+"");
							balInvPrintInfo.setEndYmd(tmpendMonth+"");
							balInvprintList.add(balInvPrintInfo);
							printArray++;
						}
						// Update writeoff-02flag
						  invFee.upTaxInvoFlag(ValueUtils.longValue(contractNo),tmpbeginMonth,"3",(Double)rateMap.get(key),"0",auditSn);
							
						  log.info("......update beginMonth["+tmpbeginMonth+"],rate["+((Double)rateMap.get(key)).doubleValue()+"]"+"wirteoffdata end....");
						
					 }
					 // insert table balInvprintInfo-02
					 invoice.iBalInvprintInfo(balInvprintList);
					
			
		          }
			   } 
  
	        }  
	        
			// Sits inside the BOSS branch, so only BOSS data with a non-empty invCondList and
			// BUSIFLAG 1 sends the sync order.
			if(invCondList!=null && invCondList.size()>0 && 1== ValueUtils.intValue(inParam.get("BUSIFLAG"))){
				// Turns every rate key, including the added 1.0, into a {TAX_RATE: rate} map for
				// the order body.
				List<Map<String, Object>> rateList = new ArrayList<Map<String, Object>>();
				for(String key:rateMap.keySet()){
					double taxrates =(Double)rateMap.get(key);
					Map<String, Object> ratetmpMap = new HashMap<String, Object>();
					MapUtils.safeAddToMap(ratetmpMap, "TAX_RATE",taxrates);
					rateList.add(ratetmpMap);
				}
			    // Passes auditSn as printSn. A sequence value is non-zero, so sendOneInvOrder
			    // picks op code 8272 and uses auditSn as LOGIN_ACCEPT.
			    sendOneInvOrder(rateList,beginMonth,endMonth,1,auditSn,0,"3",invCondList,
				                MapUtils.getLongValue(inParam, "CONTRACT_NO"),
						        MapUtils.getString(inParam,"LOGIN_NO"), 
						        MapUtils.getString(inParam,"PHONE_NO"),
						        "发票申请",
						        MapUtils.getString(inParam,"GROUP_ID"),
						        MapUtils.getString(inParam,"DB_ID"));
			}
   }
		// The CRM order is built from inTemp, which holds the last entry's audit map with its
		// AUDIT_SN, PHONE_NO, OP_CODE and ORDER_INFO. With an empty taxInvList it is the empty map
		// from the top, and parsing OP_CODE then fails.
		if ("CRM".equals((String) inParam.get("DATA_SOURCE"))) {
			// Business type "02" travels as CRMBUSITYPE into sendCrmOrder's BUSI_TYPE.
			inParam.put("CRMBUSITYPE", "02");
			inTemp.put("CRMBUSITYPE", "02");
			sendBusiInfo(inTemp);
		}
	
		MBean inMessage = new MBean();
		// 短信发送逻辑
		String flag = control.getPubCodeValue(2011L, "DXFS", "0");

		inMessage.addBody("TEMPLATE_ID", "311100824801");
		inMessage.addBody("PHONE_NO", inParam.get("AUDIT_PHONE_NO"));
		inMessage.addBody("LOGIN_NO", inParam.get("LOGIN_NO"));
		inMessage.addBody("OP_CODE", inParam.get("OP_CODE"));
		inMessage.addBody("CHECK_FLAG", true);
		Map<String, Object> mapTmp = new HashMap<String, Object>();
		mapTmp.put("msg_content2", auditSn);
		inMessage.addBody("DATA", mapTmp);

		// "0" and "1" set SEND_FLAG to 0 or 1. "2" returns before the log line. Any other value
		// logs the message with no SEND_FLAG.
		if (flag.equals("0")) {
			inMessage.addBody("SEND_FLAG", 0);
		} else if (flag.equals("1")) {
			inMessage.addBody("SEND_FLAG", 1);
		} else if (flag.equals("2")) {
			return;
		}
		log.info("发送短信内容："+inMessage.toString());
	}

	/**
	 * Chooses a remark for op codes 8247 and 8248 and leaves it empty for any other code, then
	 * sends with busi code "0000" and the current time as yyyyMMddHHmmss. OP_CODE must be a
	 * numeric String, or the cast or parseInt throws.
	 */
	private void sendBusiInfo(Map<String, Object> inTemp) {

		String remark = "";
		switch (Integer.parseInt((String) inTemp.get("OP_CODE"))) {
		case 8247:
			remark = "增值税发票变更接口";
			break;
		case 8248:
			remark = "增值税发票生成接口";
			break;
		}

		sendBusiInfo(inTemp, "0000", (String) inTemp.get("OP_CODE"), DateUtil
				.format(new Date(), "yyyyMMddHHmmss"), remark, (String) inTemp
				.get("CRMBUSITYPE"));

	}

	/**
	 * 发送营业工单.
	 * 
	 * @param inTemp
	 * @param busiCode
	 * @param opCode
	 * @param createTime
	 * @param remark
	 * @param busiType
	 */
	private void sendBusiInfo(Map<String, Object> inTemp, String busiCode,
			String opCode, String createTime, String remark, String busiType) {

		// 发送营业工单
		Map<String, Object> inMap = new HashMap<String, Object>();
		// Sets ORDER_ID "10010" on the CRM order map. sendOneInvOrder uses "20000" for its sync
		// orders.
		inMap.put("ORDER_ID", "10010");

		Map<String, Object> header = new HashMap<String, Object>();
		// safeAddToMap stores an empty string in place of a null DB_ID, so HEADER always has that
		// key.
		MapUtils.safeAddToMap(header, "DB_ID", MapUtils.getString(inTemp, "DB_ID"));
		inMap.put("HEADER", header);
		inMap.put("BUSI_CODE", busiCode);
		inMap.put("LOGIN_NO", inTemp.get("LOGIN_NO"));
		inMap.put("OP_CODE", opCode);

		// Uses AUDIT_SN from the caller's map. In dataRestCfm that key may already hold the
		// related audit serial (see there).
		inMap.put("LOGIN_ACCEPT", inTemp.get("AUDIT_SN"));

		inMap.put("CREATE_TIME", createTime);
		inMap.put("BUSIID_NO", inTemp.get("PHONE_NO"));
		inMap.put("REMARK", remark);

		/** 发送工单,填充内部的DATA_CONT字段 **/
		sendCrmOrder(inTemp, busiType, inMap, (String) inMap.get("OP_CODE"));

	}

	/**
	 * 组织CRM营业工单值集合.
	 * 
	 * @param inTemp
	 * @param busiType
	 * @param inMap
	 * @param opCode
	 */
	private void sendCrmOrder(Map<String, Object> inTemp, String busiType,
			Map<String, Object> inMap, String opCode) {
		// The JSON payload names the phone number SERVICE_NO and the audit serial DJH, the latter
		// as a string.
		Map<String, Object> dataMap = new HashMap<String, Object>();
		dataMap.put("SERVICE_NO", inTemp.get("PHONE_NO"));
		dataMap.put("DJH", inTemp.get("AUDIT_SN") + "");
		dataMap.put("BUSI_TYPE", busiType);

		// 8247 adds STATE from CRMSTATE (dataRestCfm sets "R"). 8248 adds FEE_LIST. Other codes
		// send only the three common fields.
		switch (Integer.parseInt(opCode)) {
		case 8247:
			dataMap.put("STATE", inTemp.get("CRMSTATE"));
			break;
		case 8248:
			String orderInfo = (String) inTemp.get("ORDER_INFO");
			// ORDER_INFO must be non-null. "A1,B2" gives FEE_LIST [{ORDER_ID:A1},{ORDER_ID:B2}],
			// and an empty string gives one entry with an empty id.
			String[] orderinfos = orderInfo.split(",");
			if (orderinfos != null && orderinfos.length > 0) {
				List<Map<String, Object>> orderList = new ArrayList<Map<String, Object>>();
				for (int i = 0; i < orderinfos.length; i++) {
					Map<String, Object> dMap = new HashMap<String, Object>();
					dMap.put("ORDER_ID", orderinfos[i]);
					orderList.add(dMap);
				}
				dataMap.put("FEE_LIST", orderList);
			}

			break;
		default:
			break;
		}

		// The payload is serialized to a JSON string and stored in DATA_CONT, nested in the order
		// map that is sent.
		String jsonStr = JSON.toJSONString(dataMap);
		inMap.put("DATA_CONT", jsonStr);
		log.debug("inMap====" + inMap);
		log.debug("调用发送消息中间件接口opPubOdrSndInter begin: ");
		busiMsgSend.opPubOdrSndInter(inMap);
		log.debug("调用发送消息中间件接口opPubOdrSndInter end!");
	}

	@Override
	public void appPrtCRMInvo(Map<String, Object> inParam) {

	}

	@Override
	public void appDISInvo(Map<String, Object> inParam) {

	}

	@Override
	public void appRedInvo(Map<String, Object> inParam) {

	}

	protected String getPrintType() {
		return "0";
	}

	/**
	 * Swaps queried rows for matching unfinished flow rows. For each bill cycle from beginMon to
	 * endMon it reads unfinished rows from every month between that cycle and the current month.
	 * An unfinished row matching a queried row on tax rate (exact double ==) and bill cycle gets
	 * print flag "4" and replaces it. The input list is changed in place and returned. Example:
	 * queried (0.06, 202401) and (0.09, 202401), unfinished (0.06, 202401) gives [(0.09, 202401),
	 * unfinished (0.06, 202401)]. Unfinished rows with no queried match are dropped.
	 */
	@Override
	public List<TaxInvoEntity> qryUnfinishFlow(long contractNo,int beginMon,int endMon,List<TaxInvoEntity> qryTaxInvInfo) {
		//View existing flow data，whether there are unfinished document
        int iCurYm = Integer.parseInt(DateUtil.format(new Date(),"yyyyMM"));
       	int billCycleTemp=0;
        boolean matchQryTax=false;
        boolean matchUnFini=false;
        List<TaxInvoEntity> notfinishTmp = new ArrayList<TaxInvoEntity>(); 
        List<TaxInvoEntity> qryTaxInvTmp = new ArrayList<TaxInvoEntity>();
        // Outer loop over the requested cycles, inner loop from that cycle up to the current
        // month. A cycle after the current month reads nothing.
        for(int billCycle=beginMon;billCycle<=endMon;billCycle=Integer.parseInt(DateUtil.toStringPlusMonths(""+billCycle, 1, "yyyyMM"))){
        for(billCycleTemp=billCycle;billCycleTemp<=iCurYm;billCycleTemp=Integer.parseInt(DateUtil.toStringPlusMonths(""+billCycleTemp, 1, "yyyyMM"))){
        		List<TaxInvoEntity> notfinishTemp = invoice.getNotfinishFlow(contractNo,billCycle,billCycleTemp);
	            log.debug("notfinishTemp"+notfinishTemp);
	            //Replace matching entries (same tax rate and bill cycle) with the unfinished ones
	            for(TaxInvoEntity notFini:notfinishTemp){
	            	matchUnFini=false;
	            	double unTaxRate = notFini.getTaxRate();
	                int unBillCycle = notFini.getBillCycle();  
	                for(TaxInvoEntity qryInvFee:qryTaxInvInfo){
	                	matchQryTax=false;
	                	double newTaxRate = qryInvFee.getTaxRate();
	                	int newBillCycle = qryInvFee.getBillCycle();
	                	if(newTaxRate==unTaxRate && unBillCycle==newBillCycle){
	                		// Checks by reference, so a queried row matched by several unfinished
	                		// rows is queued for removal once.
	                		for(TaxInvoEntity qryTmp:qryTaxInvTmp){
	                			if(qryTmp==qryInvFee){
	                				matchQryTax=true;
	                				break;
	                			}
	                		}
	                		if(!matchQryTax){
	                			qryTaxInvTmp.add(qryInvFee);
	                		}
	                		// Also by reference, so each unfinished object is flagged and added
	                		// once, however many queried rows it matches.
	                		for(TaxInvoEntity notTmp:notfinishTmp){
	                			if(notTmp==notFini){
	                				matchUnFini=true;
	                				break;
	                			}
	                		}
	                		if(!matchUnFini){
		                	    notFini.setPrintFlag("4");//unfinished state
		                		notfinishTmp.add(notFini);//The current flow of unfinished documents
	                		}
	                	}
	                }
	            }
	        }
        }
        // Removal happens after all scanning so that the loops above iterate an unchanged
        // qryTaxInvInfo.
        qryTaxInvInfo.removeAll(qryTaxInvTmp);
        qryTaxInvInfo.addAll(notfinishTmp);
        return qryTaxInvInfo;
	}
	//Deletes the current month's flow records matching each entry's tax rate and bill cycle
	@Override
	public void delCurYmFlow(List<TaxInvoEntity> qryTaxInvInfo,long contractNo) {
		List<Map<String, Object>> detList = new ArrayList<Map<String, Object>> (); 
		// Only current-month records are looked up and deleted, whatever month the entries
		// describe.
		int curYm = Integer.parseInt(DateUtil.format(new Date(),"yyyyMM"));
        for(TaxInvoEntity taxInfo:qryTaxInvInfo){
        	double taxRate = taxInfo.getTaxRate();
        	int billCycle = taxInfo.getBillCycle();
        	// All matches are collected first, then each one is deleted in order: detail, then
        	// audit, then print rows. Each row must carry non-null ORDER_SN, PRINT_SN and
        	// BILL_CYCLE.
        	List<Map<String, Object>> detListTemp = invoice.getInvoDetByCon(contractNo,curYm,taxRate,billCycle);
        	detList.addAll(detListTemp);
        }
        for(Map<String, Object> detMap:detList){
        	long orderSn = ValueUtils.longValue(detMap.get("ORDER_SN"));
        	long printSn = ValueUtils.longValue(detMap.get("PRINT_SN"));
        	int billCycle = Integer.parseInt(detMap.get("BILL_CYCLE").toString());
        	invoice.detInvDetByOrder(orderSn,printSn,contractNo,curYm);
        	invoice.detInvAuditByOrder(orderSn,printSn,billCycle,curYm);
        	invoice.detInvByPrintSn(printSn,contractNo,curYm+"");
        }
	}

	@Override
	public List<TaxInvoEntity> qryPrintedInfo(long contractNo,int billCycle) {
		// Walks backwards from the current month down to billCycle. With current 202403 and
		// billCycle 202401 it reads 202403, 202402 and 202401, in that order. A future billCycle
		// returns an empty list.
		int curYm = Integer.parseInt(DateUtil.format(new Date(),"yyyyMM"));
		List<TaxInvoEntity> printedList = new ArrayList<TaxInvoEntity>();
		for(int billCycleTemp=curYm;billCycleTemp>=billCycle;billCycleTemp=Integer.parseInt(DateUtil.toStringPlusMonths(""+billCycleTemp, -1, "yyyyMM"))){
			List<TaxInvoEntity> pritedListTemp = invoice.qryPrintedInvo(contractNo,billCycle,billCycleTemp);
		    printedList.addAll(pritedListTemp);
		}
		return printedList;
	}

	/**
	 * Requires exactly one matching tax invoice for the order in printMon. Zero and several
	 * matches throw different errors. It then updates that invoice with the flag pair "0"/"2".
	 */
	@Override
	public void disPrintedInvo(int printMon, String reportTo, long orderSn, String reson) {
		//Access validation
		int count = invoice.qryCntTaxInvo(orderSn,printMon);
		if(count==0){
			throw new BusiException(AcctMgrError.getErrorCode("8000", "01025"), "没有找到增值税转票！");
		}
		if(count>1){
			throw new BusiException(AcctMgrError.getErrorCode("8000", "01026"), "无法唯一确定增值税转票！");
		}
		invoice.upTaxInvo(orderSn,printMon,reportTo,"0","2",reson);
		
		
	}

	/**
	 * Same check as disPrintedInvo; it differs only in passing "1" instead of "2" as the last flag
	 * to upTaxInvo.
	 */
	@Override
	public void redPrintedInvo(int printMon, String reportTo, long orderSn, String reson) {
		//验证
		int count = invoice.qryCntTaxInvo(orderSn,printMon);
		if(count==0){
			throw new BusiException(AcctMgrError.getErrorCode("8000", "01025"), "没有找到增值税转票！");
		}
		if(count>1){
			throw new BusiException(AcctMgrError.getErrorCode("8000", "01026"), "无法唯一确定增值税转票！");
		}

		invoice.upTaxInvo(orderSn,printMon,reportTo,"0","1",reson);
		
	}

	/**
	 * 券後查询出账記錄审批
	 */
	@Override
	public List<TaxInvoEntity> getApproveInvInfo(int invMon,String reportTo,String phoneNo,String type) {
		// One map is reused for every login lookup; LOGIN_NO is overwritten before each query.
		Map<String, Object> inParam = new HashMap<String, Object>();
		List<TaxInvoEntity> invInfo = new ArrayList<TaxInvoEntity>();
		int curYm = Integer.parseInt(DateUtil.format(new Date(),"yyyyMM"));
		// Months run from current back to invMon, so newer months' rows come first in the result.
		for(int yearMon=curYm;yearMon>=invMon;yearMon=Integer.parseInt(DateUtil.toStringPlusMonths(""+yearMon, -1, "yyyyMM"))){
			List<TaxInvoEntity> invoInfoTemp = invoice.getApproveInfo(invMon,yearMon,reportTo,phoneNo,type);
	    	//resolve LOGIN_NO and REPORT_TO to login names
	    	for(TaxInvoEntity invoMap:invoInfoTemp){
	    		inParam.put("LOGIN_NO", invoMap.getLoginNo());
	        	// Login and report names come out wrapped in brackets. A found login gives
	        	// "[LOGIN_NAME]", a missing one "[raw login no]". A found row must have a non-null
	        	// LOGIN_NAME.
	        	Map<String,Object> outMap = (Map<String,Object>)baseDao.queryForObject("bs_loginmsg_dict.qLoginMsgByLoginNo2", inParam);
	        	if(outMap!=null){
	        		invoMap.setLoginName("["+outMap.get("LOGIN_NAME").toString()+"]");
	        	}else{
	        		invoMap.setLoginName("["+invoMap.getLoginNo()+"]");
	        	}
	        	inParam.put("LOGIN_NO", invoMap.getReportTo());
	        	outMap = (Map<String,Object>)baseDao.queryForObject("bs_loginmsg_dict.qLoginMsgByLoginNo2", inParam);
	        	if(outMap!=null){
	        		invoMap.setReportName("["+outMap.get("LOGIN_NAME").toString()+"]");
	        	}else{
	        		invoMap.setReportName("["+invoMap.getReportTo()+"]");
	        	}
	    	}	
			if(invoInfoTemp.size()>0){
	    		invInfo.addAll(invoInfoTemp);
			}
		}
		return invInfo;
	}
	
	/**
	 * 券後查询出账紀錄审批确认-操作
	 */
	@Override
	public void approveCfm(Map<String,Object> inparam){
		// Passes the caller's map straight to upTaxInvoState, so its keys must match what that
		// update reads.
		invoice.upTaxInvoState(inparam);
	}

	@Override
	public List<TaxInvoEntity> getAuditInvInfo(int billCycle,String auditNo) {
		int curYm = Integer.parseInt(DateUtil.format(new Date(),"yyyyMM"));
		List<TaxInvoEntity> invoInfo = new ArrayList<TaxInvoEntity>();
		// Forward walk from billCycle to the current month, passing both the start cycle and the
		// scanned month to each query.
		for(int billCycleTemp=billCycle;billCycleTemp<=curYm;billCycleTemp=Integer.parseInt(DateUtil.toStringPlusMonths(""+billCycleTemp, 1, "yyyyMM"))){
			List<TaxInvoEntity> invTemp = invoice.getAuditInfo(billCycle,billCycleTemp,auditNo);
			if(invTemp.size()>0){
				invoInfo.addAll(invTemp);
			}
		}
		return invoInfo;
	}

	@Override
	public void auditCfm(int yearMon,long orderSn,String state) {
		// State values are whatever the caller supplies; invoDisCfm passes "1".
		invoice.upAuditInvoState(orderSn,yearMon,state);
	}

	/**
	 * 券後查询处理状态,查询状态=已审核
	 */
	@Override
	public List<TaxInvoEntity> getAuditedInfo(int billCycle, String reportTo) {
		int curYm = Integer.parseInt(DateUtil.format(new Date(),"yyyyMM"));
		List<TaxInvoEntity> invoInfo = new ArrayList<TaxInvoEntity>();
		// Same forward month walk as getAuditInvInfo, filtered by reportTo.
		for(int billCycleTemp=billCycle;billCycleTemp<=curYm;billCycleTemp=Integer.parseInt(DateUtil.toStringPlusMonths(""+billCycleTemp, 1, "yyyyMM"))){
			List<TaxInvoEntity> invTemp = invoice.getAuditedInfo(billCycle,billCycleTemp,reportTo);
			if(invTemp.size()>0){
				invoInfo.addAll(invTemp);
			}
		}
		return invoInfo;
	}

	/**
	 * 券後查询传递状态,更新tax_invo_layout状态=已传递
	 */
	@Override
	public void tansferedInfoCfm(int yearMon,long orderSn,String groupId,String opCode) {
		// The update call returns the changed invoice's data, or null when nothing was found, in
		// which case nothing else happens.
		Map<String,Object> outParam = invoice.upTansferedInvo(orderSn,yearMon);
		log.debug("outParam"+outParam);
		if(outParam!=null){
			// A non-null result must carry INV_TYPE, or toString throws.
			String invType = outParam.get("INV_TYPE").toString();
			outParam.put("PRINT_ARRAY", 1);
			outParam.put("INV_REL_NO", "");
			if(invType.equals("1")){
				outParam.put("STATE", "6");
			}else{
				outParam.put("STATE", "1");
			}
			outParam.put("INV_TYPE", "MM5002");
			outParam.put("PAY_SN", 0);
			outParam.put("PRINT_FEE", outParam.get("TOTAL_FEE"));
			outParam.put("PRINT_NUM", 1);
			outParam.put("GROUP_ID", "");
			outParam.put("OP_CODE", opCode);
			outParam.put("ID_NO", 0);
			outParam.put("REMARK", "增值税专票");
			List<Map<String, Object>> invInfo = new ArrayList<Map<String, Object>>();
			invInfo.add(outParam);
		}
	}
	
	@Override
	public List<TaxInvoEntity> getFlowOverInfo(String loginNo,int billCycle) {
		List<TaxInvoEntity> invoInfo = new ArrayList<TaxInvoEntity>();
		int curYm = Integer.parseInt(DateUtil.format(new Date(),"yyyyMM"));
		// Rows are reshaped before conversion: TOTAL_FEE is copied to BILL_FEE, UNITE_PRICE to
		// UNIT_FEE, and the scanned month becomes PRINT_MONTH.
		for(int billCycleTemp=billCycle;billCycleTemp<=curYm;billCycleTemp=Integer.parseInt(DateUtil.toStringPlusMonths(""+billCycleTemp, 1, "yyyyMM"))){
			List<Map<String,Object>> invoTemp = invoice.getFlowOverInfo(billCycle,billCycleTemp,loginNo);
			for(Map<String,Object> invoMap:invoTemp){
				invoMap.put("BILL_FEE", invoMap.get("TOTAL_FEE"));
				invoMap.put("UNIT_FEE", invoMap.get("UNITE_PRICE"));
				invoMap.put("PRINT_MONTH", billCycleTemp);
				// The JSON round trip fills a TaxInvoEntity from the row map, relying on fastjson
				// to match map keys to entity properties.
				String jsonStr = JSON.toJSONString(invoMap);
				invoInfo.add(JSON.parseObject(jsonStr,TaxInvoEntity.class));
			}
		}		
		return invoInfo;
	}

	@Override
	public void flowOverCfm(long orderSn, int yearMon) {
		invoice.flowOverCfm(orderSn,yearMon);
	}

	@Override
	//delete taxInvo information 
	public void delTaxInvo(long orderSn,int yearMon) {
		invoice.delFlowTaxInvo(orderSn,yearMon);
	}

	/**
	 * 削除发票审批列表查询
	 */
	@Override
	public List<TaxInvoEntity> getDisApproInfo(String reportTo, int billCycle) {
		List<TaxInvoEntity> invoInfo = new ArrayList<TaxInvoEntity>();
		int curYm = Integer.parseInt(DateUtil.format(new Date(),"yyyyMM"));
		// Forward walk from billCycle to the current month, adding only non-empty monthly results.
		for(int yearMon=billCycle; yearMon<=curYm;yearMon=Integer.parseInt(DateUtil.toStringPlusMonths(""+yearMon, 1, "yyyyMM"))){
			List<TaxInvoEntity> invoInfoTmp = invoice.getDisApproByMon(reportTo,billCycle,yearMon);
			if(invoInfoTmp.size()>0){
				invoInfo.addAll(invoInfoTmp);
			}
		}
		return invoInfo;
	}

	@Override
	public void invoDisCfm(long orderSn, int yearMon) {
		Map<String,Object> inParam = new HashMap<String,Object>();
		long printSn=0;
		int billCycle=0;		
		inParam.put("ORDER_SN", orderSn);
		inParam.put("YEAR_MONTH", yearMon);
        // Finds the print serial and bill cycle behind the order in yearMon, and throws when the
        // order is unknown.
        Map<String,Object> outParam = (Map<String,Object>)(baseDao.queryForObject("bal_invaudit_info.qPrintSnTaxInvByOrder", inParam));	
        if(outParam!=null){
        	printSn = ValueUtils.longValue(outParam.get("PRINT_SN"));
        	billCycle = Integer.parseInt(outParam.get("BILL_CYCLE").toString());
            int yearMonTmp= yearMon;			
            int curYm = Integer.parseInt(DateUtil.format(new Date(),"yyyyMM"));
            Map<String,Object> inTemp = new HashMap<String,Object>();
            
	        // The lookup map is reused, so each count query also carries ORDER_SN and YEAR_MONTH.
	        inParam.put("PRINT_SN", printSn);
	        inParam.put("BILL_CYCLE", billCycle);
	        // Scans forward from yearMon for the first month whose print data counts rows for this
	        // print serial. Only that month is set to STATE "2", then the loop stops. If no month
	        // up to the current one counts any, no print row changes but the audit still gets
	        // confirmed.
	        while(yearMonTmp<=curYm){
	        	inParam.put("SUFFIX", ""+yearMonTmp);
	        	outParam = (Map<String,Object>)baseDao.queryForObject("bal_invprint_info.qryTaxCntByCon", inParam);
	        	int cnt = Integer.parseInt(outParam.get("CNT").toString());
	        	if(cnt<=0){
	        		yearMonTmp = Integer.parseInt(DateUtil.toStringPlusMonths(""+yearMonTmp, 1, "yyyyMM"));
	        	}else{
	        		inTemp = new HashMap<String,Object>();
	        		inTemp.put("PRINT_SN", printSn);
	        		inTemp.put("SUFFIX", yearMonTmp);
	        		inTemp.put("STATE", "2");
	        		baseDao.update("bal_invprint_info.upTaxInvSTATEByPrintSn", inTemp);	
	        		break;
	        	}
	        }
 
        }else{
            throw new BusiException(AcctMgrError.getErrorCode("8000", "01025"), "没有找到增值税转票！");
        }
        // Runs after the print update and marks the audit record with state "1".
        auditCfm(yearMon,orderSn,"1");
	}

	@Override
	public List<TaxInvoEntity> getRedApproInfo(String reportTo, int billCycle) {
		List<TaxInvoEntity> invoInfo = new ArrayList<TaxInvoEntity>();
		int curYm = Integer.parseInt(DateUtil.format(new Date(),"yyyyMM"));
		for(int yearMon=billCycle; yearMon<=curYm;yearMon=Integer.parseInt(DateUtil.toStringPlusMonths(""+yearMon, 1, "yyyyMM"))){
			List<TaxInvoEntity> invoInfoTmp = invoice.getDisApproByMon(reportTo,billCycle,yearMon);
			if(invoInfoTmp.size()>0){
				invoInfo.addAll(invoInfoTmp);
			}
		}
		return invoInfo;
	}

	//新建流水 Audit journal data
	@Override
	public void redApproCfm(Map<String,Object> inParam) {
		Map<String,Object> inTemp = new HashMap<String,Object>();
		// ORDER_SN, YEAR_MONTH, STATE, NEW_INV_NO, NEW_INV_CODE, TCM_CODE, AUDIT_NO and PRINT_SN
		// must all be present, since each is dereferenced with toString.
		long orderSn = ValueUtils.longValue(inParam.get("ORDER_SN").toString());
		int yearMon = Integer.parseInt(inParam.get("YEAR_MONTH").toString());
		int curYm = Integer.parseInt(DateUtil.format(new Date(),"yyyyMM"));
		String state = inParam.get("STATE").toString();
		String newInvNo = inParam.get("NEW_INV_NO").toString();
		String newInvCode = inParam.get("NEW_INV_CODE").toString();
		String tcmCode = inParam.get("TCM_CODE").toString();
		String auditNo = inParam.get("AUDIT_NO").toString();
		long printSn = ValueUtils.longValue(inParam.get("PRINT_SN").toString());
		// The audit state changes first, before the red copies are inserted.
		invoice.upAuditInvoState(orderSn,yearMon,state);
		//Audit journal data
		Map<String,Object> outParam;
		inTemp = new HashMap<String,Object>();
		// The same request map fetches three sequence values in turn: the new audit, order and
		// print serials.
		inTemp.put("SEQ_NAME", "SEQ_SYSTEM_SN");
		outParam = (Map<String,Object>)baseDao.queryForObject("dual.qSequenceInter", inTemp);
		long newAuditSn = ValueUtils.longValue(outParam.get("NEXTVAL").toString());
		//Get new-orderSn
		outParam = (Map<String,Object>)baseDao.queryForObject("dual.qSequenceInter", inTemp);
		long newOrderSn = ValueUtils.longValue(outParam.get("NEXTVAL").toString());
		outParam = (Map<String,Object>)baseDao.queryForObject("dual.qSequenceInter", inTemp);
		String newPrintSn = outParam.get("NEXTVAL").toString();//发票打印控制流水
		
		inTemp = new HashMap<String,Object>();
		inTemp.put("NEW_AUDIT_SN", newAuditSn);
		inTemp.put("NEW_ORDER_SN", newOrderSn);
		inTemp.put("NEW_PRINT_SN", newPrintSn);
		inTemp.put("NEW_INV_NO", newInvNo);
		inTemp.put("NEW_INV_CODE", newInvCode);
		inTemp.put("TCM_CODE", tcmCode);
		inTemp.put("AUDIT_NO",auditNo);//red invo
		inTemp.put("ORDER_SN", orderSn);
		inTemp.put("YEAR_MONTH", yearMon);
				
		// The red audit and detail copies are inserted with the new serials and the caller's
		// invoice number, code and audit number, keyed by the original order and month.
		baseDao.insert("bal_invaudit_info.inRedInvAudit", inTemp);
		
		baseDao.insert("bal_invprintdet_info.inRedInvDet", inTemp);
		
		inTemp = new HashMap<String,Object>();
        inTemp.put("PRINT_SN", printSn);
		// Scans from yearMon to the current month for the first month whose print data counts this
		// print serial. That month gets STATE "4" and INV_REL_NO set to the new invoice number,
		// and the scan stops.
		for(int billCycleTmp=yearMon;billCycleTmp<=curYm;billCycleTmp=Integer.parseInt(DateUtil.toStringPlusMonths(""+billCycleTmp, 1,"yyyyMM"))){
        inTemp.put("SUFFIX", ""+billCycleTmp);
        outParam = (Map<String,Object>)baseDao.queryForObject("bal_invprint_info.qryTaxCntByCon", inTemp);
        int cnt = Integer.parseInt(outParam.get("CNT").toString());
        if(cnt>0){
        	inTemp.put("INV_REL_NO", newInvNo);
        	inTemp.put("STATE", "4");
    		baseDao.update("bal_invprint_info.upTaxInvSTATEByPrintSn", inTemp);
    		break;
    	}
		}
		
    		inTemp = new HashMap<String,Object>();
    		inTemp.put("PRINT_SN", printSn);
    		inTemp.put("NEW_PRINT_SN", newPrintSn);
    		
	}

	@Override
	public List<TaxInvoTotalEntity> qtaxInvosubTotal(Map<String, Object> inParam) {
		// Converts each subtotal row to TaxInvoTotalEntity through a fastjson round trip, keeping
		// the query order.
		List<Map<String,Object>> invoInfoTmp = baseDao.queryForList("bal_invaudit_info.qPrintTotalSubInfo", inParam);
		List<TaxInvoTotalEntity> invoInfo = new ArrayList<TaxInvoTotalEntity>();
		for(Map<String, Object> invMap:invoInfoTmp){
			String jsonStr = JSON.toJSONString(invMap); 
			invoInfo.add(JSON.parseObject(jsonStr,TaxInvoTotalEntity.class));
		}
		return invoInfo;
	}
	
	@Override
	public void dataRestCfm(Map<String,Object> inParam) {
		long dataRestCfmStime = System.currentTimeMillis();
		long auditsnrel = 0;
		String phoneNO = "";
		String domain = "";
		String opCode = "";
		// The first audit row for inParam gives the phone number, data source, related audit
		// serial and op code. If it is null or empty, opCode stays "" and the check below throws.
		Map<String,Object> invMap = (HashMap<String,Object>)baseDao.queryForObject("bal_invaudit_info.qInvInfoByAuditFirst", inParam);
		if(invMap!=null&&invMap.size()>0){
			phoneNO = (String)invMap.get("PHONE_NO");
			domain = (String)invMap.get("DATA_SOURCE");
			auditsnrel = ValueUtils.longValue(invMap.get("AUDIT_SN_REL"));
			opCode = MapUtils.getString(invMap, "OP_CODE","0000");
		}
		
		// Only op codes 8248 and 8272 can be reset, and a phone number is required.
		if(!"8248".equals(opCode)&&!"8272".equals(opCode)){
			throw new BusiException(AcctMgrError.getErrorCode("8248", "02026"), "数据重置-取opCod信息异常");
		}
		if(StringUtils.isEmpty(phoneNO)){
			throw new BusiException(AcctMgrError.getErrorCode("8248", "02025"), "数据重置-取服务号码信息异常");
		}
		
    	// BOSS and CRM both set STATE "3" and FLOW_ID "8" on the audit flags. Any other data
    	// source throws.
    	if("BOSS".equals(domain)){
    		inParam.put("STATE", "3");
    		inParam.put("FLOW_ID", "8");
    		//开始处理
    		long startTime = System.currentTimeMillis();
    		log.error("++++++dataRestCfm_startTime["+startTime+"]"+"+++++");
    		baseDao.update("bal_invprint_info.upAuditFlag", inParam);
    		//被引用的发票修改状态
    		if(auditsnrel>0){
    			log.info("++++++++++++BOSS原audit_sn="+auditsnrel+"+++++++++修改状态成功!");
    			// From here on AUDIT_SN in inParam holds the related serial. The flag resets below
    			// and the 8272 sync order then use that value.
    			inParam.put("AUDIT_SN", auditsnrel);
    			baseDao.update("bal_invprint_info.upAuditFlag", inParam);
    		}
    		long endTime = System.currentTimeMillis();
    		log.error("++++++dataRestCfm_endTime["+endTime+"]"+"+++++");
    		log.error("++++++dataRestCfm_invelTime["+(endTime-startTime)+"]"+"+++++");
    		//修改原先发票标记
    	    int  tmpbeginMonth = Integer.parseInt((String)inParam.get("BEGIN_YM"));
    		int  tmpendMonth = Integer.parseInt((String)inParam.get("END_YM"));
    	    for(;tmpbeginMonth<=tmpendMonth;tmpbeginMonth =Integer.parseInt(DateUtil.toStringPlusMonths(""+tmpbeginMonth, 1, "yyyyMM"))){
    		   if("8248".equals(opCode)){
    			   // 8248 resets writeoff flags with the "0"/"3" pair, rate 0.0 and the audit
    			   // serial. 8272 does the same through the single-point update.
    			   invFee.upTaxInvoFlag(MapUtils.getLongValue(inParam, "CONTRACT_NO"),tmpbeginMonth,"0",0.0,"3",ValueUtils.longValue(inParam.get("AUDIT_SN")));
    		   }else if("8272".equals(opCode)){
    			   invFee.upTaxOnePonitInvoFlag(MapUtils.getLongValue(inParam, "CONTRACT_NO"),tmpbeginMonth,"0",0.0,"3",ValueUtils.longValue(inParam.get("AUDIT_SN")));
    		   }
        	}
    		
    		if("8272".equals(opCode)){
            	log.error("-------->一点支付发票异步调用业务工单异步调用业务工单++++++++++++++");
                // printSn is 0 here, so sendOneInvOrder picks op code 8247 and uses the audit
                // serial passed as oldPrintSn for LOGIN_ACCEPT. The order has OP_FLAG 2,
                // PRINT_FLAG "0" and no rate or contract list.
                sendOneInvOrder(null,Integer.parseInt((String)inParam.get("BEGIN_YM")),Integer.parseInt((String)inParam.get("END_YM")),2,0,ValueUtils.longValue(inParam.get("AUDIT_SN")),
		            "0",null,MapUtils.getLongValue(inParam, "CONTRACT_NO"),
		            MapUtils.getString(inParam,"LOGIN_NO"), 
		            phoneNO,
		            "发票作废",
		            MapUtils.getString(inParam,"GROUP_ID"),
		            MapUtils.getString(inParam,"DB_ID"));
    		}
        }else if("CRM".equals(domain)){
    		inParam.put("STATE", "3");
    		inParam.put("FLOW_ID", "8");
    		
    		baseDao.update("bal_invprint_info.upAuditFlag", inParam);
    		//被引用的发票修改状态
    		if(auditsnrel>0){
    			log.info("++++++++++++CRM原audit_sn="+auditsnrel+"+++++++++修改状态成功!");
    			inParam.put("AUDIT_SN", auditsnrel);
    			baseDao.update("bal_invprint_info.upAuditFlag", inParam);
    		}
    		// Sets up a CRM order with op code 8247, state "R" and business type "01".
    		// sendCrmOrder then sends STATE "R" in its JSON payload.
    		inParam.put("PHONE_NO", phoneNO);
    		inParam.put("CRMSTATE", "R");
    		inParam.put("CRMBUSITYPE", "01");
    		inParam.put("OP_CODE", "8247");
    		sendBusiInfo(inParam);
        }else{
    		throw new BusiException(AcctMgrError.getErrorCode("8247", "01115"), "此发票归属不存在！");
    	}
    	long dataRestCfmEtime = System.currentTimeMillis(); 
        log.error("++++dataRestCfm_FunTime["+(dataRestCfmEtime-dataRestCfmStime)+"]"+"+++++");
	}

	@Override
	public void disabledInvReq(Map<String,Object> inParam) {
		/**
		  * 作废发票只能是当月的，如果不是当月的发票只能红冲。
		  */
		Map<String,Object> cntMap = (Map<String,Object>)baseDao.queryForObject("bal_invaudit_info.qCanPrint", inParam);
		// qCanPrint must return a row with CNT. A zero count is rejected, which, by the existing
		// comment, limits voiding to the current month's invoices.
		if(ValueUtils.intValue(cntMap.get("CNT"))==0){
			throw new BusiException(AcctMgrError.getErrorCode("8248", "00007"), "只能作废的当月的发票，请冲红！");
		}
		/**
		  * 判断该发票是否有申请单。
		  */
		Map<String,Object> invMap = (HashMap<String,Object>)baseDao.queryForObject("bal_invaudit_info.qdisabledInvAuditsn", inParam);
		// A non-zero AUDIT_SN from the lookup means a void application already exists, so a second
		// one is refused.
		if(invMap!=null&&invMap.size()>0){
			long auditsnrel = ValueUtils.longValue(invMap.get("AUDIT_SN"));
			if(auditsnrel!=0){
				throw new BusiException(AcctMgrError.getErrorCode("8247", "02014"), "作废发票已申请，不可重复申请！");
			}
		}
		
		/**
		  * 生成作废申请单。
		  */
		long auditSn = 0;
		Map<String,Object> inTemp = new HashMap<String,Object>();
		inTemp.put("SEQ_NAME", "SEQ_SYSTEM_SN");
		Map<String,Object> outParam = (Map<String,Object>)baseDao.queryForObject("dual.qSequenceInter", inTemp);
		// The new serial becomes AUDIT_SN, and the caller's AUDIT_SN is kept as AUDIT_OLDSN.
		auditSn = Long.valueOf(outParam.get("NEXTVAL").toString()).longValue();
		inTemp.put("AUDIT_SN", auditSn);
		inTemp.put("AUDIT_OLDSN", inParam.get("AUDIT_SN"));
		inTemp.put("LOGIN_NO",inParam.get("LOGIN_NO"));
		inTemp.put("STATE",0);
		inTemp.put("INV_TYPE",2);
		inTemp.put("REPORT_TO",inParam.get("REPORT_TO"));
		// DEAL_NO is set to the same REPORT_TO value. The insert map also still holds SEQ_NAME.
		inTemp.put("DEAL_NO",inParam.get("REPORT_TO"));
		inTemp.put("FLOW_ID",2);
		baseDao.insert("bal_invaudit_info.disabledInvReq", inTemp);
	}

	@Override
	public void redInvReq(Map<String,Object> inParam) {
		// Does nothing when no reversible rows exist. Otherwise one new audit serial is shared by
		// all inserted rows, and each row gets its own new print serial.
		List<Map<String,Object>> redlist = baseDao.queryForList("bal_invaudit_info.qRedInvQry",inParam);
		//如果有可冲红的发票明细记录，则插入一条审核记录
		if(redlist!=null && redlist.size()>0){
			// inParam is changed in place and reused for every insert; the per-row keys are
			// overwritten on each pass.
			inParam.put("INV_TYPE", "1");
			inParam.put("DEAL_NO",(String)inParam.get("REPORT_TO"));
	       	inParam.put("FLOW_ID","2");
	       	long newauditSn =0;
			Map<String,Object> inTemp = new HashMap<String,Object>();
			inTemp.put("SEQ_NAME", "SEQ_SYSTEM_SN");
			Map<String,Object> outParam = (Map<String,Object>)baseDao.queryForObject("dual.qSequenceInter", inTemp);
			newauditSn = Long.valueOf(outParam.get("NEXTVAL").toString());
			inParam.put("NEW_AUDITSN", newauditSn);
			//for循环插入明细数据
			for(Map<String,Object> redMap:redlist){
			   long oldorderSn = ValueUtils.longValue(redMap.get("ORDER_SN"));
			   long oldprintSn = ValueUtils.longValue(redMap.get("PRINT_SN"));
			   //add before
			   long addtaxinvPrice = ValueUtils.longValue(redMap.get("ADDTAX_PRICE"));
			   long addtaxinvFee = ValueUtils.longValue(redMap.get("ADDTAX_FEE"));
			   long addtaxinvTaxfee = ValueUtils.longValue(redMap.get("ADDTAX_TAXFEE"));
			   //Discount charge
			   long discountPrice = ValueUtils.longValue(redMap.get("DISCOUNT_PRICE"));
			   long discountFee = ValueUtils.longValue(redMap.get("DISCOUNT_FEE"));
			   long discountTaxFee = ValueUtils.longValue(redMap.get("DISCOUNT_TAXFEE"));
			   String discountName = (String)redMap.get("DISCOUNT_NAME");
			   //add after
			   long newAddtaxinvPrice;
			   long newAddtaxinvFee;
			   long newAddtaxinvTaxfee;
			   // A blank or null discount name keeps the addtax amounts alone; otherwise the
			   // discount amounts are added. ADDTAX_PRICE 1000 with DISCOUNT_PRICE -200 and a name
			   // gives 800, stored as -800 below. Without a name it stores -1000.
			   if(discountName==null||"".equals(discountName.trim())){
				   newAddtaxinvPrice = addtaxinvPrice;//sum
				   newAddtaxinvFee = addtaxinvFee;
				   newAddtaxinvTaxfee = addtaxinvTaxfee;
			   }else{
				   newAddtaxinvPrice = addtaxinvPrice+discountPrice;//sum
				   newAddtaxinvFee = addtaxinvFee+discountFee;
				   newAddtaxinvTaxfee = addtaxinvTaxfee+discountTaxFee;
			   }
			   // Reuses the SEQ_NAME map, so each row draws the next SEQ_SYSTEM_SN value.
			   Map<String,Object> printoutParam = (Map<String,Object>)baseDao.queryForObject("dual.qSequenceInter", inTemp);
			   long newprintSn = Long.valueOf(printoutParam.get("NEXTVAL").toString());
			   inParam.put("OLDORDERSN", oldorderSn);
			   inParam.put("OLDPRINTSN", oldprintSn);
			   inParam.put("NEWPIRNTSN", newprintSn);
				   //Plus minus charge item information
			   inParam.put("NEWADDTAXINVPRICE", newAddtaxinvPrice*-1);
			   inParam.put("NEWADDTAXINVFEE", newAddtaxinvFee*-1);
			   inParam.put("NEWADDTAXINVTAXFEE", newAddtaxinvTaxfee*-1);
			   inParam.put("STATE", "0");
			   baseDao.insert("bal_invaudit_info.redinvSynAuditInfo", inParam);
			   baseDao.insert("bal_invaudit_info.redinvSyntTaxInvInfo", inParam);
		    
			}
		}
	}

	@Override
	public void redInvCfm(long printSn, String redNo,String state) {
		Map<String,Object> inParam = new HashMap<String,Object>();
		MapUtils.safeAddToMap(inParam, "PRINT_SN", printSn);
		// REDINV_ORDERNO is set only for a non-empty redNo; otherwise the update gets no such key.
		if(redNo!=null&&!"".equals(redNo)&&redNo.length()>0){
			MapUtils.safeAddToMap(inParam, "REDINV_ORDERNO", redNo);
		}
		// Resets the printed record found by PRINT_SN to state "0" with zero audit and order
		// serials. The state argument is not read.
		MapUtils.safeAddToMap(inParam, "STATE", "0");
		MapUtils.safeAddToMap(inParam, "AUDIT_SN", 0);
		MapUtils.safeAddToMap(inParam, "ORDER_SN", 0);
		baseDao.update("bal_invaudit_info.uPrintedByOrder",inParam);
	}
	
	@Override
	//Single-point invoice request synchronous
	public void OneInvRqSyn(Map<String, Object> invMap) {
		// CONLISTTMP must be a non-empty list of InvCondEntity, or the request is refused.
		List<InvCondEntity> conListTmp = (List<InvCondEntity>) invMap.get("CONLISTTMP");
		if(conListTmp == null || conListTmp.size() == 0){
			throw new BusiException(AcctMgrError.getErrorCode("8248", "13003"), "账号列表异常");
		}
		// A rate list [{TAX_RATE:0.06},{TAX_RATE:0.09}] is turned into "0.06,0.09", replacing the
		// list in invMap before the updates read it.
		List<Map<String, Object>> taxrateList = (List<Map<String, Object>>) invMap.get("TAX_RATE_LIST");
		if(taxrateList!=null&&taxrateList.size()>0){
		     String taxList = "";
	         for(Map<String, Object>taxMap:taxrateList){
	    	     taxList = taxList + taxMap.get("TAX_RATE") +",";
	         }
	         taxList = taxList.substring(0,taxList.length()-1);
	         invMap.put("TAX_RATE_LIST", taxList);
		}
        log.error("OneInvSyn_invMap--------------------------->" + invMap);
		//Update month flag
		int beginMon = MapUtils.getIntValue(invMap, "BEGIN_MON");
		int endMon = MapUtils.getIntValue(invMap, "END_MON");
		for(;beginMon<=endMon;) {
			uSynOnePonitInvoRqFlag(invMap, beginMon);
			beginMon = Integer.parseInt(DateUtil.toStringPlusMonths("" + beginMon, 1, "yyyyMM"));
		}
	}
	/**
	 * Sets NATURAL_MONTH to billCycle in the shared invMap, then walks SUFFIX back from the
	 * current month to billCycle. Each month updates every contract in CONLISTTMP. With billCycle
	 * 202401 and current 202403 that is suffixes 202403, 202402 and 202401 times the contract
	 * count.
	 */
	private void uSynOnePonitInvoRqFlag(Map<String, Object> invMap, int billCycle) {
		List<InvCondEntity> conListTmp = (List<InvCondEntity>)invMap.get("CONLISTTMP");
		int curYm = Integer.parseInt(DateUtil.format(new Date(), "yyyyMM"));
        int billCycleTemp = curYm;
        MapUtils.safeAddToMap(invMap, "NATURAL_MONTH", billCycle);
        while (billCycleTemp >= billCycle) {
        	long startTime = System.currentTimeMillis();
            invMap.put("SUFFIX", billCycleTemp);
            for(InvCondEntity env:conListTmp){
            	invMap.put("TMPCONTRACTNO",env.getContractNo());
            	baseDao.update("bal_writeoff_info.usynOnePonitInvTax", invMap);
            }
            billCycleTemp = Integer.parseInt(DateUtil.toStringPlusMonths(billCycleTemp + "", -1, "yyyyMM"));
            long endTime = System.currentTimeMillis();
            log.error("+++++++++++++++++++uSynOnePonitInvoFlag_update_writeoff_"+billCycleTemp+",billCycleTemp_"+billCycleTemp+":inverTime[" + (endTime - startTime) +"]"+"+++++");
        }
        log.error("------------>uSynOnePonitInvoFlag,billCycle["+billCycle+"]------>finish");
	}
	
	//Single-point 冲销 synchronous
	@Override
	public void OneInvResetSyn(Map<String, Object> invMap) {
		//Update month flag
		int beginMon = MapUtils.getIntValue(invMap, "BEGIN_MON");
		int endMon = MapUtils.getIntValue(invMap, "END_MON");
	    String contractNo = MapUtils.getString(invMap, "CONTRACT_NO");
	    // Requires a non-empty CONTRACT_NO and a non-zero OLD_PRINT_SN before any month is
	    // touched.
	    if("".equals(contractNo)||contractNo==null){
	    	log.error("OneInvResetSyn------------->没有总账号");
	    	throw new BusiException(AcctMgrError.getErrorCode("8248", "12002"), "没有总账号");
	    }	
	    long printSn = MapUtils.getLongValue(invMap, "OLD_PRINT_SN");
	    if(printSn==0){
	    	log.error("OneInvResetSyn------------->冲销发票流水异常");
	    	throw new BusiException(AcctMgrError.getErrorCode("8248", "12003"), "冲销发票流水异常");
	    }	
		for(;beginMon<=endMon;) {
			uSynOnePonitInvoResetFlag(invMap, beginMon);
			beginMon = Integer.parseInt(DateUtil.toStringPlusMonths("" + beginMon, 1, "yyyyMM"));
		}
	}
	/**
	 * Same backward walk as the request sync, but one update per month, with no per-contract loop;
	 * the statement reads CONTRACT_NO and OLD_PRINT_SN from invMap.
	 */
	private void uSynOnePonitInvoResetFlag(Map<String, Object> invMap, int billCycle) {
		int curYm = Integer.parseInt(DateUtil.format(new Date(), "yyyyMM"));
        int billCycleTemp = curYm;
        MapUtils.safeAddToMap(invMap, "NATURAL_MONTH", billCycle);
        while (billCycleTemp >= billCycle) {
        	long startTime = System.currentTimeMillis();
            invMap.put("SUFFIX", billCycleTemp);
            baseDao.update("bal_writeoff_info.usynOnePonitInvRestTax", invMap);
            billCycleTemp = Integer.parseInt(DateUtil.toStringPlusMonths(billCycleTemp + "", -1, "yyyyMM"));
            long endTime = System.currentTimeMillis();
            log.error("+++++++++++++++++++uSynOnePonitInvoResetFlag_update_writeoff_"+billCycleTemp+",billCycleTemp_"+billCycleTemp+":inverTime[" + (endTime - startTime)+"]"+"+++++");
        }
        log.error("------------>uSynOnePonitInvoResetFlag,billCycle["+billCycle+"]------>finish");
	}

	/**
	 * Builds and sends a single-point sync order. A non-zero printSn selects op code 8272, and
	 * zero selects 8247. LOGIN_ACCEPT and BUSIID_NO take printSn, or oldPrintSn when printSn is 0.
	 * appPrtBOSSInvo passes its audit serial (8272); dataRestCfm passes 0 with the old serial
	 * (8247).
	 */
	private void sendOneInvOrder(List<Map<String, Object>> rateList, int beginMon, int endMon, int opFlag,
	        long printSn,long oldPrintSn, String printFlag,List<InvCondEntity> conList,long contractNo,
			String loginno, String Phoneno,String remark,String groupId,String DB_ID) {
		String opCode = "8247";
		if(printSn!=0){
			opCode="8272";
		}
		Map<String,Object> header = new HashMap<String,Object>();
		MapUtils.safeAddToMap(header, "DB_ID",DB_ID);
		MBean sendBusi = new MBean();
		sendBusi.setHeader(header);
		//Sending office工單
		sendBusi.setBody("OPR_INFO.LOGIN_NO",loginno);
		sendBusi.setBody("OPR_INFO.OP_CODE",opCode);
		sendBusi.setBody("OPR_INFO.GROUP_ID",groupId);
		// Rate and contract lists are added only when non-null; every other BUSI_INFO field is
		// always set, with numbers as strings.
		if(rateList!=null){
			sendBusi.setBody("BUSI_INFO.TAXRATE_LIST",rateList);
		}
		sendBusi.setBody("BUSI_INFO.BEGIN_MON",""+beginMon);
		sendBusi.setBody("BUSI_INFO.END_MON",""+endMon);
		sendBusi.setBody("BUSI_INFO.OP_FLAG",""+opFlag);
		sendBusi.setBody("BUSI_INFO.PRINT_SN",""+printSn);
		sendBusi.setBody("BUSI_INFO.OLD_PRINT_SN",""+oldPrintSn);
		sendBusi.setBody("BUSI_INFO.PRINT_FLAG",printFlag);
		sendBusi.setBody("BUSI_INFO.BUSI_CODE","YDZFFPTB");
		if(conList!=null){
			sendBusi.setBody("BUSI_INFO.CONTRACT_LIST",conList);
		}
		sendBusi.setBody("BUSI_INFO.CONTRACT_NO",""+contractNo);
		
        Map<String,Object> bbMap = new HashMap<String,Object> ();
        bbMap.put("LOGIN_ACCEPT",(printSn==0)?oldPrintSn:printSn);
  	    bbMap.put("BUSIID_NO",(printSn==0)?oldPrintSn:printSn);
		bbMap.put("LOGIN_NO",loginno);
		bbMap.put("OP_CODE", opCode);
		bbMap.put("OWNER_FLAG","1");
		bbMap.put("ORDER_ID", "20000");
	    // Unlike sendCrmOrder's JSON string, the MBean itself goes into ODR_CONT.
	    bbMap.put("ODR_CONT", sendBusi);   
	    log.error("--------->sendOneInvOrders_inMap------>" + bbMap);
       // Send a work order  for sync
        busiMsgSend.opPubOdrSndInter(bbMap);
        log.error("--------->sendOneInvOrders_inMap finish------>" + bbMap);
    }
	

	public IInvoice getInvoice() {
		return invoice;
	}

	/**
	 * Injects the invoice collaborator; the query, delete and confirm methods call it without null
	 * checks.
	 */
	public void setInvoice(IInvoice invoice) {
		this.invoice = invoice;
	}

	public IInvFee getInvFee() {
		return invFee;
	}

	/**
	 * Injects the fee collaborator used by the flag updates in appPrtBOSSInvo and dataRestCfm.
	 */
	public void setInvFee(IInvFee invFee) {
		this.invFee = invFee;
	}

	public IBusiMsgSnd getBusiMsgSend() {
		return busiMsgSend;
	}

	/**
	 * Injects the sender used by both work-order paths.
	 */
	public void setBusiMsgSend(IBusiMsgSnd busiMsgSend) {
		this.busiMsgSend = busiMsgSend;
	}
	

    public IControl getControl() {
        return control;
    }
    /**
     * @param control the control to set
     */
    public void setControl(IControl control) {
        this.control = control;
    }
    
}
