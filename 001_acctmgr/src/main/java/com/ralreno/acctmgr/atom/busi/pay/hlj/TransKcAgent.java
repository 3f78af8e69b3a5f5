/*
 * Narrows the inherited transfer flow so the fee sum and both balance-book lists it reports cover
 * only the pay types in PAY_TYPE_STR. getTranFee sums the balance over those pay types.
 * getComTranFeeList and getTranFeeList pass the same contract number and pay-type string in a map
 * to the inherited remainFee and balance lookups. getOpNote supplies a default note when the
 * caller gives none.
 */
package com.ralreno.acctmgr.atom.busi.pay.hlj;

import com.ralreno.acctmgr.atom.busi.pay.trans.TransAccount;
import com.ralreno.acctmgr.atom.domains.pay.TransFeeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransKcAgent extends TransAccount {

    /**
     * Comma-separated pay-type list, handed unchanged to all three lookups; editing it changes
     * what the fee sum and both book lists include.
     */
    private static final String PAY_TYPE_STR = "0,1";

    @Override
    public long getTranFee(long inContractNo) {

        long transFee = 0;
        long contractNo = inContractNo;
        log.info("TransJTCPZZ getTranFee inParam contractNo[" + inContractNo + "]");

        // The summed balance is returned as the transfer fee with no further adjustment.
        transFee = balance.getSumBalacneByPayTypes(contractNo, PAY_TYPE_STR);
        return transFee;
    }
    
    @Override
    public List<TransFeeEntity> getComTranFeeList(long inContractNo) {

        List<TransFeeEntity> outList = new ArrayList<TransFeeEntity>();
        Map<String, Object> inMap = new HashMap<String, Object>();

        // Both list methods build the same two-key map, so the composite list and the plain book
        // list are filtered alike.
        inMap.put("CONTRACT_NO", inContractNo);
        inMap.put("PAY_TYPE_STR", PAY_TYPE_STR);

        // 获取 余额账簿
        outList = remainFee.getBookList(inMap);
        return outList;
    }    
    
    @Override
    public List<Map<String, Object>> getTranFeeList(long inContractNo) {
        List<Map<String, Object>> outList = new ArrayList<Map<String, Object>>();
        
        Map<String, Object> inMap = new HashMap<String, Object>();
        inMap.put("CONTRACT_NO", inContractNo);
        inMap.put("PAY_TYPE_STR", PAY_TYPE_STR);

        // 获取 余额账簿
        outList = balance.getAcctBookList(inMap);
        return outList;
    }    

    @Override
    public String getOpNote(String opNote) {
        // Only null gets the default note; an empty string is returned unchanged.
        if(null == opNote) opNote = "空中充值";
        return opNote;
    }
    

}
