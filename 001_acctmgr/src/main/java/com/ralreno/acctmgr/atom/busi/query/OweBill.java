/*
 * Computes a contract's or user's outstanding charges and late fees for query screens. The
 * history, detail and closed-account queries first ask the delay helper for a late-fee rate and
 * start day, then walk unpaid bills from the bill helper. For each bill with a positive owed
 * amount they ask delay for a late fee up to today's yyyyMMdd date. getOweFeeInfo reuses
 * getHisOweFeeInfo and prepends the current month's unbilled charges. The control, delay and bill
 * helpers come in through setters and must be set before any query runs.
 */
package com.ralreno.acctmgr.atom.busi.query;

import com.ralreno.acctmgr.atom.busi.query.inter.IOweBill;
import com.ralreno.acctmgr.atom.domains.bill.BillEntity;
import com.ralreno.acctmgr.atom.domains.bill.UnbillEntity;
import com.ralreno.acctmgr.atom.domains.fee.OweFeeEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubWrtoffCtrlEntity;
import com.ralreno.acctmgr.atom.entity.inter.IBill;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IDelay;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.jcfx.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OweBill extends BaseBusi implements IOweBill {
    /**
     * Supplies the write-off flag and month and the province code; only getOweDetailList uses it.
     */
    private IControl control;
    /**
     * Supplies the late-fee rate and start day and computes each bill's late fee.
     */
    private IDelay delay;
    /**
     * Source of unpaid, closed-account and not-yet-billed bill records.
     */
    private IBill bill;
	
	/**
     * 营业厅可冲销欠费信息-欠费账单-查询
     * 
     * @param contractNo
     * @return 输出Map
     */
    public Map<String, Object> getHisOweFeeInfo(long contractNo){
    	Map<String, Object> inMapTmp = new HashMap<String, Object>();
	    Map<String, Object> outMapTmp = null;
	    
	    
	    // The date string is parsed to an eight-digit int and sent as TOTAL_DATE for every bill,
	    // so late fees depend on the day the query runs.
	    String sCurDate =DateUtil.format(new Date(), "yyyyMMdd");
	    //得到滞纳金利率
	    inMapTmp = new HashMap<String, Object>();
	    inMapTmp.put("CONTRACT_NO", contractNo );
	    outMapTmp = delay.getDelayRate(inMapTmp);
		// The rate map must hold DELAY_BEGIN as an Integer and DELAY_RATE as a Double; a missing
		// key throws NullPointerException and another boxed type throws ClassCastException.
		int iDelayBegin = (Integer) outMapTmp.get("DELAY_BEGIN");
		double dDelayRate = (Double) outMapTmp.get("DELAY_RATE");
		
		List<BillEntity> unPayOweList=bill.getUnpayOweOnBillCycle(contractNo,null);
		long lTotalDelayFee = 0;
		long lTotalOweFee = 0;
		List<Map<String,Object>> outOweFeeList =  new ArrayList<Map<String,Object>>();
		// An empty list skips the loop and returns zero totals with an empty OWEFEE_LIST.
		if (unPayOweList.size() >0) {
		    for (BillEntity unPayOweEnt : unPayOweList) {
		    	long lDelayFee = 0;
		    	// Only positive amounts get a late fee; zero or negative amounts get 0 but still
		    	// enter the total, e.g. bills of 500 and -100 give OWE_FEE 400 with one late-fee
		    	// call.
		    	if (unPayOweEnt.getOweFee() >  0){
	    		    //有滞纳的计算滞纳金
		    		inMapTmp = new HashMap<String, Object>();
		    		inMapTmp.put("BILL_BEGIN", unPayOweEnt.getBillBegin());
		    		inMapTmp.put("OWE_FEE", unPayOweEnt.getOweFee());
		    		inMapTmp.put("DELAY_BEGIN", iDelayBegin);
		    		inMapTmp.put("DELAY_RATE", dDelayRate);
		    		inMapTmp.put("BILL_CYCLE", unPayOweEnt.getBillCycle());
		    		inMapTmp.put("TOTAL_DATE", Integer.valueOf(sCurDate));
		    		// 获取滞纳金费用
		    		lDelayFee =delay.getDelayFee(inMapTmp);
		    	}
		    	
		    	lTotalOweFee = lTotalOweFee +unPayOweEnt.getOweFee();
				lTotalDelayFee =lTotalDelayFee + lDelayFee;
				//组合返回数据
				Map<String, Object> oweFeeMap =  new HashMap<String, Object>();
				// Each row carries its own late fee, so the row DELAY_FEE values add up to the
				// returned DELAY_FEE.
				oweFeeMap.put("BILL_CYCLE", unPayOweEnt.getBillCycle());
                
				oweFeeMap.put("OWE_FEE",unPayOweEnt.getOweFee());
            	oweFeeMap.put("DELAY_FEE",lDelayFee);
            	oweFeeMap.put("SHOULD_PAY", unPayOweEnt.getShouldPay());
            	oweFeeMap.put("FAVOUR_FEE", unPayOweEnt.getFavourFee());
            	oweFeeMap.put("PAYED_LATER", unPayOweEnt.getPayedLater());
            	oweFeeMap.put("PAYED_PREPAY", unPayOweEnt.getPayedPrepay());
            	
            	outOweFeeList.add(oweFeeMap);
		    }
		}
		Map<String, Object> outParam = new HashMap<String, Object>();
		
		// Totals are stored as Long; getOweFeeInfo reads them back through toString and
		// Long.parseLong.
		outParam.put("OWE_FEE", lTotalOweFee);
		outParam.put("DELAY_FEE", lTotalDelayFee);
		outParam.put("OWEFEE_LIST", outOweFeeList);
		
    	return outParam;
    	}
	
	/**
     * 取账户欠费明细
     * 
     * @param lContractNo
     * @return 欠费明细列表
     */
    public List<Map<String, Object>> getOweDetailList(long lContractNo) {
    	Map<String, Object> inMapTmp = null;
    	Map<String, Object> outMapTmp = null;
    	String sTotalDate = "";
    
    	sTotalDate =DateUtil.format(new Date(), "yyyyMMdd");

        //取冲销控制标志和月份
    	PubWrtoffCtrlEntity ctrlEnt =control.getWriteOffFlagAndMonth();
        // parseInt throws NumberFormatException if the write-off flag is not numeric.
        int iWrtoffFlag = Integer.parseInt(ctrlEnt.getWrtoffFlag());
        int iWrtoffMonth = ctrlEnt.getWrtoffMonth();
        //得到省分编码
        String provinceId = control.getProvinceId(lContractNo);

        inMapTmp =new HashMap<String, Object>();
        inMapTmp.put("CONTRACT_NO", lContractNo);
        inMapTmp.put("PROVINCE_ID", provinceId);
        // Unlike the other queries, this one also sends the province code to the rate lookup.
        outMapTmp = delay.getDelayRate(inMapTmp);

        double dDelayRate = (Double) outMapTmp.get("DELAY_RATE");
        int iDelayBeginDate = (Integer) outMapTmp.get("DELAY_BEGIN");

        List<Map<String, Object>> outParam = new ArrayList<Map<String, Object>>();
        inMapTmp =new HashMap<String, Object>();
        inMapTmp.put("CONTRACT_NO", lContractNo);
        
        // BILL_DAY and NATURAL_MONTH are added only when the flag is positive and the month is
        // non-zero; otherwise the unpaid query gets only the contract number.
        if (iWrtoffFlag > 0 && iWrtoffMonth != 0) {
        	inMapTmp.put("BILL_DAY", "3600");
        	inMapTmp.put("NATURAL_MONTH", iWrtoffMonth);
        }
        
        List<BillEntity> unpayOweList = bill.getUnPayOwe(inMapTmp);
        
        if (unpayOweList.size() > 0) {
            for ( BillEntity unpayOweMap : unpayOweList) {
            	long lOweFee = unpayOweMap.getOweFee() ;
            	int iBillBegin = unpayOweMap.getBillBegin();
            	int iBillCycle = unpayOweMap.getBillCycle();
            	// Zero-owed items are dropped here, while getHisOweFeeInfo keeps them; negative
            	// amounts still yield a row with late fee 0.
            	if (lOweFee == 0) {
            		continue;
            	}
            	
            	long lDelayFee = 0;

            	if (lOweFee > 0) {
            		//有欠费的计算滞纳金
                    inMapTmp = new HashMap<String, Object>();
                    inMapTmp.put("BILL_BEGIN", iBillBegin);
                    inMapTmp.put("OWE_FEE", lOweFee);
                    inMapTmp.put("DELAY_BEGIN", iDelayBeginDate);
                    inMapTmp.put("DELAY_RATE", dDelayRate);
                    inMapTmp.put("BILL_CYCLE", iBillCycle);
                    inMapTmp.put("TOTAL_DATE", Integer.valueOf(sTotalDate));
                    //获取滞纳金费用
                    lDelayFee = delay.getDelayFee(inMapTmp);
                }

            	// One row per bill item, with its account item code and user id; no totals are
            	// returned.
            	Map<String, Object> tempMap = new HashMap<String, Object>();
            	tempMap.put("ACCT_ITEM_CODE", unpayOweMap.getAcctItemCode());
            	tempMap.put("OWE_FEE", lOweFee);
            	tempMap.put("SHOULD_PAY", unpayOweMap.getShouldPay());
            	tempMap.put("FAVOUR_FEE", unpayOweMap.getFavourFee());
            	tempMap.put("PAYED_PREPAY", unpayOweMap.getPayedPrepay());
            	tempMap.put("PAYED_LATER", unpayOweMap.getPayedLater());
            	tempMap.put("DELAY_FEE", lDelayFee);
            	tempMap.put("ID_NO", unpayOweMap.getIdNo());
            	tempMap.put("CONTRACT_NO", lContractNo);
            	tempMap.put("BILL_CYCLE", iBillCycle);
            	outParam.add(tempMap);
            }
        }
        return outParam;
    }
    
    /**
     * 取欠费信息（含当月未出账费用）
     * 
     * @param contractNo
     * @return 输出Map
     */
    public Map<String, Object> getOweFeeInfo(long contractNo){
    	
    	List<Map<String,Object>> outOweFeeList =  new ArrayList<Map<String,Object>>();
    	//当月信息
    	UnbillEntity unbill= bill.getUnbillFee(contractNo);
    	long lUnbillFee = unbill.getUnBillFee();
    	List<BillEntity> unbillList = unbill.getUnBillList();
    	// The loop variable bill hides the bill field inside the loop, so bill here is each
    	// entity.
    	for(BillEntity bill :unbillList){
    		Map<String, Object> temp =  new HashMap<String, Object>();
    		temp.put("BILL_CYCLE", bill.getBillCycle());
    		// Owed = should pay - favour - prepaid - later payments, e.g. 1000 - 100 - 300 - 200 =
    		// 400.
    		temp.put("OWE_FEE", bill.getShouldPay()-bill.getFavourFee()-bill.getPayedPrepay()-bill.getPayedLater());
    		temp.put("DELAY_FEE", 0);
    		temp.put("SHOULD_PAY", bill.getShouldPay());
    		temp.put("FAVOUR_FEE", bill.getFavourFee());
    		temp.put("PAYED_LATER", bill.getPayedLater());
    		temp.put("PAYED_PREPAY", bill.getPayedPrepay());
    		outOweFeeList.add(temp);
    	}
    	
    	//欠费信息
    	Map<String, Object> oweFeeHis = getHisOweFeeInfo(contractNo);
    	// The unchecked cast works because getHisOweFeeInfo always stores a List of maps under
    	// OWEFEE_LIST.
    	outOweFeeList.addAll((List<Map<String,Object>>)oweFeeHis.get("OWEFEE_LIST"));
    	
        Map<String, Object> outParam = new HashMap<String, Object>();
        // The owed total includes the unbilled amount, but DELAY_FEE covers only historical bills,
        // e.g. 400 historical plus 150 unbilled gives OWE_FEE 550 and UNBILL_FEE 150.
        outParam.put("OWE_FEE", Long.parseLong(oweFeeHis.get("OWE_FEE").toString()) + lUnbillFee);
        outParam.put("UNBILL_FEE", lUnbillFee );
        outParam.put("DELAY_FEE", Long.parseLong(oweFeeHis.get("DELAY_FEE").toString()));
        outParam.put("OWEFEE_LIST", outOweFeeList );
        return outParam;
    
    }
    
    /**
     * 取欠费信息（按账户和用户），当前返回 null
     * 
     * @param lContractNo
     * @param lIdNo
     * @return null
     */
    public Map<String, Object> getOweFeeInfo(long lContractNo, long lIdNo){
        return null;
    }
    
    /**
     * 取销户用户欠费信息（含滞纳金）
     * 
     * @param idNo
     * @param contractNo
     * @return 输出Map
     */
    public Map<String, Object> getDeadOweFeeInfo(Long idNo, Long contractNo){
    	Map<String, Object> inMapTmp = new HashMap<String, Object>();
	    Map<String, Object> outMapTmp = null;
	    
	    String curDate = DateUtil.format(new Date(), "yyyyMMdd");
	    //得到滞纳金利率
	    inMapTmp = new HashMap<String, Object>();
	    inMapTmp.put("CONTRACT_NO", contractNo );
	    // The other queries do not add NET_FLAG to the rate request; here it is sent with value
	    // "1".
	    inMapTmp.put("NET_FLAG", "1");
	    outMapTmp = delay.getDelayRate(inMapTmp);
		int delayBegin = (Integer) outMapTmp.get("DELAY_BEGIN");
		double delayRate = (Double) outMapTmp.get("DELAY_RATE");
		
		// Bills are fetched by user id, with 0L and null as the other arguments; the contract
		// number only feeds the rate lookup.
		List<BillEntity> deadOweList=bill.getCycleDeadOwe(idNo,0L,null);
		long totalDelayFee = 0;
		long totalOweFee = 0;
		// Rows here are OweFeeEntity objects rather than maps, so OWEFEE_LIST holds a different
		// element type than in the other queries.
		List<OweFeeEntity> outOweFeeList =  new ArrayList<OweFeeEntity>();
		if (deadOweList.size() >0) {
		    for (BillEntity deadOweEnt :deadOweList) {
		    	long delayFee = 0;
		    	if (deadOweEnt.getOweFee() >  0){
		    		//有滞纳的计算滞纳金
		    		inMapTmp = new HashMap<String, Object>();
		    		inMapTmp.put("BILL_BEGIN", deadOweEnt.getBillBegin());
		    		inMapTmp.put("OWE_FEE", deadOweEnt.getOweFee());
		    		inMapTmp.put("DELAY_BEGIN", delayBegin);
		    		inMapTmp.put("DELAY_RATE", delayRate);
		    		inMapTmp.put("BILL_CYCLE", deadOweEnt.getBillCycle());
		    		inMapTmp.put("TOTAL_DATE", Integer.valueOf(curDate));
		    		// 获取滞纳金费用
		    		delayFee =delay.getDelayFee(inMapTmp);
		    	}
		    	
		    	totalOweFee = totalOweFee +deadOweEnt.getOweFee();
		    	totalDelayFee = totalDelayFee + delayFee;
				//组合返回数据
		    	OweFeeEntity oweFeeEnt = new OweFeeEntity();
		    	oweFeeEnt.setBillCycle(deadOweEnt.getBillCycle());
		    	oweFeeEnt.setDelayFee(delayFee);
		    	oweFeeEnt.setFavourFee(deadOweEnt.getFavourFee());
		    	oweFeeEnt.setOweFee(deadOweEnt.getOweFee());
		    	// Later and prepaid payments merge into one paid amount, e.g. 200 + 300 = 500.
		    	oweFeeEnt.setPayedFee(deadOweEnt.getPayedLater() + deadOweEnt.getPayedPrepay());
		    	oweFeeEnt.setShouldPay(deadOweEnt.getShouldPay());
            	outOweFeeList.add(oweFeeEnt);
		    }
		}
		Map<String, Object> outParam = new HashMap<String, Object>();
		
		outParam.put("OWE_FEE", totalOweFee);
		outParam.put("DELAY_FEE", totalDelayFee);
		outParam.put("OWEFEE_LIST", outOweFeeList);
		
    	return outParam;
    }

	public IControl getControl() {
		return control;
	}

	/**
	 * Helpers are injected through these setters; a query run before all three are set fails with
	 * NullPointerException.
	 */
	public void setControl(IControl control) {
		this.control = control;
	}

	public IDelay getDelay() {
		return delay;
	}

	public void setDelay(IDelay delay) {
		this.delay = delay;
	}

	public IBill getBill() {
		return bill;
	}

	public void setBill(IBill bill) {
		this.bill = bill;
	}

	
	
}
