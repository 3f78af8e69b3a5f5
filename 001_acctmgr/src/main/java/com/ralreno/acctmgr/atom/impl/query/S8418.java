/*
 * Lists the bill items that belong to the pay type of a given pay name. The pay name goes into a
 * map under PAY_NAME for balance.getBookTypeDict, and the PAY_TYPE entry of its result is passed
 * to bill.getPayTypeItem. Each returned item becomes one result row. Both balance and bill are set
 * through the setters and must be present before query runs.
 */
package com.ralreno.acctmgr.atom.impl.query;

import com.ralreno.acctmgr.atom.domains.bill.ItemEntity;
import com.ralreno.acctmgr.atom.domains.bill.PayItemCodeEntity;
import com.ralreno.acctmgr.atom.dto.query.S8418InitInDTO;
import com.ralreno.acctmgr.atom.dto.query.S8418InitOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IBill;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.query.I8418;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 原子服务：冲销指定账目项查询
 */
@ParamTypes({@ParamType(c = S8418InitInDTO.class, oc = S8418InitOutDTO.class, m = "query")})
public class S8418 extends AcctMgrBaseService implements I8418 {

    // 余额
    protected IBalance balance;

    // 账目
    protected IBill bill;


    @Override
    public OutDTO query(InDTO inParam) {
        List<PayItemCodeEntity> resultList = new ArrayList<PayItemCodeEntity>();

        Map<String, Object> inMap = new HashMap<String, Object>();
        Map<String, Object> outMap = new HashMap<String, Object>();

        S8418InitInDTO inDto = (S8418InitInDTO) inParam;

        String payName = inDto.getPayName();

        inMap.put("PAY_NAME", payName);

        try{
            try {
                // Any exception from the dictionary lookup is rethrown as one BusiException under
                // code 8418/00001, so callers get the business error rather than the underlying
                // exception type.
                outMap = balance.getBookTypeDict(inMap);
            } catch (Exception e) {
                throw new BusiException(AcctMgrError.getErrorCode("8418","00001"),"冲销指定账目项查询失败！");
            }
        }finally{

        }

        // The dictionary result must contain PAY_TYPE; without it, get returns null and toString
        // throws NullPointerException.
        String payType = outMap.get("PAY_TYPE").toString();

        List<ItemEntity> tempList = bill.getPayTypeItem(payType);
        // Each item yields one row with its item name and the requested pay name, so all rows
        // share the same pay name; an empty item list gives an empty result.
        for (ItemEntity tempEntity : tempList) {
            PayItemCodeEntity ieTemp = new PayItemCodeEntity();
            ieTemp.setItemName(tempEntity.getItemName());
            ieTemp.setPayName(payName);
            resultList.add(ieTemp);
        }

        S8418InitOutDTO outDto = new S8418InitOutDTO();
        outDto.setResultList(resultList);

        return outDto;
    }

    public IBalance getBalance() {
        return balance;
    }

    public void setBalance(IBalance balance) {
        this.balance = balance;
    }

    public IBill getBill() {
        return bill;
    }

    public void setBill(IBill bill) {
        this.bill = bill;
    }

}
